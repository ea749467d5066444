/*
 * Launches the example against a fresh stub with its seeded cards, then reads the screen's texts
 * and each card's default marker.
 */
package com.qualalix.connect.wallet;

import android.view.View;

import com.albelia.mycheck_wallet_ui.R;

import com.qualalix.connect.AppHarness;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The wallet's payment methods screen: the card pager shows the stub's cards with their numbers' last digits and expiry
 * dates, the default card marked, and the accepted cards.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletPaymentMethodsTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void PaymentMethodsListTheStoredCards() throws Exception {
		mServer = StubServer.start(0);
		System.setProperty("WalletAPIPath", mServer.baseUrl());
		WalletExample activity = AppHarness.Launch(WalletExample.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);

		List<String> texts = AppHarness.Texts(activity);
		// Each seeded card appears as four dots plus its last four digits, next to its expiry.
		assertTrue(texts.toString(), texts.containsAll(List.of("•••• 4242", "08/28", "•••• 5454", "11/27", "We accept")));
		// Two parents up from the number's text view is the card's item view, which holds its own
		// default_card view, so this relies on that nesting.
		View visa = (View) AppHarness.Find(activity.getWindow().getDecorView(), "•••• 4242").getParent().getParent();
		View mastercard = (View) AppHarness.Find(activity.getWindow().getDecorView(), "•••• 5454").getParent().getParent();
		// Only the Visa is the default in the seeded data, so only its mark shows.
		assertEquals(View.VISIBLE, visa.findViewById(R.id.default_card).getVisibility());
		assertEquals(View.GONE, mastercard.findViewById(R.id.default_card).getVisibility());
	}
}
