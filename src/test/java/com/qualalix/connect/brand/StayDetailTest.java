/*
 * Signs in, opens My Stays and the first Reservation details, and checks that the stay detail
 * shows the stub's stay.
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

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A vacation card's Reservation details opens the stay from the stub: confirmation, dates, room, balance and total.
 */
@RunWith(RobolectricTestRunner.class)
public class StayDetailTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void ReservationDetailsShowTheStay() throws Exception {
		mServer = StubServer.start(0);
		DriActivity activity = Brand.SignedIn(mServer, "My Profile");
		AppHarness.TapTab(activity, mServer, "My Stays");
		AppHarness.Tap(activity, mServer, "Reservation details");
		List<String> texts = AppHarness.Texts(activity);
		// "184.50 AUD" is the balance and "2284.50 AUD" the total; "Check out" is the entry that
		// CheckoutBalanceTest and CheckOutTest tap next.
		assertTrue(texts.toString(), texts.containsAll(List.of("Reservation Detail", "PCR-48213", "December 14 2026", "December 21 2026", "Ocean View Suite", "184.50 AUD", "2284.50 AUD", "Check out")));
	}
}
