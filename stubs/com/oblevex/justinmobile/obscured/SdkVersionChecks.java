// Stand-in for the SDK's obscured Android version checks.
package com.oblevex.justinmobile.obscured;

import android.os.Build;

public final class SdkVersionChecks {

	private SdkVersionChecks() {
	}

	public static boolean isAtLeastLollipop() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
	}

	public static boolean isAtLeastMarshmallow() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
	}
}
