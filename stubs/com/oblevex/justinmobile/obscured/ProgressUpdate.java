// Stand-in for the SDK's obscured progress report of a reader task.
package com.oblevex.justinmobile.obscured;

public class ProgressUpdate {

	public final int percent;
	public final String message;

	public ProgressUpdate(int percent) {
		this(percent, null);
	}

	public ProgressUpdate(int percent, String message) {
		this.percent = percent;
		this.message = message;
	}
}
