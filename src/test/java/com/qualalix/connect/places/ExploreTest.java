/*
 * Launches the app, chooses Palm Cove Resort on the place list and switches to the Explore tab,
 * then checks both which fragment fills the main container and which texts it shows.
 */
package com.qualalix.connect.places;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.explore.ExploreFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertTrue;

/**
 * The place's Explore tab: the explore entries of the place's navigation and the place's featured items.
 */
@RunWith(RobolectricTestRunner.class)
public class ExploreTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void ExploreTabListsEntriesAndFeaturedItems() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);
		AppHarness.Tap(activity, mServer, "Palm Cove Resort");

		AppHarness.TapTab(activity, mServer, "Explore");

		// The fragment found in the activity's main container tells which screen the tab switch
		// brought up.
		assertTrue(activity.getSupportFragmentManager().findFragmentById(activity.GetMainFragmentContainerId()) instanceof ExploreFragment);
		List<String> texts = AppHarness.Texts(activity);
		// The expected texts mix navigation entries and featured items, so both kinds of the
		// place's data must reach the screen.
		assertTrue(texts.toString(), texts.containsAll(List.of("Resort Info", "Dining", "Weather", "Paperbark Day Spa")));
	}
}
