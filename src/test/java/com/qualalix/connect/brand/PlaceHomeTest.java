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
 * Signed in with a stay elsewhere, a resort's home shows its property rows, its enhance-your-stay rows and its special Book now row (its dynamic link from the stub).
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceHomeTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void PlaceHomeShowsItsRows() throws Exception {
		mServer = StubServer.start(0);
		DriActivity activity = Brand.SignedIn(mServer, "My Profile");
		AppHarness.Settle(mServer, 15000);
		AppHarness.Tap(activity, mServer, "Palm Cove Villas");
		List<String> texts = AppHarness.Texts(activity);
		assertTrue(texts.toString(), texts.containsAll(List.of("Palm Cove Villas", "+61 7 4000 1002", "Check In", "Requests", "Spa treatments", "Private dining", "Book now")));
	}
}
