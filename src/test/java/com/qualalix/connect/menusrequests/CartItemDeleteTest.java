/*
 * Signs in, long-presses the seeded Eggs Benedict line in the cart, picks Delete in the dialog
 * that opens and checks that the stub no longer holds that line. The test starts its own stub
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

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A long press on a cart item offers edit or delete (CartItemEditOrDeleteDialogFragment); Delete removes the item from the stub. */
@RunWith(RobolectricTestRunner.class)
public class CartItemDeleteTest {

	/**
	 * Assigned first thing in the test and stopped in StopServer after it.
	 */
	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void CartItemIsDeleted() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);
		Steps.SignIn(mServer);
		AppHarness.Tap(activity, mServer, "Palm Cove Resort");
		Steps.OpenDining(activity, mServer);
		AppHarness.Tap(activity, mServer, "Cart");
		Steps.LongPress(activity, "Eggs Benedict");
		// Settle lets the dialog come up before it is looked for.
		AppHarness.Settle(mServer, 20000);
		// ShadowDialog.getShownDialogs can list dialogs that have since closed, so only a dialog
		// that is still showing and holds the delete button is clicked.
		for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing() && dialog.findViewById(R.id.deleteCartButton) != null) {
				dialog.findViewById(R.id.deleteCartButton).performClick();
			}
		}
		// Lets the delete call reach the stub before the stub is checked.
		AppHarness.Settle(mServer, 20000);

		// cart-item-1 is the seeded Eggs Benedict line; a null document means the stub has removed
		// it.
		assertNull(mServer.document("/v1/Places/1/Features/RoomService/Cart/Items/cart-item-1"));
	}
}
