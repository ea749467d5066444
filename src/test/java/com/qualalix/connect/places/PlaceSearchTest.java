package com.qualalix.connect.places;

import android.Manifest;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;
import com.qualalix.connect_common.customviews.customsearchview.CustomSearchView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The place list's search: a submitted query lists only the places the server finds for it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaceSearchTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void SearchTellsTheTwoPalmCovesApart() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);

		((CustomSearchView) activity.findViewById(R.id.placeSearchView)).setQuery("Palm Cove Villas", true);
		AppHarness.Settle(mServer, 20000);

		List<String> texts = AppHarness.Texts(activity);
		assertTrue(texts.toString(), texts.contains("Palm Cove Villas"));
		assertTrue(texts.toString(), !texts.contains("Palm Cove Resort") && !texts.contains("Coral Bay Lodge"));
	}

	// A sandbox of its own, as a JVM of its own would give: the app keeps its state in static fields.
	@Config(instrumentedPackages = "sandbox.of.its.own")
	@Test
	public void WithoutAKnownLocationTheFirstFixListsThePlacesNearIt() throws Exception {
		mServer = StubServer.start(0);
		// The app may use the device's location, which has no fix yet.
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);

		// The first fix: beside the two Palm Cove places, far from Coral Bay Lodge.
		AppHarness.PutDeviceAt(-16.745, 145.669);
		AppHarness.Settle(mServer, 20000);

		List<String> texts = AppHarness.Texts(activity);
		assertTrue(texts.toString(), texts.containsAll(List.of("Palm Cove Resort", "Palm Cove Villas")) && !texts.contains("Coral Bay Lodge"));
	}
}
