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
 * Signed in, Palm Cove Resort's "More" list, "My Reservations": the upcoming tab lists the guest's reservation the stub
 * holds, under its amenity's name, also after going back from it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationsTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		if (mServer != null) {
			mServer.stop();
		}
	}

	@Test
	public void MyReservationsListsTheReservation() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Account.OpenReservations(mServer);
		List<String> texts = AppHarness.Texts(activity);
		assertTrue(texts.toString(), texts.containsAll(List.of("Upcoming", "Day Spa")));

		// Back from the reservation, the list is still the reservations (not the guest's stays).
		AppHarness.Tap(activity, mServer, "Day Spa");
		activity.onBackPressed();
		AppHarness.Settle(mServer, 15000);
		texts = AppHarness.Texts(activity);
		assertTrue(texts.toString(), texts.contains("Day Spa") && !texts.contains("Palm Cove Resort"));
	}
}
