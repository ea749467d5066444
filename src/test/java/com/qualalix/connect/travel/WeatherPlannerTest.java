/*
 * Opens Weather's Planner tab and builds the expected texts from the current date and from the
 * stub's own stored climate document, rather than fixed values. The stub is stopped in finally.
 */
package com.qualalix.connect.travel;

import com.google.gson.JsonObject;
import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.List;
import java.util.Locale;

import server.StubServer;

import static org.junit.Assert.assertTrue;

/** The weather planner tab: this month's climate for the place, as the stub holds it. */
@RunWith(RobolectricTestRunner.class)
public class WeatherPlannerTest {

	@Test
	public void PlannerShowsThisMonthsClimate() throws Exception {
		StubServer server = StubServer.start(0);
		try {
			ConnectActivity activity = Travel.Open(server, "Weather");
			AppHarness.Tap(activity, server, "Planner");
			int month = LocalDate.now().getMonthValue();
			// The month number and the place key pick the stub's document, so the test holds in
			// whatever month it runs.
			JsonObject rain = server.document("/v1/weather/Historical/" + month + "?key=palm-cove-qld-au").getAsJsonObject()
					.getAsJsonObject("month").getAsJsonObject("precipitation");
			List<String> texts = AppHarness.Texts(activity);
			// The month name is the full US-English one, for example March, and the average is
			// formatted to two decimals, so 4.5 must appear as "4.50 in".
			assertTrue(texts.toString(), texts.containsAll(List.of("Weather History", LocalDate.now().getMonth().getDisplayName(TextStyle.FULL, Locale.US),
					String.format(Locale.US, "%.2f in", rain.get("imperial_average").getAsFloat()))));
		} finally {
			server.stop();
		}
	}
}
