package com.qualalix.connect.account;

import android.app.Dialog;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;

import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** Steps the account tests share: the start, the Account tab, and signing in there as a user does. */
final class Account {

	private Account() {}

	/** Starts the app against the server and opens the Account tab (the sign-in screen for a signed-out user). */
	static ConnectActivity OpenAccountTab(StubServer server) throws Exception {
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, server.baseUrl());
		AppHarness.Settle(server, 20000);
		AppHarness.Tap(activity, server, "Account");
		return activity;
	}

	/** Types the email and password on the sign-in screen and taps "Sign in". */
	static void SignIn(ConnectActivity activity, StubServer server, String email, String password) {
		AppHarness.Type(activity, "emailEditText", email);
		AppHarness.Type(activity, "passwordEditText", password);
		AppHarness.Tap(activity, server, "Sign in");
	}

	/** Starts the app and signs in as the seeded guest with a current stay. */
	static ConnectActivity SignedInGuest(StubServer server) throws Exception {
		ConnectActivity activity = OpenAccountTab(server);
		SignIn(activity, server, "guest@example.com", "guest123");
		return activity;
	}

	/** Starts the app, signs in as the seeded guest, chooses Palm Cove Resort and opens its "More" list. */
	static ConnectActivity OpenMoreSignedIn(StubServer server) throws Exception {
		ConnectActivity activity = SignedInGuest(server);
		AppHarness.TapTab(activity, server, "Resorts");
		AppHarness.Tap(activity, server, "Palm Cove Resort");
		AppHarness.TapTab(activity, server, "More");
		return activity;
	}

	/** Signed in at Palm Cove Resort, "More", "My Reservations". */
	static ConnectActivity OpenReservations(StubServer server) throws Exception {
		ConnectActivity activity = OpenMoreSignedIn(server);
		AppHarness.Tap(activity, server, "My Reservations");
		return activity;
	}

	/** Picks an item of the menu of the stay card that reads the place name (its overflow: details, check in, check out). */
	static void StayCardMenu(ConnectActivity activity, StubServer server, String placeName, String idName) {
		int toolbarId = activity.getResources().getIdentifier("toolbar", "id", activity.getPackageName());
		android.view.View card = AppHarness.Find(activity.getWindow().getDecorView(), placeName);
		android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) AppHarness.FindId(activity.getWindow().getDecorView(),
				activity.getResources().getIdentifier("myStaysRecyclerView", "id", activity.getPackageName()));
		for (int position = 1; card == null && position < list.getAdapter().getItemCount(); position++) {
			// Further down the list: scroll it, as a user does.
			list.scrollToPosition(position);
			AppHarness.Settle(server, 15000);
			card = AppHarness.Find(activity.getWindow().getDecorView(), placeName);
		}
		android.support.v7.widget.Toolbar toolbar = null;
		while (toolbar == null && card.getParent() instanceof android.view.View) {
			card = (android.view.View) card.getParent();
			toolbar = card.findViewById(toolbarId);
		}
		toolbar.getMenu().performIdentifierAction(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()), 0);
		AppHarness.Settle(server, 15000);
	}

	/** Picks an item of the screen's toolbar menu (an overflow item), by its id name. */
	static void ToolbarMenu(ConnectActivity activity, StubServer server, String idName) {
		android.support.v7.widget.Toolbar toolbar = activity.findViewById(activity.getResources().getIdentifier("toolBar", "id", activity.getPackageName()));
		toolbar.getMenu().performIdentifierAction(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()), 0);
		AppHarness.Settle(server, 15000);
	}

	/** Answers the alert shown last with its positive button ("OK", "Yes"). */
	static void Confirm(StubServer server) {
		((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		AppHarness.Settle(server, 15000);
	}

	/**
	 * Checks that an alert on screen says the message (or starts with it), and dismisses the alerts shown. Other alerts
	 * may be up too (the internal-testing settings show failed calls, as an image's thumbnail).
	 */
	static void AssertAlert(String message) {
		java.util.List<String> messages = AppHarness.Alerts();
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			dialog.dismiss();
		}
		for (String shown : messages) {
			if (shown.startsWith(message)) {
				return;
			}
		}
		throw new AssertionError("no alert says \"" + message + "\": " + messages);
	}
}
