package com.qualalix.connect.travel;

import android.support.v7.widget.RecyclerView;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;

import server.StubServer;

/** The way a user reaches the travel screens: the app's start, Palm Cove Resort, the Explore tab, then one of its entries. */
final class Travel {

	private Travel() {}

	static ConnectActivity Open(StubServer server, String entry) throws Exception {
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, server.baseUrl());
		// As a user waits for the places on a busy device.
		for (int i = 0; i < 6 && AppHarness.Find(activity.getWindow().getDecorView(), "Palm Cove Resort") == null; i++) {
			AppHarness.Settle(server, 20000);
		}
		AppHarness.Tap(activity, server, "Palm Cove Resort");
		AppHarness.Tap(activity, server, "Explore");
		for (int i = 0; i < 6 && AppHarness.FindType(activity.getWindow().getDecorView(), RecyclerView.class) == null; i++) {
			AppHarness.Settle(server, 20000);
		}
		if (!AppHarness.Texts(activity).contains(entry)) {
			// The travel entries come after the others: the user scrolls the list down to them.
			RecyclerView list = AppHarness.FindType(activity.getWindow().getDecorView(), RecyclerView.class);
			list.scrollToPosition(list.getAdapter().getItemCount() - 1);
			AppHarness.Settle(server, 5000);
		}
		AppHarness.Tap(activity, server, entry);
		return activity;
	}
}
