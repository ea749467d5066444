package com.qualalix.connect.account;

import android.view.KeyEvent;
import android.view.View;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/**
 * Signed in, Palm Cove Resort's "More" list, "Folio" (the place button that opens the profile screen): My Profile shows
 * the guest as the stub holds them; a key typed shows "Save", which puts the profile to the stub, and the app says so.
 */
@RunWith(RobolectricTestRunner.class)
public class MyProfileTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		if (mServer != null) {
			mServer.stop();
		}
	}

	@Test
	public void MyProfileFromFolioPutsIt() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = Account.OpenMoreSignedIn(mServer);
		AppHarness.Tap(activity, mServer, "Folio");
		List<String> texts = AppHarness.Texts(activity);
		assertTrue(texts.toString(), texts.containsAll(List.of("Alex", "Morgan", "guest@example.com", "12 Sample Street")));

		Object seeded = mServer.document("/v2/Users/1");
		View field = activity.findViewById(R.id.lastNameEditText);
		field.requestFocus();
		field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SHIFT_LEFT));
		AppHarness.Tap(activity, mServer, "Save");
		Account.AssertAlert(activity.getString(R.string.profile_updated));
		assertNotSame(seeded, mServer.document("/v2/Users/1"));
	}
}
