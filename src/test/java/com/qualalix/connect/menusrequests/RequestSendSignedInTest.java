package com.qualalix.connect.menusrequests;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Signed in: Extra Towels with a number of towels and a delivery time, sent with Submit, lands in the stub as the guest's request. */
@RunWith(RobolectricTestRunner.class)
public class RequestSendSignedInTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void SignedInRequestLandsInTheStub() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Steps.SignedInExtraTowels(mServer);
		AppHarness.Tap(activity, mServer, "Submit");

		String sent = String.valueOf(mServer.document("/v2/Users/1/Requests"));
		assertTrue(sent, sent.contains("\"value_number\":3"));
		assertTrue(AppHarness.Alerts().toString(), AppHarness.Alerts().contains("Your request has been submitted."));
	}
}
