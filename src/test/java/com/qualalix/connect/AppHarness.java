package com.qualalix.connect;

import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests and the start launcher share: the stub server the app talks to, letting the app's calls finish,
 * and reading the screen (its texts and a PNG of it).
 */
public final class AppHarness {

	private AppHarness() {}

	/** The activity that Launch started: Settle answers its permission requests. */
	private static Activity sActivity;
	private static ShadowActivity.PermissionsRequest sAnswered;

	/** The device's id (Settings.Secure.ANDROID_ID), which every device has and Robolectric leaves unset. */
	public static final String kDeviceId = "3f2a9c1e5b7d4a60";

	/**
	 * Points the app's API and OAuth paths at a server through the app's own internal-testing settings file, which
	 * Activity.onCreate loads over the defaults; then creates, starts and resumes the activity.
	 */
	public static <T extends Activity> T Launch(Class<T> activityClass, String baseUrl) throws IOException {
		return Launch(activityClass, baseUrl, null);
	}

	/** Launch with the intent that starts the activity (an opened notification's). */
	public static <T extends Activity> T Launch(Class<T> activityClass, String baseUrl, android.content.Intent intent) throws IOException {
		File settings = new File(RuntimeEnvironment.getApplication().getFilesDir().getPath() + "/internalTestingSettings");
		try (FileOutputStream out = new FileOutputStream(settings)) {
			out.write(("APIPath:=" + baseUrl + ";OAuthPath:=" + baseUrl + ";").getBytes());
		}
		// Frames come only as the clock moves on, 16 ms apart as on a device, so a view that asks for a new layout on
		// every layout (EmptyListView) does not keep the main looper busy forever.
		// The door-lock SDK's key server (its endpoint keys) is the same stub.
		System.setProperty("mobilekeys.server", baseUrl);
		ShadowChoreographer.setPaused(true);
		ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
		// The device's Play services maps module (a stand-in: Robolectric's device has no Play services).
		playservices.MapsModule.Install();
		android.app.Application app = RuntimeEnvironment.getApplication();
		android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, kDeviceId);
		// Its FCM registration token, as the device's Play services leave it for firebase-iid (a stand-in too).
		playservices.CloudMessaging.Install(app);
		// Its location service (a stand-in too): the Play services packages, and the service the location client binds.
		for (android.content.pm.PackageInfo info : playservices.LocationModule.Packages()) {
			shadowOf(app.getPackageManager()).installPackage(info);
		}
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(playservices.LocationModule.BindIntent(),
				playservices.LocationModule.Component(), playservices.LocationModule.Install(app));
		T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
		sActivity = activity;
		sAnswered = null;
		return activity;
	}

	/**
	 * Moves the main looper's clock on in 50 ms steps until the app has made no new request and run no task for 3 s of
	 * its time and 1.5 s of real time (its other threads run in real time), or the real time is up.
	 */
	public static void Settle(StubServer server, long maxMillis) {
		long end = System.currentTimeMillis() + maxMillis;
		long quiet = 0;
		long lastChange = System.currentTimeMillis();
		int seen = server == null ? 0 : server.requests();
		while (System.currentTimeMillis() < end && (quiet < 3000 || System.currentTimeMillis() - lastChange < 1500)) {
			boolean idle = shadowOf(Looper.getMainLooper()).isIdle() && !DenyPermissionRequest();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			int now = server == null ? 0 : server.requests();
			quiet += 50;
			if (now != seen || !idle) {
				quiet = 0;
				lastChange = System.currentTimeMillis();
			}
			seen = now;
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	/** The device is at the given position (GPS), and the app may use its fine location. */
	public static void PutDeviceAt(double latitude, double longitude) {
		android.app.Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
		android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
		here.setLatitude(latitude);
		here.setLongitude(longitude);
		shadowOf((android.location.LocationManager) app.getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(here);
	}

	/**
	 * Runs the service of the given class that the app (or a PendingIntent it handed on) started: Robolectric records
	 * a started service, and this creates and starts it as the device's system would. Fails if none was started.
	 */
	public static <T extends android.app.Service> T RunStartedService(Class<T> type) {
		for (android.content.Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
			if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
				return Robolectric.buildService(type, intent).create().startCommand(0, 1).get();
			}
		}
		throw new AssertionError("no " + type.getSimpleName() + " was started");
	}

	/** Answers a permission request that waits for the user, as a user who declines it; true if there was one. */
	private static boolean DenyPermissionRequest() {
		ShadowActivity.PermissionsRequest request = sActivity == null ? null : shadowOf(sActivity).getLastRequestedPermission();
		if (request == null || request == sAnswered) {
			return false;
		}
		sAnswered = request;
		int[] results = new int[request.requestedPermissions.length];
		Arrays.fill(results, PackageManager.PERMISSION_DENIED);
		sActivity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
		return true;
	}

	/** Taps the shown view whose text (or content description, as a tab's icon has) is the given one (or its nearest clickable parent), as a user would. */
	public static void Tap(Activity activity, String text) {
		if (Find(activity.getWindow().getDecorView(), text) == null) {
			throw new AssertionError("nothing on screen reads \"" + text + "\": " + Texts(activity));
		}
		Tap(activity.getWindow().getDecorView(), text);
	}

	/** Taps what reads the text, then lets the app's calls finish. */
	public static void Tap(Activity activity, StubServer server, String text) {
		Tap(activity, text);
		Settle(server, 20000);
	}

	/** TapTab, then lets the app's calls finish. */
	public static void TapTab(Activity activity, StubServer server, String title) {
		TapTab(activity, title);
		Settle(server, 20000);
	}

	/** TapId, then lets the app's calls finish. */
	public static void TapId(Activity activity, StubServer server, String idName) {
		TapId(activity, idName);
		Settle(server, 20000);
	}

	/** Taps the shown view under root (a dialog's window, a list row) whose text is the given one. */
	public static void Tap(View root, String text) {
		View view = Find(root, text);
		if (view == null) {
			throw new AssertionError("nothing in the window reads \"" + text + "\"");
		}
		while (!view.isClickable() && view.getParent() instanceof View) {
			view = (View) view.getParent();
		}
		view.performClick();
	}

	/** Taps the tab of the bottom bar with the given title (its label shows only once the tab is chosen). */
	public static void TapTab(Activity activity, String title) {
		Menu menu = ((BottomNavigationView) activity.findViewById(R.id.bottomNavigation)).getMenu();
		for (int i = 0; i < menu.size(); i++) {
			if (title.contentEquals(menu.getItem(i).getTitle())) {
				activity.findViewById(menu.getItem(i).getItemId()).performClick();
				return;
			}
		}
		throw new AssertionError("no tab " + title);
	}

	/** Types text into the shown text field with the given id name, as a user would (into a search field, then searches). */
	public static void Type(Activity activity, String idName, String text) {
		int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
		if (activity.findViewById(id) instanceof android.support.v7.widget.SearchView) {
			((android.support.v7.widget.SearchView) activity.findViewById(id)).setQuery(text, true);
			return;
		}
		TextView field = activity.findViewById(id);
		if (field == null) {
			throw new AssertionError("no text field " + idName);
		}
		field.setText(text);
	}

	/** Taps the shown view with the given id name (a photo, an icon: views without text). */
	public static void TapId(Activity activity, String idName) {
		View view = FindId(activity.getWindow().getDecorView(), activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
		if (view == null) {
			throw new AssertionError("no shown view " + idName + ": " + Texts(activity));
		}
		view.performClick();
	}

	/** The first shown view with the id. */
	public static View FindId(View view, int id) {
		if (!view.isShown()) {
			return null;
		}
		if (view.getId() == id) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = FindId(((ViewGroup) view).getChildAt(i), id);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** The first shown view of the type (a list, a picker). */
	public static <T extends View> T FindType(View view, Class<T> type) {
		if (!view.isShown()) {
			return null;
		}
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = FindType(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** The messages of the alerts on screen. */
	public static List<String> Alerts() {
		List<String> messages = new ArrayList<>();
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			TextView message = dialog.isShowing() ? dialog.findViewById(android.R.id.message) : null;
			if (message != null) {
				messages.add(message.getText().toString());
			}
		}
		return messages;
	}

	/** The shown view under view whose text (or content description) is the given one. */
	public static View Find(View view, String text) {
		if (!view.isShown()) {
			return null;
		}
		if ((view instanceof TextView && text.contentEquals(((TextView) view).getText()))
				|| (view.getContentDescription() != null && text.contentEquals(view.getContentDescription()))) {
			return view;
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				View found = Find(group.getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** The texts shown on screen, in view order. */
	public static List<String> Texts(Activity activity) {
		List<String> texts = new ArrayList<>();
		Collect(activity.getWindow().getDecorView(), texts);
		return texts;
	}

	private static void Collect(View view, List<String> texts) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++) {
				Collect(group.getChildAt(i), texts);
			}
		}
	}

	/** Draws the activity's window into a PNG file. */
	public static void Screenshot(Activity activity, File file) throws IOException {
		View decor = activity.getWindow().getDecorView();
		Bitmap bitmap = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
		decor.draw(new Canvas(bitmap));
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/**
	 * Changes what the stub holds at the path (PUT with a JSON body, DELETE without), as the hotel's own systems may
	 * while the app runs; a user's path goes with the signed-in user's token. Returns the stub's status code.
	 */
	public static int Change(StubServer server, String method, String path, String body) throws IOException {
		java.net.HttpURLConnection request = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl() + path).openConnection();
		request.setRequestMethod(method);
		if (path.toLowerCase().contains("/users/")) {
			request.setRequestProperty("Authorization", com.qualalix.core_sdk.authentication.AuthenticationUtility.GetAuthorizationHeaderParms().second);
		}
		if (body != null) {
			request.setDoOutput(true);
			request.getOutputStream().write(body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
		}
		if (request.getResponseCode() >= 300) {
			throw new AssertionError(method + " " + path + ": " + request.getResponseCode());
		}
		return request.getResponseCode();
	}
}
