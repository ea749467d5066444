// Stand-in for the SDK's obscured reader error.
package com.oblevex.justinmobile.obscured;

public class ReaderException extends Exception {

	private final boolean fatal;

	public ReaderException(String message) {
		super(message);
		this.fatal = true;
	}

	public boolean isFatal() {
		return fatal;
	}
}
