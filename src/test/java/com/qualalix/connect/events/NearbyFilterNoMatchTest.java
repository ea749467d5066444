/*
 * Combines a 1 mile distance filter with the Beaches category on the nearby screen and checks that
 * the list ends up with no items while the screen stays up. The test starts its own stub server,
 * and the @After method stops it.
 */
package com.qualalix.connect.events;

import android.support.v7.widget.RecyclerView;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Search Nearby → Filters → Within 1 mi and Beaches: no beach is that near, so the list is empty (the screen has no empty view of its own). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1100dp-xhdpi")
public class NearbyFilterNoMatchTest {

	/**
	 * Assigned first thing in the test and stopped in StopServer after it.
	 */
	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void FilterMatchingNothingEmptiesList() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Reach.Explore(mServer, "Things to do nearby");
		AppHarness.Tap(activity, mServer, "Show nearby");
		AppHarness.Tap(activity, mServer, "Filters");
		// The two filters are tapped one after the other on the same filters screen, so the list
		// must meet both: within 1 mile and a beach.
		AppHarness.Tap(activity, "Within 1 mi");
		AppHarness.Tap(activity, "Beaches");
		activity.onBackPressed();
		AppHarness.Settle(mServer, 20000);

		// The Beaches text must still be on screen, so the empty list below can't come from having
		// left the nearby screen.
		assertTrue(AppHarness.Texts(activity).toString(), AppHarness.Texts(activity).contains("Beaches"));
		// The count is read from the adapter because the screen shows no empty view to look for.
		// Zero means that no seeded beach lies within 1 mile.
		assertEquals(0, ((RecyclerView) activity.findViewById(R.id.nearbyRecyclerView)).getAdapter().getItemCount());
	}
}
