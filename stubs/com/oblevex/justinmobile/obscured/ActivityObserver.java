// Stand-in for the SDK's obscured activity observer: forwards the application's activity resume,
// pause and destroy callbacks to a listener.
package com.oblevex.justinmobile.obscured;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityObserver {

	private ActivityObserver() {
	}

	public static void observe(Application application, final ActivityLifecycleListener listener) {
		application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
			}

			@Override
			public void onActivityStarted(Activity activity) {
			}

			@Override
			public void onActivityResumed(Activity activity) {
				listener.onResume(activity);
			}

			@Override
			public void onActivityPaused(Activity activity) {
				listener.onPause(activity);
			}

			@Override
			public void onActivityStopped(Activity activity) {
			}

			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
			}

			@Override
			public void onActivityDestroyed(Activity activity) {
				listener.onDestroy(activity);
			}
		});
	}
}
