/*
 * Chooses Palm Cove Villas on the place list and checks that the main container holds the
 * metro-grid home, and that its title and tiles come from that place alone.
 */
package com.qualalix.connect.places;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertTrue;

/**
 * Choosing a place whose theme asks for a metro grid opens the metro-grid place home under the place's name, its
 * property menu as tiles.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceHomeMetroGridTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void ChoosingPalmCoveVillasShowsTheMetroGridHome() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);

		AppHarness.Tap(activity, mServer, "Palm Cove Villas");

		assertTrue(activity.getSupportFragmentManager().findFragmentById(activity.GetMainFragmentContainerId()) instanceof PlaceHomeMetroGridFragment);
		List<String> texts = AppHarness.Texts(activity);
		// Palm Cove Resort must be absent, so the other Palm Cove place's data showing under this
		// one's name fails the test.
		assertTrue(texts.toString(), texts.contains("Palm Cove Villas") && !texts.contains("Palm Cove Resort"));
		// Room Controls is checked absent, so an entry outside this place's menu turning up among
		// the tiles fails the test.
		assertTrue(texts.toString(), texts.containsAll(List.of("Requests", "Call the front desk", "Directions")) && !texts.contains("Room Controls"));
	}
}
