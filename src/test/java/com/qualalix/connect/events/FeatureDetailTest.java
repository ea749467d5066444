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

/** Resort Info → a feature: its description, hours and child features. */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so the child features below the feature's details are laid out.
@Config(qualifiers = "w360dp-h1100dp-xhdpi")
public class FeatureDetailTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void FeatureShowsDetailAndChildren() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Reach.Explore(mServer, "Resort Info");
		AppHarness.Tap(activity, mServer, "Lagoon Pool");

		List<String> texts = AppHarness.Texts(activity);
		assertTrue(texts.toString(), texts.containsAll(List.of("Lagoon Pool", "A lagoon pool among the palms, with a swim-up bar.", "Main Pool")));
		assertTrue(texts.toString(), texts.stream().anyMatch(text -> text.contains("Open daily 7:00 AM - 7:00 PM")));
	}
}
