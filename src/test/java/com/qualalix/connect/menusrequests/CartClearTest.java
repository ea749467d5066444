/*
 * Signs in, opens the seeded room-service cart and uses its Clear cart toolbar item, then checks
 * that the cart is gone from the stub and the app reports it. The test starts its own stub server,
 * and the @After method stops it.
 */
package com.qualalix.connect.menusrequests;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The cart's Clear cart (its toolbar item) deletes the cart on the stub and says so. */
@RunWith(RobolectricTestRunner.class)
public class CartClearTest {

	/**
	 * Assigned first thing in the test and stopped in StopServer after it.
	 */
	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void ClearCartEmptiesTheCart() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);
		Steps.SignIn(mServer);
		AppHarness.Tap(activity, mServer, "Palm Cove Resort");
		Steps.OpenDining(activity, mServer);
		AppHarness.Tap(activity, mServer, "Cart");
		// The toolbar item is tapped by its title, "Clear cart".
		AppHarness.Tap(activity, mServer, "Clear cart");

		assertNull(mServer.document("/v1/Places/1/Features/RoomService/Cart"));
		// The message is matched as a literal, not through a string resource, so it must match the
		// shown text exactly.
		assertTrue(AppHarness.Alerts().toString(), AppHarness.Alerts().contains("Cart Cleared"));
	}
}
