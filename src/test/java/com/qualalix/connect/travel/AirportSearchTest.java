/*
 * Drives the airport search on the flights screen against a stub server started for this test
 * alone. Travel.Open walks the app to Flights, Change Airport brings up the search field, and each
 * query is submitted and let settle before the screen's texts are read. The finally block stops
 * the stub even when an assertion fails.
 */
package com.qualalix.connect.travel;

import android.support.v7.widget.SearchView;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertTrue;

/** Airport search from the flights screen's menu: a query lists the matching airports; one that matches nothing shows the empty view. */
@RunWith(RobolectricTestRunner.class)
public class AirportSearchTest {

	@Test
	public void SearchListsMatchingAirportsAndEmptyViewForNone() throws Exception {
		StubServer server = StubServer.start(0);
		try {
			ConnectActivity activity = Travel.Open(server, "Flights");
			AppHarness.Tap(activity, server, "Change Airport");
			SearchView search = activity.findViewById(R.id.searchView);
			// Passing true submits the query as the search key would, and Settle then gives the
			// results time to come back and redraw the list.
			search.setQuery("Sydney", true);
			AppHarness.Settle(server, 20000);
			List<String> texts = AppHarness.Texts(activity);
			assertTrue(texts.toString(), texts.contains("Sydney Airport") && !texts.contains("No Airports Found"));

			search.setQuery("Atlantis", true);
			AppHarness.Settle(server, 20000);
			texts = AppHarness.Texts(activity);
			assertTrue(texts.toString(), !texts.contains("Sydney Airport") && texts.contains("No Airports Found"));
		} finally {
			server.stop();
		}
	}
}
