/*
 * Checks that an opened push which names no place starts the main app at its place list. The test
 * hands a push intent to the notification service and takes the first notification the shadow
 * notification manager holds. It then launches the activity with the intent saved in that
 * notification's content PendingIntent, so the launch follows the path a tap on the notification
 * would take.
 */
package com.qualalix.connect.background;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect_common.fcm.FcmNotificationService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A push that names no place or navigation: opening its notification starts the app as usual, at the place list. */
@RunWith(RobolectricTestRunner.class)
public class PushWithoutPlaceTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void OpenedPushWithoutPlaceStartsAtThePlaceList() throws Exception {
		mServer = StubServer.start(0);
		Context app = RuntimeEnvironment.getApplication();
		// The "data" extra is an empty JSON object, so nothing in the push names a place; the
		// click action names the main activity.
		Intent push = new Intent(app, FcmNotificationService.class)
				.putExtra("gcm.notification.click_action", "com.qualalix.connect.ConnectActivity")
				.putExtra("message", "Welcome to the resort guide")
				.putExtra("data", "{}");
		Robolectric.buildService(FcmNotificationService.class, push).create().startCommand(0, 1);
		// get(0) takes the first posted notification; if the service showed none, the test fails
		// here with an index error.
		Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);

		// getSavedIntent gives back the intent stored in the notification's PendingIntent, so the
		// activity sees the extras a tap would deliver.
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl(), shadowOf(shown.contentIntent).getSavedIntent());
		AppHarness.Settle(mServer, 20000);
		AppHarness.Settle(mServer, 20000); // the start\'s place list can come after a first quiet spell on a busy machine
		List<String> texts = AppHarness.Texts(activity);
		// The screen texts are the failure message, so a failing run shows what the screen held
		// instead.
		assertTrue(texts.toString(), texts.containsAll(List.of("Resorts", "Palm Cove Resort", "Coral Bay Lodge")));
	}
}
