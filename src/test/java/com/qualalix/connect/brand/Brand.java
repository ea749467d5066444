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
		AppHarness.Tap(activity, server, "Skip");
		return activity;
	}

	/** On the sign-in screen: types the email and password and taps the sign-in button. */
	static void SignIn(DriActivity activity, StubServer server, String email, String password) {
		AppHarness.Type(activity, "emailEditText", email);
		AppHarness.Type(activity, "passwordEditText", password);
		AppHarness.TapId(activity, server, "loginButton");
	}

	/** Starts the app, taps a brand button that needs an account, and signs in there as the seeded guest. */
	static DriActivity SignedIn(StubServer server, String button) throws Exception {
		DriActivity activity = Start(server);
		AppHarness.Tap(activity, server, button);
		SignIn(activity, server, "guest@example.com", "guest123");
		return activity;
	}

	/** Signed in as the guest: My Stays, the Palm Cove Villas stay (PCV-51877), Check in, Express Check In. */
	static DriActivity ExpressCheckIn(StubServer server) throws Exception {
		DriActivity activity = SignedIn(server, "My Profile");
		AppHarness.TapTab(activity, server, "My Stays");
		android.support.v7.widget.RecyclerView list = AppHarness.FindType(activity.getWindow().getDecorView(), android.support.v7.widget.RecyclerView.class);
		// The stay is the second card: scrolled to the top of the list, as a user does.
		((android.support.v7.widget.LinearLayoutManager) list.getLayoutManager()).scrollToPositionWithOffset(1, 0);
		AppHarness.Settle(server, 15000);
		AppHarness.Tap(activity, server, "Reservation details");
		AppHarness.Tap(activity, server, "Check in");
		AppHarness.Tap(activity, server, "Express Check In");
		return activity;
	}
}
