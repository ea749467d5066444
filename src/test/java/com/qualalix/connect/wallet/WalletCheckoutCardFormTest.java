/*
 * Empties the stub's card list before launching, so checkout opens straight into the card form. It
 * then tries one failing and one passing submission and inspects the same stub array after each.
 */
package com.qualalix.connect.wallet;

import android.widget.Spinner;
import android.widget.TextView;

import com.albelia.mycheck_wallet_ui.R;
import com.google.gson.JsonArray;

import com.qualalix.connect.AppHarness;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static org.junit.Assert.assertEquals;

/**
 * The checkout screen's card form (CheckoutCreditCardForm) for a user with no stored card: a bad card number turns
 * the number field red and sends nothing; a valid card is stored on the stub and becomes the card picker's card.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletCheckoutCardFormTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void BadNumberIsMarkedAndValidCardIsStored() throws Exception {
		mServer = StubServer.start(0);
		System.setProperty("WalletAPIPath", mServer.baseUrl());
		// The assertions below read this same array after the app has posted, so they depend on it
		// being the list the stub serves.
		JsonArray cards = mServer.document("/wallet/api/v1/paymentMethods").getAsJsonObject().getAsJsonArray("PaymentMethods");
		// Index 1 goes first: removing index 0 first would shift the second card to index 0 and
		// leave no index 1.
		cards.remove(1);
		cards.remove(0);
		WalletExample activity = AppHarness.Launch(WalletExample.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);
		AppHarness.Tap(activity, mServer, "Go to checkout");

		AppHarness.TapId(activity, mServer, "cerdit_card_first_flow");
		// Differs from the number typed later only in its last digit.
		AppHarness.Type(activity, "cerdit_card_first_flow", "4111 1111 1111 1112");
		AppHarness.Type(activity, "credit_card_exp_date", "09/30");
		AppHarness.Type(activity, "credit_card_security_code", "123");
		AppHarness.Type(activity, "cerdit_card_zip_code", "4877");
		AppHarness.Tap(activity, "Apply");
		TextView number = activity.findViewById(R.id.cerdit_card_first_flow);
		assertEquals(activity.getColor(R.color.app_red_color), number.getCurrentTextColor());
		AppHarness.Settle(mServer, 20000);
		// Still empty after settling, so the rejected number left no stored card on the stub.
		assertEquals(0, cards.size());

		// Only the number is retyped; the cvv and zip checks below rely on the other fields
		// keeping their text from the first attempt.
		AppHarness.Type(activity, "cerdit_card_first_flow", "4111 1111 1111 1111");
		AppHarness.Tap(activity, mServer, "Apply");
		assertEquals("4111111111111111", cards.get(0).getAsJsonObject().get("number").getAsString());
		assertEquals("123", cards.get(0).getAsJsonObject().get("cvv").getAsString());
		assertEquals("4877", cards.get(0).getAsJsonObject().get("zip").getAsString());
		Spinner picker = AppHarness.FindType(activity.getWindow().getDecorView(), Spinner.class);
		// The picker's label is the card brand followed by the last four digits of the new number.
		assertEquals("Visa 1111", ((TextView) picker.getSelectedView().findViewById(R.id.spinner_card_last_4_digits)).getText().toString());
	}
}
