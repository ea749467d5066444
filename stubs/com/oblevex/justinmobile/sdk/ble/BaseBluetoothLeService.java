// Stand-in for the lock SDK's base GATT service whose binder hands out the service as a BluetoothGattController.
package com.oblevex.justinmobile.sdk.ble;

import android.app.Service;
import android.os.Binder;

abstract class BaseBluetoothLeService extends Service implements BluetoothGattController {

    public class LocalBinder extends Binder {
        public BluetoothGattController getService() {
            return BaseBluetoothLeService.this;
        }
    }
}
