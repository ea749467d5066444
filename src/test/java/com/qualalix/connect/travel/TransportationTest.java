/*
 * Walks to Transportation, checks the listed types, and fills in and sends a cab request. It then
 * reads back what the stub stored rather than trusting the screen. The stub is started for this
 * test and stopped in finally, whatever the outcome.
 */
package com.qualalix.connect.travel;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Transportation: the list of transport types, a cab's request screen, and the request the stub stores. */
@RunWith(RobolectricTestRunner.class)
public class TransportationTest {

	@Test
	public void CabRequestIsStored() throws Exception {
		StubServer server = StubServer.start(0);
		try {
			ConnectActivity activity = Travel.Open(server, "Transportation");
			List<String> texts = AppHarness.Texts(activity);
			assertTrue(texts.toString(), texts.containsAll(List.of("Transportation", "Cab", "Limo", "Shuttle")));
			AppHarness.Tap(activity, server, "Cab");
			AppHarness.Type(activity, "additionalInstructionsEditText", "Two large suitcases");
			// The send button is the mainFab found inside MenuFab. Settle then gives the post up
			// to 10 s to reach the stub before its store is read.
			activity.findViewById(R.id.MenuFab).findViewById(R.id.mainFab).performClick();
			AppHarness.Settle(server, 10000);
			// The stub keeps posted requests at this path as a JSON array. A size of exactly one
			// means the tap sent the request once, neither dropped nor repeated.
			JsonArray stored = server.document("/v1/Places/1/Transportation").getAsJsonArray();
			assertEquals(1, stored.size());
			JsonObject request = stored.get(0).getAsJsonObject();
			assertEquals("Cab", request.get("transportationType").getAsString());
			assertEquals("Two large suitcases", request.get("additionalNotes").getAsString());
		} finally {
			server.stop();
		}
	}
}
