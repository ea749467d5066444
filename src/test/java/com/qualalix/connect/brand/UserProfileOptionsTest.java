/*
 * Signs in and opens the Account tab, then scrolls the profile actions and taps Subscriptions. It
 * checks that the subscriptions screen lists the two seeded subscriptions.
 */
package com.qualalix.connect.brand;

import com.qualalix.connect.AppHarness;
import com.qualalix.diamondresortsinternational.DriActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Profile's Subscriptions lists the guest's seeded subscriptions.
 */
@RunWith(RobolectricTestRunner.class)
public class UserProfileOptionsTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void SubscriptionsListed() throws Exception {
		mServer = StubServer.start(0);
		DriActivity activity = Brand.SignedIn(mServer, "My Profile");
		AppHarness.TapTab(activity, mServer, "Account");
		// Further down the profile actions: scroll to it, as a user does.
		((android.support.v7.widget.RecyclerView) activity.findViewById(com.qualalix.diamondresortsinternational.R.id.profileActionRecyclerView)).scrollToPosition(4);
		// The short Settle after the scroll gives the list time to bring the Subscriptions row
		// into view before the tap.
		AppHarness.Settle(mServer, 5000);
		AppHarness.Tap(activity, mServer, "Subscriptions");
		List<String> texts = AppHarness.Texts(activity);
		// Both seeded subscription names must be present beside the screen's heading.
		assertTrue(texts.toString(), texts.containsAll(List.of("Subscriptions", "Resort news", "Special offers")));
	}
}
