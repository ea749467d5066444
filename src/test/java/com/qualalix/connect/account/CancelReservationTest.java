/*
 * Signs in through the shared account steps and opens the upcoming reservation. It then cancels it
 * from the toolbar menu and confirms, and checks both the app's alert and the stub's reservation
 * data.
 */
package com.qualalix.connect.account;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import server.StubServer;

import static org.junit.Assert.assertFalse;

/**
 * Signed in, "My Reservations", the upcoming reservation, "Cancel reservation", "Yes": the reservation is deleted on the
 * stub and the app says it is cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class CancelReservationTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		// Null when the test failed before starting the server.
		if (mServer != null) {
			mServer.stop();
		}
	}

	@Test
	public void CancelReservationDeletesIt() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Account.OpenReservations(mServer);
		AppHarness.Tap(activity, mServer, "Day Spa");
		Account.ToolbarMenu(activity, mServer, "cancelReservation");
		// The Yes button is searched for in the dialog's own view tree, since the dialog is a
		// window apart from the activity's.
		AppHarness.Tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.Yes));
		AppHarness.Settle(mServer, 15000);
		Account.AssertAlert(activity.getString(R.string.ReservationHasBeenCancelled));
		// Checks the stub's stored reservations rather than the screen: the cancelled
		// reservation's id must be gone.
		assertFalse(mServer.document("/v1/Reservations/FoodBeverage").toString(), mServer.document("/v1/Reservations/FoodBeverage").toString().contains("pcr-res-301"));
	}
}
