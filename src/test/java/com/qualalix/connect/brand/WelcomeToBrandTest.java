/*
 * Launches the brand activity directly rather than through Brand.Start, so the welcome pages are
 * still showing. The test checks the welcome text, taps Skip, and checks for the three brand
 * buttons and for the welcome text being gone.
 */
package com.qualalix.connect.brand;

import com.qualalix.connect.AppHarness;
import com.qualalix.diamondresortsinternational.DriActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertTrue;

/**
 * The brand app's start: the welcome pages from the app config, then Skip opens the brand screen with the
 * app navigation's "brand" buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeToBrandTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void WelcomeThenBrand() throws Exception {
		mServer = StubServer.start(0);
		DriActivity activity = AppHarness.Launch(DriActivity.class, mServer.baseUrl());
		// The limit here is 20000, the same as Brand.Start uses, because the first screen waits on
		// the app config from the stub.
		AppHarness.Settle(mServer, 20000);
		List<String> texts = AppHarness.Texts(activity);
		assertTrue(texts.toString(), texts.contains("Welcome to Resort Guide"));

		AppHarness.Tap(activity, mServer, "Skip");
		texts = AppHarness.Texts(activity);
		assertTrue(texts.toString(), texts.containsAll(List.of("Find a Resort", "My Vacations", "My Profile")));
		// Checking for the welcome text's absence proves that Skip left the welcome pages, not
		// merely that the buttons appeared.
		assertTrue(texts.toString(), !texts.contains("Welcome to Resort Guide"));
	}
}
