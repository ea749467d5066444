package com.qualalix.connect.tools;

import android.app.Dialog;
import android.widget.TextView;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;
import com.qualalix.connect_common.customviews.customsearchview.CustomSearchView;

import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** The internal-testing tools' hidden entry, as a tester reaches it: an email searched in the place list's search field. */
final class ToolsSteps {

	private ToolsSteps() {}

	/** Searches the email, which opens the credential dialog, types the password and taps OK; returns the dialog. */
	static Dialog SignInThroughCredentialDialog(ConnectActivity activity, StubServer server, String email, String password) {
		((CustomSearchView) activity.findViewById(R.id.placeSearchView)).setQuery(email, true);
		AppHarness.Settle(server, 5000);
		Dialog dialog = ShadowDialog.getLatestDialog();
		((TextView) dialog.findViewById(R.id.passwordEditText)).setText(password);
		AppHarness.Tap(dialog.getWindow().getDecorView(), "OK");
		AppHarness.Settle(server, 20000);
		return dialog;
	}
}
