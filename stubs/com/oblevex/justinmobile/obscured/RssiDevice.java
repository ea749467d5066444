// Stand-in for the SDK's obscured pair of a signal strength and a device.
package com.oblevex.justinmobile.obscured;

public class RssiDevice<R, D> {

	public R rssi;
	public D device;

	public RssiDevice(R rssi, D device) {
		this.rssi = rssi;
		this.device = device;
	}
}
