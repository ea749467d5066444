package com.qualalix.connect.events;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Postcards → the add button → Create A Postcard: a photo picked from the gallery under the place's first frame,
 * then Share saves the postcard as a picture and offers it to the apps that take one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CreatePostcardTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void PickedPhotoIsSavedAndShared() throws Exception {
		mServer = StubServer.start(0);
		// The user has let the app store files (the screen asks before it opens the gallery).
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		ConnectActivity activity = Reach.Explore(mServer, "Postcards");
		AppHarness.TapId(activity, mServer, "mainFab");
		AppHarness.TapId(activity, "selectPhoto");

		// The gallery answers with a photo of its own.
		ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		Uri photo = Uri.parse("content://media/external/images/media/7");
		shadowOf(activity.getContentResolver()).registerInputStream(photo,
				new ByteArrayInputStream(Files.readAllBytes(Paths.get("src/main/res/drawable/ic_action_add.png"))));
		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(photo));
		AppHarness.Settle(mServer, 20000);
		AppHarness.Tap(activity, mServer, "Share");

		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Uri.parse("content://com.qualalix.connect/postcards/FrameScreen.jpg"), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(new File(Environment.getExternalStorageDirectory(), "Postcard/FrameScreen.jpg").length() > 0);
	}
}
