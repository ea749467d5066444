/*
 * Chooses Coral Bay Lodge, returns to the place list through More and Change resort, runs the
 * toolbar's recent-search item, and checks that the history lists the chosen place only.
 */
package com.qualalix.connect.places;

import android.support.v7.widget.Toolbar;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A chosen place is remembered: back on the place list, the recent-search menu item lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceSearchHistoryTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void ChosenPlaceIsListedInTheHistory() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);
		// Coral Bay Lodge is the one place chosen in this test, so it is the only name the history
		// should hold.
		AppHarness.Tap(activity, mServer, "Coral Bay Lodge");
		AppHarness.TapTab(activity, mServer, "More");
		AppHarness.Tap(activity, mServer, "Change resort");

		((Toolbar) activity.findViewById(R.id.toolBar)).getMenu().performIdentifierAction(R.id.placeSearchHistory, 0);
		// performIdentifierAction runs the menu item's action as a tap would; settling lets the
		// work it starts finish before the texts are read.
		AppHarness.Settle(mServer, 20000);

		List<String> texts = AppHarness.Texts(activity);
		assertTrue(texts.toString(), texts.contains(activity.getString(R.string.recentSearch)));
		assertTrue(texts.toString(), texts.contains("Coral Bay Lodge"));
		// Palm Cove Resort is on the place list but never chosen, so its absence shows the history
		// keeps choices, not the whole list.
		assertTrue(texts.toString(), !texts.contains("Palm Cove Resort"));
	}
}
