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
 * Choosing a place whose theme asks for a button stack: SetPlace loads the place, its theme and navigation, and the
 * place home shows the place's property buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceHomeButtonStackTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void ChoosingPalmCoveResortShowsItsButtonStack() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);

		AppHarness.Tap(activity, mServer, "Palm Cove Resort");

		assertTrue(PlaceUtility.sCurrentPlace.mName, PlaceUtility.sCurrentPlace.mId == 1);
		assertTrue(activity.getSupportFragmentManager().findFragmentById(activity.GetMainFragmentContainerId()) instanceof PlaceHomeButtonStackFragment);
		List<String> texts = AppHarness.Texts(activity);
		assertTrue(texts.toString(), texts.containsAll(List.of("Palm Cove Resort", "Requests", "Call the front desk", "Directions")));
	}
}
