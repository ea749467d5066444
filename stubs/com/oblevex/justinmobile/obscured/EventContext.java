// Stand-in for the SDK's obscured context handed to an event action: the event, the transition and the process context.
package com.oblevex.justinmobile.obscured;

public class EventContext {

	public final ProcessStates.Event event;
	public final ProcessStates.State from;
	public final ProcessStates.State to;
	public final StateContext stateContext;

	EventContext(ProcessStates.Event event, ProcessStates.State from, ProcessStates.State to, StateContext stateContext) {
		this.event = event;
		this.from = from;
		this.to = to;
		this.stateContext = stateContext;
	}
}
