/*
 * Checks that the events filter keeps only events that match both the ticked day and the ticked
 * group. The test opens Events, picks Upcoming and opens Filter. In the dialog it ticks a day and
 * a group, accepts, then waits for the app before reading the list.
 */
package com.qualalix.connect.events;

import android.app.Dialog;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Events → Filter: ticking one day and one group leaves only that day's events of that group. */
@RunWith(RobolectricTestRunner.class)
public class EventFilterTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void FilterByDayAndGroupNarrowsTheList() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Reach.Explore(mServer, "Events");
		AppHarness.Tap(activity, "Upcoming");
		AppHarness.Tap(activity, mServer, "Filter");
		// The filter is a dialog with a window of its own, so its taps go to that window's decor
		// view and not to the activity.
		Dialog dialog = ShadowDialog.getLatestDialog();
		AppHarness.Tap(dialog.getWindow().getDecorView(), "2030-03-04");
		AppHarness.Tap(dialog.getWindow().getDecorView(), "Dining");
		AppHarness.Tap(dialog.getWindow().getDecorView(), "Accept");
		// Settle gives the app up to 20000 ms to finish what Accept started, so the list is read
		// only after it has been redrawn.
		AppHarness.Settle(mServer, 20000);

		List<String> texts = AppHarness.Texts(activity);
		assertTrue(texts.toString(), texts.contains("Sunset Dinner"));
		// Of the seeded events, only Sunset Dinner is a Dining event on 4 March 2030. The other
		// two each miss the day or the group, so neither may show.
		assertFalse(texts.toString(), texts.contains("Seafood Buffet") || texts.contains("Reef Snorkel Tour"));
	}
}
