// Stand-in for the SDK's obscured state-machine logger: writes transitions to android.util.Log.
package com.oblevex.justinmobile.obscured;

import android.util.Log;

public class StateMachineLogger {

	private static final String TAG = LogTags.forClass(StateMachine.class);

	void transition(ProcessStates.State from, ProcessStates.Event event, ProcessStates.State to) {
		Log.d(TAG, from + " -" + event + "-> " + to);
	}

	void ignored(ProcessStates.State state, ProcessStates.Event event) {
		Log.d(TAG, state + " -" + event + "-> " + state);
	}

	void failed(Exception error) {
		Log.e(TAG, String.valueOf(error.getMessage()), error);
	}
}
