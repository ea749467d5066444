/*
 * Launches the app against the stub and signs the seeded guest in directly through GlobalData, so
 * the device record is put under user 1. It then signs out through the base Activity's static
 * SignOut and checks that the stub no longer holds that record.
 */
package com.qualalix.connect.background;


import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.baseclasses.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * Sign-out deletes the signed-in guest's device record (FcmApi.DeletePersonalDevice), addressed by the device's FCM
 * token.
 */
@RunWith(RobolectricTestRunner.class)
public class PushSignOutTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void SignOutDeletesTheDevice() throws Exception {
		mServer = StubServer.start(0);
		AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);
		GlobalData.SignIn("guest@example.com", "guest123", null);
		AppHarness.Settle(mServer, 20000);
		// This precondition shows the record existed, so the later null check proves a deletion
		// rather than a put that never happened.
		assertNotNull(mServer.document("/v1/Users/1/PersonalDevices"));

		Activity.SignOut();
		AppHarness.Settle(mServer, 20000);
		assertNull(mServer.document("/v1/Users/1/PersonalDevices"));
	}
}
