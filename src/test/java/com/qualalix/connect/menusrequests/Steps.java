package com.qualalix.connect.menusrequests;

import android.app.Activity;
import android.view.View;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout;

import server.StubServer;

/** The steps these tests share: the app's start, choosing Palm Cove Resort, and tapping a tab of the bar. */
final class Steps {

	private Steps() {}

	/** Starts the app against the server and chooses Palm Cove Resort in the place list. */
	static ConnectActivity StartAtPalmCove(StubServer server) throws Exception {
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, server.baseUrl());
		AppHarness.Settle(server, 20000);
		AppHarness.Tap(activity, server, "Palm Cove Resort");
		return activity;
	}

	/** Signs the seeded guest in, as the app's login does, then lets the calls finish. */
	static void SignIn(StubServer server) {
		GlobalData.SignIn("guest@example.com", "guest123", null);
		AppHarness.Settle(server, 20000);
	}

	/** From the place home: the Explore tab, then Dining (a RoomService entry of the seeded navigation). */
	static void OpenDining(Activity activity, StubServer server) {
		AppHarness.TapTab(activity, server, "Explore");
		AppHarness.Tap(activity, server, "Dining");
	}

	/** From the place home: the More tab, then an entry of the seeded navigation (Requests, My Requests). */
	static void OpenFromMore(Activity activity, StubServer server, String entry) {
		AppHarness.TapTab(activity, server, "More");
		AppHarness.Tap(activity, server, entry);
	}

	/** Starts the app, signs the guest in and fills Palm Cove Resort's Extra Towels form (3 towels, tomorrow). */
	static ConnectActivity SignedInExtraTowels(StubServer server) throws Exception {
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, server.baseUrl());
		AppHarness.Settle(server, 20000);
		SignIn(server);
		AppHarness.Tap(activity, server, "Palm Cove Resort");
		OpenFromMore(activity, server, "Requests");
		AppHarness.Tap(activity, server, "Extra Towels");
		AppHarness.Type(activity, "numberOptionEditText", "3");
		ChooseTimeTomorrow(activity);
		return activity;
	}

	/** Chooses a time a day ahead in the template's date-and-time option, as a user does through its pickers. */
	static void ChooseTimeTomorrow(Activity activity) {
		DateTimePickerControllerLayout picker = AppHarness.FindType(activity.findViewById(R.id.requestTemplateRecyclerView), DateTimePickerControllerLayout.class);
		picker.SetTime(System.currentTimeMillis() + 24 * 3600 * 1000L);
	}

	/** Presses and holds the row that shows the text, as a user does. */
	static void LongPress(Activity activity, String text) {
		for (View view : activity.getWindow().getDecorView().getTouchables()) {
			if (view.isLongClickable() && AppHarness.Find(view, text) != null) {
				view.performLongClick();
				return;
			}
		}
		throw new AssertionError("nothing to hold reads \"" + text + "\"");
	}
}
