package com.qualalix.connect;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests and the start launcher share: the stub server the app talks to, letting the app's calls finish,
 * and reading the screen (its texts and a PNG of it).
 */
public final class AppHarness {

	private AppHarness() {}

	/**
	 * Points the app's API and OAuth paths at a server through the app's own internal-testing settings file, which
	 * Activity.onCreate loads over the defaults; then creates, starts and resumes the activity.
	 */
	public static <T extends Activity> T Launch(Class<T> activityClass, String baseUrl) throws IOException {
		File settings = new File(RuntimeEnvironment.getApplication().getFilesDir().getPath() + "/internalTestingSettings");
		try (FileOutputStream out = new FileOutputStream(settings)) {
			out.write(("APIPath:=" + baseUrl + ";OAuthPath:=" + baseUrl + ";").getBytes());
		}
		return Robolectric.buildActivity(activityClass).setup().get();
	}

	/** Runs the main looper until the app's calls have answered and nothing is left to run, or the time is up. */
	public static void Settle(StubServer server, long maxMillis) {
		long end = System.currentTimeMillis() + maxMillis;
		long quietSince = System.currentTimeMillis();
		int seen = server == null ? 0 : server.requests();
		while (System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			int now = server == null ? 0 : server.requests();
			if (now != seen || !shadowOf(Looper.getMainLooper()).isIdle()) {
				seen = now;
				quietSince = System.currentTimeMillis();
			} else if (System.currentTimeMillis() - quietSince > 700) {
				return;
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	/** The texts shown on screen, in view order. */
	public static List<String> Texts(Activity activity) {
		List<String> texts = new ArrayList<>();
		Collect(activity.getWindow().getDecorView(), texts);
		return texts;
	}

	private static void Collect(View view, List<String> texts) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				Collect(group.getChildAt(i), texts);
			}
		}
	}

	/** Draws the activity's window into a PNG file. */
	public static void Screenshot(Activity activity, File file) throws IOException {
		View decor = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
