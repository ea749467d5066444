package com.qualalix.connect.places;

import android.app.Activity;

import com.qualalix.connect.AppHarness;

/** Taps a tab of the bottom tab bar by its title, as a user taps its icon (the bar shows only the chosen tab's label). */
final class TabBar {

	private TabBar() {}

	static void Tap(Activity activity, String title) {
		AppHarness.TapTab(activity, title);
	}
}
