package com.qualalix.connect.tools;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.places.PlaceListFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.Locale;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The screenshot tool of a debuggable build: a long press on the place list (storage permission granted) opens the
 * language list; Select switches the app to each checked language and saves a screenshot of the page in it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenshotLocaleTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void LongPressPicksALanguageAndSavesItsScreenshot() throws Exception {
		ConnectActivity activity = OpenLanguageList();

		Dialog dialog = ShadowDialog.getLatestDialog();
		CheckBox language = AppHarness.FindType(dialog.getWindow().getDecorView(), CheckBox.class);
		language.performClick();
		AppHarness.Tap(dialog.getWindow().getDecorView(), "Select");
		AppHarness.Settle(mServer, 20000);

		assertEquals(language.getText().toString(), Locale.getDefault().getDisplayLanguage(Locale.ENGLISH));
		File[] shots = new File(activity.getFilesDir(), "screenshots").listFiles();
		assertEquals(1, shots.length);
		assertTrue(shots[0].getName(), shots[0].getName().startsWith(Locale.getDefault().getLanguage() + "_"));
	}

	// A sandbox of its own, as a JVM of its own would give: the app keeps its state in static fields.
	@Config(instrumentedPackages = "sandbox.of.its.own")
	@Test
	public void SelectLeavesTheAppAnsweringWhileItSavesTheScreenshot() throws Exception {
		ConnectActivity activity = OpenLanguageList();
		Dialog dialog = ShadowDialog.getLatestDialog();
		AppHarness.FindType(dialog.getWindow().getDecorView(), CheckBox.class).performClick();

		AppHarness.Tap(dialog.getWindow().getDecorView(), "Select");
		// Five seconds of the app's time, in 50 ms steps: none of them may hold the main thread.
		long longest = 0;
		for (int step = 0; step < 100; step++) {
			long start = System.currentTimeMillis();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			longest = Math.max(longest, System.currentTimeMillis() - start);
		}
		assertTrue("the main thread was held for " + longest + " ms", longest < 2000);
		assertEquals(1, new File(activity.getFilesDir(), "screenshots").listFiles().length);
	}

	/** Starts the app and long-presses the place list, which opens the language list (the latest dialog). */
	private ConnectActivity OpenLanguageList() throws Exception {
		mServer = StubServer.start(0);
		// A debuggable build (this one's BuildConfig is a release's), with storage permission granted earlier.
		RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);

		View placeList = null;
		for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
			if (fragment instanceof PlaceListFragment) {
				placeList = fragment.getView();
			}
		}
		long now = SystemClock.uptimeMillis();
		placeList.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		AppHarness.Settle(mServer, 20000);
		return activity;
	}
}
