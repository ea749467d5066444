package com.qualalix.connect.background;

import com.google.gson.JsonObject;
import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect_common.fcm.FcmApi;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static org.junit.Assert.assertEquals;

/**
 * The device's push registration (FcmApi.PutPersonalDevice): the start puts the device's FCM token and id (a device's
 * Settings.Secure.ANDROID_ID, which the start gives Robolectric's device), a sign-in puts it again for the signed-in guest.
 */
@RunWith(RobolectricTestRunner.class)
public class PushDeviceTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void StartAndSignInPutTheDevice() throws Exception {
		mServer = StubServer.start(0);
		AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);
		AppHarness.Settle(mServer, 20000); // the start\'s place list can come after a first quiet spell on a busy machine
		JsonObject device = mServer.document("/v1/Users/0/PersonalDevices").getAsJsonObject();
		assertEquals(AppHarness.kDeviceId, device.get("device_id").getAsString());
		assertEquals(FcmApi.GetToken(), device.get("identifier").getAsString());

		com.qualalix.connect_common.GlobalData.SignIn("guest@example.com", "guest123", null);
		AppHarness.Settle(mServer, 20000);
		assertEquals(AppHarness.kDeviceId, mServer.document("/v1/Users/1/PersonalDevices").getAsJsonObject().get("device_id").getAsString());
	}
}
