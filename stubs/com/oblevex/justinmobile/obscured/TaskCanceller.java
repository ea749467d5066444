// Stand-in for the SDK's obscured cancellation flag of a reader task.
package com.oblevex.justinmobile.obscured;

public class TaskCanceller {

	private volatile boolean cancelled;

	public void cancel() {
		cancelled = true;
	}
}
