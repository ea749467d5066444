/*
 * Signs in, lets the place list settle and opens Palm Cove Villas. It then taps that resort home's
 * Check In row and checks both the screen text and the fragment that holds the main container.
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
 * A resort home's Check In row opens pre-arrival planning (no stay handed on), with its check-in time.
 */
@RunWith(RobolectricTestRunner.class)
public class PrearrivalPlanningTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void CheckInRowOpensPrearrivalPlanning() throws Exception {
		mServer = StubServer.start(0);
		DriActivity activity = Brand.SignedIn(mServer, "My Profile");
		AppHarness.Settle(mServer, 15000);
		AppHarness.Tap(activity, mServer, "Palm Cove Villas");
		AppHarness.Tap(activity, mServer, "Check In");
		List<String> texts = AppHarness.Texts(activity);
		// This text shows that a check-in screen opened, but not which one.
		assertTrue(texts.toString(), texts.contains("Check In Time"));
		// Checking the fragment's type tells pre-arrival planning apart from any other screen that
		// also shows the check-in time label.
		assertTrue(activity.getSupportFragmentManager().findFragmentById(activity.GetMainFragmentContainerId())
				instanceof com.qualalix.diamondresortsinternational.useraccounts.PrearrivalPlanningFragment);
	}
}
