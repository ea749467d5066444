package com.qualalix.connect.wallet;

import android.widget.Spinner;
import android.widget.TextView;


import com.google.gson.JsonArray;
import com.qualalix.connect.AppHarness;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

import static org.junit.Assert.assertEquals;

/**
 * The wallet's checkout screen: its card picker (SpinnerCardsAdapter) shows the stub's cards with the default card
 * chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletCheckoutTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void CheckoutChoosesTheDefaultCard() throws Exception {
		mServer = StubServer.start(0);
		System.setProperty("WalletAPIPath", mServer.baseUrl());
		WalletExample activity = AppHarness.Launch(WalletExample.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);

		AppHarness.Tap(activity, mServer, "Go to checkout");

		Spinner picker = AppHarness.FindType(activity.getWindow().getDecorView(), Spinner.class);
		assertEquals(2, picker.getCount());
		assertEquals("Visa 4242", ((TextView) picker.getSelectedView().findViewById(com.albelia.mycheck_wallet_ui.R.id.spinner_card_last_4_digits)).getText().toString());
	}

	@Test
	// A sandbox of its own, as a JVM of its own would give: the app keeps its state in static fields.
	@Config(instrumentedPackages = "sandbox.of.its.own")
	public void CheckoutShowsTheDefaultCardWhenItIsNotFirst() throws Exception {
		mServer = StubServer.start(0);
		System.setProperty("WalletAPIPath", mServer.baseUrl());
		// Setting a default through the app moves that card first on the stub, so the order is set here.
		JsonArray cards = mServer.document("/wallet/api/v1/paymentMethods").getAsJsonObject().getAsJsonArray("PaymentMethods");
		cards.get(0).getAsJsonObject().addProperty("is_default", false);
		cards.get(1).getAsJsonObject().addProperty("is_default", true);
		WalletExample activity = AppHarness.Launch(WalletExample.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);

		AppHarness.Tap(activity, mServer, "Go to checkout");

		Spinner picker = AppHarness.FindType(activity.getWindow().getDecorView(), Spinner.class);
		assertEquals("Mastercard 5454", ((TextView) picker.getSelectedView().findViewById(com.albelia.mycheck_wallet_ui.R.id.spinner_card_last_4_digits)).getText().toString());
	}
}
