package com.qualalix.connect.doorlocks;

import android.Manifest;
import android.app.Application;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.UUID;

import lock.StandInLock;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import static org.robolectric.Shadows.shadowOf;

/**
 * The air between the phone and a Salto lock, which Robolectric's Bluetooth does not carry: the phone's
 * Bluetooth is on and its app's BluetoothLeService binds as Android binds it; the lock's advertisement
 * reaches the phone's scans, and a GATT connection to the lock's address reaches the lock (reads of its
 * characteristic, writes to it, and its indications back).
 */
final class Radio {

	private static final UUID kService = UUID.fromString("B6E60001-E2E3-BC82-4C72-929D0D29CA17");
	private static final UUID kCharacteristic = UUID.fromString("B6E60002-E2E3-BC82-4C72-929D0D29CA17");
	private static final UUID kIndications = UUID.fromString("00002902-0000-1000-8000-00805F9B34FB");

	private Radio() {}

	/**
	 * Turns the phone's Bluetooth on (with the install-time Bluetooth permissions Android grants the app), lets the
	 * app's BluetoothLeService bind, and puts the lock on the air.
	 */
	static void On(StandInLock lock) throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN);
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		shadowOf(adapter).setEnabled(true);
		@SuppressWarnings("unchecked")
		Class<? extends Service> leService = (Class<? extends Service>) Class.forName("com.oblevex.justinmobile.sdk.ble.BluetoothLeService");
		Intent bind = new Intent(app, leService);
		Service service = Robolectric.buildService(leService, bind).create().get();
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, leService), service.onBind(bind));
		BluetoothDevice device = adapter.getRemoteDevice(lock.address());
		shadowOf(device).setGattConnectionInterceptor(gatt -> Connect(gatt, lock));
	}

	/** The lock's advertisement (its service UUID) as the phone's running scans receive it. */
	static void Advertise(StandInLock lock) {
		BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
		byte[] uuid = new byte[16];
		ByteBuffer.wrap(uuid).order(ByteOrder.LITTLE_ENDIAN)
				.putLong(kService.getLeastSignificantBits()).putLong(kService.getMostSignificantBits());
		byte[] record = new byte[3 + 2 + 16];
		record[0] = 2;
		record[1] = 0x01;
		record[2] = 0x06;
		record[3] = 17;
		record[4] = 0x07;
		System.arraycopy(uuid, 0, record, 5, 16);
		ScanResult result = new ScanResult(adapter.getRemoteDevice(lock.address()), ScanRecord.parseFromBytes(record), -50, System.nanoTime());
		for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
			callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
		}
	}

	/** The lock's side of a new GATT connection: its service, then the link comes up (as a radio does, a moment later). */
	private static void Connect(BluetoothGatt gatt, StandInLock lock) {
		ShadowBluetoothGatt air = shadowOf(gatt);
		BluetoothGattService service = new BluetoothGattService(kService, BluetoothGattService.SERVICE_TYPE_PRIMARY);
		BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(kCharacteristic,
				BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_INDICATE,
				BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE);
		characteristic.addDescriptor(new BluetoothGattDescriptor(kIndications, BluetoothGattDescriptor.PERMISSION_WRITE));
		characteristic.setValue(lock.saltoProtocolInfo());
		service.addCharacteristic(characteristic);
		air.addDiscoverableService(service);
		air.allowCharacteristicNotification(characteristic);
		BluetoothGattCallback phone = air.getGattCallback();
		Handler later = new Handler(Looper.getMainLooper());
		air.setGattCallback(new BluetoothGattCallback() {
			@Override
			public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
				phone.onConnectionStateChange(g, status, newState);
			}

			@Override
			public void onServicesDiscovered(BluetoothGatt g, int status) {
				phone.onServicesDiscovered(g, status);
			}

			@Override
			public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
				phone.onCharacteristicRead(g, c, status);
			}

			@Override
			public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
				later.post(() -> phone.onDescriptorWrite(g, d, status));
			}

			@Override
			public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
				byte[] answer = lock.saltoReceive(c.getValue());
				later.post(() -> {
					phone.onCharacteristicWrite(g, c, status);
					if (answer != null) {
						c.setValue(answer);
						phone.onCharacteristicChanged(g, c);
					}
				});
			}
		});
		later.post(gatt::connect);
	}
}
