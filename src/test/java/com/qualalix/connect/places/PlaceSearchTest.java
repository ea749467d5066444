package com.qualalix.connect.places;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;
import com.qualalix.connect_common.customviews.customsearchview.CustomSearchView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertTrue;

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
}
