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

/** Switching the weather's units from its menu: the shown temperatures change from °F to °C. */
@RunWith(RobolectricTestRunner.class)
// The screen ./run draws, tall enough for the forecast under the current readings.
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WeatherUnitsTest {

	@Test
	public void SwitchToMetricShowsCelsius() throws Exception {
		StubServer server = StubServer.start(0);
		try {
			ConnectActivity activity = Travel.Open(server, "Weather");
			AppHarness.TapId(activity, server, "mainFab");
			AppHarness.Tap(activity, server, "Switch To Metric");
			AppHarness.TapId(activity, server, "mainFab");
			List<String> texts = AppHarness.Texts(activity);
			assertTrue(texts.toString(), texts.containsAll(List.of("30°C", "Feels Like 34°C", "33°", "24°", "Switch To Imperial")));
			assertTrue(texts.toString(), !texts.contains("86°F"));
		} finally {
			server.stop();
		}
	}
}
