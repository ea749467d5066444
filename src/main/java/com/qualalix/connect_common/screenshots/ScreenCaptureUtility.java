/*
 * Renders the current activity's window into a bitmap and writes it as a PNG. The file is named
 * from the device language and the current time in milliseconds. It returns the file, or null when
 * there is no activity or the write fails.
 */
package com.qualalix.connect_common.screenshots;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * Saves the current screen as a PNG under the app's files folder, in screenshots/<language>_<time>.png.
 */
public class ScreenCaptureUtility {

    public static File TakeScreenShot() {
        Activity activity = Activity.GetActivity();
        if (activity == null) {
            return null;
        }
        View root = activity.getWindow().getDecorView().getRootView();
        // Math.max(1, …) keeps the size valid before layout, when width or height is 0 and
        // createBitmap would throw.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));

        File folder = new File(activity.getFilesDir(), "screenshots");
        // The result of mkdirs is not checked; if the folder is missing, the stream constructor
        // throws and the catch returns null.
        folder.mkdirs();
        File file = new File(folder, Locale.getDefault().getLanguage() + "_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            InternalTestingErrorUtility.ReportException(e);
            return null;
        }
        return file;
    }
}
