package com.qualalix.connect.wallet;

import com.albelia.mycheck_core.api.Networking;
import com.albelia.mycheck_wallet_ui.WalletUI;

import com.qualalix.connect.AppHarness;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The wallet's session start from its example: Session signs in through ApiService with the example user's refresh
 * token (the stub's token reply), WalletUI loads the business's configuration and language through Networking, and the
 * payment methods screen opens with the language's texts.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletSessionTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void SessionStartSignsInAndLoadsTheConfiguration() throws Exception {
		mServer = StubServer.start(0);
		System.setProperty("WalletAPIPath", mServer.baseUrl());
		WalletExample activity = AppHarness.Launch(WalletExample.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);

		assertEquals("example-access-token", Networking.getInstance(activity).sAccessToken);
		assertEquals("en", WalletUI.getInstance().getConfigurationData().getWallet().getWalletUI().getSettings().getLangDefault());
		assertTrue(AppHarness.Texts(activity).toString(), AppHarness.Texts(activity).contains("Payment Methods"));
	}
}
