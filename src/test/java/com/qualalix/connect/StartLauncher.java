package com.qualalix.connect;

import android.app.Activity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import server.StubServer;

/**
 * The host's part of `./run`: starts the stub server, launches the Application and the start's activity in
 * Robolectric, lets the start's calls finish, saves target/<start>.png and prints the texts on screen.
 * Not a test: surefire runs it only when named (-Dtest=StartLauncher -Dstart=connect|dri|wallet -Dsteps=...).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartLauncher {

	private static StubServer sServer;

	@BeforeClass
	public static void StartServer() {
		sServer = StubServer.start(0);
	}

	@AfterClass
	public static void StopServer() {
		sServer.stop();
	}

	@Test
	public void Run() throws Exception {
		String start = System.getProperty("start", "connect");
		if (Boolean.getBoolean("log")) {
			org.robolectric.shadows.ShadowLog.stream = System.out;
		}
		Class<? extends Activity> activityClass = "dri".equals(start) ? com.qualalix.diamondresortsinternational.DriActivity.class : ConnectActivity.class;
		if (start.equals("wallet")) {
			// The wallet SDK part's example, its server setting pointed at the stub.
			System.setProperty("WalletAPIPath", sServer.baseUrl());
			activityClass = com.qualalix.connect.wallet.WalletExample.class;
		}
		Activity activity = AppHarness.Launch(activityClass, sServer.baseUrl());
		AppHarness.Settle(sServer, 15000);
		// Steps a user takes, e.g. -Dsteps="tap:Palm Cove Resort;type:searchView=Palm".
		for (String step : System.getProperty("steps", "").split(";")) {
			if (step.startsWith("tap:")) {
				AppHarness.Tap(activity, step.substring(4));
			} else if (step.startsWith("tapid:")) {
				AppHarness.TapId(activity, step.substring(6));
			} else if (step.startsWith("type:")) {
				String[] field = step.substring(5).split("=", 2);
				AppHarness.Type(activity, field[0], field[1]);
			} else {
				continue;
			}
			AppHarness.Settle(sServer, 15000);
		}
		File png = new File("target/" + start + ".png");
		AppHarness.Screenshot(activity, png);
		System.out.println("== " + start + ": " + activity.getClass().getName() + " (screen saved to " + png + ")");
		for (String text : AppHarness.Texts(activity)) {
			System.out.println("  " + text);
		}
	}
}
