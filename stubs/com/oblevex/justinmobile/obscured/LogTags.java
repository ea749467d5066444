// Stand-in for the SDK's obscured log tag helper: the class's simple name, cut to Android's 23-character tag limit.
package com.oblevex.justinmobile.obscured;

public final class LogTags {

	private static final int MAX_TAG_LENGTH = 23;

	private LogTags() {
	}

	public static String forClass(Class<?> cls) {
		String name = cls.getSimpleName();
		if (name.isEmpty()) {
			name = cls.getName().substring(cls.getName().lastIndexOf('.') + 1);
		}
		return name.length() > MAX_TAG_LENGTH ? name.substring(0, MAX_TAG_LENGTH) : name;
	}
}
