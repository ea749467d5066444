// Stand-in for the SDK's obscured permission check: BLE scanning needs a location permission from Android 6.0 (API 23).
package com.oblevex.justinmobile.obscured;

import android.content.Context;

public final class PermissionChecker {

	private PermissionChecker() {
	}

	public static boolean needsLocationPermission(Context context) {
		return SdkVersionChecks.isAtLeastMarshmallow();
	}
}
