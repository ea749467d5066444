package com.qualalix.connect.brand;

import com.qualalix.connect.AppHarness;
import com.qualalix.diamondresortsinternational.DriActivity;

import server.StubServer;

/** Steps the brand app's tests share: its start past the welcome pages, taps, and signing in. */
final class Brand {

	private Brand() {}

	/** Starts the brand app against the server and skips the welcome pages to the brand screen. */
	static DriActivity Start(StubServer server) throws Exception {
		DriActivity activity = AppHarness.Launch(DriActivity.class, server.baseUrl());
		AppHarness.Settle(server, 20000);
		Tap(activity, server, "Skip");
		return activity;
	}

	/** Taps what reads the text and lets the app's calls finish. */
	static void Tap(DriActivity activity, StubServer server, String text) {
		AppHarness.Tap(activity, text);
		AppHarness.Settle(server, 15000);
	}

	/** Taps the shown view with the id name and lets the app's calls finish. */
	static void TapId(DriActivity activity, StubServer server, String idName) {
		AppHarness.TapId(activity, idName);
		AppHarness.Settle(server, 15000);
	}

	/** On the sign-in screen: types the email and password and taps the sign-in button. */
	static void SignIn(DriActivity activity, StubServer server, String email, String password) {
		AppHarness.Type(activity, "emailEditText", email);
		AppHarness.Type(activity, "passwordEditText", password);
		TapId(activity, server, "loginButton");
	}

	/** Starts the app, taps a brand button that needs an account, and signs in there as the seeded guest. */
	static DriActivity SignedIn(StubServer server, String button) throws Exception {
		DriActivity activity = Start(server);
		Tap(activity, server, button);
		SignIn(activity, server, "guest@example.com", "guest123");
		return activity;
	}
}
