package com.qualalix.connect.account;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.internaltesting.InternalTestingAPILogUtility;
import com.qualalix.connect_common.internaltesting.InternalTestingLogData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Account tab while signed out: the sign-in screen. An empty password and a wrong password get the code's messages;
 * the seeded guest signs in (OAuth token call, then the user), the Account tab shows the account screen with the
 * profile actions, and its sign-out action signs out.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		if (mServer != null) {
			mServer.stop();
		}
	}

	@Test
	public void SignInWithMistakesThenSignOut() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Account.OpenAccountTab(mServer);

		Account.SignIn(activity, mServer, "guest@example.com", "");
		Account.AssertAlert(activity.getString(R.string.fillout_allfields));

		Account.SignIn(activity, mServer, "guest@example.com", "wrong-password");
		Account.AssertAlert(activity.getString(R.string.incorrect_email_password));
		assertFalse(GlobalData.IsSignedIn());

		Account.SignIn(activity, mServer, "guest@example.com", "guest123");
		assertTrue(GlobalData.IsSignedIn());
		assertEquals("Alex", GlobalData.sUserAccount.mFirstName);
		AppHarness.TapTab(activity, mServer, "Account");
		// The account screen: the guest's name and the profile actions, the last of which signs out.
		assertTrue(AppHarness.Texts(activity).toString(), AppHarness.Texts(activity).containsAll(
				java.util.List.of("Alex Morgan", activity.getString(R.string.myprofile), activity.getString(R.string.MyPassword))));
		AppHarness.Tap(activity, activity.getString(R.string.signout));
		AppHarness.Settle(mServer, 15000);
		assertFalse(GlobalData.IsSignedIn());
	}

	/** The sign-in's email and password go in the token call's body, not its URL; the API log stars the password out. */
	@Test
	@Config(instrumentedPackages = "sandbox.of.its.own")
	public void SignInKeepsTheCredentialsOutOfTheUrl() throws Exception {
		mServer = StubServer.start(0);
		// As the internal-testing settings file sets it: the API log keeps every call.
		System.setProperty("LogApi", "true");
		Account.SignedInGuest(mServer);
		assertTrue(GlobalData.IsSignedIn());
		System.clearProperty("LogApi");
		String signIn = null;
		for (InternalTestingLogData call : InternalTestingAPILogUtility.GetLog()) {
			String url = call.mMessage.substring(0, call.mMessage.indexOf('\n'));
			if (url.contains("grant_type=password")) {
				signIn = call.mMessage;
				assertFalse(url, url.contains("username=") || url.contains("password="));
			}
		}
		assertTrue(String.valueOf(signIn), signIn != null && !signIn.contains("guest123"));
	}
}
