/*
 * Maps numeric error codes to fixed English messages through a SparseArray that is filled once in
 * a static initializer and read through one public static lookup. Codes 400 to 407, 409 to 414 and
 * 500 to 502 are registered. Any other code, including 408, gets the general message stored under
 * 400. Codes 402 and 413 map to identical text from two different constants, so callers cannot
 * tell them apart by message alone.
 */
package com.oblevex.justinmobile.sdk.exceptions;

import android.util.SparseArray;

public final class SaltoErrorMessages {

    private static final String CONNECTION_GENERAL_ERROR_MESSAGE = "A general error has occurred";
    private static final String TIMEOUT_REACHED_ERROR_MESSAGE = "Timeout reached";
    private static final String PROCESS_ALREADY_RUNNING_ERROR_MESSAGE = "Process already running";
    private static final String OPERATION_CANCELLED_ERROR_MESSAGE = "Cancelled";
    private static final String DISCONNECTED_GATT_SERVER_ERROR_MESSAGE = "GATT (Generic Attribute Profile) server disconnected";
    private static final String BLUETOOTH_NOT_INITIALIZED_ERROR_MESSAGE = "Bluetooth is not activated or is not ready yet";
    private static final String BLUETOOTH_FEATURE_NOT_ENABLED_ERROR_MESSAGE = "Bluetooth feature is not enabled";
    private static final String BLUETOOTH_NOT_SUPPORTED_ERROR_MESSAGE = "Bluetooth is not supported by the device";
    private static final String INVALID_DATA_RECEIVED_ERROR_MESSAGE = "The provided binary information to the Acme Key is not valid";
    private static final String NO_SERVICES_FOUND_ERROR_MESSAGE = "No ACME Services found in peripheral";
    private static final String INVALID_SERVICE_CHARACTERISTICS_ERROR_MESSAGE = "Invalid characteristics found in the service";
    private static final String BLUETOOTH_SERVICE_NOT_FOUND_ERROR_MESSAGE = "Bluetooth service cannot be loaded or found. Check it is properly declared in the AndroidManifest.xml file";
    private static final String INVALID_BLE_PROTOCOL_VERSION_ERROR_MESSAGE = "The lock has returned a protocol version that the current SDK version is not compatible with";
    /**
     * Same text as INVALID_DATA_RECEIVED_ERROR_MESSAGE, so the message for 402 matches the message
     * for 413.
     */
    private static final String INCORRECT_ACCESS_KEY_DATA_ERROR_MESSAGE = "The provided binary information to the Acme Key is not valid";
    private static final String AUTHENTICATION_FAILED_ERROR_MESSAGE = "An authentication error has occurred between the mobile phone and the lock";
    private static final String COARSE_LOCATION_PERMISSION_DENIED_ERROR_MESSAGE = "Coarse permission not granted when it is required since Android 6.0 (target SDK 23)";
    private static final String COARSE_LOCATION_NOT_ENABLED_ERROR_MESSAGE = "Coarse location not enabled when it is necessary since Android 6.0 (target SDK 23)";

    /**
     * Private, and written only in the static block, so the map is fixed once class initialization
     * finishes.
     */
    private static final SparseArray<String> dictionarySaltoErrorResult = new SparseArray<>();

    static {
        // Going by their messages, the 4xx codes cover connection, Bluetooth state and key data
        // problems, and the 5xx codes cover service declaration and location permission setup.
        dictionarySaltoErrorResult.put(400, CONNECTION_GENERAL_ERROR_MESSAGE);
        dictionarySaltoErrorResult.put(401, PROCESS_ALREADY_RUNNING_ERROR_MESSAGE);
        dictionarySaltoErrorResult.put(402, INCORRECT_ACCESS_KEY_DATA_ERROR_MESSAGE);
        dictionarySaltoErrorResult.put(403, BLUETOOTH_NOT_SUPPORTED_ERROR_MESSAGE);
        dictionarySaltoErrorResult.put(404, BLUETOOTH_FEATURE_NOT_ENABLED_ERROR_MESSAGE);
        dictionarySaltoErrorResult.put(405, BLUETOOTH_NOT_INITIALIZED_ERROR_MESSAGE);
        dictionarySaltoErrorResult.put(406, DISCONNECTED_GATT_SERVER_ERROR_MESSAGE);
        dictionarySaltoErrorResult.put(407, OPERATION_CANCELLED_ERROR_MESSAGE);
        // No entry exists for 408, so that code takes the general fallback in the lookup.
        dictionarySaltoErrorResult.put(409, NO_SERVICES_FOUND_ERROR_MESSAGE);
        dictionarySaltoErrorResult.put(410, TIMEOUT_REACHED_ERROR_MESSAGE);
        dictionarySaltoErrorResult.put(411, INVALID_SERVICE_CHARACTERISTICS_ERROR_MESSAGE);
        dictionarySaltoErrorResult.put(412, INVALID_BLE_PROTOCOL_VERSION_ERROR_MESSAGE);
        dictionarySaltoErrorResult.put(413, INVALID_DATA_RECEIVED_ERROR_MESSAGE);
        dictionarySaltoErrorResult.put(414, AUTHENTICATION_FAILED_ERROR_MESSAGE);
        dictionarySaltoErrorResult.put(500, BLUETOOTH_SERVICE_NOT_FOUND_ERROR_MESSAGE);
        dictionarySaltoErrorResult.put(501, COARSE_LOCATION_PERMISSION_DENIED_ERROR_MESSAGE);
        dictionarySaltoErrorResult.put(502, COARSE_LOCATION_NOT_ENABLED_ERROR_MESSAGE);

    }

    /**
     * indexOfKey is checked first because SparseArray.get returns null for a missing key. For
     * example, 999 has no entry and yields the message stored under 400, while 412 returns its own
     * protocol-version text.
     */
    public static String MapSaltoException(int saltoErrorCode) {
        // Unknown codes fall back to the general error message
        if (dictionarySaltoErrorResult.indexOfKey(saltoErrorCode) < 0) {
            return dictionarySaltoErrorResult.get(400);
        } else {
            return dictionarySaltoErrorResult.get(saltoErrorCode);
        }
    }
}
