package com.qualalix.connect.account;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static org.junit.Assert.assertTrue;

/**
 * "My Stays", the upcoming stay's menu, "Check in": the check-in screen for that stay; checking in before choosing the
 * arrival time gets the code's message.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		if (mServer != null) {
			mServer.stop();
		}
	}

	@Test
	public void CheckInScreenForTheUpcomingStay() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Account.SignedInGuest(mServer);
		Account.TapTab(activity, mServer, "My Stays");
		Account.StayCardMenu(activity, mServer, "Palm Cove Villas", "checkIn");
		assertTrue(AppHarness.Texts(activity).toString(), AppHarness.Texts(activity).contains("Palm Cove Villas"));

		AppHarness.Tap(activity, "Check in");
		AppHarness.Settle(mServer, 15000);
		Account.AssertAlert(activity.getString(R.string.PleaseFillInAllRequiredFields));
	}
}
