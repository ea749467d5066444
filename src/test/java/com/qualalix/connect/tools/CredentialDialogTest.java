package com.qualalix.connect.tools;

import android.app.Dialog;
import android.widget.TextView;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;
import com.qualalix.connect_common.GlobalData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The hidden credential dialog: a vendor email searched in the place list opens it with the email filled in, and
 * its OK signs that user in against the stub (the account tab shows the seeded user).
 */
@RunWith(RobolectricTestRunner.class)
public class CredentialDialogTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void VendorEmailSearchOpensTheDialogThatSignsIn() throws Exception {
		mServer = StubServer.start(0);
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);

		Dialog dialog = ToolsSteps.SignInThroughCredentialDialog(activity, mServer, "tester@vendor.example", "tester123");

		assertEquals("tester@vendor.example", ((TextView) dialog.findViewById(R.id.emailEditText)).getText().toString());
		assertTrue(GlobalData.IsSignedIn());
		AppHarness.TapTab(activity, mServer, "Account");
		List<String> texts = AppHarness.Texts(activity);
		assertTrue(texts.toString(), texts.contains("Tess Tester"));
	}
}
