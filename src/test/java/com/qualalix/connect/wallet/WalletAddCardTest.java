/*
 * Runs the example host activity against a fresh stub server, opens the add-card dialog, fills and
 * applies it, then checks both the card record the stub stored and the texts the payment methods
 * screen shows afterwards.
 */
package com.qualalix.connect.wallet;

import android.view.View;
import android.widget.TextView;

import com.albelia.mycheck_wallet_ui.R;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import com.qualalix.connect.AppHarness;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Adding a card on the payment methods screen: Add opens the card form (CreditCardForm with all its fields); a valid
 * card is stored on the stub, and the reloaded pager shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletAddCardTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void AddedCardIsStoredAndShown() throws Exception {
		mServer = StubServer.start(0);
		// Set before Launch, since the example activity starts the wallet session as soon as it is
		// created.
		System.setProperty("WalletAPIPath", mServer.baseUrl());
		WalletExample activity = AppHarness.Launch(WalletExample.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);

		AppHarness.Tap(activity, mServer, "Add");
		// The form opens as a dialog with its own window, so its fields are looked up in that
		// dialog's decor view, not in the activity's.
		View form = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		((TextView) AppHarness.FindId(form, R.id.cerdit_card_first_flow)).setText("4111 1111 1111 1111");
		((TextView) AppHarness.FindId(form, R.id.credit_card_exp_date)).setText("09/30");
		((TextView) AppHarness.FindId(form, R.id.credit_card_security_code)).setText("123");
		((TextView) AppHarness.FindId(form, R.id.cerdit_card_zip_code)).setText("4877");
		AppHarness.Tap(form, "Apply");
		AppHarness.Settle(mServer, 20000);

		// Index 2 is the entry after the stub's two seeded cards (4242 and 5454), so this reads
		// the newly added one.
		JsonObject card = mServer.document("/wallet/api/v1/paymentMethods").getAsJsonObject().getAsJsonArray("PaymentMethods").get(2).getAsJsonObject();
		// Spaces typed into the number are stripped, and "09/30" is stored with exp_year 2030.
		assertEquals("4111111111111111", card.get("number").getAsString());
		assertEquals("2030", card.get("exp_year").getAsString());
		assertTrue(AppHarness.Texts(activity).toString(), AppHarness.Texts(activity).containsAll(java.util.List.of("•••• 1111", "09/30", "•••• 4242", "•••• 5454")));
	}
}
