// Stand-in for the SDK's obscured process context: holds the current state and the run's data, and
// passes events to the state machine it was started with.
package com.oblevex.justinmobile.obscured;

import com.oblevex.justinmobile.sdk.exceptions.SaltoException;

import org.apache.commons.lang3.time.StopWatch;

public class StateContext {

	public SaltoException exception;
	public String protocolInfo;
	public StopWatch stopWatch;

	private ProcessStates.State state;
	private StateMachine<?> machine;

	public ProcessStates.State getState() {
		return state;
	}

	public void setState(ProcessStates.State state) {
		this.state = state;
	}

	public void resetTimer() {
		if (stopWatch != null) {
			stopWatch.reset();
		}
	}

	void attach(StateMachine<?> machine) {
		this.machine = machine;
	}

	/**
	 * Handles the event now. False when no machine is attached or the current state has no
	 * transition for it.
	 */
	public boolean fire(ProcessStates.Event event) {
		return machine != null && machine.fire(this, event);
	}

	/**
	 * Handles the event once the machine finishes the event it is handling, or now when it is idle.
	 */
	public void sendEvent(ProcessStates.Event event) {
		if (machine != null) {
			machine.send(this, event);
		}
	}
}
