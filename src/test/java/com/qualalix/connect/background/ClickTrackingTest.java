package com.qualalix.connect.background;

import android.os.Looper;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Click tracking: a tap on a place in the place list is stored, and the app posts its stored taps to /v1/Clicktrack
 * every five minutes while it is in front.
 */
@RunWith(RobolectricTestRunner.class)
public class ClickTrackingTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void TapOnAPlaceIsPosted() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);
		AppHarness.Settle(mServer, 20000); // the start\'s place list can come after a first quiet spell on a busy machine
		AppHarness.Tap(activity, mServer, "Palm Cove Resort");

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
		AppHarness.Settle(mServer, 20000);
		String posted = mServer.document("/v1/Clicktrack").toString();
		assertTrue(posted, posted.contains("\"identifier\":\"PlaceViewHolder.")
				&& posted.contains("\"value_type\":\"Location\"") && posted.contains("\"values\":[\"pcr\"]") && posted.contains("\"place_id\":0"));
	}
}
