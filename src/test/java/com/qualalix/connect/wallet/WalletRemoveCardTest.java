/*
 * Launches the example against a fresh stub, clicks the Mastercard's remove button, and checks the
 * stub's list and the screen's texts after settling.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Removing a card on the payment methods screen: its remove button deletes it on the stub, and the reloaded pager no
 * longer shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletRemoveCardTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void RemoveButtonDeletesTheCard() throws Exception {
		mServer = StubServer.start(0);
		System.setProperty("WalletAPIPath", mServer.baseUrl());
		WalletExample activity = AppHarness.Launch(WalletExample.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);

		// Two parents up from the number's text view is the card's item view, which contains that
		// card's own remove_card button.
		View mastercard = (View) AppHarness.Find(activity.getWindow().getDecorView(), "•••• 5454").getParent().getParent();
		mastercard.findViewById(R.id.remove_card).performClick();
		AppHarness.Settle(mServer, 20000);

		// The stub started with two cards, so one is left; the text checks below tell which one
		// went.
		assertEquals(1, mServer.document("/wallet/api/v1/paymentMethods").getAsJsonObject().getAsJsonArray("PaymentMethods").size());
		List<String> texts = AppHarness.Texts(activity);
		// The list is the failure message, so a failed check shows what the screen held.
		assertFalse(texts.toString(), texts.contains("•••• 5454"));
		assertTrue(texts.toString(), texts.contains("•••• 4242"));
	}
}
