/*
 * Links the key data store to the lock-opening SDK. getKeys subscribes to SaltoKeyDataProvider for
 * a confirmation code, stores each delivered key pair in mKeyInfo and calls foundKeyListener.
 * startScanning builds a SaltoAccessKey from mKeyInfo.first and asks MasterDeviceManagerApi to
 * open a lock, passing each callback on to SaltoUnlockListener. getKeys replaces any earlier
 * provider listener, and Finish removes the current one.
 */
package com.qualalix.salto_support;

import android.content.Context;
import android.util.Pair;

import com.qualalix.doorlock_support.DoorlockKeyring;
import com.qualalix.doorlock_support.SaltoKeyDataProvider;
import com.oblevex.justinmobile.sdk.ble.IMasterDeviceManagerApi;
import com.oblevex.justinmobile.sdk.ble.IMasterDeviceManagerResultAndDiscoverCallback;
import com.oblevex.justinmobile.sdk.ble.MasterDeviceManagerApi;
import com.oblevex.justinmobile.sdk.exceptions.SaltoException;
import com.oblevex.justinmobile.sdk.model.SaltoAccessKey;

import java.util.List;

public class SaltoDoorlockKeyring extends DoorlockKeyring {
    /**
     * An onSuccess result equal to this is passed on as a failure; any other result counts as an
     * unlock.
     */
    private static final int AUTH_SUCCESS_ACCESS_REJECTED = 3;

    public interface SaltoUnlockListener {
        void onPeripheralFound();

        void onSuccess();

        void onFailed(Exception exception);
    }

    protected SaltoUnlockListener unlockListener;
    private Context context;

    private IMasterDeviceManagerApi masterDeviceManager;
    SaltoKeyDataProvider.SaltoKeyListener mListener;

    public SaltoDoorlockKeyring(Context context, FoundKeyListener foundKeyListener, SaltoUnlockListener unlockAppListener) {
        super(foundKeyListener);
        this.unlockListener = unlockAppListener;
        this.context = context;
    }

    @Override
    public void startScanning() {
        // No key yet: the failure goes out as a plain Exception, which the fragment handles with
        // its default error alert.
        if (mKeyInfo.first == null) {
            getUnlockListener().onFailed(new Exception() );
            return;
        }

        try {
            // Created on the first scan and reused on later scans.
            if (masterDeviceManager == null) {
                masterDeviceManager = new MasterDeviceManagerApi(context);
            }

            SaltoAccessKey key=new SaltoAccessKey(mKeyInfo.first);

            masterDeviceManager.startLockOpening(key, new IMasterDeviceManagerResultAndDiscoverCallback() {
                @Override
                public void onPeripheralFound() {
                    getUnlockListener().onPeripheralFound();
                }

                @Override
                public void onSuccess(int result) {
                    // E.g. result 3 calls onFailed with a plain Exception; result 0 or 1 calls
                    // onSuccess.
                    if (result != AUTH_SUCCESS_ACCESS_REJECTED) {
                        getUnlockListener().onSuccess();
                    } else {
                        getUnlockListener().onFailed(new Exception());
                    }
                }

                @Override
                public void onFailure(SaltoException exception) {
                    getUnlockListener().onFailed(exception);
                }
            });
        } catch (SaltoException exception) {
            // A SaltoException thrown while building the key or starting the request reaches
            // onFailed with its error code, so the fragment's code switch applies to it.
            getUnlockListener().onFailed(exception);
        }
    }

    @Override
    public void getKeys(String confirmationCode) {
        // Removing the earlier listener first keeps repeated calls, such as the 414 refetch, from
        // stacking listeners on the shared provider.
        if (mListener != null) {
            SaltoKeyDataProvider.GetInstance().RemoveListener(mListener);
        }

        mListener = new SaltoKeyDataProvider.SaltoKeyListener() {
            @Override
            public void KeyUpdated(Pair<String, List<String>> keyValues) {
                // Updates with a null pair or null key string are dropped, so foundKey fires only
                // when a key string is present; second may still be null.
                if (keyValues != null && keyValues.first != null) {
                    SaltoDoorlockKeyring.this.mKeyInfo = new Pair<>(keyValues.first, keyValues.second);
                    foundKeyListener.foundKey();
                }
            }
        };

        SaltoKeyDataProvider.GetInstance().AddListener(confirmationCode, mListener);
    }

    @Override
    public void Finish() {
        // Only the provider listener is removed; masterDeviceManager, mKeyInfo and mListener keep
        // their values.
        if (mListener != null) {
            SaltoKeyDataProvider.GetInstance().RemoveListener(mListener);
        }
    }

    public SaltoUnlockListener getUnlockListener() {
        return unlockListener;
    }
}
