package com.qualalix.qualalix_roomcontrols;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

/**
 * Holds one shared socket for device-change events.
 */
public class SocketIOUtility {
    private static SocketIOUtility sSocketIOSUtility;
    private static final String EVENT_DEVICE_CHANGED = "device-changed";

    private String serverPath;
    private Socket socket;

    public SocketIOUtility(String serverPath) throws URISyntaxException {
        this.serverPath = serverPath;
        socket = IO.socket(serverPath);
    }

    /**
     * Replaces any previous shared instance. A malformed path throws before anything is replaced.
     */
    public static void Init(String serverPath) throws URISyntaxException {
        SocketIOUtility created = new SocketIOUtility(serverPath);
        if (sSocketIOSUtility != null) {
            sSocketIOSUtility.socket.off();
            sSocketIOSUtility.socket.disconnect();
        }
        sSocketIOSUtility = created;
    }
    /**
     * Throws NullPointerException if Init has not been called. The listener replaces any earlier
     * one, so a screen that listens again gets each event once.
     */
    public static void listenForDeviceChanges(Emitter.Listener listener) {
        sSocketIOSUtility.socket.off(EVENT_DEVICE_CHANGED);
        sSocketIOSUtility.socket.on(EVENT_DEVICE_CHANGED, listener);
        sSocketIOSUtility.socket.connect();
    }
}
