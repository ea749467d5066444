package com.qualalix.connect.menusrequests;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertTrue;

/** Signed in, one of My Requests: its status, group and the latest of its actions (the staff's message, dated) from the stub. */
@RunWith(RobolectricTestRunner.class)
public class RequestActionsTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void RequestShowsItsActions() throws Exception {
		ConnectActivity activity = OpenTheRequest();

		List<String> texts = AppHarness.Texts(activity);
		assertTrue(texts.toString(), texts.containsAll(List.of("Being Processed", "Housekeeping", "On the way, about 10 minutes.")));
		// Created 2025-12-17 06:00 UTC: its day with the year, not "Today" on that day a year on.
		assertTrue(texts.toString(), texts.contains("17 Dec, 2025 at 6:00 AM"));
	}

	@Test
	// A sandbox of its own, as a JVM of its own would give: the app keeps its state in static fields.
	@Config(instrumentedPackages = "sandbox.of.its.own")
	public void LastMessageShowsItsSender() throws Exception {
		ConnectActivity activity = OpenTheRequest();

		// The last action, the staff's answer after the guest's message, names its sender.
		List<String> texts = AppHarness.Texts(activity);
		assertTrue(texts.toString(), texts.contains("Jordan Lee"));
	}

	/** Signed in, the guest's "Extra Towels" request opened from My Requests. */
	private ConnectActivity OpenTheRequest() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);
		Steps.SignIn(mServer);
		AppHarness.Tap(activity, mServer, "Palm Cove Resort");
		Steps.OpenFromMore(activity, mServer, "My Requests");
		AppHarness.Tap(activity, mServer, "Extra Towels");
		return activity;
	}
}
