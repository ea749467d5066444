/*
 * Opens the Restaurants category from Things to do nearby and checks that it lists that category's
 * places and no other's. The test starts its own stub server, and the @After method stops it.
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

/** Things to do nearby → a category: its recommendations. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RecommendationListTest {

	/**
	 * Assigned first thing in the test and stopped in StopServer after it.
	 */
	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void CategoryListsItsRecommendations() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Reach.Explore(mServer, "Things to do nearby");
		AppHarness.Tap(activity, mServer, "Restaurants");

		List<String> texts = AppHarness.Texts(activity);
		assertTrue(texts.toString(), texts.containsAll(List.of("Restaurants", "Nu Nu Restaurant", "Beach Almond")));
		// Palm Cove Beach is seeded under Beaches, as RecommendationCategoriesTest shows, so its
		// absence proves the list holds only the tapped category.
		assertTrue(texts.toString(), !texts.contains("Palm Cove Beach"));
	}
}
