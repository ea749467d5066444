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

/** A feature's child feature: unfolded, its photo opens the gallery of its images. */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so the child features below the feature's details are laid out.
@Config(qualifiers = "w360dp-h1100dp-xhdpi")
public class ChildFeatureGalleryTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void ChildFeaturePhotoOpensGallery() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Reach.Explore(mServer, "Resort Info");
		AppHarness.Tap(activity, mServer, "Lagoon Pool");
		AppHarness.Tap(activity, mServer, "Main Pool");
		AppHarness.TapId(activity, mServer, "gridImageView");

		List<String> texts = AppHarness.Texts(activity);
		// Main Pool has two images: the gallery pages count them.
		assertTrue(texts.toString(), texts.containsAll(List.of("1/2", "2/2")));
	}
}
