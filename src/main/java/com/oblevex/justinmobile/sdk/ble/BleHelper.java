package com.oblevex.justinmobile.sdk.ble;

import android.content.Context;
import android.content.IntentFilter;

import com.oblevex.justinmobile.sdk.model.SaltoAccessKey;

/**
 *         Internal use only.
 *         <p>
 *         Helper that ease some of the task related to creating the session for a given source.
 */
class BleHelper {

  /**
   * Also used as a case label in createHandler, so it must stay a compile-time constant.
   */
  static final String SUPPORTED_CODE = "0100";

  // Supported methods
  public static final String[] SUPPORTED_CODES = {
      SUPPORTED_CODE,
  };

  /**
   * <p>
   * Method
   * </p>
   * Check support for a given method.
   *
   * @param code Method identifier
   * @return <code>true</code> if supported, <code>false</code> otherwise
   */
  public static boolean isSupported(final String code) {
    // Matching ignores case. A null code matches nothing and returns false. Scan order does not
    // affect the result.
    for (int i = SUPPORTED_CODES.length - 1; i >= 0; i--) {
      if (SUPPORTED_CODES[i].equalsIgnoreCase(code)) {
        return true;
      }
    }
    return false;
  }

  public static BaseBleSession createHandler(final String code,
                                                        final Context ctx,
                                                        final BluetoothGattController gattController,
                                                        final SessionCallback sessionCallback,
                                                        final ConnectionStateListener connectionStateListener,
                                                        final SaltoAccessKey accessKey) {

    // Unlike isSupported, this match is exact, and an unknown code returns null. A null code
    // throws NullPointerException from the string switch.
    switch (code) {
      case SUPPORTED_CODE:
        return new BleKeyWriteSession(ctx, gattController, sessionCallback, connectionStateListener, accessKey);
    }
    return null;
  }

  /**
   * Lists every action BluetoothLeService broadcasts. A new action must also be added here, or
   * receivers using this filter never get it.
   */
  public static IntentFilter createGattIntentFilter() {
    final IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(BluetoothLeService.ACTION_GATT_CONNECTED);
    intentFilter.addAction(BluetoothLeService.ACTION_GATT_DISCONNECTED);
    intentFilter.addAction(BluetoothLeService.ACTION_GATT_SERVICES_DISCOVERED);
    intentFilter.addAction(BluetoothLeService.ACTION_GATT_WROTE_DESCRIPTOR);
    intentFilter.addAction(BluetoothLeService.ACTION_DATA_AVAILABLE);
    intentFilter.addAction(BluetoothLeService.ACTION_DATA_WRITE_FINISHED);
    return intentFilter;
  }
}
