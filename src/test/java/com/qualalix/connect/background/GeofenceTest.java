package com.qualalix.connect.background;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect_common.geofence.GeofenceService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * At Palm Cove Resort, choosing the place registers its geofences from the stub with Play services (the device's
 * stand-in), which finds the device inside and sends the registration's intent with the transition, the triggered
 * geofence and the triggering location; GeofenceService asks the stub which notifications apply there and shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class GeofenceTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void EnteringThePlaceShowsItsNotification() throws Exception {
		mServer = StubServer.start(0);
		AppHarness.PutDeviceAt(-16.7454, 145.6668);
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);
		AppHarness.Settle(mServer, 20000); // the start\'s place list can come after a first quiet spell on a busy machine
		AppHarness.Tap(activity, mServer, "Palm Cove Resort");

		// Play services sent the registration's PendingIntent (the device is inside the place's geofence from the stub).
		AppHarness.RunStartedService(GeofenceService.class);
		AppHarness.Settle(mServer, 20000);

		List<Notification> shown = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
		assertEquals(1, shown.size());
		assertEquals("Welcome to Palm Cove Resort", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Sunset drinks are on at the pool bar from 5 PM.", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
	}
}
