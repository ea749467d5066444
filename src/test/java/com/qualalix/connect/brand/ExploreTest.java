/*
 * Signs in, lets the place list settle, opens Palm Cove Villas and its Explore tab, then checks
 * the explore heading and two help items.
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
 * A resort's Explore tab opens the brand's explore screen with the resort's how-can-we-help items.
 */
@RunWith(RobolectricTestRunner.class)
public class ExploreTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void ExploreTabShowsHelpItems() throws Exception {
		mServer = StubServer.start(0);
		DriActivity activity = Brand.SignedIn(mServer, "My Profile");
		// Brand.SignedIn returns right after the sign-in tap, so this Settle gives the place list
		// time to appear before its resort name is tapped.
		AppHarness.Settle(mServer, 15000);
		AppHarness.Tap(activity, mServer, "Palm Cove Villas");
		AppHarness.TapTab(activity, mServer, "Explore");
		List<String> texts = AppHarness.Texts(activity);
		assertTrue(texts.toString(), texts.containsAll(List.of("Explore", "Requests", "Call the front desk")));
	}
}
