/*
 * Drives one BLE session with a lock, from connecting to handing the link to a protocol-specific
 * session object. onDeviceAuthenticated stores the device, key and caller callback, restarts a
 * static state machine in IDLE, posts a 3000 ms connection timeout, requests the connection and
 * listens for GATT broadcasts. Those broadcasts move the machine to CONNECTED_WITH_SERVICES and
 * READ_PROTOCOL_INFO, where the version characteristic is read. The reply moves it to
 * HANDLE_PROTOCOL_VERSION, which picks or reuses a session object and starts it. Every outcome
 * reaches the caller through internalCallback, which forwards only the first one while the run is
 * marked running.
 */
package com.oblevex.justinmobile.sdk.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.google.common.base.Optional;
import com.oblevex.justinmobile.obscured.BytesEncoder;
import com.oblevex.justinmobile.obscured.HexUtils;
import com.oblevex.justinmobile.obscured.Logger;
import com.oblevex.justinmobile.obscured.EventContext;
import com.oblevex.justinmobile.obscured.ProcessStates;
import com.oblevex.justinmobile.obscured.StateAction;
import com.oblevex.justinmobile.obscured.StateContext;
import com.oblevex.justinmobile.obscured.StateMachine;
import com.oblevex.justinmobile.obscured.StateMachineBuilder;
import com.oblevex.justinmobile.obscured.StateMachineLogger;
import com.oblevex.justinmobile.obscured.Transition;
import com.oblevex.justinmobile.sdk.exceptions.SaltoException;
import com.oblevex.justinmobile.sdk.model.SaltoAccessKey;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.StopWatch;

/**
 * Manages the BLE connection with a lock and hands it over to the protocol handler.
 */
class BleMasterDeviceManager extends BaseBleDeviceManager {


    /**
     * Time allowed between the connect request and ACTION_GATT_CONNECTED; if it elapses first, the
     * run aborts with code 400, closes GATT and asks for a retry.
     */
    private final int connectTimeoutMs = 3000;
    protected Handler handler;

    protected SessionCallback callback;

    /**
     * Static, so all instances share it; each constructor replaces it, and each run resets its
     * timer, exception and state before starting the machine with it.
     */
    private static StateContext sharedState;

    private static StateMachine<StateContext> processStateMachine;

    /**
     * Kept across runs so that a later lock whose code is in getSupportedCodes reuses it.
     */
    private BaseBleSession activeConnector;

    protected BluetoothDevice bluetoothDevice;

    protected SaltoAccessKey accessKey;

    /**
     * The first success or failure while processStatus is running clears that flag, cancels
     * pending handler work and is forwarded. A timeout that fires after a result, or a second
     * failure, is therefore dropped.
     */
    private final SessionCallback internalCallback = new SessionCallback() {

        @Override
        public void onSuccess(int keyUpgradeId, byte[] audits) {
            if(processStatus.isRunning()) {
                processStatus.setRunning(false);
                handler.removeCallbacksAndMessages(null);
                if (callback != null) {
                    callback.onSuccess(keyUpgradeId, audits);
                }
            }
        }

        @Override
        public void onFailure(SaltoException exception, boolean shouldRetry) {
            if(processStatus.isRunning()) {
                processStatus.setRunning(false);
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                if (callback != null) {
                    callback.onFailure(exception, shouldRetry);
                }
            }
        }
    };

    /**
     * MasterDeviceManager constructor
     *
     * @param context
     * @param bluetoothLeService
     */
    public BleMasterDeviceManager(Context context, BluetoothGattController bluetoothLeService) {
        super(context, bluetoothLeService);
        sharedState = new StateContext();
    }

    /**
     * Starts a run; when it cannot get as far as a connect request, it reports the failure
     * synchronously through abortProcess.
     */
    @Override
    public void onDeviceAuthenticated(BluetoothDevice bluetoothDevice,
                                      SaltoAccessKey accessKey,
                                      int numberOfRetries,
                                      SessionCallback callback) {

        /* Take over the process */
        processStatus.setRunning(true);
        processStatus.setConnected(false);

        this.bluetoothDevice = bluetoothDevice;
        this.accessKey = accessKey;
        this.callback = callback;

        // Without a controller the run ends with code 500, no GATT close and no retry.
        if (bluetoothLeService == null) {
            abortProcess(new SaltoException(500), false, false);
            return;
        }

        Logger.info(tag, "Starting flow version ");

        // Start the state machine
        buildStateMachine();
        configureStateTransitions();
        sharedState.resetTimer();
        // Stops a previous run's error from steering the disconnect action's retry decision.
        sharedState.exception = null;
        sharedState.setState(ProcessStates.State.IDLE);
        processStateMachine.start(true, sharedState);


        // The connection timeout is posted on this handler; the GATT_CONNECTED case,
        // internalCallback and onSessionReady cancel it with removeCallbacksAndMessages.
        handler = new Handler(context.getMainLooper());

        /* CONNECTION TIMEOUT */
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Logger.info(tag, "FIRED timeout de " + connectTimeoutMs);
                if (!processStatus.isConnected()) {
                    Logger.info(tag, "Not connected yet after " + connectTimeoutMs + " ms");
                    abortProcess(new SaltoException(400), true, true);
                }
            }
        }, connectTimeoutMs);


        // Connect to the device
        if ( bluetoothDevice == null || bluetoothDevice.getAddress() == null || !bluetoothLeService.connect(bluetoothDevice.getAddress()) ) {
            // The connect request failed or could not be made; when fire returns false, the
            // failure is reported here with code 400 and GATT is closed.
            if ( !sharedState.fire(ProcessStates.Event.disconnect) ) {
                reportError(new SaltoException(400));
            }
            return;

        }

        // The receiver object is created once and reused, so any registration left from an earlier
        // run is removed before registering it again.
        unregisterReceiver();


        /* LOCK INFO RECEIVER */
        registerGattReceiver();

    }

    /**
     * Unregister receiver, cancel the handler timeout if necessary, disconnect ble and reset process status.
     */
    @Override
    public void onSessionReady() {
        // super clears the running flag first, so internalCallback drops any result that arrives
        // afterwards.
        super.onSessionReady();
        callback = null;
        accessKey = null;
        if( handler != null ) {
            handler.removeCallbacksAndMessages(null);
        }

        disconnectGatt();
        if (sharedState != null){
            sharedState.setState(ProcessStates.State.IDLE);
        }
        // Finish any pending stuff
        if ( activeConnector != null ) {
            activeConnector.disconnect();
        }
        Logger.info(tag, "MasterDeviceManager processes cancelled");
    }


    private void registerGattReceiver() {
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    String action = intent.getAction();

                    Logger.info(tag, "GATT Action Received: " + action);

                    // A broadcast after the run stopped still goes through abortProcess with code
                    // 407. Since running is false, nothing is forwarded, so the effect is
                    // unregistering the receiver and resetting the state to IDLE.
                    if(!processStatus.isRunning()) {
                        Logger.info(tag, "mSaltoProcessStatus not running");
                        reportErrorAndClose(new SaltoException(407), false);
                        return;
                    }

                    switch (action) {

                        case "com.oblevex.bluetooth.ACTION_GATT_CONNECTED":
                            // Connected in time: the 3000 ms timeout is cleared, and the connected
                            // flag is set, which the services-discovered case requires.
                            handler.removeCallbacksAndMessages(null);
                            processStatus.setConnected(true);
                            break;


                        case "com.oblevex.bluetooth.ACTION_GATT_DISCONNECTED":
                            processStatus.setConnected(false);
                            // A disconnect in IDLE is ignored, so one arriving after a reset does
                            // not report twice. Otherwise code 406 is recorded, which is retried
                            // only while the session object is busy.
                            if (sharedState.getState() != ProcessStates.State.IDLE) {
                                Logger.info(tag, "ACTION_GATT_DISCONNECTED received");
                                sharedState.exception = new SaltoException(406);
                                sharedState.fire(ProcessStates.Event.disconnect);
                            }
                            break;


                        case "com.oblevex.bluetooth.ACTION_GATT_SERVICES_DISCOVERED":
                            if(processStatus.isRunning() && processStatus.isConnected()) {
                                Logger.info(tag, "Triggering connectedWithServices when: " + sharedState.getState().name());
                                sharedState.fire(ProcessStates.Event.connectedWithServices);
                            } else {
                                Logger.warn(tag, "Triggered connectedWithServices when running: " + processStatus.isRunning() + " and connected: " + processStatus.isConnected());
                            }
                            break;


                        case "com.oblevex.bluetooth.ACTION_DATA_AVAILABLE":
                            String hex = intent.getStringExtra("com.oblevex.bluetooth.EXTRA_DATA");
                            Logger.info(tag, "Received data: " + hex);
                            // Data is used here only as the reply to the version read; the session
                            // object takes over after HANDLE_PROTOCOL_VERSION unregisters this
                            // receiver.
                            if(sharedState.getState() == ProcessStates.State.READ_PROTOCOL_INFO) {
                                // The reply must be exactly six hex characters: a command and a
                                // two-byte payload. For example, "010203" gives command "01" and
                                // bytes {0x02, 0x03}, which are reversed to {0x03, 0x02} before
                                // encoding into protocolInfo. A six-character reply with another
                                // command fires nothing, and any other length fires
                                // unexpectedResponse.
                                if (hex.length() == 6) {
                                    String command = hex.substring(0, 2); // Read the command
                                    String payload = hex.substring(2); // .. and the payload
                                    if (command.compareTo("01") == 0) {
                                        byte[] versionInfoBytes = HexUtils.hexToBytes(payload);
                                        ArrayUtils.reverse(versionInfoBytes);
                                        sharedState.protocolInfo = BytesEncoder.encode(versionInfoBytes);
                                        sharedState.fire(ProcessStates.Event.receivedProtocolInfo);
                                    }
                                } else {
                                    sharedState.fire(ProcessStates.Event.unexpectedResponse);
                                }
                            }
                            break;

                        default:
                            break;

                    }
                }
            };
        }


        context.registerReceiver(receiver, BleHelper.createGattIntentFilter());
    }


    /**
     * The table is built once and then shared by all instances for the life of the process.
     */
    protected void buildStateMachine() {
        // Only build this state machine once.
        if (processStateMachine != null) {
            return;
        }
        // A single chain from IDLE: connectedWithServices leads to CONNECTED_WITH_SERVICES,
        // readProtocolInfo to READ_PROTOCOL_INFO and receivedProtocolInfo to
        // HANDLE_PROTOCOL_VERSION, and disconnect leads from each of those three back to IDLE.
        processStateMachine = StateMachineBuilder.create(ProcessStates.State.IDLE)
                .withTransitions(new Transition[]{

                        StateMachineBuilder.on(ProcessStates.Event.connectedWithServices)         .goTo(ProcessStates.State.CONNECTED_WITH_SERVICES)
                                .then(StateMachineBuilder.on(ProcessStates.Event.readProtocolInfo)                .goTo(ProcessStates.State.READ_PROTOCOL_INFO)
                                        .then(StateMachineBuilder.on(ProcessStates.Event.receivedProtocolInfo)       .goTo(ProcessStates.State.HANDLE_PROTOCOL_VERSION)
                                                .then(StateMachineBuilder.on(ProcessStates.Event.disconnect)                 .goTo(ProcessStates.State.IDLE)),
                                        StateMachineBuilder.on(ProcessStates.Event.disconnect)                   .goTo(ProcessStates.State.IDLE)),
                                StateMachineBuilder.on(ProcessStates.Event.disconnect)                               .goTo(ProcessStates.State.IDLE))
                })
                .withLogger(new StateMachineLogger());
    }

    /**
     * Runs on every onDeviceAuthenticated after buildStateMachine. The actions read this
     * instance's fields, such as activeConnector and accessKey.
     */
    protected void configureStateTransitions() {

        // Create the state action
        processStateMachine
                .onState(ProcessStates.State.IDLE,    new StateAction<StateContext>() {
                    @Override public void execute(StateContext stateContext) throws Exception {
                        stateContext.stopWatch = new StopWatch();
                    }})
                .onEvent(ProcessStates.Event.disconnect, new StateAction<EventContext>() {
                    @Override
                    public void execute(EventContext eventContext) throws Exception {
                        // A retry is requested for codes 412 and 409, and for 406 only while the
                        // session object is busy. For example, a GATT drop (406) before any
                        // session object exists aborts without a retry, while an unsupported
                        // version (412) retries. GATT is closed in both cases. If no exception is
                        // recorded, the run ends with code 400 and no retry.
                        if (sharedState.exception != null) {
                            int errorCode = sharedState.exception.getErrorCode();
                            boolean retry = errorCode == 412 || errorCode == 409 || (errorCode == 406 && activeConnector != null && activeConnector.isBusy());
                            abortProcess(sharedState.exception, true, retry);
                        } else {
                            reportErrorAndClose(new SaltoException(400), true);
                        }
                    }
                })

                .onEnter(ProcessStates.State.CONNECTING,     new StateAction<StateContext>() {

                    @Override public void execute(StateContext stateContext) throws Exception {
                    }
                })

                .onState(ProcessStates.State.CONNECTED_WITH_SERVICES, new StateAction<StateContext>() {
                    // Reaching this state leads straight to reading the version.
                    @Override public void execute(StateContext stateContext) throws Exception {
                        stateContext.sendEvent(ProcessStates.Event.readProtocolInfo);
                        Logger.info(tag, "CONNECTED AND GOT SERVICES");
                    }
                })

                .onState(ProcessStates.State.READ_PROTOCOL_INFO, new StateAction<StateContext>() {
                    @Override public void execute(StateContext stateContext) throws Exception {

                        // Exactly one supported service must be present. A null list, or zero or
                        // several services, records code 409, and the disconnect action turns that
                        // into a retryable abort.
                        Optional gattServices = Optional.fromNullable(bluetoothLeService.getSupportedGattServices());

                        // Validate the retrieved service for version info reading
                        if (gattServices.isPresent() &&
                                ((List<BluetoothGattService>) gattServices.get()).size() == 1)
                        {
                            BluetoothGattService versionInfoService = ((List<BluetoothGattService>) gattServices.get()).get(0);

                            // Find the corresponding characteristic
                            BluetoothGattCharacteristic versionInfoCharacteristic = versionInfoService.getCharacteristic(UUID.fromString("B6E60002-E2E3-BC82-4C72-929D0D29CA17"));
                            // Try to read it
                            if (!bluetoothLeService.readCharacteristic(versionInfoCharacteristic)) {
                                stateContext.fire(ProcessStates.Event.disconnect);
                            } else {
                                Logger.info(tag, "VERSION INFO SUCCESSFULLY READ");
                            }
                        } else {
                            stateContext.exception = new SaltoException(409);
                            stateContext.fire(ProcessStates.Event.disconnect);
                        }


                    }
                })

                .onState(ProcessStates.State.HANDLE_PROTOCOL_VERSION, new StateAction<StateContext>() {
                    @Override
                    public void execute(StateContext stateContext) throws Exception {

                        SaltoException error = null;
                        boolean shouldDisconnect = false;

                        // Anything other than a non-blank code that BleHelper.isSupported accepts
                        // takes the 412 path.
                        if(!StringUtils.isBlank(sharedState.protocolInfo) && BleHelper.isSupported(sharedState.protocolInfo)) {

                            // Supported version, continue with the protocol handler
                        } else {
                            // Unsupported version, disconnect and call error flow
                            shouldDisconnect = true;
                            error = new SaltoException(412);
                        }


                        // Stop listening for GATT broadcasts
                        unregisterReceiver();

                        // Create the protocol handler if needed
                        if (!shouldDisconnect) {

                            // Before creating an instance, see if we can reuse the previous one
                            if (activeConnector == null || !Arrays.asList(activeConnector.getSupportedCodes()).contains(sharedState.protocolInfo) ) {
                                // The new session object gets internalCallback, so its result
                                // passes the same running guard as every other outcome.
                                activeConnector = BleHelper.createHandler(sharedState.protocolInfo, context, bluetoothLeService, internalCallback, processStatus, accessKey);
                            }

                            // If protocolHandler is still null at this point, disconnect to stop everything
                            if (activeConnector == null) {
                                // No session object exists for this code, so disconnect fires
                                // without a recorded exception, which ends the run with code 400.
                                stateContext.fire(ProcessStates.Event.disconnect);
                                return;
                            }

                            // From here, the result comes from the session object through
                            // internalCallback.
                            activeConnector.start(accessKey);

                        } else {
                            Logger.warn(tag, error.getMessage());
                            stateContext.exception = new SaltoException(412);
                            stateContext.fire(ProcessStates.Event.disconnect);
                        }
                    }
                });
    }

    /**
     * Any exception is swallowed, so the abort and session-end paths still go on to report.
     */
    protected void disconnectGatt() {
        Logger.info(tag, "tryDisconnectGattIfConnected");
        try {
            if (bluetoothLeService != null) {
                bluetoothLeService.disconnect();
                bluetoothLeService.close();
            }
        } catch(Exception e) {

        }
    }

    private void reportError(SaltoException exception) {
        reportErrorAndClose(exception, true);
    }

    /**
     * Ends the run without asking for a retry; close decides whether GATT is disconnected and
     * closed.
     */
    private void reportErrorAndClose(SaltoException exception, boolean close) {
        abortProcess(exception, close, false);
    }

    /**
     * The receiver is removed and the state set to IDLE before GATT is closed, so a disconnect
     * caused by closing cannot fire the disconnect event again. The failure then goes through
     * internalCallback, which forwards it only while the run is still marked running.
     */
    private void abortProcess(SaltoException exception, boolean close, boolean shouldRetry) {
        accessKey = null;
        unregisterReceiver();
        if (sharedState != null) {
            sharedState.setState(ProcessStates.State.IDLE);
        }
        if (close) {
            disconnectGatt();
        }
        internalCallback.onFailure(exception, shouldRetry);
    }
}
