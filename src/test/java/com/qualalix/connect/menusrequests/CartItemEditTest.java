/*
 * Signs in, taps the seeded Eggs Benedict line in the cart to open its menu item with the cart's
 * quantity, adds one and sends Update cart, then checks the line stored on the stub. The test
 * starts its own stub server, and the @After method stops it.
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

/** A cart item opens its menu item (name, prices, the quantity in the cart); one more and Update cart puts the new quantity on the stub. */
@RunWith(RobolectricTestRunner.class)
public class CartItemEditTest {

	/**
	 * Assigned first thing in the test and stopped in StopServer after it.
	 */
	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void CartItemQuantityIsUpdated() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);
		Steps.SignIn(mServer);
		AppHarness.Tap(activity, mServer, "Palm Cove Resort");
		Steps.OpenDining(activity, mServer);
		AppHarness.Tap(activity, mServer, "Cart");
		// A plain tap opens the item's editor, while CartItemDeleteTest's long press opens the
		// edit-or-delete dialog.
		AppHarness.Tap(activity, mServer, "Eggs Benedict");
		List<String> texts = AppHarness.Texts(activity);
		// Both prices show, Regular at $18.00 and Large at $22.00, along with the line's quantity
		// of 2 and the Update cart button that replaces Add to cart.
		assertTrue(texts.toString(), texts.containsAll(List.of("Eggs Benedict", "Regular", "$18.00", "Large", "$22.00", "2", "Update cart")));

		// Raises the shown quantity from 2 to 3; only Update cart sends it to the stub.
		activity.findViewById(R.id.quantityIncrementButton).performClick();
		AppHarness.Tap(activity, mServer, "Update cart");

		// String.valueOf turns a missing document into "null", so a failed check still prints what
		// the stub holds.
		String sent = String.valueOf(mServer.document("/v1/Places/1/Features/RoomService/Cart/Items/cart-item-1"));
		// quantity 3 is the seeded 2 plus the one click, and price_id must still be 1 after the
		// update.
		assertTrue(sent, sent.contains("\"quantity\":3") && sent.contains("\"price_id\":1"));
	}
}
