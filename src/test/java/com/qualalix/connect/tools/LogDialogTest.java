package com.qualalix.connect.tools;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;
import com.qualalix.connect_common.internaltesting.InternalTestingAPILogUtility;
import com.qualalix.connect_common.internaltesting.InternalTestingLogData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Paths;

import server.StubServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The internal-testing notification (on once a tester signs in, when the settings turn it on): its "Log API" action
 * turns the API log on and stores the settings for the next start; its "Show log" action opens the API log dialog,
 * which lists the calls made since, a call that failed unexpectedly in red and the others plain, also as the list
 * scrolls.
 */
@RunWith(RobolectricTestRunner.class)
public class LogDialogTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
		// The log's setting is the JVM's: the next case starts with the log off.
		System.clearProperty("LogApi");
	}

	@Test
	public void NotificationTurnsTheLogOnAndShowsTheCallsMade() throws Exception {
		ConnectActivity activity = TurnTheLogOnAsTester();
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

	@Test
	// A sandbox of its own, as a JVM of its own would give: the app keeps its state in static fields.
	@Config(instrumentedPackages = "sandbox.of.its.own")
	public void ScrolledLogShowsNoSuccessfulCallRed() throws Exception {
		ConnectActivity activity = TurnTheLogOnAsTester();
		// The place's screen asks for the tester's stays, which the stub does not have: a 404 among the calls.
		AppHarness.Tap(activity, mServer, "Palm Cove Resort");
		boolean failed = false;
		for (InternalTestingLogData entry : InternalTestingAPILogUtility.GetLog()) {
			failed |= entry.mUnexpectedError;
		}
		assertTrue("a call failed unexpectedly", failed);
		Action("Show log").send();
		AppHarness.Settle(mServer, 5000);

		// Scrolled to its end, the list binds the rows that scroll off to the calls that scroll on.
		RecyclerView list = AppHarness.FindType(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
		int red = activity.getResources().getColor(R.color.errorRed);
		assertTrue("the list must scroll", list.canScrollVertically(1));
		while (list.canScrollVertically(1)) {
			list.scrollBy(0, list.getHeight() / 2);
			AppHarness.Settle(mServer, 2000);
			for (int i = 0; i < list.getChildCount(); i++) {
				View row = list.getChildAt(i);
				String code = ((TextView) row.findViewById(R.id.codeTextView)).getText().toString();
				assertFalse("row " + list.getChildAdapterPosition(row) + " (" + code + ") is red",
						"200".equals(code) && row.getBackground() instanceof ColorDrawable && ((ColorDrawable) row.getBackground()).getColor() == red);
			}
		}
	}

	/** Launches the app with the internal-testing notification on, signs the tester in and turns the log on. */
	private ConnectActivity TurnTheLogOnAsTester() throws Exception {
		mServer = StubServer.start(0);
		// As the internal-testing settings file sets it.
		System.setProperty("InternalTestNotificationActive", "true");
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);
		ToolsSteps.SignInThroughCredentialDialog(activity, mServer, "tester@vendor.example", "tester123");

		Action("Log API: off").send();
		AppHarness.Settle(mServer, 5000);
		return activity;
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
