/*
 * Signs in through My Profile, lets the place list settle and checks that the three seeded resort
 * names appear.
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
 * Signed in, the Resorts tab opens the brand's place list with the seeded resorts.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceListTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void ResortsTabListsResorts() throws Exception {
		mServer = StubServer.start(0);
		DriActivity activity = Brand.SignedIn(mServer, "My Profile");
		// Brand.SignedIn returns straight after the sign-in tap, so this Settle gives the list's
		// data time to arrive.
		AppHarness.Settle(mServer, 15000);
		List<String> texts = AppHarness.Texts(activity);
		assertTrue(texts.toString(), texts.containsAll(List.of("Palm Cove Resort", "Palm Cove Villas", "Coral Bay Lodge")));
	}
}
