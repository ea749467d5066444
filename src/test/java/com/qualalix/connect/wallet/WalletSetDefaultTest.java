/*
 * Launches the example against a fresh stub, clicks the Mastercard's image view, and after
 * settling checks the stub's first card and where the default marks now are.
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Setting a default card on the payment methods screen: tapping a card that is not the default stores it as the
 * user's default on the stub, and the default mark moves to it.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletSetDefaultTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void TappingACardMakesItTheDefault() throws Exception {
		mServer = StubServer.start(0);
		System.setProperty("WalletAPIPath", mServer.baseUrl());
		WalletExample activity = AppHarness.Launch(WalletExample.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);

		View mastercard = (View) AppHarness.Find(activity.getWindow().getDecorView(), "•••• 5454").getParent().getParent();
		// The card image is the tap target that makes a card the default; the item view is reached
		// two parents up from the number's text.
		mastercard.findViewById(R.id.image_view).performClick();
		AppHarness.Settle(mServer, 20000);

		// The stub puts the new default card first, so index 0 must now be the tapped card, id
		// 502.
		com.google.gson.JsonObject first = mServer.document("/wallet/api/v1/paymentMethods").getAsJsonObject().getAsJsonArray("PaymentMethods").get(0).getAsJsonObject();
		assertEquals(502, first.get("id").getAsInt());
		assertTrue(first.get("is_default").getAsBoolean());
		// Both views are found again after settling, since the screen reloads its cards and views
		// held from before the tap need not be those now shown.
		View visa = (View) AppHarness.Find(activity.getWindow().getDecorView(), "•••• 4242").getParent().getParent();
		mastercard = (View) AppHarness.Find(activity.getWindow().getDecorView(), "•••• 5454").getParent().getParent();
		assertEquals(View.GONE, visa.findViewById(R.id.default_card).getVisibility());
		assertEquals(View.VISIBLE, mastercard.findViewById(R.id.default_card).getVisibility());
	}
}
