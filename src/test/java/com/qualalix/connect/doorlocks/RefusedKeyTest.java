package com.qualalix.connect.doorlocks;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import lock.StandInLock;
import server.StubServer;

import static org.junit.Assert.assertTrue;

/** A lock issued another key (the next villa's) refuses the guest's key: the door stays shut and the screen is ready again. */
@RunWith(RobolectricTestRunner.class)
public class RefusedKeyTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		if (mServer != null) {
			mServer.stop();
		}
	}

	@Test
	public void AnotherDoorRefusesTheKey() throws Exception {
		mServer = StubServer.start(0);
		// The lock gets the next villa's name and identifier, not those of the guest's stay.
		StandInLock lock = StandInLock.seos("Villa V3", "PCV-V3-1187");
		lock.bringInRange();
		ConnectActivity activity = Doorlocks.DoorKeyAt(mServer, "Palm Cove Villas", "Explore");
		// Tapping the lock area is what makes the app try the key on the lock in range.
		AppHarness.TapId(activity, mServer, "doorlockLayout");

		List<String> texts = AppHarness.Texts(activity);
		// All three must hold: the lock is still shut, Ready shows again, and Unlocked is not on
		// screen.
		assertTrue(texts.toString(), !lock.isOpen() && texts.contains(activity.getString(R.string.Ready)) && !texts.contains(activity.getString(R.string.Unlocked)));
	}
}
