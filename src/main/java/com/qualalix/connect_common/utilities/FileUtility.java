/*
 * Turns a drawable into a PNG in the cache folder and hands a content uri for it to
 * IntentUtility.StartChooser as a send intent. GetBitmap supplies the pixels, either by reusing a
 * bitmap the drawable already holds or by painting the drawable onto a new one.
 */
package com.qualalix.connect_common.utilities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * File helpers.
 */
public class FileUtility
{
	/**
	 * Writes the drawable as a PNG into the cache folder and offers it to apps that share images.
	 * The file is served by the app's FileProvider, whose authority is the package name.
	 */
	public static void ShareImage(Drawable drawable)
	{
		Context context = ContextUtility.GetContext();
		if (context == null || drawable == null)
			return;

		// A fixed name means each share overwrites the previous file.
		File file = new File(context.getCacheDir(), "shared_image.png");
		try (FileOutputStream out = new FileOutputStream(file))
		{
			GetBitmap(drawable).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		catch (IOException e)
		{
			InternalTestingErrorUtility.ReportException(e);
			return;
		}

		Uri uri = FileProvider.getUriForFile(context, context.getPackageName(), file);
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("image/png");
		shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
		// The read grant lets the receiving app open the content uri without access to this app's
		// files.
		shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		IntentUtility.StartChooser(context, shareIntent);
	}

	private static Bitmap GetBitmap(Drawable drawable)
	{
		if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null)
			return ((BitmapDrawable) drawable).getBitmap();

		// Drawables with no intrinsic size report -1, so each side is raised to at least 1 pixel,
		// since a zero or negative size would make createBitmap throw. Example: a drawable
		// reporting -1 by -1 yields a 1 by 1 bitmap.
		int width = Math.max(1, drawable.getIntrinsicWidth());
		int height = Math.max(1, drawable.getIntrinsicHeight());
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// The bounds must match the canvas, or the drawable draws at whatever bounds it had
		// before, which may be empty.
		drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		drawable.draw(canvas);
		return bitmap;
	}
}
