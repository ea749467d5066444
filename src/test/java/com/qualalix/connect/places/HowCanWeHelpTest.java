package com.qualalix.connect.places;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertTrue;

/**
 * The plain place home (Coral Bay Lodge's theme asks for neither stack nor grid) shows the help button, which opens
 * how-can-we-help with the place's help items.
 */
@RunWith(RobolectricTestRunner.class)
public class HowCanWeHelpTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void HelpButtonListsTheHelpItems() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);
		AppHarness.Tap(activity, mServer, "Coral Bay Lodge");

		AppHarness.TapId(activity, mServer, "mainFab");

		assertTrue(activity.getSupportFragmentManager().findFragmentById(activity.GetMainFragmentContainerId()) instanceof HowCanWeHelpFragment);
		List<String> texts = AppHarness.Texts(activity);
		assertTrue(texts.toString(), texts.containsAll(List.of("Requests", "Call the front desk")));
	}
}
