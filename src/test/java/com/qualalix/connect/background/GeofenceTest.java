package com.qualalix.connect.background;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.Geofence;
import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect_common.geofence.GeofenceService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * At Palm Cove Resort, entering its geofence: GeofenceService gets the intent Play services fills in (the transition,
 * the triggered geofence and the triggering location) for the place's registration, asks the stub which notifications apply there and shows them.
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
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);
		AppHarness.Settle(mServer, 20000); // the start\'s place list can come after a first quiet spell on a busy machine
		AppHarness.Tap(activity, mServer, "Palm Cove Resort");

		Location here = new Location("fused");
		here.setLatitude(-16.7454);
		here.setLongitude(145.6668);
		Geofence geofence = new Geofence.Builder().setRequestId("pcr-geofence-arrival").setCircularRegion(-16.7454, 145.6668, 300)
				.setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).setExpirationDuration(Geofence.NEVER_EXPIRE).build();
		Parcel parcel = Parcel.obtain();
		((Parcelable) geofence).writeToParcel(parcel, 0);
		ArrayList<byte[]> triggered = new ArrayList<>(List.of(parcel.marshall()));
		Intent entered = new Intent(activity, GeofenceService.class).putExtra(GeofenceService.kPlaceId, 1)
				.putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
				.putExtra("com.google.android.location.intent.extra.geofence_list", triggered)
				.putExtra("com.google.android.location.intent.extra.triggering_location", here);
		Robolectric.buildService(GeofenceService.class, entered).create().startCommand(0, 1);
		AppHarness.Settle(mServer, 20000);

		List<Notification> shown = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
		assertEquals(1, shown.size());
		assertEquals("Welcome to Palm Cove Resort", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
		assertEquals("Sunset drinks are on at the pool bar from 5 PM.", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
	}
}
