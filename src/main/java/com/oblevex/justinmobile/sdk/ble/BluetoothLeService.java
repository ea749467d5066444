package com.oblevex.justinmobile.sdk.ble;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.oblevex.justinmobile.obscured.BytesEncoder;
import com.oblevex.justinmobile.obscured.LogHelper;
import com.oblevex.justinmobile.obscured.SdkVersionChecks;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Service for managing connection and data communication with a GATT server
 * hosted on a given Bluetooth LE device.
 */
class BluetoothLeService extends Service implements BluetoothGattController {

  /**
   * Lets clients bound in the same process reach this service as a BluetoothGattController.
   */
  public class LocalBinder extends Binder {
    public BluetoothGattController getService() {
      return BluetoothLeService.this;
    }
  }

  // Extra data
  public final static String EXTRA_DATA = "com.oblevex.bluetooth.EXTRA_DATA";

  // Connection status values
  private final static int STATE_DISCONNECTED = 0;
  private final static int STATE_CONNECTING = 1;
  private final static int STATE_CONNECTED = 2;

  // Actions
  public final static String ACTION_GATT_CONNECTED = "com.oblevex.bluetooth.ACTION_GATT_CONNECTED";
  public final static String ACTION_GATT_DISCONNECTED = "com.oblevex.bluetooth.ACTION_GATT_DISCONNECTED";
  public final static String ACTION_GATT_SERVICES_DISCOVERED = "com.oblevex.bluetooth.ACTION_GATT_SERVICES_DISCOVERED";
  public final static String ACTION_GATT_WROTE_DESCRIPTOR = "com.oblevex.bluetooth.ACTION_GATT_WROTE_DESCRIPTOR";
  public final static String ACTION_DATA_AVAILABLE = "com.oblevex.bluetooth.ACTION_DATA_AVAILABLE";
  public final static String ACTION_DATA_WRITE_FINISHED = "com.oblevex.bluetooth.ACTION_DATA_WRITE_FINISHED";


  private static final String TAG = LogHelper.tagOf( BluetoothLeService.class );
  private BluetoothManager mBluetoothManager;
  private BluetoothAdapter mBluetoothAdapter;
  private BluetoothGatt mBluetoothGatt;
  private int mConnectionState = STATE_DISCONNECTED;
  /**
   * connect holds this lock while it closes the old GATT handle and creates the new one.
   */
  final private Object mGattLock = new Object();




  /**
   * setPackage limits delivery to receivers in this app's own package.
   */
  private void broadcastUpdate(final String action) {
    final Intent intent = new Intent(action);
    intent.setPackage(getPackageName());
    sendBroadcast(intent);
  }

  private void broadcastUpdate(final String action,
                               final BluetoothGattCharacteristic characteristic) {
    final Intent intent = new Intent(action);
    intent.setPackage(getPackageName());

    // Attach the encoded value, if any.
    final byte[] data = characteristic.getValue();
    // A null or empty value adds no EXTRA_DATA, so receivers must handle the extra being absent.
    if (data != null && data.length > 0) {
      intent.putExtra(EXTRA_DATA, BytesEncoder.encode(data));
    }
    sendBroadcast(intent);
  }

  private void broadcastUpdate(final String action, final BluetoothGattDescriptor descriptor) {

    final Intent intent = new Intent(action);
    intent.setPackage(getPackageName());
    // Attach the encoded value, if any.
    final byte[] data = descriptor.getValue();
    if (data != null && data.length > 0) {
      intent.putExtra(EXTRA_DATA, BytesEncoder.encode(data));
    }
    sendBroadcast(intent);
  }


  @Override
  public IBinder onBind(Intent intent) {
    return mBinder;
  }

  /**
   * Closes the GATT handle when clients unbind, so a later bind needs connect() again.
   */
  @Override
  public boolean onUnbind(Intent intent) {
    // After using a given device, BluetoothGatt.close() is called
    // such that resources are cleaned up properly.
    close();
    return super.onUnbind(intent);
  }

  private final IBinder mBinder = new LocalBinder();

  /**
   * Initializes a reference to the local Bluetooth adapter.
   *
   * @return Return true if the initialization is successful.
   */
  @Override
  public boolean initialize() {

    // The manager is fetched once and kept. The adapter is fetched again on every call.
    if (mBluetoothManager == null) {
      // Get a reference to BluetoothAdapter through BluetoothManager.
      mBluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
      if (mBluetoothManager == null) {
        LogHelper.error(TAG, "Unable to initialize BluetoothManager.");
        return false;
      }
    }

    mBluetoothAdapter = mBluetoothManager.getAdapter();
    if (mBluetoothAdapter == null) {
      LogHelper.error(TAG, "Unable to obtain a BluetoothAdapter.");
      return false;
    }

    return true;
  }


  /**
   * Connects to the GATT server hosted on the Bluetooth LE device.
   *
   * @param address The device address of the destination device.
   * @return Return true if the connection is initiated successfully. The connection result
   * is reported asynchronously through the
   * {@code BluetoothGattCallback#onConnectionStateChange(android.bluetooth.BluetoothGatt, int, int)}
   * callback.
   */
  @Override
  public boolean connect(final String address) {
    // initialize() must have returned true first, or every connect fails here.
    if (mBluetoothAdapter == null || address == null) {
      LogHelper.info(TAG, "BluetoothAdapter not initialized or unspecified address.");
      return false;
    }

    synchronized (mGattLock) {
      // Close any previous connection.
      if (mBluetoothGatt != null) {
        LogHelper.warn(TAG, "gatt.close() when connect()");
        mBluetoothGatt.close();
        mBluetoothGatt = null;
      }


      final BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(address);
      if (device == null) {
        LogHelper.info(TAG, "Device not found.  Unable to connect.");
        return false;
      }
      // We want to directly connect to the device, so we are setting the autoConnect
      // parameter to false.
      if (SdkVersionChecks.isAtLeastMarshmallow()) {
        final String msg = "===== Attempting LE TRANSPORT (Marshmallow) =====";
        LogHelper.warn(TAG, msg);
        // Force the LE transport.
        mBluetoothGatt = device.connectGatt(this, false, mGattCallback, BluetoothDevice.TRANSPORT_LE);

      } else if (SdkVersionChecks.isAtLeastLollipop()) {
        try {
          final String msg = "===== Attempting LE TRANSPORT (Lollipop - Reflection) =====";
          LogHelper.warn(TAG, msg);
          // Connect with TRANSPORT_LE -> we use reflection for lollipop support
          Method connectGatt = device.getClass().getDeclaredMethod("connectGatt", new Class[]{Context.class, boolean.class, BluetoothGattCallback.class, int.class});
          Field field = device.getClass().getDeclaredField("TRANSPORT_LE");
          int transportLE = field.getInt(null);
          mBluetoothGatt = (BluetoothGatt) connectGatt.invoke(device, new Object[]{this, false, mGattCallback, transportLE});
        } catch (Exception e) {
          // Use FallBack Option (in case of any error using the reflection) -> Use default connect method
          final String msg = "===== Attempting fallback (Lollipop - Reflection) =====";
          LogHelper.warn(TAG, msg, e);
          mBluetoothGatt = device.connectGatt(this, false, mGattCallback);
        }
      } else {
        final String msg = "===== Attempting LE TRANSPORT (Pre-Lollipop - Classic) =====";
        LogHelper.warn(TAG, msg);
        mBluetoothGatt = device.connectGatt(this, false, mGattCallback);
      }


      LogHelper.info(TAG, "Trying to create a new connection.");
      // Returning true means only that the request was issued. The outcome arrives through
      // onConnectionStateChange.
      mConnectionState = STATE_CONNECTING;

      return true;
    }
  }


  private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
    @SuppressLint("NewApi")
    @Override
    public void onConnectionStateChange(final BluetoothGatt gatt, final int status, final int newState) {
      String intentAction;
      // newState uses the BluetoothProfile values that these constants mirror: 2 is connected and
      // 0 is disconnected. Connecting and disconnecting states are ignored. A repeated connected
      // callback is dropped, so the broadcast and service discovery happen once per connection.
      if (newState == 2) {
        if (mConnectionState == STATE_CONNECTED) {
          LogHelper.info(TAG, "Received Connected state when already connected");
          return;
        }
        mConnectionState = STATE_CONNECTED;
        intentAction = ACTION_GATT_CONNECTED;
        broadcastUpdate(intentAction);
        LogHelper.info(TAG, "Connected to GATT server.");
        LogHelper.info(TAG, "Attempting to start service discovery");
        // Discovery runs on the stored handle. If close() has already cleared it, only a log line
        // is written and no discovery broadcast follows.
        if (mBluetoothGatt != null) {
          mBluetoothGatt.discoverServices();
        } else {
          LogHelper.info(TAG, "Attempting to discoer services when BluetoothGatt is null");
        }

      } else if (newState == STATE_DISCONNECTED) {
        mConnectionState = STATE_DISCONNECTED;
        intentAction = ACTION_GATT_DISCONNECTED;
        LogHelper.info(TAG, "Disconnected from GATT server.");
        // The handle is closed before the broadcast, so receivers must call connect() again rather
        // than reuse it.
        close();
        broadcastUpdate(intentAction);
      }
    }

    @Override
    public void onServicesDiscovered(final BluetoothGatt gatt, final int status) {
      // Failed discovery is only logged. Listeners waiting for ACTION_GATT_SERVICES_DISCOVERED
      // receive nothing.
      if (status == BluetoothGatt.GATT_SUCCESS) {
        LogHelper.info(TAG, "Services Successfully discovered");
        broadcastUpdate(ACTION_GATT_SERVICES_DISCOVERED);
      } else {
        LogHelper.info(TAG, "onServicesDiscovered received: " + status);
      }
    }

    @Override
    public void onCharacteristicRead(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic,
                                     final int status) {
      if (status == BluetoothGatt.GATT_SUCCESS) {
        broadcastUpdate(ACTION_DATA_AVAILABLE, characteristic);
      }
    }

    @Override
    public void onCharacteristicChanged(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
      // Notifications and indications use the same action as reads, so receivers cannot tell them
      // apart by action.
      broadcastUpdate(ACTION_DATA_AVAILABLE, characteristic);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
      super.onCharacteristicWrite(gatt, characteristic, status);
      // Only successful writes are broadcast. A failed write produces no event.
      if (status == BluetoothGatt.GATT_SUCCESS) {
        broadcastUpdate(ACTION_DATA_WRITE_FINISHED, characteristic);
      }
    }


    @Override
    public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
      super.onReliableWriteCompleted(gatt, status);
    }

    @Override
    public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
      super.onReadRemoteRssi(gatt, rssi, status);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
      if (status == BluetoothGatt.GATT_SUCCESS) {
        broadcastUpdate(ACTION_GATT_WROTE_DESCRIPTOR, descriptor);
      }
    }

  };


  /**
   * Disconnects an existing connection or cancels a pending connection. The disconnection result
   * is reported asynchronously through the
   * {@code BluetoothGattCallback#onConnectionStateChange(android.bluetooth.BluetoothGatt, int, int)}
   * callback.
   */
  @Override
  public void disconnect() {
    // Disconnection is asynchronous. The handle stays open until the disconnected callback closes
    // it.
    if (mBluetoothAdapter == null || mBluetoothGatt == null) {
      LogHelper.info(TAG, "BluetoothAdapter not initialized");
      return;
    }
    mBluetoothGatt.disconnect();

  }

  /**
   * After using a given BLE device, the app must call this method to ensure resources are
   * released properly.
   */
  @Override
  public void close() {
    // After the first call, later calls do nothing. Clearing the handle makes read, write and
    // notification calls return false until the next connect.
    LogHelper.info(TAG, "BluetoothLeService Close");
    synchronized (mGattLock) {
      if (mBluetoothGatt == null) {
        return;
      }
      mBluetoothGatt.close();
      mBluetoothGatt = null;
    }
  }

  @Override
  public boolean isConnected() {
    // Asks the system for any connected GATT device, so it does not depend on mConnectionState or
    // on the handle this service opened.
    return mBluetoothManager != null && mBluetoothManager.getConnectedDevices(BluetoothGatt.GATT).size() != 0;

  }


  /**
   * Request a read on a given {@code BluetoothGattCharacteristic}. The read result is reported
   * asynchronously through the {@code BluetoothGattCallback#onCharacteristicRead(android.bluetooth.BluetoothGatt, android.bluetooth.BluetoothGattCharacteristic, int)}
   * callback.
   *
   * @param characteristic The characteristic to read from.
   */
  @Override
  public boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
    if (mBluetoothAdapter == null || mBluetoothGatt == null) {
      LogHelper.info(TAG, "BluetoothAdapter not initialized");
      return false;
    }
    // The return value only says the request was accepted. The data arrives as
    // ACTION_DATA_AVAILABLE.
    return mBluetoothGatt.readCharacteristic(characteristic);
  }

  @Override
  public boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
    if (mBluetoothAdapter == null || mBluetoothGatt == null) {
      LogHelper.info(TAG, "BluetoothAdapter not initialized");
      return false;
    }
    return mBluetoothGatt.writeCharacteristic(characteristic);
  }

  /**
   * Enables or disables notification on a give characteristic.
   *
   * @param characteristic Characteristic to act on.
   * @param enabled        If true, enable notification.  False otherwise.
   * @return <code>true</code> when configuration succeeds
   */

  @Override
  public boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic,
                                               boolean enabled) {
    if (mBluetoothAdapter == null || mBluetoothGatt == null) {
      LogHelper.info(TAG, "BluetoothAdapter not initialized");
      return false;
    }
    boolean notificationResult = mBluetoothGatt.setCharacteristicNotification(characteristic, enabled);

    // Deal with gatt descriptors
    BluetoothGattDescriptor descriptor = characteristic.getDescriptor(
        UUID.fromString("00002902-0000-1000-8000-00805F9B34FB"));
    // 0x2902 is the standard Client Characteristic Configuration descriptor. It is written with
    // the indication value when enabling and the disable value otherwise, and the result arrives
    // as ACTION_GATT_WROTE_DESCRIPTOR.
    descriptor.setValue(enabled ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
        : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
    boolean descriptorResult = mBluetoothGatt.writeDescriptor(descriptor);
    // The non-short-circuit & is used after both calls have already run. True only if both were
    // accepted.
    return notificationResult & descriptorResult;

  }

  /**
   * Returns a list of GATT services offered by the remote device.
   *
   * @return A {@code List} of supported services.
   */
  @Override
  public List<BluetoothGattService> getSupportedGattServices() {
    // Returns null without a handle. Otherwise it returns a one-element list holding only the
    // service with this fixed UUID, and that element is null if the device does not offer the
    // service.
    if (mBluetoothGatt == null) return null;
    BluetoothGattService service = mBluetoothGatt.getService(UUID.fromString("B6E60001-E2E3-BC82-4C72-929D0D29CA17"));
    List<BluetoothGattService> gattservices = new ArrayList<BluetoothGattService>();
    gattservices.add(service);
    return gattservices;
  }

}
