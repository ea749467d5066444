/*
 * Scans for Bluetooth LE advertisements in a background Android service and reports matches
 * against a stored list of place beacons to a beacons API. onCreate builds the scan and response
 * callbacks, onStartCommand starts the scan through StartScan, and onDestroy stops the scan and
 * drops both callbacks. Each scan result is parsed into a UUID string plus major and minor numbers
 * and compared with a list read from shared preferences. A discovery is sent at most once per
 * beacon id every twelve hours, tracked in a static map. If Bluetooth is off, it asks the current
 * activity to enable it instead of scanning.
 */
package com.qualalix.connect.beacons;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.IBinder;

import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.fcm.FcmApi;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.qualalix_beacons.BeaconModel;
import com.qualalix.qualalix_beacons.BeaconUserNearbyModel;
import com.qualalix.qualalix_beacons.BeaconsApi;
import com.qualalix.qualalix_beacons.RetrofitUtility;
import com.qualalix.qualalix_beacons.SharedPreferencesUtility;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BeaconService extends Service {

    /**********************************************************************************************
     Variables
     **********************************************************************************************/
    public static final int REQUEST_ENABLE_BT = 2001;

    /**
     * Set by StartScan; askUserToEnableBluetoothIfNeeded treats a null adapter the same as
     * Bluetooth being off.
     */
    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Kept so onDestroy can stop the same scan that StartScan started.
     */
    private BluetoothLeScanner mScanner;
    private ScanCallback mScanCallback;
    /**
     * Parsed again from shared preferences on every scan result, so a change to the stored list
     * applies to the next advertisement without restarting the service.
     */
    private List<BeaconModel> mPlaceBeacons;

    /**
     * Maps beacon id to the time in milliseconds of its last reported discovery. Being static, it
     * outlives a single service instance within the process, so restarting the service does not
     * reset the twelve-hour window.
     */
    private static Map<Integer, Long> sBeaconSignals = new HashMap<>();

    /**********************************************************************************************
     Overriden Functions
     **********************************************************************************************/

    @Override
    public IBinder onBind(Intent intent) {
        // Clients cannot bind to this service; it only runs through start requests.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Response bodies are ignored; only failures reach the error utility.
        kBeaconResponseCallback = new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }
        };

        mScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                super.onScanResult(callbackType, result);

                ScanRecord mScanRecord = result.getScanRecord();

                // The highest index read below is 28, so at least 29 bytes are needed; missing or
                // shorter records are dropped.
                if (mScanRecord == null || mScanRecord.getBytes() == null || mScanRecord.getBytes().length < 29) {
                    return;
                }

                byte[] uuidBytes = new byte[22];
                // Copies bytes 9 to 24 of the raw record into the front of the buffer; only the
                // first 32 hex characters, which cover those 16 bytes, are used below.
                System.arraycopy(mScanRecord.getBytes(), 9, uuidBytes, 0, 16);
                String hex = bytesToHex(uuidBytes);

                // Each number is two bytes, high byte first: bytes 25 and 26 give major, 27 and 28
                // give minor. For example 0x01 and 0x02 give 1 * 256 + 2 = 258; masking with 0xff
                // keeps a byte such as 0xFF at 255 instead of -1.
                int major = ((result.getScanRecord().getBytes()[25] & 0xff) * 0x100) + (result.getScanRecord().getBytes()[26] & 0xff);
                int minor = ((result.getScanRecord().getBytes()[27] & 0xff) * 0x100) + (result.getScanRecord().getBytes()[28] & 0xff);

                // Groups the 32 hex characters as 8-4-4-4-12 so they match the format of the
                // stored UUID strings, which are compared ignoring case.
                String uuid = hex.substring(0, 8) + "-" +
                        hex.substring(8, 12) + "-" +
                        hex.substring(12, 16) + "-" +
                        hex.substring(16, 20) + "-" +
                        hex.substring(20, 32);

                // With the empty default, meaning no stored list, the result is dropped.
                String placeBeaconsSerialized = SharedPreferencesUtility.GetString(BeaconService.this, SharedPreferencesUtility.Preferences.kPlaceBeacons, "");

                if (!GeneralUtilities.IsNullOrWhitespace(placeBeaconsSerialized)) {
                    mPlaceBeacons = GsonUtility.GetGsonList(placeBeaconsSerialized, BeaconModel.class);

                    for (BeaconModel beacon : mPlaceBeacons) {
                        if (beacon.mUUID.equalsIgnoreCase(uuid)) {
                            if (beacon.mMajor == major && beacon.mMinor == minor) {
                                // Reports when this id was never seen or was last reported more
                                // than 1000 * 60 * 60 * 12 = 43,200,000 ms ago. A sighting inside
                                // that window leaves the timestamp alone, so the window counts
                                // from the last report, not the last sighting.
                                if (!sBeaconSignals.containsKey(beacon.mBeaconId) || new Date().getTime() - sBeaconSignals.get(beacon.mBeaconId) > (1000 * 60 * 60 * 12)) {
                                    // The range is sent as Unknown and the trigger as Enter; the
                                    // last argument is true when no user is signed in.
                                    BeaconsApi.Beacons.Beacon_PutBeaconDiscovery(beacon.mUUID, beacon.mMajor, beacon.mMinor, BeaconUserNearbyModel.BeaconRange.Unknown, BeaconsApi.BeaconTrigger.Enter, FcmApi.GetToken(BeaconService.this), GlobalData.GetDeviceId(BeaconService.this), !GlobalData.IsSignedIn()).enqueue(kBeaconResponseCallback);

                                    // The timestamp is stored when the call is queued, whatever
                                    // its response turns out to be.
                                    sBeaconSignals.put(beacon.mBeaconId, new Date().getTime());
                                }
                            }
                        }
                    }
                }
            }

            // With a report delay of 0 set in StartScan, results come through onScanResult, so
            // batches are not handled here.
            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                super.onBatchScanResults(results);
            }

            @Override
            public void onScanFailed(int errorCode) {
                super.onScanFailed(errorCode);
            }
        };
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start request, so each repeated start looks up the adapter again and
        // starts the scan with the same callback.
        StartScan();

        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        kBeaconResponseCallback = null;

        if (mScanner != null) {
            // Must run before mScanCallback is set to null, because stopScan needs the same
            // callback instance that started the scan.
            mScanner.stopScan(mScanCallback);
        }

        mScanner = null;
        mScanCallback = null;

        super.onDestroy();
    }

    /**********************************************************************************************
     Internal Functions
     **********************************************************************************************/

    static final char[] hexArray = "0123456789ABCDEFabcdef".toCharArray();

    /**
     * Writes two hex digits for each byte, high nibble first, indexing only the first 16 entries
     * of hexArray, so the output is upper case; a 22-byte input gives 44 characters.
     */
    private static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            int v = bytes[j] & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

    /**
     * Needs a current activity to launch the system prompt; with no activity or no LE support it
     * does nothing. The result goes back to that activity under REQUEST_ENABLE_BT.
     */
    public void askUserToEnableBluetoothIfNeeded() {
        Activity activity = Activity.GetActivity();

        if (activity != null) {
            if (isBluetoothLeSupported()) {
                if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    activity.startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                }
            }
        }
    }

    /**
     * Returns false when no context is available, otherwise asks the package manager whether the
     * LE feature is present.
     */
    public boolean isBluetoothLeSupported() {
        RetrofitUtility.GetService();
        Context context = ContextUtility.GetContext();

        if (context == null) {
            return false;
        }

        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /**
     * A null adapter means the device has no Bluetooth, so the service stops itself. Otherwise it
     * starts an unfiltered low-power scan that reports each result at once; if Bluetooth is off it
     * prompts instead, and no scan starts until a later start request.
     */
    private void StartScan() {
        BluetoothManager bluetoothManager = (BluetoothManager)getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();

        if (mBluetoothAdapter == null) {
            stopSelf();
        } else {
            mScanner = mBluetoothAdapter.getBluetoothLeScanner();
            ScanSettings.Builder builder = new ScanSettings.Builder().setReportDelay(0).setScanMode(ScanSettings.SCAN_MODE_LOW_POWER);

            if (mBluetoothAdapter.isEnabled()) {
                mScanner.startScan(null, builder.build(), mScanCallback);
            } else {
                askUserToEnableBluetoothIfNeeded();
            }
        }
    }

    /************************************************************************************
     Getters / Setters / Callbacks
     ************************************************************************************/

    // Response Callbacks --------------------------------
    private Callback<ResponseBody> kBeaconResponseCallback;
    // ---------------------------------------------------
}
