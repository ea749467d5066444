/*
 * Opens Maps through Travel.Open against a fresh stub and checks the screen's texts in order. The
 * stub is stopped in finally.
 */
package com.qualalix.connect.travel;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertTrue;

/** Maps from the place's Explore tab: the place's maps, one header per map type, in type order. */
@RunWith(RobolectricTestRunner.class)
public class MapsTest {

	@Test
	public void MapsListsThePlacesMapsUnderTypeHeaders() throws Exception {
		StubServer server = StubServer.start(0);
		try {
			ConnectActivity activity = Travel.Open(server, "Maps");
			List<String> texts = AppHarness.Texts(activity);
			// indexOfSubList needs these texts side by side and in this order, so every header
			// must sit right before the maps under it, and Walking must follow Pools and spa.
			assertTrue(texts.toString(), Collections.indexOfSubList(texts,
					List.of("Bike", "Coastal bike path", "1", "Place", "Resort grounds", "1", "Pools and spa", "1", "Walking")) >= 0);
		} finally {
			server.stop();
		}
	}
}
