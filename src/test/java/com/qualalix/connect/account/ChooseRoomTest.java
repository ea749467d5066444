package com.qualalix.connect.account;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * "My Stays", the upcoming stay's menu, "Check in", "Next Step" (its place offers room selection): the choose-room
 * screen shows the first room the stub has available; "Choose another room" lists them, a pick replaces it, and
 * "Select this room" checks the stay in to the picked room on the stub and shows the stub's answer.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseRoomTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		if (mServer != null) {
			mServer.stop();
		}
	}

	@Test
	public void ChooseAnotherRoomAndCheckIn() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Account.SignedInGuest(mServer);
		AppHarness.TapTab(activity, mServer, "My Stays");
		Account.StayCardMenu(activity, mServer, "Palm Cove Villas", "checkIn");
		AppHarness.Tap(activity, mServer, "Next Step");
		List<String> texts = AppHarness.Texts(activity);
		assertTrue(texts.toString(), texts.containsAll(List.of("Room V2", "Two Bedroom Villa")));

		AppHarness.Tap(activity, mServer, "Choose another room");
		AppHarness.Tap(activity, mServer, "Pool view");
		assertTrue(AppHarness.Texts(activity).toString(), AppHarness.Texts(activity).containsAll(List.of("Room V7", "Three Bedroom Villa")));

		AppHarness.Tap(activity, mServer, "Select this room");
		Account.AssertAlert("You are checked in to Palm Cove Villas. Your room is V7.");
		assertEquals("V7", mServer.document("/v1/Users/1/Stays/PCV-51877").getAsJsonObject().getAsJsonObject("room").get("number").getAsString());
	}
}
