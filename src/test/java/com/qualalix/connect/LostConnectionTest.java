/*
 * Points the connect activity at a local port with nothing listening, lets its startup calls fail,
 * and checks that the latest dialog's message begins with the config-loading error text.
 */
package com.qualalix.connect;

import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The start with its server down: the config call fails and the app says so.
 */
@RunWith(RobolectricTestRunner.class)
public class LostConnectionTest {

	@Test
	public void ServerDownShowsTheConfigError() throws Exception {
		int closedPort;
		// Port 0 lets the system pick a free port, and closing the socket leaves it unbound, so
		// the app's connections are refused.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, "http://127.0.0.1:" + closedPort);
		AppHarness.Settle(null, 20000);

		Dialog dialog = ShadowDialog.getLatestDialog();
		assertNotNull("an alert is shown", dialog);
		TextView message = dialog.findViewById(android.R.id.message);
		// A prefix match, as the shown message may carry more after this string.
		assertTrue(message.getText().toString(), message.getText().toString().startsWith(
				activity.getString(R.string.ThereWasAnErrorWhileLoadingApplicationConfig1)));
	}
}
