package com.qualalix.connect.events;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
		Tab(activity, "Explore");
		AppHarness.Settle(server, 20000);
		AppHarness.Tap(activity, entry);
		AppHarness.Settle(server, 20000);
		return activity;
	}

	/** Taps the view in a dialog (or any window's root) whose text is the given one, as a user would. */
	static void TapIn(View root, String text) {
		View view = Find(root, text);
		if (view == null) {
			throw new AssertionError("nothing in the window reads \"" + text + "\"");
		}
		view.performClick();
	}

	private static View Find(View view, String text) {
		if (!view.isShown()) {
			return null;
		}
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = Find(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** Taps the first shown view with the given id name (a photo, an icon: views without text). */
	static void TapId(Activity activity, String idName) {
		View view = activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
		if (view == null || !view.isShown()) {
			throw new AssertionError("no shown view " + idName + ": " + AppHarness.Texts(activity));
		}
		view.performClick();
	}

	/** Taps the tab-bar item with the given title. */
	static void Tab(Activity activity, String title) {
		AppHarness.TapTab(activity, title);
	}
}
