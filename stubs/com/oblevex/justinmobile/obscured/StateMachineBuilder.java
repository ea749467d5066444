// Stand-in for the SDK's obscured state-machine builder: turns the transition tree rooted at the
// initial state into a table of (state, event) -> state.
package com.oblevex.justinmobile.obscured;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class StateMachineBuilder {

	private final ProcessStates.State initial;
	private final Map<ProcessStates.State, Map<ProcessStates.Event, ProcessStates.State>> table =
			new EnumMap<ProcessStates.State, Map<ProcessStates.Event, ProcessStates.State>>(ProcessStates.State.class);

	private StateMachineBuilder(ProcessStates.State initial) {
		this.initial = initial;
	}

	public static StateMachineBuilder create(ProcessStates.State initial) {
		return new StateMachineBuilder(initial);
	}

	public static Transition on(ProcessStates.Event event) {
		return new Transition(event);
	}

	public StateMachineBuilder withTransitions(Transition[] transitions) {
		add(initial, Arrays.asList(transitions));
		return this;
	}

	private void add(ProcessStates.State from, List<Transition> transitions) {
		for (Transition transition : transitions) {
			Map<ProcessStates.Event, ProcessStates.State> row = table.get(from);
			if (row == null) {
				row = new EnumMap<ProcessStates.Event, ProcessStates.State>(ProcessStates.Event.class);
				table.put(from, row);
			}
			row.put(transition.event, transition.target);
			add(transition.target, transition.next);
		}
	}

	public StateMachine<StateContext> withLogger(StateMachineLogger logger) {
		return new StateMachine<StateContext>(initial, table, logger);
	}
}
