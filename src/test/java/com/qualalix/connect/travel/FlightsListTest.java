package com.qualalix.connect.travel;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Flights from the place's Explore tab: the hotel airport's seeded departures and arrivals. */
@RunWith(RobolectricTestRunner.class)
public class FlightsListTest {

	@Test
	public void FlightsShowTheHotelAirportsDeparturesAndArrivals() throws Exception {
		StubServer server = StubServer.start(0);
		try {
			ConnectActivity activity = Travel.Open(server, "Flights");
			List<String> texts = AppHarness.Texts(activity);
			assertTrue(texts.toString(), texts.containsAll(List.of("Cairns Airport", "Departures", "Arrivals", "QF 709", "Qantas", "JQ 950", "Jetstar")));
		} finally {
			server.stop();
		}
	}

	@Test
	// A sandbox of its own, as a JVM of its own would give: the app keeps its state in static fields.
	@Config(instrumentedPackages = "sandbox.of.its.own")
	public void SearchFindsAFlightByItsNumberAsShown() throws Exception {
		StubServer server = StubServer.start(0);
		try {
			ConnectActivity activity = Travel.Open(server, "Flights");
			AppHarness.Type(activity, "flightsSearchView", "QF 709");
			AppHarness.Settle(server, 20000);
			List<String> texts = AppHarness.Texts(activity);
			// Its row (the field itself reads "QF 709" too), and no other flight's.
			assertTrue(texts.toString(), texts.contains("Qantas"));
			assertFalse(texts.toString(), texts.contains("JQ 950"));
		} finally {
			server.stop();
		}
	}
}
