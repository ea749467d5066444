package com.qualalix.connect.account;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * "My Stays", the current stay's menu, "Check out": the check-out screen for the stay; checking out (after the
 * app's "are you sure") posts the check-out for the stay's place to the stub and shows the stub's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckOutTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		if (mServer != null) {
			mServer.stop();
		}
	}

	@Test
	public void CheckOutPostsIt() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Account.SignedInGuest(mServer);
		AppHarness.TapTab(activity, mServer, "My Stays");
		Account.StayCardMenu(activity, mServer, "Palm Cove Resort", "checkOut");
		assertTrue(AppHarness.Texts(activity).toString(), AppHarness.Texts(activity).contains("Palm Cove Resort"));

		AppHarness.Tap(activity, mServer, "Check out");
		Account.Confirm(mServer);
		Account.AssertAlert("You are checked out of room 201.");
		assertEquals("CheckedOut", mServer.document("/v1/Users/1/Stays/PCR-48213").getAsJsonObject().get("checkin_status").getAsString());
	}
}
