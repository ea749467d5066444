// Stand-in for the lock SDK's GATT connection interface, implemented by BluetoothLeService.
package com.oblevex.justinmobile.sdk.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.List;

interface BluetoothGattController {

    boolean initialize();

    boolean connect(String address);

    void disconnect();

    void close();

    boolean isConnected();

    boolean readCharacteristic(BluetoothGattCharacteristic characteristic);

    boolean writeCharacteristic(BluetoothGattCharacteristic characteristic);

    boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enabled);

    List<BluetoothGattService> getSupportedGattServices();
}
