/*
 * Goes from Things to do nearby into the Restaurants category, then into one restaurant, and
 * checks the detail screen's name, description and address. The test starts its own stub server,
 * and the @After method stops it.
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

/** A category → a recommendation: the recommendation-or-feature screen with its description, hours and address. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RecommendationDetailTest {

	/**
	 * Assigned first thing in the test and stopped in StopServer after it.
	 */
	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void RecommendationShowsDetail() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Reach.Explore(mServer, "Things to do nearby");
		// Each tap waits on the stub, so the category list has loaded before the restaurant is
		// tapped.
		AppHarness.Tap(activity, mServer, "Restaurants");
		AppHarness.Tap(activity, mServer, "Nu Nu Restaurant");

		List<String> texts = AppHarness.Texts(activity);
		assertTrue(texts.toString(), texts.containsAll(List.of("Nu Nu Restaurant", "Modern Australian food on the esplanade.")));
		// The address is matched as part of a text, so the line that holds it may carry more than
		// the street.
		assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.contains("1 Veivers Rd")));
	}
}
