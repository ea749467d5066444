package com.qualalix.connect.places;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.more.MoreFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The place's "More" tab lists the "more" entries of the place's navigation.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreListTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void MoreTabListsThePlacesEntries() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);
		AppHarness.Tap(activity, mServer, "Palm Cove Resort");

		AppHarness.TapTab(activity, mServer, "More");

		assertTrue(activity.getSupportFragmentManager().findFragmentById(activity.GetMainFragmentContainerId()) instanceof MoreFragment);
		List<String> texts = AppHarness.Texts(activity);
		assertTrue(texts.toString(), texts.containsAll(List.of("Call the front desk", "Directions", "Website", "Change resort")));
	}

	@Test
	// A sandbox of its own, as a JVM of its own would give: the app keeps its state in static fields.
	@Config(instrumentedPackages = "sandbox.of.its.own")
	public void BackFromAnEntryShowsTheListOnce() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);
		AppHarness.Tap(activity, mServer, "Palm Cove Resort");
		AppHarness.TapTab(activity, mServer, "More");

		AppHarness.Tap(activity, mServer, "Website");
		activity.onBackPressed();
		AppHarness.Settle(mServer, 20000);

		// One list in the tab: a second would stack under the first (here, squeezed to no height).
		MoreFragment more = (MoreFragment) activity.getSupportFragmentManager().findFragmentById(activity.GetMainFragmentContainerId());
		assertEquals(more.getChildFragmentManager().getFragments().toString(), 1, more.getChildFragmentManager().getFragments().size());
	}
}
