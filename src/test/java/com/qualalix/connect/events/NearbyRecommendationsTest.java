/*
 * Opens the nearby screen from Things to do nearby without touching the filters and checks its
 * title, the map and the places the default 5 mile range takes in. The test starts its own stub
 * server, and the @After method stops it.
 */
package com.qualalix.connect.events;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertTrue;

/** Things to do nearby → Show nearby: the map and the list of the seeded places within the default 5 miles of the place. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1100dp-xhdpi")
public class NearbyRecommendationsTest {

	/**
	 * Assigned first thing in the test and stopped in StopServer after it.
	 */
	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void NearbyListsPlacesWithinFiveMiles() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Reach.Explore(mServer, "Things to do nearby");
		// No filter is chosen here, so the list stands for the default range.
		AppHarness.Tap(activity, mServer, "Show nearby");

		List<String> texts = AppHarness.Texts(activity);
		// "0.2 mi." is the distance label of the nearest seeded place.
		assertTrue(texts.toString(), texts.containsAll(List.of("Search Nearby", "Nu Nu Restaurant", "Beach Almond", "Palm Cove Beach", "0.2 mi.")));
		// Ellis Beach shows up only once the 10 mile filter is on, as in NearbyDistanceFilterTest,
		// so its absence here pins the default range below it.
		assertTrue(texts.toString(), !texts.contains("Ellis Beach"));
		// isShown is true only if the map view and all its parents are visible.
		assertTrue(activity.findViewById(R.id.googleMap).isShown());
	}
}
