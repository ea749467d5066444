/*
 * Opens the reservations list through Account.OpenReservations, taps the reservation by its
 * amenity name and checks the shown texts against what the stub seeds. The StubServer is started
 * by the test and stopped in teardown.
 */
package com.qualalix.connect.account;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertTrue;

/**
 * Signed in, "My Reservations", the upcoming reservation: its details as the stub holds them.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationDetailsTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		if (mServer != null) {
			mServer.stop();
		}
	}

	@Test
	public void ReservationDetailsShowTheReservation() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Account.OpenReservations(mServer);
		AppHarness.Tap(activity, mServer, "Day Spa");
		List<String> texts = AppHarness.Texts(activity);
		// containsAll only needs each string somewhere on screen; the text list itself is the
		// failure message.
		assertTrue(texts.toString(), texts.containsAll(List.of("Upcoming reservation", "Day Spa", "pcr-res-301")));
	}
}
