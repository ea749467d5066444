package com.qualalix.connect.account;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * "My Stays", the current stay's menu, "Check out": the check-out screen for the stay; checking out (after the
 * app's "are you sure") posts the check-out for the stay's place to the stub and shows the stub's answer, or says that
 * it could not when the stub refuses it.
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
		ConnectActivity activity = OpenCheckOut();
		assertTrue(AppHarness.Texts(activity).toString(), AppHarness.Texts(activity).contains("Palm Cove Resort"));

		AppHarness.Tap(activity, mServer, "Check out");
		Account.Confirm(mServer);
		Account.AssertAlert("You are checked out of room 201.");
		assertEquals("CheckedOut", mServer.document("/v1/Users/1/Stays/PCR-48213").getAsJsonObject().get("checkin_status").getAsString());
	}

	@Test
	// A sandbox of its own, as a JVM of its own would give: the app keeps its state in static fields.
	@Config(instrumentedPackages = "sandbox.of.its.own")
	public void RefusedCheckOutSaysSo() throws Exception {
		ConnectActivity activity = OpenCheckOut();
		// Meanwhile the hotel has closed the stay: the server no longer has it to check out.
		AppHarness.Change(mServer, "DELETE", "/v1/Users/1/Stays/PCR-48213", null);
		AppHarness.Tap(activity, mServer, "Check out");
		Account.Confirm(mServer);
		Account.AssertAlert("We were unable to process your request.");
	}

	/** Signed in, My Stays, the check-out screen of the Palm Cove Resort stay. */
	private ConnectActivity OpenCheckOut() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Account.SignedInGuest(mServer);
		AppHarness.TapTab(activity, mServer, "My Stays");
		Account.StayCardMenu(activity, mServer, "Palm Cove Resort", "checkOut");
		return activity;
	}
}
