package com.qualalix.connect.background;

import android.content.Context;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.baseclasses.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/**
 * Sign-out deletes the signed-in guest's device record (FcmApi.DeletePersonalDevice). The FCM token is the one
 * firebase-iid holds in its own store, where FCM's registration leaves it (Robolectric has no Play services to issue one).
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
		new java.io.File(RuntimeEnvironment.getApplication().getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup").createNewFile();
		RuntimeEnvironment.getApplication().getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE).edit()
				.putString("|T|100000000000|*", "{\"token\":\"fcm-token-7\",\"appVersion\":\"1\",\"timestamp\":" + System.currentTimeMillis() + "}").commit();
		AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);
		GlobalData.SignIn("guest@example.com", "guest123", null);
		AppHarness.Settle(mServer, 20000);
		assertNotNull(mServer.document("/v1/Users/1/PersonalDevices"));

		Activity.SignOut();
		AppHarness.Settle(mServer, 20000);
		assertNull(mServer.document("/v1/Users/1/PersonalDevices"));
	}
}
