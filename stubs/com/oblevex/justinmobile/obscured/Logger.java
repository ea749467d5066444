// Stand-in for the SDK's obscured logger: writes to android.util.Log.
package com.oblevex.justinmobile.obscured;

import android.util.Log;

public final class Logger {

	private Logger() {
	}

	public static String tagFor(Class<?> cls) {
		return LogTags.forClass(cls);
	}

	public static void info(String tag, String message) {
		Log.i(tag, String.valueOf(message));
	}

	public static void warn(String tag, String message) {
		Log.w(tag, String.valueOf(message));
	}

	public static void error(String tag, String message) {
		Log.e(tag, String.valueOf(message));
	}
}
