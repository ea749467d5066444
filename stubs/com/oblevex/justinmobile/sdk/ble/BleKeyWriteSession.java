// Stand-in for the lock SDK's key-write session (protocol code 0100). Messages go over the lock's
// characteristic as a code byte plus payload (the codes of ProtocolCallback): it turns on indications,
// writes the key image (02...), answers the lock's random (03...) with that random AES-encrypted under
// the key's authentication value (04...), and reports the lock's result (05 result [audits]).
package com.oblevex.justinmobile.sdk.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.oblevex.justinmobile.obscured.BytesEncoder;
import com.oblevex.justinmobile.obscured.HexUtils;
import com.oblevex.justinmobile.sdk.exceptions.SaltoException;
import com.oblevex.justinmobile.sdk.model.SaltoAccessKey;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.params.KeyParameter;

class BleKeyWriteSession extends BaseBleSession {

    private static final UUID LOCK_CHARACTERISTIC = UUID.fromString("B6E60002-E2E3-BC82-4C72-929D0D29CA17");
    private static final int AES_BLOCK_SIZE = 16;

    private SaltoAccessKey accessKey;
    private BluetoothGattCharacteristic characteristic;
    private boolean busy;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onGattEvent(intent);
        }
    };

    BleKeyWriteSession(Context context, BluetoothGattController gattController, SessionCallback sessionCallback,
                       ConnectionStateListener connectionStateListener, SaltoAccessKey accessKey) {
        super(context, gattController, sessionCallback, connectionStateListener);
        this.accessKey = accessKey;
    }

    @Override
    String[] getSupportedCodes() {
        return new String[]{BleHelper.SUPPORTED_CODE};
    }

    @Override
    boolean isBusy() {
        return busy;
    }

    @Override
    void start(SaltoAccessKey key) {
        if (key != null) {
            accessKey = key;
        }
        busy = true;
        if (accessKey == null || !accessKey.isValid()) {
            fail(402, false);
            return;
        }
        List<BluetoothGattService> services = gattController.getSupportedGattServices();
        BluetoothGattService service = services == null || services.isEmpty() ? null : services.get(0);
        characteristic = service == null ? null : service.getCharacteristic(LOCK_CHARACTERISTIC);
        if (characteristic == null) {
            fail(411, false);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, BleHelper.createGattIntentFilter(), Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, BleHelper.createGattIntentFilter());
        }
        // The image is written once the indication descriptor write is confirmed.
        if (!gattController.setCharacteristicNotification(characteristic, true)) {
            fail(400, true);
        }
    }

    @Override
    void disconnect() {
        end();
    }

    private void onGattEvent(Intent intent) {
        if (!busy) {
            return;
        }
        String action = intent.getAction();
        if (BluetoothLeService.ACTION_GATT_WROTE_DESCRIPTOR.equals(action)) {
            write(accessKey.getImage());
        } else if (BluetoothLeService.ACTION_GATT_DISCONNECTED.equals(action)) {
            connectionStateListener.setConnected(false);
            fail(406, true);
        } else if (BluetoothLeService.ACTION_DATA_AVAILABLE.equals(action)) {
            String hex = intent.getStringExtra(BluetoothLeService.EXTRA_DATA);
            if (hex == null || hex.length() < 2) {
                return;
            }
            String code = hex.substring(0, 2);
            byte[] payload = HexUtils.hexToBytes(hex.substring(2));
            if (ProtocolCallback.CODE_03.equals(code)) {
                answerChallenge(payload);
            } else if (ProtocolCallback.CODE_05.equals(code) && payload.length > 0) {
                end();
                sessionCallback.onSuccess(payload[0] & 0xFF, Arrays.copyOfRange(payload, 1, payload.length));
            } else {
                fail(413, false);
            }
        }
    }

    private void answerChallenge(byte[] random) {
        if (random.length == 0 || random.length % AES_BLOCK_SIZE != 0) {
            fail(413, false);
            return;
        }
        AESEngine aes = new AESEngine();
        aes.init(true, new KeyParameter(accessKey.getAuthentication()));
        byte[] encrypted = new byte[random.length];
        for (int offset = 0; offset < random.length; offset += AES_BLOCK_SIZE) {
            aes.processBlock(random, offset, encrypted, offset);
        }
        write(BytesEncoder.concat(HexUtils.hexToBytes(ProtocolCallback.CODE_04), encrypted));
    }

    private void write(byte[] message) {
        characteristic.setValue(message);
        if (!gattController.writeCharacteristic(characteristic)) {
            fail(400, true);
        }
    }

    private void fail(int errorCode, boolean shouldRetry) {
        if (!busy) {
            return;
        }
        end();
        sessionCallback.onFailure(new SaltoException(errorCode), shouldRetry);
    }

    private void end() {
        busy = false;
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            // Not registered.
        }
    }
}
