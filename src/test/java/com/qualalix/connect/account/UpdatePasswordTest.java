/*
 * Signs the seeded guest in through Account.SignedInGuest, opens My Password from the Account tab
 * and fills the three fields by their view id names. A first Save with a mismatched confirmation
 * must be refused with an alert. A second Save, with the confirmation retyped, must succeed and
 * reach the stub.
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
 * Account tab, signed in, "My Password": a confirmation that differs gets the code's message; the new password is
 * posted to the stub, whose account of the user takes it.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdatePasswordTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		if (mServer != null) {
			mServer.stop();
		}
	}

	@Test
	public void UpdatePasswordPostsIt() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Account.SignedInGuest(mServer);
		AppHarness.TapTab(activity, mServer, "Account");
		AppHarness.Tap(activity, activity.getString(R.string.MyPassword));
		AppHarness.Settle(mServer, 15000);

		AppHarness.Type(activity, "currentPasswordEditText", "guest123");
		AppHarness.Type(activity, "newPasswordEditText", "sunrise9");
		AppHarness.Type(activity, "confirmationEditText", "sunrise8");
		AppHarness.Tap(activity, mServer, "Save");
		Account.AssertAlert(activity.getString(R.string.PasswordsDoNotMatch));

		// Only the confirmation is retyped, since the test counts on the current and new fields
		// keeping their text after the refused Save.
		AppHarness.Type(activity, "confirmationEditText", "sunrise9");
		AppHarness.Tap(activity, mServer, "Save");
		Account.AssertAlert(activity.getString(R.string.ToastYourPasswordHasBeenUpdated));
		// The stub's account document is read as JSON text and must carry the new password.
		assertTrue(mServer.document("/v1/Users/Account").toString(), mServer.document("/v1/Users/Account").toString().contains("\"password\":\"sunrise9\""));
	}
}
