/*
 * Signs in as the guest, then opens My Stays, the stay's Reservation details and its Folio, and
 * checks the total charges screen.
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
 * The stay's Folio opens its total charges: a charge row with its seeded date, the stay's total and balance.
 */
@RunWith(RobolectricTestRunner.class)
public class FolioTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void FolioShowsTotalCharges() throws Exception {
		mServer = StubServer.start(0);
		DriActivity activity = Brand.SignedIn(mServer, "My Profile");
		AppHarness.TapTab(activity, mServer, "My Stays");
		AppHarness.Tap(activity, mServer, "Reservation details");
		AppHarness.Tap(activity, mServer, "Folio");
		List<String> texts = AppHarness.Texts(activity);
		// Here the amounts carry the AUD suffix, unlike the dollar-prefixed ones on the checkout
		// balance, and the charge row's date is in month/day/year form.
		assertTrue(texts.toString(), texts.containsAll(List.of("Total charges", "Reef Restaurant dinner", "12/16/2026", "184.50 AUD", "2284.50 AUD")));
	}
}
