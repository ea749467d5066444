package com.qualalix.connect.places;

import android.app.Activity;
import android.support.design.widget.BottomNavigationView;
import android.view.MenuItem;

import com.qualalix.connect.R;

/** Taps a tab of the bottom tab bar by its title, as a user taps its icon (the bar shows only the chosen tab's label). */
final class TabBar {

	private TabBar() {}

	static void Tap(Activity activity, String title) {
		BottomNavigationView bar = activity.findViewById(R.id.bottomNavigation);
		for (int i = 0; i < bar.getMenu().size(); i++) {
			MenuItem item = bar.getMenu().getItem(i);
			if (title.contentEquals(item.getTitle())) {
				bar.findViewById(item.getItemId()).performClick();
				return;
			}
		}
		throw new AssertionError("no tab " + title);
	}
}
