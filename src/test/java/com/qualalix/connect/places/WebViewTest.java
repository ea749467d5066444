/*
 * Chooses Palm Cove Resort, opens the More tab and taps its Website entry, then checks that the
 * main container holds the web view fragment and which address the web view last loaded.
 */
package com.qualalix.connect.places;

import android.webkit.WebView;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;
import com.qualalix.connect_common.WebViewFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A navigation item of type Url (the place's "Website" in More) opens the web view screen on the item's address.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void WebsiteEntryOpensTheWebView() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);
		AppHarness.Tap(activity, mServer, "Palm Cove Resort");
		AppHarness.TapTab(activity, mServer, "More");

		AppHarness.Tap(activity, mServer, "Website");

		// The fragment in the main container shows that the tap replaced the More list with the
		// web view screen.
		assertTrue(activity.getSupportFragmentManager().findFragmentById(activity.GetMainFragmentContainerId()) instanceof WebViewFragment);
		WebView webView = activity.findViewById(R.id.webView);
		// Robolectric's shadow records the last address passed to the WebView, so the item's
		// address is checked without any page being fetched.
		assertEquals("https://palmcoveresort.example.com", shadowOf(webView).getLastLoadedUrl());
	}
}
