/*
 * Opens Weather, picks another place through Change Location's search, and checks that the screen
 * then shows that place's readings. The stub is started for this test and stopped in finally.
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

/** Weather for another place: Change Location, search, pick the place; its weather shows. */
@RunWith(RobolectricTestRunner.class)
public class WeatherPlaceSearchTest {

	@Test
	public void SearchedPlaceShowsItsWeather() throws Exception {
		StubServer server = StubServer.start(0);
		try {
			ConnectActivity activity = Travel.Open(server, "Weather");
			// The menu's entries, Change Location among them, are tapped only after mainFab has
			// been tapped to open it.
			AppHarness.TapId(activity, server, "mainFab");
			AppHarness.Tap(activity, server, "Change Location");
			SearchView search = activity.findViewById(R.id.weatherPlaceSearch);
			search.setQuery("Cairns", true);
			// Lets the search answer arrive, so that the matching row exists when it is tapped.
			AppHarness.Settle(server, 10000);
			AppHarness.Tap(activity, server, "Cairns, Queensland");
			List<String> texts = AppHarness.Texts(activity);
			// Cairns: 28 °C, feels like 31 °C.
			assertTrue(texts.toString(), texts.containsAll(List.of("Cairns, Queensland", "82°F", "Feels Like 87°F")));
		} finally {
			server.stop();
		}
	}
}
