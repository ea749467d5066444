/*
 * Checks that picking Troubleshooting in the door-lock help opens that topic's page.
 * Doorlocks.Help reaches the help and taps the topic. The test then reads every text on screen and
 * checks it against the app's own string resources, so a change of wording needs no change here.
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

/** Help → Troubleshooting opens the troubleshooting page, which shows its guidance. */
@RunWith(RobolectricTestRunner.class)
public class TroubleshootingTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		if (mServer != null) {
			mServer.stop();
		}
	}

	@Test
	public void TroubleshootingOpens() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Doorlocks.Help(mServer, "Troubleshooting");

		List<String> texts = AppHarness.Texts(activity);
		// The topic's title must show while Device Position, one of the other topics, must not.
		// That is what sets the opened page apart from the help's topic list.
		assertTrue(texts.toString(), texts.contains(activity.getString(R.string.Troubleshooting)) && !texts.contains(activity.getString(R.string.DevicePosition)));
		assertTrue(texts.toString(), texts.contains(activity.getString(R.string.TroubleshootingBluetooth)));
	}
}
