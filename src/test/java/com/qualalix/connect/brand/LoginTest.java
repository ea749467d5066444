package com.qualalix.connect.brand;

import com.qualalix.connect.AppHarness;
import com.qualalix.diamondresortsinternational.DriActivity;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.diamondresortsinternational.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Brand screen, My Profile opens the Account tab to sign in: the button stays off without a password, a wrong password gets the sign-in message, the seeded guest signs in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void SignInFromMyProfile() throws Exception {
		mServer = StubServer.start(0);
		DriActivity activity = Brand.Start(mServer);
		AppHarness.Tap(activity, mServer, "My Profile");
		// The Account tab is the one chosen (its sign-in screen while signed out).
		android.support.design.widget.BottomNavigationView bar = activity.findViewById(com.qualalix.connect.R.id.bottomNavigation);
		assertEquals("Account", String.valueOf(bar.getMenu().findItem(bar.getSelectedItemId()).getTitle()));
		AppHarness.Type(activity, "emailEditText", "guest@example.com");
		assertFalse(activity.findViewById(R.id.loginButton).isEnabled());

		Brand.SignIn(activity, mServer, "guest@example.com", "wrong-password");
		assertTrue(AppHarness.Alerts().toString(), AppHarness.Alerts().contains(activity.getString(R.string.incorrect_email_password)));
		assertFalse(GlobalData.IsSignedIn());
		for (android.app.Dialog dialog : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
			dialog.dismiss();
		}

		Brand.SignIn(activity, mServer, "guest@example.com", "guest123");
		assertTrue(GlobalData.IsSignedIn());
	}
}
