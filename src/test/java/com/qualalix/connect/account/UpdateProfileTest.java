package com.qualalix.connect.account;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

import static org.junit.Assert.assertTrue;

/**
 * Account tab, signed in, "My Profile": the form shows the guest's name; a changed name is put to the stub, whose profile
 * of the guest takes it, and the app says the profile is updated.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateProfileTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		if (mServer != null) {
			mServer.stop();
		}
	}

	@Test
	public void UpdateProfilePutsIt() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Account.SignedInGuest(mServer);
		AppHarness.TapTab(activity, mServer, "Account");
		AppHarness.Tap(activity, activity.getString(R.string.myprofile));
		AppHarness.Settle(mServer, 15000);
		assertTrue(AppHarness.Texts(activity).toString(), AppHarness.Texts(activity).containsAll(java.util.List.of("Alex", "Morgan")));

		AppHarness.Type(activity, "firstNameEditText", "Alexandra");
		AppHarness.Tap(activity, mServer, "Save");
		Account.AssertAlert(activity.getString(R.string.ToastYourProfileHasBeenUpdated));
		assertTrue(mServer.document("/v2/Users/1").toString(), mServer.document("/v2/Users/1").toString().contains("\"first_name\":\"Alexandra\""));
	}
}
