package com.qualalix.connect.menusrequests;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signed in, Extra Towels: the add-photo button under its Image option offers the camera, whose photo is uploaded and
 * shows under the option; sent with Submit, the request carries the uploaded photo's path as that option's value.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestImageTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void PhotoTakenForTheImageOptionIsSentAsItsPath() throws Exception {
		mServer = StubServer.start(0);
		// The user has let the app store files (the add-photo button asks before it offers the camera and gallery).
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		ConnectActivity activity = Steps.SignedInExtraTowels(mServer);
		AppHarness.TapId(activity, "addPhotoButton");

		// The camera (offered beside the gallery) answers with the 64x48 photo it took.
		ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, ((Intent) chooser.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0]).getAction());
		Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
		shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
		AppHarness.Settle(mServer, 20000);
		// Under the option: the uploaded photo, as the stub gives it back.
		ImageView thumbnail = (ImageView) AppHarness.FindId(activity.findViewById(R.id.imageRecyclerView), R.id.imageView);
		assertEquals(64, ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getWidth());
		AppHarness.Tap(activity, mServer, "Submit");

		String path = null;
		JsonArray requests = mServer.document("/v2/Users/1/Requests").getAsJsonObject().getAsJsonArray("requests");
		for (JsonElement value : requests.get(requests.size() - 1).getAsJsonObject().getAsJsonArray("values")) {
			if (value.getAsJsonObject().getAsJsonObject("option").get("type").getAsString().equals("Image")) {
				path = value.getAsJsonObject().get("value_text").getAsString();
			}
		}
		assertNotNull("the sent option's value is no uploaded image: " + path, mServer.document("/" + path));
	}
}
