/*
 * Launches on the place list, submits a search for a name the stub holds no place for, and checks
 * that the empty-list text takes the list's place.
 */
package com.qualalix.connect.places;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;
import com.qualalix.connect_common.customviews.customsearchview.CustomSearchView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertTrue;

/**
 * A search that finds no place shows the place list's empty-list view.
 */
@RunWith(RobolectricTestRunner.class)
public class EmptyPlaceSearchTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void SearchWithNoResultsShowsTheEmptyListView() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);
		// Before the search the empty-list text must be absent, so the later check shows that the
		// search itself brought it up.
		assertTrue(!AppHarness.Texts(activity).contains(activity.getString(R.string.NoPropertiesFound)));

		((CustomSearchView) activity.findViewById(R.id.placeSearchView)).setQuery("Atlantis", true);
		// The query was submitted above with true; settling lets the stub answer before the texts
		// are read.
		AppHarness.Settle(mServer, 20000);

		List<String> texts = AppHarness.Texts(activity);
		assertTrue(texts.toString(), texts.contains(activity.getString(R.string.NoPropertiesFound)));
		// Palm Cove Resort being gone shows that the earlier list was replaced, not merely added
		// to.
		assertTrue(texts.toString(), !texts.contains("Palm Cove Resort"));
	}
}
