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
import org.robolectric.annotation.Config;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A push as FCM hands it to the app's FcmNotificationService (its click action and its data, the notification model
 * under "data"): the notification shows its message, and opening it starts the app at the home of the place it names
 * (ConnectActivity.ManageNotifications).
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void OpenedPushGoesToItsPlace() throws Exception {
		mServer = StubServer.start(0);
		Context app = RuntimeEnvironment.getApplication();
		Intent push = new Intent(app, FcmNotificationService.class)
				.putExtra("gcm.notification.click_action", "com.qualalix.connect.ConnectActivity")
				.putExtra("message", "Your room at Palm Cove Resort is ready")
				.putExtra("data", "{\"place_id\":1}");
		Robolectric.buildService(FcmNotificationService.class, push).create().startCommand(0, 1);

		Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
		assertEquals("Your room at Palm Cove Resort is ready", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		Intent open = shadowOf(shown.contentIntent).getSavedIntent();
		assertEquals(ConnectActivity.class.getName(), app.getPackageManager().resolveActivity(open, 0).activityInfo.name);

		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl(), open);
		AppHarness.Settle(mServer, 20000);
		AppHarness.Settle(mServer, 20000); // the start\'s place list can come after a first quiet spell on a busy machine
		List<String> texts = AppHarness.Texts(activity);
		assertTrue(texts.toString(), texts.containsAll(List.of("Palm Cove Resort", "Requests", "Call the front desk")));
	}

	@Test
	// A sandbox of its own, as a JVM of its own would give: the app keeps its state in static fields.
	@Config(instrumentedPackages = "sandbox.of.its.own")
	public void SecondPushOpensWithItsOwnData() throws Exception {
		mServer = StubServer.start(0);
		Context app = RuntimeEnvironment.getApplication();
		for (String[] message : new String[][] {{"Your room at Palm Cove Resort is ready", "{\"place_id\":1}"}, {"Your villa at Palm Cove Villas is ready", "{\"place_id\":2}"}}) {
			Intent push = new Intent(app, FcmNotificationService.class)
					.putExtra("gcm.notification.click_action", "com.qualalix.connect.ConnectActivity")
					.putExtra("message", message[0])
					.putExtra("data", message[1]);
			Robolectric.buildService(FcmNotificationService.class, push).create().startCommand(0, 1);
		}

		// The notification shown now (the second replaced the first) opens with the second push's data.
		List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
		Intent open = shadowOf(shown.get(shown.size() - 1).contentIntent).getSavedIntent();
		assertEquals("{\"place_id\":2}", open.getStringExtra("data"));
	}
}
