package com.qualalix.connect.events;

import android.app.Dialog;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Events → Filter with a day and a group that share no event: the Upcoming list shows its empty view too. */
@RunWith(RobolectricTestRunner.class)
public class EventFilterNoMatchTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void FilterMatchingNothingShowsEmptyView() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Reach.Explore(mServer, "Events");
		AppHarness.Tap(activity, "Upcoming");
		AppHarness.Tap(activity, mServer, "Filter");
		Dialog dialog = ShadowDialog.getLatestDialog();
		AppHarness.Tap(dialog.getWindow().getDecorView(), "2030-03-05");
		AppHarness.Tap(dialog.getWindow().getDecorView(), "Dining");
		AppHarness.Tap(dialog.getWindow().getDecorView(), "Accept");
		AppHarness.Settle(mServer, 20000);

		List<String> texts = AppHarness.Texts(activity);
		assertFalse(texts.toString(), texts.contains("Sunset Dinner") || texts.contains("Reef Snorkel Tour"));
		// Both tabs' lists (Today and Upcoming) now show the empty view.
		assertEquals(texts.toString(), 2, Collections.frequency(texts, "No Events Listed"));
	}
}
