package com.qualalix.connect.menusrequests;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Signed in at a place with Apple TV: the request list's Apple TV code item opens the code screen; a short code gets
 * the code's message, a six-character code is registered on the stub.
 */
@RunWith(RobolectricTestRunner.class)
public class AppleTvCodeTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void CodeIsRegistered() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);
		Steps.SignIn(mServer);
		AppHarness.Tap(activity, mServer, "Palm Cove Resort");
		Steps.OpenFromMore(activity, mServer, "Requests");
		AppHarness.Tap(activity, mServer, activity.getString(R.string.apple_tv_code));

		AppHarness.Type(activity, "codeEditText", "AB12");
		AppHarness.Tap(activity, mServer, "Save");
		assertTrue(AppHarness.Alerts().toString(), AppHarness.Alerts().contains(activity.getString(R.string.please_check_your_code_and_try_again)));

		AppHarness.Type(activity, "codeEditText", "AB12CD");
		AppHarness.Tap(activity, mServer, "Save");
		assertTrue(AppHarness.Alerts().toString(), AppHarness.Alerts().contains(activity.getString(R.string.your_requests_are_now_associated_with_the_apple_tv)));
		assertEquals("AB12CD", mServer.document("/v1/Users/1/MdmDevice/Register").getAsJsonArray().get(0).getAsJsonObject().get("accessCode").getAsString());
	}
}
