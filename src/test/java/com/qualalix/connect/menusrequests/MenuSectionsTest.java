package com.qualalix.connect.menusrequests;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertTrue;

/** A menu of the list: tapping it fetches its sections link and opens the section screen under the menu's name, its sections with their items and prices. */
@RunWith(RobolectricTestRunner.class)
public class MenuSectionsTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void BreakfastOpensItsSectionScreen() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Steps.StartAtPalmCove(mServer);
		Steps.OpenDining(activity, mServer);
		AppHarness.Tap(activity, mServer, "Breakfast");

		List<String> texts = AppHarness.Texts(activity);
		assertTrue(texts.toString(), texts.contains("Breakfast") && !texts.contains("All Day Dining"));
		assertTrue(texts.toString(), texts.containsAll(List.of("Hot Breakfast", "Eggs Benedict", "18.00", "Juices and Coffee", "Flat White")));
	}
}
