// Stand-in for the SDK's obscured activity lifecycle listener.
package com.oblevex.justinmobile.obscured;

import android.app.Activity;

public interface ActivityLifecycleListener {

	void onResume(Activity activity);

	void onPause(Activity activity);

	void onDestroy(Activity activity);
}
