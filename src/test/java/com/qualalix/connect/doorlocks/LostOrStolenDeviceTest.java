/*
 * Checks that picking Lost Or Stolen Device in the door-lock help opens that topic's page.
 * Doorlocks.Help reaches the help and taps the topic. The test then reads every text on screen and
 * checks it against the app's own string resources, so the check follows any change in wording.
 */
package com.qualalix.connect.doorlocks;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertTrue;

/** Help → Lost Or Stolen Device opens that page, which shows its guidance. */
@RunWith(RobolectricTestRunner.class)
public class LostOrStolenDeviceTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		if (mServer != null) {
			mServer.stop();
		}
	}

	@Test
	public void LostOrStolenDeviceOpens() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Doorlocks.Help(mServer, "Lost Or Stolen Device");

		List<String> texts = AppHarness.Texts(activity);
		// The topic's title must show while the Device Position topic must not. That tells the
		// topic page apart from the list of all three topics, which shows both.
		assertTrue(texts.toString(), texts.contains(activity.getString(R.string.LostOrStolenDevice)) && !texts.contains(activity.getString(R.string.DevicePosition)));
		assertTrue(texts.toString(), texts.contains(activity.getString(R.string.LostOrStolenDeviceTellFrontDesk)));
	}
}
