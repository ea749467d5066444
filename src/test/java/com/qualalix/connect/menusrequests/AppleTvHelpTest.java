/*
 * Signs in, goes from Requests to the Apple TV code screen, follows its help link and opens the
 * troubleshooting topic, then checks that the FAQ page for that topic alone is shown. The test
 * starts its own stub server, and the @After method stops it.
 */
package com.qualalix.connect.menusrequests;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertTrue;

/** The Apple TV code screen's assistance link opens the help topics; a topic opens its FAQ page. */
@RunWith(RobolectricTestRunner.class)
public class AppleTvHelpTest {

	/**
	 * Assigned first thing in the test and stopped in StopServer after it.
	 */
	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void HelpTopicOpensItsFaq() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		// Settle lets the launch calls to the stub finish before signing in.
		AppHarness.Settle(mServer, 20000);
		Steps.SignIn(mServer);
		AppHarness.Tap(activity, mServer, "Palm Cove Resort");
		// The same path to the code screen as in AppleTvCodeTest: More, then Requests, then the
		// Apple TV code item.
		Steps.OpenFromMore(activity, mServer, "Requests");
		AppHarness.Tap(activity, mServer, activity.getString(R.string.apple_tv_code));

		AppHarness.Tap(activity, mServer, activity.getString(R.string.apple_tv_help));
		// Topics are tapped by their string resources, so the test follows the app's wording.
		AppHarness.Tap(activity, mServer, activity.getString(R.string.troubleshooting));

		List<String> texts = AppHarness.Texts(activity);
		// The troubleshooting title is present while the how-to-use topic is not, which shows the
		// FAQ page has replaced the topic list.
		assertTrue(texts.toString(), texts.contains(activity.getString(R.string.troubleshooting)) && !texts.contains(activity.getString(R.string.how_to_use)));
		// startsWith is used because the first paragraph's view may hold more text after the
		// resource's words.
		assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith(activity.getString(R.string.troubleshooting_text1))));
	}
}
