/*
 * Checks that choosing a category under Search Nearby narrows the nearby list to that category.
 * The test opens Things to do nearby, shows the nearby list, then picks Beaches from Categories.
 * The test runs on a tall screen so that more of the list is laid out.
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

/** Search Nearby → Categories → a category: the nearby list keeps that category's places, under its name. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1100dp-xhdpi")
public class NearbyCategoryTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void CategoryNarrowsNearbyList() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Reach.Explore(mServer, "Things to do nearby");
		AppHarness.Tap(activity, mServer, "Show nearby");
		AppHarness.Tap(activity, mServer, "Categories");
		AppHarness.Tap(activity, mServer, "Beaches");

		List<String> texts = AppHarness.Texts(activity);
		// The category's name shows as the list's title, and a beach place is kept.
		assertTrue(texts.toString(), texts.containsAll(List.of("Beaches", "Palm Cove Beach")));
		// Nu Nu Restaurant is nearby but not a beach, so it must be gone from the narrowed list.
		assertTrue(texts.toString(), !texts.contains("Nu Nu Restaurant"));
	}
}
