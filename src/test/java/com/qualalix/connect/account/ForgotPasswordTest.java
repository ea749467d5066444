/*
 * Drives the forgot-password flow against a StubServer the test starts and teardown stops. A Save
 * with the email field left empty must raise the validation alert. A Save after typing an address
 * must raise the inbox alert, and the stub's document at the forgot-password path must then hold
 * that address.
 */
package com.qualalix.connect.account;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;
import com.qualalix.connect_common.GlobalData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static org.junit.Assert.assertTrue;

/**
 * Sign-in screen, "Forgot password": a mistyped email gets the code's message; a valid one is posted to the stub and
 * the app says to watch the inbox.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		// The null check lets teardown run even when StubServer.start threw before the field was
		// set.
		if (mServer != null) {
			mServer.stop();
		}
	}

	@Test
	public void ForgotPasswordSendsTheEmail() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Account.OpenAccountTab(mServer);
		AppHarness.Tap(activity, activity.getString(R.string.forgot_password));
		// This Tap overload takes no server, so Settle runs on its own to let the new screen open
		// and its calls finish before the next tap.
		AppHarness.Settle(mServer, 15000);

		AppHarness.Tap(activity, mServer, "Save");
		Account.AssertAlert(activity.getString(R.string.PleaseEnterAValidEmailAddress));

		AppHarness.Type(activity, "emailEditText", "guest@example.com");
		AppHarness.Tap(activity, mServer, "Save");
		Account.AssertAlert(activity.getString(R.string.WatchYourInboxForInstructionsOnResettingYourPassword1));
		assertTrue(String.valueOf(mServer.document("/v2/Users/Password/Forgot/1000")), mServer.document("/v2/Users/Password/Forgot/1000").toString().contains("guest@example.com"));
	}
}
