/*
 * Signs in, opens Dining and its Cart entry, and checks the seeded line's name, quantity and
 * total. The test starts its own stub server, and the @After method stops it.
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

/** Signed in with a room-service cart on the stub: the menu list shows Cart, which opens the cart's items and total. */
@RunWith(RobolectricTestRunner.class)
public class GoToCartTest {

	/**
	 * Assigned first thing in the test and stopped in StopServer after it.
	 */
	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void CartShowsTheStoredItems() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);
		Steps.SignIn(mServer);
		AppHarness.Tap(activity, mServer, "Palm Cove Resort");
		Steps.OpenDining(activity, mServer);
		// The Cart entry sits in the menu list only because a cart is seeded for the signed-in
		// user.
		AppHarness.Tap(activity, mServer, "Cart");

		List<String> texts = AppHarness.Texts(activity);
		// $36.00 is the line's total: 2 Eggs Benedict at the $18.00 Regular price.
		assertTrue(texts.toString(), texts.containsAll(List.of("Eggs Benedict", "2", "$36.00")));
	}
}
