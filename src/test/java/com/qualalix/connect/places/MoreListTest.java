package com.qualalix.connect.places;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.more.MoreFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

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
}
