package com.qualalix.connect.doorlocks;

import android.os.Looper;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;

import java.time.Duration;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Steps the door-lock tests share: signed in as the seeded guest, a place chosen, its "Door Key" tapped. */
final class Doorlocks {

	private Doorlocks() {}

	/** Starts the app, signs in on the Account tab as the guest, chooses the place on the Resorts tab and taps "Door Key" (on its tab, if given). */
	static ConnectActivity DoorKeyAt(StubServer server, String placeName, String tab) throws Exception {
		return DoorKeyAs(server, "guest@example.com", "guest123", placeName, tab);
	}

	/** As DoorKeyAt, signed in as the given user. */
	static ConnectActivity DoorKeyAs(StubServer server, String email, String password, String placeName, String tab) throws Exception {
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, server.baseUrl());
		AppHarness.Settle(server, 20000);
		AppHarness.Tap(activity, server, "Account");
		AppHarness.Type(activity, "emailEditText", email);
		AppHarness.Type(activity, "passwordEditText", password);
		AppHarness.Tap(activity, server, "Sign in");
		AppHarness.TapTab(activity, server, "Resorts");
		AppHarness.Tap(activity, server, placeName);
		if (tab != null) {
			AppHarness.TapTab(activity, server, tab);
		}
		AppHarness.Tap(activity, server, "Door Key");
		return activity;
	}

	/** From the door-lock screen of Palm Cove Resort, opens the help (the toolbar's "Mobile Key Help") and taps a topic, if given. */
	static ConnectActivity Help(StubServer server, String topic) throws Exception {
		ConnectActivity activity = DoorKeyAt(server, "Palm Cove Resort", null);
		AppHarness.Tap(activity, activity.getString(R.string.MobileKeyHelp));
		AppHarness.Settle(server, 15000);
		if (topic != null) {
			AppHarness.Tap(activity, server, topic);
		}
		return activity;
	}

	/** The card number the key server issued to the phone for Palm Cove Villas. */
	static String IssuedCard(StubServer server) {
		return server.document("/mobilekeys/endpoints/PCV-INVITE-5187/keys").getAsJsonArray().get(0).getAsJsonObject().get("card_number").getAsString();
	}

	/**
	 * Lets the app run (its main looper's clock in 50 ms steps, its other threads in real time) until the screen
	 * shows the text, for at most the given real time; whether it did. (A state that shows only for a while, as
	 * "Unlocked", is over by the time AppHarness.Settle finds the app quiet.)
	 */
	static boolean Shows(ConnectActivity activity, String text, long maxMillis) throws InterruptedException {
		long end = System.currentTimeMillis() + maxMillis;
		while (!AppHarness.Texts(activity).contains(text)) {
			if (System.currentTimeMillis() > end) {
				return false;
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(10);
		}
		return true;
	}
}
