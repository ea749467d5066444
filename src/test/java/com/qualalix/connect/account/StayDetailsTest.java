package com.qualalix.connect.account;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertTrue;

/**
 * "My Stays" tab, signed in as the seeded guest, tapping the current stay: its details as the stub holds them.
 */
@RunWith(RobolectricTestRunner.class)
public class StayDetailsTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		if (mServer != null) {
			mServer.stop();
		}
	}

	@Test
	public void StayDetailsShowTheStay() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Account.SignedInGuest(mServer);
		AppHarness.TapTab(activity, mServer, "My Stays");
		AppHarness.Tap(activity, mServer, "Palm Cove Resort");
		List<String> texts = AppHarness.Texts(activity);
		assertTrue(texts.toString(), texts.containsAll(List.of("Palm Cove Resort", "December 14 2026", "December 21 2026", "201")));
	}
}
