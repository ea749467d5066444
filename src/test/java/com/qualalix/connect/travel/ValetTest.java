/*
 * Reaches Valet through Travel.Open, types the ticket and the name, and sends them with the
 * floating button. It then reads the stub's stored request to see that each field landed where it
 * should. The stub is stopped in finally.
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

import server.StubServer;

import static org.junit.Assert.assertEquals;

/** Valet: the guest asks for the car with ticket and name; the stub stores the request. */
@RunWith(RobolectricTestRunner.class)
public class ValetTest {

	@Test
	public void CarRequestIsStored() throws Exception {
		StubServer server = StubServer.start(0);
		try {
			ConnectActivity activity = Travel.Open(server, "Valet");
			AppHarness.Type(activity, "ticketEditText", "A-2214");
			AppHarness.Type(activity, "nameEditText", "Jordan Lee");
			activity.findViewById(R.id.MenuFab).findViewById(R.id.mainFab).performClick();
			AppHarness.Settle(server, 10000);
			// Read straight from the stub's store. The typed name must come back under the key who
			// and the ticket under ticket, which checks the names the app sends as well as the
			// values.
			JsonArray stored = server.document("/v1/Places/1/Transportation/Valet").getAsJsonArray();
			assertEquals(1, stored.size());
			JsonObject request = stored.get(0).getAsJsonObject();
			assertEquals("A-2214", request.get("ticket").getAsString());
			assertEquals("Jordan Lee", request.get("who").getAsString());
		} finally {
			server.stop();
		}
	}
}
