/*
 * Checks that opening an event from the Upcoming list shows its detail page. Reach.Explore opens
 * Events under Explore, the test taps the Upcoming tab and then an event by its name, and the
 * texts on screen are checked.
 */
package com.qualalix.connect.events;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertTrue;

/** Events → an event: its detail, with its section and the section's attachments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EventDetailTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void EventShowsDetailAndAttachments() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Reach.Explore(mServer, "Events");
		AppHarness.Tap(activity, "Upcoming");
		AppHarness.Tap(activity, mServer, "Sunset Dinner");

		List<String> texts = AppHarness.Texts(activity);
		// The event's name, its place, its section Programme, and that section's two attachment
		// file names must all show on the one screen.
		assertTrue(texts.toString(), texts.containsAll(List.of("Sunset Dinner", "Beach Deck", "Programme", "sunset-menu.pdf", "wine-list.pdf")));
	}
}
