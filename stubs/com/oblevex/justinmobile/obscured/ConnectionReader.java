// Stand-in for the SDK's obscured reader connection.
package com.oblevex.justinmobile.obscured;

import java.io.IOException;

public interface ConnectionReader {

	boolean isConnected();

	void connect() throws IOException;
}
