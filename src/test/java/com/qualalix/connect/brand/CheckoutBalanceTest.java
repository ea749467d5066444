/*
 * Signs in through Brand.SignedIn, then opens My Stays, the first Reservation details and its
 * Check out, and checks the balance screen's texts.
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
 * The stay's Check out opens the checkout balance: confirmation, total and balance from the stay.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutBalanceTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void CheckOutShowsTheBalance() throws Exception {
		mServer = StubServer.start(0);
		DriActivity activity = Brand.SignedIn(mServer, "My Profile");
		AppHarness.TapTab(activity, mServer, "My Stays");
		AppHarness.Tap(activity, mServer, "Reservation details");
		AppHarness.Tap(activity, mServer, "Check out");
		List<String> texts = AppHarness.Texts(activity);
		// The list order matches the javadoc: "$2284.50" is the total and "$184.50" the balance,
		// the figures that the folio and stay detail screens show with an AUD suffix.
		assertTrue(texts.toString(), texts.containsAll(List.of("My stay", "Confirmation Number: PCR-48213", "$2284.50", "$184.50")));
	}
}
