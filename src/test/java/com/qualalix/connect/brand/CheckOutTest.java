package com.qualalix.connect.brand;

import com.qualalix.connect.AppHarness;
import com.qualalix.diamondresortsinternational.DriActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * From the checkout balance, check out: the confirmed check-out checks the stay out on the stub and its reply is shown;
 * a check-out that the stub refuses is said to have failed.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckOutTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void CheckOutPostsIt() throws Exception {
		DriActivity activity = OpenCheckOut();
		assertTrue(AppHarness.Texts(activity).toString(), AppHarness.Texts(activity).contains("Thank you for your stay at Palm Cove Resort."));
		AppHarness.TapId(activity, mServer, "checkOutLayout");
		((android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		AppHarness.Settle(mServer, 15000);
		assertTrue(AppHarness.Alerts().toString(), AppHarness.Alerts().contains("You are checked out of room 201. Your folio is on its way to guest@example.com."));
		assertEquals("CheckedOut", mServer.document("/v1/Users/1/Stays/PCR-48213").getAsJsonObject().get("checkin_status").getAsString());
	}

	@Test
	// A sandbox of its own, as a JVM of its own would give: the app keeps its state in static fields.
	@Config(instrumentedPackages = "sandbox.of.its.own")
	public void NoLeavesTheScreenTouchable() throws Exception {
		DriActivity activity = OpenCheckOut();
		AppHarness.TapId(activity, mServer, "checkOutLayout");
		((android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
		AppHarness.Settle(mServer, 15000);
		assertEquals(0, activity.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
	}

	@Test
	// A sandbox of its own again, apart from the case above's.
	@Config(instrumentedPackages = "another.sandbox.of.its.own")
	public void RefusedCheckOutSaysSo() throws Exception {
		DriActivity activity = OpenCheckOut();
		// Meanwhile the hotel has closed the stay: the server no longer has it to check out.
		AppHarness.Change(mServer, "DELETE", "/v1/Users/1/Stays/PCR-48213", null);
		AppHarness.TapId(activity, mServer, "checkOutLayout");
		((android.support.v7.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		AppHarness.Settle(mServer, 15000);
		assertTrue(AppHarness.Alerts().toString(), AppHarness.Alerts().contains("We were unable to process your request."));
	}

	/** Signed in, the check-out screen of the current stay. */
	private DriActivity OpenCheckOut() throws Exception {
		mServer = StubServer.start(0);
		DriActivity activity = Brand.SignedIn(mServer, "My Profile");
		AppHarness.TapTab(activity, mServer, "My Stays");
		AppHarness.Tap(activity, mServer, "Reservation details");
		AppHarness.Tap(activity, mServer, "Check out");
		AppHarness.TapId(activity, mServer, "checkOutButton");
		return activity;
	}
}
