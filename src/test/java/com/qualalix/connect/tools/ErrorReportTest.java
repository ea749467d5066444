package com.qualalix.connect.tools;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import server.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The error utility with "show errors" on: a failed call (a sign-in with a wrong password) is shown to the tester
 * with its code and the call, the password starred out, and "Send to a dev" shares it; the user still gets the
 * app's own message.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorReportTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void FailedCallIsShownMaskedAndSharedToADev() throws Exception {
		mServer = StubServer.start(0);
		// As the internal-testing settings file sets it.
		System.setProperty("ShowErrors", "true");
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);

		ToolsSteps.SignInThroughCredentialDialog(activity, mServer, "tester@vendor.example", "wrongpass1");

		List<String> alerts = AppHarness.Alerts();
		assertTrue(alerts.toString(), alerts.contains(activity.getString(R.string.incorrect_email_password)));
		AlertDialog error = null;
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog instanceof AlertDialog && shadowOf((AlertDialog) dialog).getTitle().toString().startsWith("400 - ")) {
				error = (AlertDialog) dialog;
			}
		}
		assertNotNull(alerts.toString(), error);
		String message = shadowOf(error).getMessage().toString();
		assertTrue(message, message.contains("/oauth/token") && !message.contains("wrongpass1"));

		AppHarness.Tap(error.getWindow().getDecorView(), "Send to a dev");
		AppHarness.Settle(mServer, 2000);
		Intent chooser;
		do {
			// Past the start's permission requests.
			chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		} while (!Intent.ACTION_CHOOSER.equals(chooser.getAction()));
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("/oauth/token"));
	}
}
