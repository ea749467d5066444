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

import static org.junit.Assert.assertTrue;

/** Palm Cove Resort's locks are Salto: its "Door Key" gets the guest's key for the current stay by its confirmation code. */
@RunWith(RobolectricTestRunner.class)
public class SaltoDoorKeyTest {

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
		ConnectActivity activity = Doorlocks.DoorKeyAt(mServer, "Palm Cove Resort", null);

		List<String> texts = AppHarness.Texts(activity);
		assertTrue(texts.toString(), texts.containsAll(List.of("Palm Cove Resort", "201", activity.getString(R.string.Ready))));
	}

	// A sandbox of its own, as a JVM of its own would give: the app keeps its state in static fields.
	@Config(instrumentedPackages = "sandbox.of.its.own")
	@Test
	public void DoorKeyOfAStayWithTwoRoomsNamesBoth() throws Exception {
		mServer = StubServer.start(0);
		mServer.document("/v1/Users/1/Stays/PCR-48213/Keys").getAsJsonObject().getAsJsonArray("room").add("202");
		ConnectActivity activity = Doorlocks.DoorKeyAt(mServer, "Palm Cove Resort", null);

		List<String> texts = AppHarness.Texts(activity);
		assertTrue(texts.toString(), texts.containsAll(List.of("201, 202", activity.getString(R.string.Ready))));
	}
}
