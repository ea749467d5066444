/*
 * Signs in, opens Account and Personal info, and checks the guest's seeded name and phone. It then
 * tries two saves: an empty first name, which must bring up the field_required string, and a new
 * first name, which must reach the stub's stored user.
 */
package com.qualalix.connect.brand;

import com.qualalix.connect.AppHarness;
import com.qualalix.diamondresortsinternational.DriActivity;
import com.qualalix.diamondresortsinternational.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Profile's Personal info shows the guest from the stub; an empty first name gets the code's message, a new one is put on the stub.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalInformationTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void PersonalInfoSaves() throws Exception {
		mServer = StubServer.start(0);
		DriActivity activity = Brand.SignedIn(mServer, "My Profile");
		AppHarness.TapTab(activity, mServer, "Account");
		AppHarness.Tap(activity, mServer, "Personal info");
		assertTrue(AppHarness.Texts(activity).toString(), AppHarness.Texts(activity).containsAll(List.of("Alex", "Morgan", "0400 000 101")));
		// Typing an empty string clears the field, so the next Save must be refused with the
		// required-field message.
		AppHarness.Type(activity, "firstNameEditText", "");
		AppHarness.Tap(activity, mServer, "Save");
		assertTrue(AppHarness.Texts(activity).toString(), AppHarness.Texts(activity).contains(activity.getString(R.string.field_required)));
		AppHarness.Type(activity, "firstNameEditText", "Alexandra");
		AppHarness.Tap(activity, mServer, "Save");
		// The stub's stored user document, not the screen, proves the new first name was sent.
		assertTrue(mServer.document("/v2/users/1").toString().contains("Alexandra"));
	}
}
