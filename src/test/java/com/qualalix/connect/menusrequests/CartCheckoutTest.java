/*
 * Signs in, opens the seeded room-service cart from Dining and checks it out, then checks the
 * app's confirmation and that the stub no longer holds the cart. The test starts its own stub
 * server, and the @After method stops it.
 */
package com.qualalix.connect.menusrequests;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Signed in with a room-service cart: checking it out places the order, the app says so and the stub's cart is gone. */
@RunWith(RobolectricTestRunner.class)
public class CartCheckoutTest {

	/**
	 * Assigned first thing in the test and stopped in StopServer after it.
	 */
	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void CheckoutPlacesTheOrder() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		// Settle lets the launch calls finish before Steps.SignIn changes the stub's state.
		AppHarness.Settle(mServer, 20000);
		Steps.SignIn(mServer);
		AppHarness.Tap(activity, mServer, "Palm Cove Resort");
		Steps.OpenDining(activity, mServer);
		AppHarness.Tap(activity, mServer, "Cart");

		// The checkout button is found by its id name, not by its text.
		AppHarness.TapId(activity, mServer, "cartCheckoutButton");

		// Alerts holds the messages the app has shown.
		assertTrue(AppHarness.Alerts().toString(), AppHarness.Alerts().contains(activity.getString(R.string.YourRequestHasBeenSubmitted)));
		// A null document means the stub has dropped the cart once the order was placed.
		assertNull(mServer.document("/v1/Places/1/Features/RoomService/Cart"));
	}
}
