// Stand-in for the SDK's obscured transition: on an event, go to a state; the transitions given to
// then() apply from that state.
package com.oblevex.justinmobile.obscured;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Transition {

	final ProcessStates.Event event;
	ProcessStates.State target;
	final List<Transition> next = new ArrayList<Transition>();

	Transition(ProcessStates.Event event) {
		this.event = event;
	}

	public Transition goTo(ProcessStates.State target) {
		this.target = target;
		return this;
	}

	public Transition then(Transition... transitions) {
		next.addAll(Arrays.asList(transitions));
		return this;
	}
}
