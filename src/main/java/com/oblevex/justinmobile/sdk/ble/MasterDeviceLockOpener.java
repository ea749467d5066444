package com.oblevex.justinmobile.sdk.ble;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;

import com.oblevex.justinmobile.obscured.ActivityLifecycleListener;
import com.oblevex.justinmobile.obscured.ActivityObserver;
import com.oblevex.justinmobile.obscured.Logger;
import com.oblevex.justinmobile.obscured.PermissionChecker;
import com.oblevex.justinmobile.sdk.exceptions.SaltoException;
import com.oblevex.justinmobile.sdk.model.SaltoAccessKey;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Starts the process of open an antenna, which include several task.
 *
 * Start scanning for nearby BLE devices,
 * Try to connect,
 * try to receive the lock info,
 * open the door
 */
abstract class MasterDeviceLockOpener implements IMasterDeviceManagerApi {

    /**
     * Number of times to retry the whole process EXECUTE_CONNECT_PERIPHERAL in case of error
     */
    private static final int PROCESS_RETRY_COUNT = 3;

    /**
     * Passed to onDeviceAuthenticated, but BleMasterDeviceManager does not read it. Retries are
     * counted with retryCount.
     */
    private static final int MAX_NUMBER_CONNECTION_RETRIES_TO_LOCK = 3;


    /**
     * Limit for the whole run, also used as the scan duration.
     */
    private final int GLOBAL_PROCESS_TIMEOUT = 10*1000; // Global process timeout

    /**
     * Static, so shared by every opener. Set to 3 at each start and decremented on each retryable
     * failure.
     */
    private static int retryCount = 0;

    private static final String TAG = Logger.tagFor(MasterDeviceLockOpener.class);

    //Ble Service to use that is bounded with the external activity
    private BluetoothGattController mIBluetoothLeService;

    //Abstract activity used to be able to create the service
    private Context mContext;

    //Global handler to control the timeout and schedule tasks in the main thread
    private Handler handlerMainProcess;

    //Scanner
    private BleScannerController mSaltoDeviceScanner;

    //Running
    private static AtomicBoolean mRunning = new AtomicBoolean();

    //Audits
    private byte[] audits;

    //Callback to be filled by the user
    private IMasterDeviceManagerResultCallback startProcessCallback;

    // Use this instance of a MasterDeviceManager
    private ProtocolCallback masterDeviceManager;

    // Implemented by user
    private IMasterDeviceManagerKeyRetriever keyRetriever;


    /**
     * BleConnectionListener that takes care of the service connection state.
     */
    private final ServiceConnection mServiceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder service) {
            // The binder is expected to be a BluetoothLeService.LocalBinder. A failed
            // initialize ends the run with code 400.
            mIBluetoothLeService = ((BluetoothLeService.LocalBinder) service).getService();
            masterDeviceManager = null;
            if (!mIBluetoothLeService.initialize()) {
                Logger.error(TAG, "Unable to initialize Bluetooth");
                callOnFailure(new SaltoException(400));
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            mIBluetoothLeService = null;
        }
    };

    /**
     * Constructor that checks the Bluetooth permissions.
     *
     * @param abstractActivity
     * @throws SaltoException
     */
    public MasterDeviceLockOpener(Context abstractActivity) throws SaltoException {

        mContext = abstractActivity;

        //Lifecycle binding (disconnect GATT when we stop)
        if (mIBluetoothLeService != null) {
            Application application = ((BluetoothLeService) mIBluetoothLeService).getApplication();

            if (application != null) {
                ActivityObserver.observe(application, new ActivityLifecycleListener() {
                    @Override
                    public void onResume(Activity activity) {
                        if (mSaltoDeviceScanner != null)
                            mSaltoDeviceScanner.clearResults();
                    }

                    @Override
                    public void onPause(Activity activity) {
                        if (mSaltoDeviceScanner != null)
                            mSaltoDeviceScanner.stopScan();
                    }

                    @Override
                    public void onDestroy(Activity activity) {
                        mContext.unbindService(mServiceConnection);
                        mIBluetoothLeService = null;
                    }
                });
            }
        }

        //Verify permissions
        int hasBTPermission = mContext.checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH);
        // Both permissions must be granted, otherwise construction fails with code 404.
        int hasBTAdminPermission = mContext.checkCallingOrSelfPermission(Manifest.permission.BLUETOOTH_ADMIN);
        if (hasBTPermission != PackageManager.PERMISSION_GRANTED || hasBTAdminPermission != PackageManager.PERMISSION_GRANTED) {
            // Missing permissions
            throw new SaltoException(404);
        }
    }


    /**
     * The process to execute every step to open a lock,
     * if there is something wrong in any of those steps, it will be back to the first step.
     * <p/>
     * 1) Scan peripheral
     * 2) Connect to the lock
     * 3) Read lock info
     * 4) Open lock...
     *
     * @param keyRetriever ({@link IMasterDeviceManagerKeyRetriever})
     * @param resultCallback ({@link IMasterDeviceManagerResultCallback})
     */
    private void startLockOpening(IMasterDeviceManagerKeyRetriever keyRetriever,
                                  final IMasterDeviceManagerResultCallback resultCallback) {

        // SYNCHRONIZE
        // Add synchronization to prevent multiple executions
        if (mRunning.getAndSet(true)) {
            // The process is already running
            if (resultCallback != null) {
                new Handler(mContext.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        resultCallback.onFailure(new SaltoException(401));
                    }
                });
            }
            return;
        }

        // Start the service
        Intent gattServiceIntent = new Intent(mContext, BluetoothLeService.class);
        // Binding completes asynchronously; mIBluetoothLeService stays null until
        // onServiceConnected runs.
        mContext.bindService(gattServiceIntent, mServiceConnection, Context.BIND_AUTO_CREATE);

        Logger.info(TAG, "<START>");

        startProcessCallback = resultCallback;

        this.keyRetriever = keyRetriever;

        // A new handler per start; cancelTimer clears only this one.
        handlerMainProcess = new Handler(mContext.getMainLooper());

        // Check permissions and start the scanning
        synchronized (this) {
            // First verify if we still have permissions to execute
            if (!hasPermissionsToContinue()) {
                // hasPermissionsToContinue has already reported 501 and ended the run.
                return;
            }

            // Set the timeout
            handlerMainProcess.postDelayed(new Runnable() {
                // Fails the run with 410 after 10 s unless cancelTimer removes this first.
                @Override
                public void run() {
                    Logger.info(TAG, "Fired timeout of " + GLOBAL_PROCESS_TIMEOUT);
                    // TIMEOUT ERROR, send callback
                    callOnFailure(new SaltoException(410));
                }
            }, GLOBAL_PROCESS_TIMEOUT);

            // The retry budget starts afresh for every run.
            retryCount = PROCESS_RETRY_COUNT;

            try {
                executeScanning();

            } catch (SaltoException saltoException) {
                callOnFailure(saltoException);
            } catch (Exception e) {
                // Any other exception from scanning is reported as code 400.
                callOnFailure(new SaltoException(400));
            }
        }
    }

    @Override
    public void startLockOpening(IMasterDeviceManagerKeyRetriever keyRetriever,
                                 IMasterDeviceManagerResultAndDiscoverCallback resultAndDiscoverCallback) {
        startLockOpening(keyRetriever, (IMasterDeviceManagerResultCallback) resultAndDiscoverCallback);
    }

    @Override
    public void startLockOpening(SaltoAccessKey accessKey,
                                 IMasterDeviceManagerResultCallback resultCallback) {
        startLockOpening(new IMasterDeviceManagerKeyRetriever() {
            @Override
            public SaltoAccessKey retrieve() {
                return accessKey;
            }
        }, resultCallback);
    }

    @Override
    public void startLockOpening(SaltoAccessKey accessKey,
                                 IMasterDeviceManagerResultAndDiscoverCallback saltoProcessResultAndDiscoverCallback) {

        startLockOpening(accessKey, (IMasterDeviceManagerResultCallback) saltoProcessResultAndDiscoverCallback);

    }

    /**
     * Start scanning device to be able to connect...
     *
     * @throws SaltoException if permissions are not present
     */
    private void executeScanning() throws SaltoException {

        Logger.info(TAG, "<EXECUTE_SCANNING>");

        mSaltoDeviceScanner = new BleScannerController(mContext);

        // The listener gets null when the scan ends with no device found.
        mSaltoDeviceScanner.startScan(GLOBAL_PROCESS_TIMEOUT, new BleScannerController.DeviceFoundListener() {
            @Override
            public void onDeviceFound(BluetoothDevice device) {
                if (device != null) {
                    Logger.info(TAG, String.format("Success called with peripheral: %s - Address: %s", device.getName(), device.getAddress()));
                    callOnPeripheralFound();
                    // The key is fetched only once a device is found; null or invalid gives code
                    // 402.
                    SaltoAccessKey saltoAccessKey = keyRetriever.retrieve();
                    if (saltoAccessKey == null || !saltoAccessKey.isValid()) {
                        Logger.error(TAG, "Provided key is not valid");
                        callOnFailure(new SaltoException(402));
                        return;
                    }
                    executeConnectPeripheral(mContext, device, saltoAccessKey);
                } else {
                    Logger.info(TAG, "Timeout reached with no locks found");
                    callOnFailure(new SaltoException(410));
                }
            }
        });
    }

    /**
     * Connects to the found device and starts the handshake to open the door
     *
     * @param contextToken The current {@link Context} from which the request
     *                     was raised
     * @param device
     * @param saltoAccessKey
     */
    private void executeConnectPeripheral(Context contextToken, BluetoothDevice device, SaltoAccessKey saltoAccessKey) {

        // Do not continue if the process has been stopped
        if (!mRunning.get()) {
            // A device found after the run ended does not start a connection.
            Logger.info(TAG, "Executed executeConnectPeripheral when Running = false");
            return;
        }

        if (mIBluetoothLeService == null) {
            // The service binding has not completed yet; try again once it has.
            handlerMainProcess.post(new Runnable() {
                @Override
                public void run() {
                    executeConnectPeripheral(contextToken, device, saltoAccessKey);
                }
            });
            return;
        }

        Logger.info(TAG, "<CONNECTING> - " + device.getAddress());

        final Context context = contextToken;


        // Instantiate the master device manager
        if (masterDeviceManager == null) {
            // Created once per service binding and reused for later connections and retries. It
            // keeps the controller that was current at creation.
            masterDeviceManager = new BleMasterDeviceManager(context, mIBluetoothLeService);
        }

        masterDeviceManager.onDeviceAuthenticated(device, saltoAccessKey, MAX_NUMBER_CONNECTION_RETRIES_TO_LOCK, new SessionCallback() {
            @Override
            public void onSuccess(int keyUpgradeId, byte[] audits) {
                // Retries used so far, e.g. 0 on the first attempt, 1 after one retry.
                Logger.info(TAG, "Success startLockOpening with numberOfRetries: " + (PROCESS_RETRY_COUNT - retryCount));
                callOnSuccess(keyUpgradeId, audits);
            }

            @Override
            public void onFailure(SaltoException exception, boolean shouldRetry) {
                Logger.info(TAG, "Error startLockOpening onFailure numberOfRetries: " + (PROCESS_RETRY_COUNT - retryCount));
                // Depending on the result, continue...

                //searching for retryable exceptions
                if (shouldRetry) { //retryable
                    // Three attempts at most: 3→2 retry, 2→1 retry, 1→0 fail.
                    retryCount--; //one retry less

                    // The retry reconnects to the same device without scanning again.
                    mSaltoDeviceScanner = null; // Force new scanner

                    if (retryCount > 0) { //still in retries limit
                        Logger.warn(TAG, "Retrying connection with previous lock...");

                        // Back to retry if possible
                        executeConnectPeripheral(context, device, saltoAccessKey);

                    } else { //no more attempts
                        callOnFailure(exception);
                    }
                } else {
                    callOnFailure(exception);
                }
            }
        });
    }

    /**
     * Posts the peripheral found notification to the main Thread (UI)
     */
    private void callOnPeripheralFound() {
        // Notifications after the run has ended are dropped.
        if (!mRunning.get()) {
            return;
        }
        handlerMainProcess.post(new Runnable() {
            @Override
            public void run() {
                if ((startProcessCallback != null) &&
                        (startProcessCallback instanceof IMasterDeviceManagerResultAndDiscoverCallback)) {
                    ((IMasterDeviceManagerResultAndDiscoverCallback) startProcessCallback).onPeripheralFound();
                }
            }
        });
    }

    /**
     * Sending an Runnable call to the main Thread (UI) a success information coming from the
     * {@link ProtocolCallback}
     *
     * @param resultCode
     * @param audits
     */
    private void callOnSuccess(final int resultCode, byte[] audits) {
        if (!mRunning.get()) {
            return;
        }
        // finishExecutionTasks clears mRunning; the posted callback still runs, but later result
        // calls return early.
        this.audits = audits;
        finishExecutionTasks();
        handlerMainProcess.post(new Runnable() {
            @Override
            public void run() {
                if (startProcessCallback != null) {
                    startProcessCallback.onSuccess(resultCode);
                    // Cleared after use so each run reports once.
                    startProcessCallback = null;
                }
            }
        });
    }

    /**
     * Sending an Runnable call to the main Thread (UI) a failure information
     *
     * @param exception
     */
    private void callOnFailure(final SaltoException exception) {
        // Only the first outcome of a run passes this check, since finishExecutionTasks clears
        // mRunning.
        if (!mRunning.get()) {
            return;
        }
        this.audits = null;

        Logger.error(TAG, exception.getLocalizedMessage());

        finishExecutionTasks();

        if (masterDeviceManager != null) {
            // Ends the manager's session: its timeout is cancelled and GATT disconnected.
            masterDeviceManager.onSessionReady();
        }

        handlerMainProcess.post(new Runnable() {
            @Override
            public void run() {
                if (startProcessCallback != null) {
                    startProcessCallback.onFailure(exception);
                    startProcessCallback = null;
                }
            }
        });
    }

    /***
     * This method finalize all the resources, connection, scanning etc
     */
    private void finishExecutionTasks() {

        Logger.info(TAG, "finishExecutionTasks");
        if (mIBluetoothLeService != null) {
            // Disconnect Bluetooth services
            mIBluetoothLeService.disconnect();
        }
        // The finally block clears the controller reference even if unbindService throws.
        try {
            if (mServiceConnection != null) {
                mContext.unbindService(mServiceConnection);
            }
        } finally {
            mIBluetoothLeService = null;
        }
        mRunning.set(false);
        cancelTimer();
        if (mSaltoDeviceScanner != null) {
            // Stop scanning
            mSaltoDeviceScanner.stopScan();
        }
    }

    /**
     * Cancel the scheduled opening timer
     */
    private void cancelTimer() {
        if (handlerMainProcess != null) {
            // This removes every queued message. That is why callOnSuccess and callOnFailure post
            // their results only after finishExecutionTasks.
            handlerMainProcess.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Check if we still have permissions to execute
     *
     * @return false if the permission is not granted yet, true if does, also call the failure callback.
     */
    private boolean hasPermissionsToContinue() {
        // Coarse location is checked only where PermissionChecker says it is needed; if it is
        // missing, the run ends with 501.
        if (PermissionChecker.needsLocationPermission(mContext)) {
            if ((mContext.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
                callOnFailure(new SaltoException(501));
                return false;
            }
        }
        return true;
    }

}
