package com.qualalix.connect.travel;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertTrue;

/** Switching the weather's units from its menu: the shown temperatures change from °F to °C. */
@RunWith(RobolectricTestRunner.class)
public class WeatherUnitsTest {

	@Test
	public void SwitchToMetricShowsCelsius() throws Exception {
		StubServer server = StubServer.start(0);
		try {
			ConnectActivity activity = Travel.Open(server, "Weather");
			AppHarness.Tap(activity, server, "Switch To Metric");
			List<String> texts = AppHarness.Texts(activity);
			assertTrue(texts.toString(), texts.containsAll(List.of("30°C", "Feels Like 34°C", "33°", "24°", "Switch To Imperial")));
			assertTrue(texts.toString(), !texts.contains("86°F"));
		} finally {
			server.stop();
		}
	}
}
