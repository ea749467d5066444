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

/** Not signed in, on a device with its id and push token (as the start gives it): Extra Towels with name, room, a number and a delivery time lands in the stub as an anonymous request. */
@RunWith(RobolectricTestRunner.class)
public class RequestSendAnonymousTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void AnonymousRequestLandsInTheStub() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Steps.StartAtPalmCove(mServer);
		Steps.OpenFromMore(activity, mServer, "Requests");
		AppHarness.Tap(activity, mServer, "Extra Towels");
		AppHarness.Type(activity, "firstNameEditText", "Robin");
		AppHarness.Type(activity, "lastNameEditText", "Hayes");
		AppHarness.Type(activity, "room", "118");
		AppHarness.Type(activity, "numberOptionEditText", "2");
		Steps.ChooseTimeTomorrow(activity);
		AppHarness.Tap(activity, mServer, "Submit");

		String sent = String.valueOf(mServer.document("/v1/Places/1/Requests/Anonymous"));
		assertTrue(sent, sent.contains("\"value_number\":2"));
		assertTrue(AppHarness.Alerts().toString(), AppHarness.Alerts().contains("Your request has been submitted."));
	}
}
