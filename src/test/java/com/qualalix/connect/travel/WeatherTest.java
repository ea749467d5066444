package com.qualalix.connect.travel;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertTrue;

/** Weather from the place's Explore tab: the place's current weather and its forecast days, as the stub holds them. */
@RunWith(RobolectricTestRunner.class)
// The screen ./run draws, tall enough for the forecast under the current readings.
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WeatherTest {

	@Test
	public void WeatherShowsCurrentConditionsAndForecast() throws Exception {
		StubServer server = StubServer.start(0);
		try {
			ConnectActivity activity = Travel.Open(server, "Weather");
			List<String> texts = AppHarness.Texts(activity);
			// 30 °C now, feels like 34 °C, in the locale's imperial units; Thursday 33/24 °C, 20 % rain.
			assertTrue(texts.toString(), texts.containsAll(List.of("Current", "Planner", "86°F", "Feels Like 93°F", "Humidity 68%",
					"Thu", "91°", "75°", "20%", "Fri", "40%")));
		} finally {
			server.stop();
		}
	}

	@Test
	// A sandbox of its own, as a JVM of its own would give: the app keeps its state in static fields.
	@Config(instrumentedPackages = "sandbox.of.its.own")
	public void PressureKeepsItsHundredths() throws Exception {
		StubServer server = StubServer.start(0);
		try {
			ConnectActivity activity = Travel.Open(server, "Weather");
			// The stub's 29.88 inches of mercury.
			List<String> texts = AppHarness.Texts(activity);
			assertTrue(texts.toString(), texts.contains("Pressure 29.88\""));
		} finally {
			server.stop();
		}
	}
}
