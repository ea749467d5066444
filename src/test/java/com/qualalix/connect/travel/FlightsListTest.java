package com.qualalix.connect.travel;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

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
}
