/*
 * Walks the app from launch to a place's nearby screen, picks the 10 mile distance filter and
 * checks that the list now reaches a place the default range leaves out. The test starts its own
 * stub server, and the @After method stops it.
 */
package com.qualalix.connect.events;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertTrue;

/** Search Nearby → Filters → Within 10 mi, then back: the list reaches out to the places up to 10 miles away. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1100dp-xhdpi")
public class NearbyDistanceFilterTest {

	/**
	 * Assigned first thing in the test and stopped in StopServer, so every screen in the run talks
	 * to this test's stub.
	 */
	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void WiderRangeAddsFartherPlaces() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Reach.Explore(mServer, "Things to do nearby");
		AppHarness.Tap(activity, mServer, "Show nearby");
		AppHarness.Tap(activity, mServer, "Filters");
		// Leaving the filters screen with back brings the list up under the new filter, and Settle
		// lets its calls to the stub finish before the texts are read.
		AppHarness.Tap(activity, "Within 10 mi");
		activity.onBackPressed();
		AppHarness.Settle(mServer, 20000);

		List<String> texts = AppHarness.Texts(activity);
		// Ellis Beach and the "7 mi." label come only with the wider range;
		// NearbyRecommendationsTest checks that Ellis Beach is missing at the default range.
		assertTrue(texts.toString(), texts.containsAll(List.of("Nu Nu Restaurant", "Palm Cove Beach", "Ellis Beach", "7 mi.")));
	}
}
