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

import static org.junit.Assert.assertTrue;

/** Signed in: a section's item opens its detail, whose Add to cart puts a new line in the stub's room-service cart,
 * each add its own line (the same dish twice, at two prices), as the cart then shows them with their total. */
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
		AppHarness.Tap(activity, mServer, "Large");
		AppHarness.TapId(activity, mServer, "quantityIncrementButton");
		AppHarness.Tap(activity, mServer, activity.getString(R.string.add_to_cart));
		assertTrue(AppHarness.Alerts().toString(), AppHarness.Alerts().contains(activity.getString(R.string.item_added_to_cart)));

		// The same dish again, at its first price: a line of its own beside the seeded one and the first add.
		AppHarness.Tap(activity, mServer, "Eggs Benedict");
		AppHarness.Tap(activity, mServer, activity.getString(R.string.add_to_cart));
		AppHarness.Tap(activity, mServer, "Cart");

		List<String> texts = AppHarness.Texts(activity);
		assertTrue(texts.toString(), texts.containsAll(List.of("$36.00", "$44.00", "$18.00", "$98.00")));
	}
}
