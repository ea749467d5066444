package com.qualalix.connect.tools;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect_common.internaltesting.InternalTestingAPILogUtility;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;

import server.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The internal-testing notification (on once a tester signs in, when the settings turn it on): its "Log API" action
 * turns the API log on and stores the settings for the next start; its "Show log" action opens the API log dialog,
 * which lists the calls made since.
 */
@RunWith(RobolectricTestRunner.class)
public class LogDialogTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void NotificationTurnsTheLogOnAndShowsTheCallsMade() throws Exception {
		mServer = StubServer.start(0);
		// As the internal-testing settings file sets it.
		System.setProperty("InternalTestNotificationActive", "true");
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);
		ToolsSteps.SignInThroughCredentialDialog(activity, mServer, "tester@vendor.example", "tester123");

		Action("Log API: off").send();
		AppHarness.Settle(mServer, 5000);
		String settings = new String(Files.readAllBytes(Paths.get(activity.getFilesDir().getPath(), "internalTestingSettings")));
		assertTrue(settings, settings.contains("LogApi:=true;") && settings.contains("APIPath:=" + mServer.baseUrl() + ";"));

		AppHarness.Tap(activity, mServer, "Palm Cove Resort");
		Action("Show log").send();
		AppHarness.Settle(mServer, 5000);

		Dialog log = ShadowDialog.getLatestDialog();
		// The first call logged is one the place's screen made, and the dialog lists it with its code.
		String firstPath = InternalTestingAPILogUtility.GetLog().get(0).mPath;
		assertTrue(firstPath, firstPath.startsWith("/v1/Place"));
		assertNotNull(AppHarness.Find(log.getWindow().getDecorView(), firstPath));
		assertNotNull(AppHarness.Find(log.getWindow().getDecorView(), "200"));
	}

	/** The notification's action with the given title. */
	private static android.app.PendingIntent Action(String title) {
		NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(manager).getNotification(0);
		assertNotNull("the internal-testing notification is shown", notification);
		for (Notification.Action action : notification.actions) {
			if (title.contentEquals(action.title)) {
				return action.actionIntent;
			}
		}
		throw new AssertionError("no action " + title);
	}
}
