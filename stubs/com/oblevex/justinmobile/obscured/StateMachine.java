// Stand-in for the SDK's obscured state machine. The current state lives in the context. On an
// accepted event the context moves to the target state, then the event's action runs, then the
// target's enter and state actions. One action per state or event; registering again replaces it.
package com.oblevex.justinmobile.obscured;

import java.util.ArrayDeque;
import java.util.EnumMap;
import java.util.Map;
import java.util.Queue;

public class StateMachine<C extends StateContext> {

	private final ProcessStates.State initial;
	private final Map<ProcessStates.State, Map<ProcessStates.Event, ProcessStates.State>> table;
	private final StateMachineLogger logger;
	private final Map<ProcessStates.State, StateAction<C>> enterActions =
			new EnumMap<ProcessStates.State, StateAction<C>>(ProcessStates.State.class);
	private final Map<ProcessStates.State, StateAction<C>> stateActions =
			new EnumMap<ProcessStates.State, StateAction<C>>(ProcessStates.State.class);
	private final Map<ProcessStates.Event, StateAction<EventContext>> eventActions =
			new EnumMap<ProcessStates.Event, StateAction<EventContext>>(ProcessStates.Event.class);
	private final Queue<ProcessStates.Event> pending = new ArrayDeque<ProcessStates.Event>();
	private int depth;

	StateMachine(ProcessStates.State initial,
				 Map<ProcessStates.State, Map<ProcessStates.Event, ProcessStates.State>> table,
				 StateMachineLogger logger) {
		this.initial = initial;
		this.table = table;
		this.logger = logger;
	}

	public synchronized StateMachine<C> onEnter(ProcessStates.State state, StateAction<C> action) {
		enterActions.put(state, action);
		return this;
	}

	public synchronized StateMachine<C> onState(ProcessStates.State state, StateAction<C> action) {
		stateActions.put(state, action);
		return this;
	}

	public synchronized StateMachine<C> onEvent(ProcessStates.Event event, StateAction<EventContext> action) {
		eventActions.put(event, action);
		return this;
	}

	/**
	 * Attaches the context (starting it in the initial state when it has none). With runActions the
	 * actions of its current state run at once.
	 */
	public synchronized void start(boolean runActions, C context) {
		pending.clear();
		context.attach(this);
		if (context.getState() == null) {
			context.setState(initial);
		}
		if (runActions) {
			depth++;
			try {
				enter(context, context.getState());
			} finally {
				depth--;
			}
			drain(context);
		}
	}

	@SuppressWarnings("unchecked")
	synchronized boolean fire(StateContext stateContext, ProcessStates.Event event) {
		C context = (C) stateContext;
		ProcessStates.State from = context.getState();
		Map<ProcessStates.Event, ProcessStates.State> row = from == null ? null : table.get(from);
		ProcessStates.State to = row == null ? null : row.get(event);
		if (to == null) {
			logger.ignored(from, event);
			return false;
		}
		logger.transition(from, event, to);
		depth++;
		try {
			context.setState(to);
			run(eventActions.get(event), new EventContext(event, from, to, context));
			enter(context, to);
		} finally {
			depth--;
		}
		drain(context);
		return true;
	}

	synchronized void send(StateContext context, ProcessStates.Event event) {
		if (depth > 0) {
			pending.add(event);
		} else {
			fire(context, event);
		}
	}

	private void drain(StateContext context) {
		while (depth == 0 && !pending.isEmpty()) {
			fire(context, pending.poll());
		}
	}

	private void enter(C context, ProcessStates.State state) {
		run(enterActions.get(state), context);
		run(stateActions.get(state), context);
	}

	private <X> void run(StateAction<X> action, X argument) {
		if (action == null) {
			return;
		}
		try {
			action.execute(argument);
		} catch (Exception e) {
			logger.failed(e);
		}
	}
}
