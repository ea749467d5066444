package com.qualalix.connect;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The resort-guide app's start: config, theme and navigation from the server, the app-level tab bar, and the first
 * tab's screen (the place list, as no place is chosen yet).
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		if (mServer != null) {
			mServer.stop();
		}
	}

	@Test
	public void StartShowsSeededTabsAndPlaces() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);

		List<String> texts = AppHarness.Texts(activity);
		// The seeded app navigation's tabs, without "My Stays", which shows only when signed in.
		assertTrue(texts.toString(), texts.containsAll(List.of("Resorts", "Account", "More")));
		assertTrue(texts.toString(), !texts.contains("My Stays"));
		assertEquals(3, ((android.support.design.widget.BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).getMenu().size());
		assertTrue(texts.toString(), texts.containsAll(List.of("Palm Cove Resort", "Palm Cove Villas", "Coral Bay Lodge")));
	}
}
