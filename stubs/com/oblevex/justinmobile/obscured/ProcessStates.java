// Stand-in for the SDK's obscured states and events of the lock-connection process.
package com.oblevex.justinmobile.obscured;

public final class ProcessStates {

	private ProcessStates() {
	}

	public enum State {
		IDLE,
		CONNECTING,
		CONNECTED_WITH_SERVICES,
		READ_PROTOCOL_INFO,
		HANDLE_PROTOCOL_VERSION
	}

	public enum Event {
		connectedWithServices,
		readProtocolInfo,
		receivedProtocolInfo,
		unexpectedResponse,
		disconnect
	}
}
