package com.qualalix.connect.account;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * "My Stays", the menu of the upcoming stay whose place offers no room selection, "Check in": the check-in screen for
 * that stay; checking in posts the stay's confirmation and arrival to the stub, which checks the stay in, and the app
 * confirms it.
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
	public void CheckInPostsIt() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Account.SignedInGuest(mServer);
		AppHarness.TapTab(activity, mServer, "My Stays");
		Account.StayCardMenu(activity, mServer, "Coral Bay Lodge", "checkIn");
		assertTrue(AppHarness.Texts(activity).toString(), AppHarness.Texts(activity).contains("Coral Bay Lodge"));

		AppHarness.Tap(activity, mServer, "Check in");
		Account.AssertAlert(activity.getString(R.string.check_in_confirmed));
		assertEquals("CheckedIn", mServer.document("/v1/Users/1/Stays/CBL-60412").getAsJsonObject().get("checkin_status").getAsString());
	}
}
