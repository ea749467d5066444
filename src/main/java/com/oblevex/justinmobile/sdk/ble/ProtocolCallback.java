/*
 * Declares two notifications, one carrying a device, access key, result code and session callback
 * and one with no arguments, plus five string codes.
 */
package com.oblevex.justinmobile.sdk.ble;

import android.bluetooth.BluetoothDevice;

import com.oblevex.justinmobile.sdk.model.SaltoAccessKey;

interface ProtocolCallback {
	String CODE_01 = "01";
	String CODE_02 = "02";
	String CODE_03 = "03";
	String CODE_04 = "04";
	String CODE_05 = "05";

	void onDeviceAuthenticated(final BluetoothDevice device, final SaltoAccessKey key, final int resultCode,
	                           SessionCallback sessionCallback);

	void onSessionReady();
}
