/*
 * Builds a push intent as FCM would deliver it and runs FcmNotificationService on it so that a
 * notification is posted. It then takes the intent saved in that notification's content
 * PendingIntent and launches ConnectActivity with it against the stub. The screen the app lands on
 * must list the place's features.
 */
package com.qualalix.connect.background;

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

/** A push naming a navigation (Resort Info, HotelInfo) of a place: opening it shows that screen with the place's features. */
@RunWith(RobolectricTestRunner.class)
public class PushNavigationTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void OpenedPushGoesToItsNavigation() throws Exception {
		mServer = StubServer.start(0);
		Context app = RuntimeEnvironment.getApplication();
		Intent push = new Intent(app, FcmNotificationService.class)
				.putExtra("gcm.notification.click_action", "com.qualalix.connect.ConnectActivity")
				.putExtra("message", "The spa has opened")
				.putExtra("data", "{\"place_id\":1,\"navigation_type\":\"HotelInfo\"}");
		// create then startCommand runs the service's start path directly, with no real FCM
		// delivery; startCommand(0, 1) passes no flags and start id 1.
		Robolectric.buildService(FcmNotificationService.class, push).create().startCommand(0, 1);
		// get(0) takes the first notification posted in this sandbox, which here is the one this
		// push produced.
		Intent open = shadowOf(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0).contentIntent).getSavedIntent();

		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl(), open);
		AppHarness.Settle(mServer, 20000);
		AppHarness.Settle(mServer, 20000); // the start\'s place list can come after a first quiet spell on a busy machine
		List<String> texts = AppHarness.Texts(activity);
		// Lagoon Pool and Day Spa are checked as features of place 1 from the stub.
		assertTrue(texts.toString(), texts.containsAll(List.of("Lagoon Pool", "Day Spa")));
	}
}
