package com.qualalix.connect.menusrequests;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Signed in: a section's item opens its detail, whose Add to cart puts the item in the stub's room-service cart. */
@RunWith(RobolectricTestRunner.class)
public class AddToCartTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void AddToCartStoresTheItem() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);
		Steps.SignIn(mServer);
		AppHarness.Tap(activity, mServer, "Palm Cove Resort");
		Steps.OpenDining(activity, mServer);
		AppHarness.Tap(activity, mServer, "Breakfast");
		AppHarness.Tap(activity, mServer, "Eggs Benedict");

		AppHarness.Tap(activity, mServer, activity.getString(R.string.add_to_cart));

		assertTrue(AppHarness.Alerts().toString(), AppHarness.Alerts().contains(activity.getString(R.string.item_added_to_cart)));
		assertEquals("Eggs Benedict", mServer.document("/v1/Places/1/Features/RoomService/Cart/Items/item-11").getAsJsonObject().get("item_name").getAsString());
	}
}
