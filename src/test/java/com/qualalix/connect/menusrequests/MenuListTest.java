/*
 * Starts at the place without signing in, opens Dining and checks that both seeded menus are
 * listed. The test starts its own stub server, and the @After method stops it.
 */
package com.qualalix.connect.menusrequests;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertTrue;

/** The place's menus: Explore, then Dining (a RoomService entry) lists the menus the stub holds. */
@RunWith(RobolectricTestRunner.class)
public class MenuListTest {

	/**
	 * Assigned first thing in the test and stopped in StopServer after it.
	 */
	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void DiningListsThePlaceMenus() throws Exception {
		mServer = StubServer.start(0);
		// Steps.StartAtPalmCove takes the app to the place without signing in, so the menus are
		// listed without a user.
		ConnectActivity activity = Steps.StartAtPalmCove(mServer);
		Steps.OpenDining(activity, mServer);

		List<String> texts = AppHarness.Texts(activity);
		// Breakfast and All Day Dining are the two menus seeded for the place.
		assertTrue(texts.toString(), texts.containsAll(List.of("Breakfast", "All Day Dining")));
	}
}
