package com.qualalix.connect.events;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;

import server.StubServer;

/**
 * The way a user reaches this area's screens: the start, the place Palm Cove Resort, its Explore tab (the tab bar
 * shows only the chosen tab's label, so the tab is tapped by its title), then an entry of the explore list.
 */
final class Reach {

	private Reach() {}

	static ConnectActivity Explore(StubServer server, String entry) throws Exception {
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, server.baseUrl());
		Await(activity, server, "Palm Cove Resort");
		AppHarness.Tap(activity, server, "Palm Cove Resort");
		AppHarness.TapTab(activity, "Explore");
		Await(activity, server, entry);
		AppHarness.Tap(activity, server, entry);
		return activity;
	}

	/** Lets the app's calls finish until the text shows, as a user waits for it on a busy device. */
	static void Await(ConnectActivity activity, StubServer server, String text) {
		for (int i = 0; i < 6 && AppHarness.Find(activity.getWindow().getDecorView(), text) == null; i++) {
			AppHarness.Settle(server, 20000);
		}
	}
}
