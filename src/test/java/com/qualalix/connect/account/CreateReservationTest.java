package com.qualalix.connect.account;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertTrue;

/**
 * Signed in, "My Reservations", the upcoming reservation, "Make another reservation": the form for the amenity with the
 * guest filled in and the stub's time slots; sending it with no time chosen gets the code's message; with the first slot
 * chosen, the reservation is posted to the stub and the app says a confirmation is coming.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateReservationTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		if (mServer != null) {
			mServer.stop();
		}
	}

	@Test
	public void CreateReservationPostsIt() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Account.OpenReservations(mServer);
		AppHarness.Tap(activity, mServer, "Day Spa");
		AppHarness.Tap(activity, mServer, "Make another reservation");
		assertTrue(AppHarness.Texts(activity).toString(), AppHarness.Texts(activity).containsAll(List.of("Day Spa", "Alex", "guest@example.com")));

		AppHarness.Tap(activity, mServer, "Done");
		Account.AssertAlert(activity.getString(R.string.PleaseFillInAllRequiredFields));

		android.view.ViewGroup times = (android.view.ViewGroup) AppHarness.FindId(activity.getWindow().getDecorView(), R.id.timeRecyclerView);
		times.getChildAt(0).performClick();
		AppHarness.Tap(activity, mServer, "Done");
		Account.AssertAlert(activity.getString(R.string.YouWillReceiveAConfirmationEmailShortly));
		String made = mServer.document("/v1/Reservations/FoodBeverage").getAsJsonArray().get(1).toString();
		assertTrue(made, made.contains("\"feature_id\":11") && made.contains("\"place_id\":1"));
	}
}
