package com.qualalix.connect.places;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;
import com.qualalix.connect_common.customviews.customsearchview.CustomSearchView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

import static org.junit.Assert.assertNotNull;

/**
 * Typing in the place search suggests the chosen places whose names hold every typed word.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceSuggestionsTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void TypingSuggestsAChosenPlace() throws Exception {
		ConnectActivity activity = TypeInPlaceSearch("coral bay");

		assertNotNull(AppHarness.Find(activity.findViewById(R.id.suggestionsList), "Coral Bay Lodge"));
	}

	@Test
	// A sandbox of its own, as a JVM of its own would give: the app keeps its state in static fields.
	@Config(instrumentedPackages = "sandbox.of.its.own")
	public void TypingANamesLastWordSuggestsTheWholeName() throws Exception {
		ConnectActivity activity = TypeInPlaceSearch("Lodge");

		assertNotNull(AppHarness.Find(activity.findViewById(R.id.suggestionsList), "Coral Bay Lodge"));
	}

	/** From a chosen place, as a user changes resort: the place search with the query typed. */
	private ConnectActivity TypeInPlaceSearch(String query) throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);
		AppHarness.Tap(activity, mServer, "Coral Bay Lodge");
		AppHarness.TapTab(activity, mServer, "More");
		AppHarness.Tap(activity, mServer, "Change resort");

		((CustomSearchView) activity.findViewById(R.id.placeSearchView)).setQuery(query, false);
		AppHarness.Settle(mServer, 20000);
		return activity;
	}
}
