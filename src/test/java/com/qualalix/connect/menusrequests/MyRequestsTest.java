/*
 * Signs in, opens My Requests from More and checks that the guest's seeded request shows with its
 * group. The test starts its own stub server, and the @After method stops it.
 */
package com.qualalix.connect.menusrequests;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertTrue;

/** Signed in, More, then My Requests: the guest's requests from the stub. */
@RunWith(RobolectricTestRunner.class)
public class MyRequestsTest {

	/**
	 * Assigned first thing in the test and stopped in StopServer after it.
	 */
	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void MyRequestsListsTheGuestsRequests() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);
		// Sign-in comes before the place is opened, since My Requests lists the signed-in user's
		// requests.
		Steps.SignIn(mServer);
		AppHarness.Tap(activity, mServer, "Palm Cove Resort");
		Steps.OpenFromMore(activity, mServer, "My Requests");

		List<String> texts = AppHarness.Texts(activity);
		// "Requests" is the screen's title; "Extra Towels" and "Housekeeping" are the seeded
		// request and its group.
		assertTrue(texts.toString(), texts.containsAll(List.of("Requests", "Extra Towels", "Housekeeping")));
	}
}
