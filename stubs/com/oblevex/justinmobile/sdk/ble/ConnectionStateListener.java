// Stand-in for the lock SDK's running/connected flags of a lock session.
package com.oblevex.justinmobile.sdk.ble;

class ConnectionStateListener {

    private volatile boolean running;
    private volatile boolean connected;

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }
}
