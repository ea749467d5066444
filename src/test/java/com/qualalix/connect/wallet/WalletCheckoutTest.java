package com.qualalix.connect.wallet;

import android.widget.Spinner;
import android.widget.TextView;


import com.qualalix.connect.AppHarness;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
