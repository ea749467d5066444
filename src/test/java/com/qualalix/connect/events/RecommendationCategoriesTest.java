/*
 * Opens Things to do nearby and checks that each seeded category appears with at least its first
 * place. The test starts its own stub server, and the @After method stops it.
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

/** Explore → Things to do nearby (LocalRecommendations): the seeded categories, each with its first places. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RecommendationCategoriesTest {

	/**
	 * Assigned first thing in the test and stopped in StopServer after it.
	 */
	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void ThingsToDoShowsCategories() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Reach.Explore(mServer, "Things to do nearby");

		List<String> texts = AppHarness.Texts(activity);
		// The list pairs a category with a place from it: Nu Nu Restaurant under Restaurants, Palm
		// Cove Beach under Beaches.
		assertTrue(texts.toString(), texts.containsAll(List.of("Restaurants", "Nu Nu Restaurant", "Beaches", "Palm Cove Beach")));
	}
}
