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
		AppHarness.Settle(server, 20000);
		AppHarness.Tap(activity, "Palm Cove Resort");
		AppHarness.Settle(server, 20000);
		AppHarness.TapTab(activity, "Explore");
		AppHarness.Settle(server, 20000);
		AppHarness.Tap(activity, entry);
		AppHarness.Settle(server, 20000);
		return activity;
	}
}
