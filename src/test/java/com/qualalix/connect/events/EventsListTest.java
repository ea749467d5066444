package com.qualalix.connect.events;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.utilities.SharedPreferencesUtility;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Explore → Events: the seeded events of several days, by group, on the Upcoming tab; none when the reply has no list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EventsListTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void EventsTabShowsSeededEvents() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Reach.Explore(mServer, "Events");
		AppHarness.Tap(activity, mServer, "Upcoming");

		List<String> texts = AppHarness.Texts(activity);
		assertTrue(texts.toString(), texts.containsAll(List.of("Dining", "Activities", "Sunset Dinner", "Reef Snorkel Tour", "Seafood Buffet",
				"March 04, 2030@6:30 PM - 9:00 PM")));
	}

	@Test
	// A sandbox of its own, as a JVM of its own would give: the app keeps its state in static fields.
	@Config(instrumentedPackages = "sandbox.of.its.own")
	public void SignedOutUsersAcceptedCodeIsKept() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Reach.Explore(mServer, "Events");
		AppHarness.Type(activity, "eventCodeSearchView", "VIP2030");
		AppHarness.Settle(mServer, 20000);

		assertTrue(AppHarness.Alerts().toString(), AppHarness.Alerts().contains("The event code has been accepted."));
		// Kept for the later event requests of a signed-out user.
		assertEquals(List.of("VIP2030"), SharedPreferencesUtility.GetStringArray(SharedPreferencesUtility.Preferences.kAccessCodes, null));
	}

	@Test
	// A sandbox of its own again, apart from the case above's.
	@Config(instrumentedPackages = "another.sandbox.of.its.own")
	public void FilterTappedBeforeTheEventsComeOpensNothing() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		Reach.Await(activity, mServer, "Palm Cove Resort");
		AppHarness.Tap(activity, mServer, "Palm Cove Resort");
		AppHarness.TapTab(activity, "Explore");
		Reach.Await(activity, mServer, "Events");
		// The user taps Events, then Filter at once, before the events have come.
		AppHarness.Tap(activity, "Events");
		activity.getSupportFragmentManager().executePendingTransactions();
		AppHarness.Tap(activity, "Filter");
		AppHarness.Settle(mServer, 20000);

		assertTrue(AppHarness.Texts(activity).toString(), AppHarness.Texts(activity).contains("Sunset Dinner"));
	}

	@Test
	// A third sandbox of its own.
	@Config(instrumentedPackages = "a.third.sandbox.of.its.own")
	public void AReplyWithoutAnEventsListShowsNoEvents() throws Exception {
		mServer = StubServer.start(0);
		AppHarness.Change(mServer, "PUT", "/v2/places/1/events", "{\"events\": null}");
		ConnectActivity activity = Reach.Explore(mServer, "Events");
		AppHarness.Tap(activity, mServer, "Upcoming");

		assertFalse(AppHarness.Texts(activity).toString(), AppHarness.Texts(activity).contains("Sunset Dinner"));
	}
}
