package com.qualalix.connect.background;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;

import com.google.gson.JsonObject;
import com.qualalix.connect.AppHarness;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.beacons.BeaconService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Set;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * At Palm Cove Resort the place home keeps the place's beacons and, the device's position known (Play services' stand-in
 * answers it), starts BeaconService, which scans (Robolectric's Bluetooth LE scanner stands in for the radio); the
 * advertisement of the pool bar's beacon is reported to the stub.
 */
@RunWith(RobolectricTestRunner.class)
public class BeaconTest {

	private StubServer mServer;

	@After
	public void StopServer() {
		mServer.stop();
	}

	@Test
	public void KnownBeaconIsReported() throws Exception {
		mServer = StubServer.start(0);
		AppHarness.PutDeviceAt(-16.7454, 145.6668);
		BluetoothAdapter adapter = ((BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
		shadowOf(adapter).setEnabled(true);
		ConnectActivity activity = AppHarness.Launch(ConnectActivity.class, mServer.baseUrl());
		AppHarness.Settle(mServer, 20000);
		AppHarness.Settle(mServer, 20000); // the start\'s place list can come after a first quiet spell on a busy machine
		AppHarness.Tap(activity, mServer, "Palm Cove Resort");

		// With the device's position known, the place home started BeaconService.
		AppHarness.RunStartedService(BeaconService.class);
		// An iBeacon advertisement: flags, then Apple's manufacturer data with the UUID, major 100 and minor 7.
		byte[] record = new byte[30];
		byte[] head = {0x02, 0x01, 0x06, 0x1a, (byte) 0xff, 0x4c, 0x00, 0x02, 0x15};
		System.arraycopy(head, 0, record, 0, head.length);
		String uuid = "f7826da64fa24e988024bc5b71e0893e";
		for (int i = 0; i < 16; i++) {
			record[9 + i] = (byte) Integer.parseInt(uuid.substring(2 * i, 2 * i + 2), 16);
		}
		record[26] = 100;
		record[28] = 7;
		record[29] = (byte) 0xc5;
		Set<ScanCallback> scans = shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks();
		assertEquals(1, scans.size());
		scans.iterator().next().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
				new ScanResult(adapter.getRemoteDevice("00:11:22:33:44:55"), ScanRecord.parseFromBytes(record), -60, 0));
		AppHarness.Settle(mServer, 20000);

		JsonObject reported = mServer.document("/v1/Beacons/f7826da6-4fa2-4e98-8024-bc5b71e0893e/Users/0").getAsJsonObject();
		assertEquals("100", reported.get("major").getAsString());
		assertEquals("7", reported.get("minor").getAsString());
		assertEquals("Enter", reported.get("trigger").getAsString());
	}
}
