package com.qualalix.connect.doorlocks;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;

import server.StubServer;

/** Steps the door-lock tests share: signed in as the seeded guest, a place chosen, its "Door Key" tapped. */
final class Doorlocks {

	private Doorlocks() {}

	/** Starts the app, signs in on the Account tab as the guest, chooses the place on the Resorts tab and taps "Door Key" (on its tab, if given). */
	static ConnectActivity DoorKeyAt(StubServer server, String placeName, String tab) throws Exception {
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, server.baseUrl());
		AppHarness.Settle(server, 20000);
		AppHarness.Tap(activity, "Account");
		AppHarness.Settle(server, 15000);
		AppHarness.Type(activity, "emailEditText", "guest@example.com");
		AppHarness.Type(activity, "passwordEditText", "guest123");
		AppHarness.Tap(activity, "Sign in");
		AppHarness.Settle(server, 15000);
		AppHarness.TapTab(activity, "Resorts");
		AppHarness.Settle(server, 15000);
		AppHarness.Tap(activity, placeName);
		AppHarness.Settle(server, 20000);
		if (tab != null) {
			AppHarness.TapTab(activity, tab);
			AppHarness.Settle(server, 15000);
		}
		AppHarness.Tap(activity, "Door Key");
		AppHarness.Settle(server, 15000);
		return activity;
	}
}
