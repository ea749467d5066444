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

	/** Signed in as the guest: My Stays, the Palm Cove Villas stay (PCV-51877), Check in, Express Check In. */
	static DriActivity ExpressCheckIn(StubServer server) throws Exception {
		DriActivity activity = SignedIn(server, "My Vacations");
		AppHarness.TapTab(activity, "My Stays");
		AppHarness.Settle(server, 15000);
		android.support.v7.widget.RecyclerView list = AppHarness.FindType(activity.getWindow().getDecorView(), android.support.v7.widget.RecyclerView.class);
		// The stay is the second card: scrolled to the top of the list, as a user does.
		((android.support.v7.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(1, 0);
		AppHarness.Settle(server, 15000);
		Tap(activity, server, "Reservation details");
		Tap(activity, server, "Check in");
		Tap(activity, server, "Express Check In");
		return activity;
	}
}
