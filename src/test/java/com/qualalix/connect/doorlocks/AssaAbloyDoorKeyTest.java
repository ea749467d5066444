package com.qualalix.connect.doorlocks;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertNotNull;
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

	// A sandbox of its own, as a JVM of its own would give: the app keeps its state in static fields.
	@Test
	@Config(instrumentedPackages = "sandbox.of.its.own")
	public void RefusedRegistrationShowsNoKeysAndTryAgainRegistersAgain() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Doorlocks.DoorKeyAs(mServer, "newguest@example.com", "welcome1", "Palm Cove Villas", "Explore");
		// The new guest has no stay here, so the server refuses the phone's registration.
		assertNotNull(AppHarness.Texts(activity).toString(), AppHarness.FindId(activity.getWindow().getDecorView(), R.id.noKeysLayout));

		AppHarness.TapId(activity, mServer, "tryAgainButton");
		assertNotNull(AppHarness.Texts(activity).toString(), AppHarness.FindId(activity.getWindow().getDecorView(), R.id.noKeysLayout));
	}
}
