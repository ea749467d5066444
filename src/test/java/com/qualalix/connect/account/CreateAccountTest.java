package com.qualalix.connect.account;

import android.text.InputType;
import android.widget.TextView;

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
 * Sign-in screen, "Create account": an empty form gets the code's message; the filled form lands in the stub's
 * accounts, and the new account then signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateAccountTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		if (mServer != null) {
			mServer.stop();
		}
	}

	@Test
	public void CreateAccountThenSignIn() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Account.OpenAccountTab(mServer);
		AppHarness.TapId(activity, mServer, "createAccountButton");

		AppHarness.TapId(activity, mServer, "createAccountButton");
		Account.AssertAlert(activity.getString(R.string.fillout_allfields));

		TypeNewAccount(activity);
		AppHarness.TapId(activity, mServer, "createAccountButton");
		Account.AssertAlert(activity.getString(R.string.account_created));
		assertTrue(mServer.document("/v1/Users/Account").toString(), mServer.document("/v1/Users/Account").toString().contains("\"email\":\"jo@example.com\""));

		Account.SignIn(activity, mServer, "jo@example.com", "river42");
		assertTrue(GlobalData.IsSignedIn());
	}

	/**
	 * Show password shows both passwords as text; the new account's password goes in the call's body, not its URL,
	 * and the API log stars it out.
	 */
	@Test
	@Config(instrumentedPackages = "sandbox.of.its.own")
	public void ShowPasswordThenCreateAccountKeepsThePasswordOutOfTheUrl() throws Exception {
		mServer = StubServer.start(0);
		// As the internal-testing settings file sets it: the API log keeps every call.
		System.setProperty("LogApi", "true");
		ConnectActivity activity = Account.OpenAccountTab(mServer);
		AppHarness.TapId(activity, mServer, "createAccountButton");
		TypeNewAccount(activity);
		AppHarness.TapId(activity, mServer, "showPasswordCheckbox");
		for (int id : new int[] { R.id.passwordEditText, R.id.confirmPasswordEditText }) {
			TextView field = activity.findViewById(id);
			assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, field.getInputType());
		}
		AppHarness.TapId(activity, mServer, "createAccountButton");
		Account.AssertAlert(activity.getString(R.string.account_created));
		System.clearProperty("LogApi");
		String created = null;
		for (InternalTestingLogData call : InternalTestingAPILogUtility.GetLog()) {
			if (call.mPath.equals("/v1/Users/Account")) {
				created = call.mMessage;
				String url = call.mMessage.substring(0, call.mMessage.indexOf('\n'));
				assertFalse(url, url.contains("password="));
			}
		}
		assertTrue(String.valueOf(created), created != null && !created.contains("river42"));
	}

	/** Fills the create-account form for Jo Rivers, jo@example.com / river42. */
	private static void TypeNewAccount(ConnectActivity activity) {
		AppHarness.Type(activity, "firstNameEditText", "Jo");
		AppHarness.Type(activity, "lastNameEditText", "Rivers");
		AppHarness.Type(activity, "emailEditText", "jo@example.com");
		AppHarness.Type(activity, "passwordEditText", "river42");
		AppHarness.Type(activity, "confirmPasswordEditText", "river42");
	}
}
