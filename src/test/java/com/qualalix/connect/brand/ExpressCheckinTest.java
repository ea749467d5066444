package com.qualalix.connect.brand;


import com.google.gson.JsonObject;
import com.qualalix.connect.AppHarness;
import com.qualalix.diamondresortsinternational.DriActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The second vacation's Check In opens express check-in; accepting both consents checks the stay in on the stub,
 * which keeps the accepted consent; a consent reply without a body leaves Accept doing nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ExpressCheckinTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void ExpressCheckinLandsOnTheStub() throws Exception {
		mServer = StubServer.start(0);
		DriActivity activity = Brand.ExpressCheckIn(mServer);
		assertTrue(AppHarness.Texts(activity).toString(), AppHarness.Texts(activity).contains("I confirm the details of my registration card for Palm Cove Villas."));
		AppHarness.TapId(activity, mServer, "acceptButton");
		AppHarness.TapId(activity, mServer, "acceptButton");
		assertTrue(AppHarness.Alerts().toString(), AppHarness.Alerts().contains("You are checked in to Palm Cove Villas. Your room is V2."));
		JsonObject stay = mServer.document("/v1/Users/1/Stays/PCV-51877").getAsJsonObject();
		assertEquals("CheckedIn", stay.get("checkin_status").getAsString());
		assertTrue(stay.get("consent_accepted").getAsBoolean());
	}

	@Test
	// A sandbox of its own, as a JVM of its own would give: the app keeps its state in static fields.
	@Config(instrumentedPackages = "sandbox.of.its.own")
	public void ConsentWithoutBodyLeavesAcceptIdle() throws Exception {
		mServer = StubServer.start(0);
		assertEquals(200, AppHarness.Change(mServer, "PUT", "/v1/places/2/stays/PCV-51877/consent", "null"));
		DriActivity activity = Brand.ExpressCheckIn(mServer);
		AppHarness.TapId(activity, mServer, "acceptButton");
		assertNull(AppHarness.Find(activity.getWindow().getDecorView(), "Decline"));
		assertEquals("NotCheckedIn", mServer.document("/v1/Users/1/Stays/PCV-51877").getAsJsonObject().get("checkin_status").getAsString());
	}
}
