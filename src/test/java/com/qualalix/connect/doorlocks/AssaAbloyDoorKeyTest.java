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

/** Palm Cove Villas' locks are ASSA ABLOY: Explore → "Door Key" registers the phone, asks for the stay's keys and shows the key that the key server issued to the phone. */
@RunWith(RobolectricTestRunner.class)
public class AssaAbloyDoorKeyTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		if (mServer != null) {
			mServer.stop();
		}
	}

	@Test
	public void DoorKeyShowsTheStaysKey() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Doorlocks.DoorKeyAt(mServer, "Palm Cove Villas", "Explore");

		List<String> texts = AppHarness.Texts(activity);
		assertTrue(texts.toString(), texts.containsAll(List.of("Villa V2", "PCV-V2-9042", activity.getString(R.string.Ready))));
	}
}
