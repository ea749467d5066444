/*
 * Signs in through My Profile, switches to the My Stays tab and checks that the vacation cards'
 * texts are shown.
 */
package com.qualalix.connect.brand;

import com.qualalix.connect.AppHarness;
import com.qualalix.diamondresortsinternational.DriActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Signed in, the My Stays tab lists the guest's seeded stays as vacation cards, with their seeded dates.
 */
@RunWith(RobolectricTestRunner.class)
public class MyVacationsTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void MyStaysListsVacations() throws Exception {
		mServer = StubServer.start(0);
		DriActivity activity = Brand.SignedIn(mServer, "My Profile");
		AppHarness.TapTab(activity, mServer, "My Stays");
		List<String> texts = AppHarness.Texts(activity);
		// Beside the heading, the card needs its resort name, its date range and both of its
		// action labels.
		assertTrue(texts.toString(), texts.containsAll(List.of("My vacations", "Palm Cove Resort", "Dec 14-21, 2026", "Reservation details", "Explore")));
	}
}
