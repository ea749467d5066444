/*
 * Runs express check-in through Brand.ExpressCheckIn, which signs in and opens the Palm Cove
 * Villas stay's Express Check In. The test then accepts the registration card and declines the
 * marketing consent. The screen texts show the two consent steps in order, and the alerts show the
 * stub's reply. The stub's stored stay document shows what the app posted.
 */
package com.qualalix.connect.brand;


import com.google.gson.JsonObject;
import com.qualalix.connect.AppHarness;
import com.qualalix.diamondresortsinternational.DriActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Express check-in without marketing consent: Decline shows only after the registration card is accepted, and posts
 * the check-in with consent_accepted false, which the checked-in stay keeps; the stub's reply is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpressCheckinWithoutConsentTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void DeclinedConsentStillChecksIn() throws Exception {
		mServer = StubServer.start(0);
		DriActivity activity = Brand.ExpressCheckIn(mServer);
		assertTrue(AppHarness.Texts(activity).toString(), AppHarness.Texts(activity).contains("I confirm the details of my registration card for Palm Cove Villas."));
		// A null from Find proves Decline is not offered while the registration card is the step
		// on screen.
		assertNull(AppHarness.Find(activity.getWindow().getDecorView(), "Decline"));
		AppHarness.Tap(activity, mServer, "Accept");
		// The marketing consent text must be showing before Decline can be tapped.
		assertTrue(AppHarness.Texts(activity).toString(), AppHarness.Texts(activity).contains("I agree to receive offers from Palm Cove Villas by email."));
		AppHarness.Tap(activity, mServer, "Decline");
		assertTrue(AppHarness.Alerts().toString(), AppHarness.Alerts().contains("You are checked in to Palm Cove Villas. Your room is V2."));
		JsonObject stay = mServer.document("/v1/Users/1/Stays/PCV-51877").getAsJsonObject();
		assertEquals("CheckedIn", stay.get("checkin_status").getAsString());
		// The stub's stored document, not the screen, proves the check-in was posted with
		// consent_accepted false.
		assertFalse(stay.get("consent_accepted").getAsBoolean());
	}
}
