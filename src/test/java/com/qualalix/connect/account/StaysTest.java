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
 * "My Stays" tab, signed in as the seeded guest: the upcoming list shows the current stay the stub holds, with its seeded
 * dates, also when reopened.
 */
@RunWith(RobolectricTestRunner.class)
public class StaysTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		if (mServer != null) {
			mServer.stop();
		}
	}

	@Test
	public void MyStaysShowsTheCurrentStay() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Account.SignedInGuest(mServer);
		AppHarness.TapTab(activity, mServer, "My Stays");
		List<String> texts = AppHarness.Texts(activity);
		assertTrue(texts.toString(), texts.containsAll(List.of("Upcoming", "Palm Cove Resort", "12/14/2026", " - 12/21/2026")));

		// Reopened, the list comes from the stays cache: the same dates.
		AppHarness.TapTab(activity, mServer, "Account");
		AppHarness.TapTab(activity, mServer, "My Stays");
		texts = AppHarness.Texts(activity);
		assertTrue(texts.toString(), texts.containsAll(List.of("Palm Cove Resort", "12/14/2026", " - 12/21/2026")));
	}
}
