/*
 * Checks that Resort Info under Explore lists the place's seeded features. Reach.Explore opens the
 * entry, and two feature names are looked for among the texts on screen.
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

/** Explore → Resort Info (HotelInfo): the place's seeded features. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FeatureListTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void ResortInfoListsFeatures() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Reach.Explore(mServer, "Resort Info");

		List<String> texts = AppHarness.Texts(activity);
		// containsAll lets other features show too. It only requires these two.
		assertTrue(texts.toString(), texts.containsAll(List.of("Lagoon Pool", "Day Spa")));
	}
}
