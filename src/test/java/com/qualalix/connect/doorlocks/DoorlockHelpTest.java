/*
 * Checks that the help opened from the door-lock screen lists its three topics. The test starts a
 * stub server, lets Doorlocks.Help sign in, open Palm Cove Resort's door key and open the help
 * without picking a topic, then reads every text on screen.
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

/** The door-lock screen's toolbar opens the mobile key help with its three topics. */
@RunWith(RobolectricTestRunner.class)
public class DoorlockHelpTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		// The field stays null if the test stops before the server starts, so there is nothing to
		// stop then.
		if (mServer != null) {
			mServer.stop();
		}
	}

	@Test
	public void HelpListsItsTopics() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Doorlocks.Help(mServer, null);

		List<String> texts = AppHarness.Texts(activity);
		// containsAll lets the screen show more than these three titles. The whole text list is
		// the failure message, so a miss shows what was on screen.
		assertTrue(texts.toString(), texts.containsAll(List.of(activity.getString(R.string.DevicePosition), activity.getString(R.string.Troubleshooting), activity.getString(R.string.LostOrStolenDevice))));
	}
}
