// Stand-in for the lock SDK's public lock opener; the work is done by MasterDeviceLockOpener.
package com.oblevex.justinmobile.sdk.ble;

import android.content.Context;

import com.oblevex.justinmobile.sdk.exceptions.SaltoException;

public class MasterDeviceManagerApi extends MasterDeviceLockOpener {

    public MasterDeviceManagerApi(Context context) throws SaltoException {
        super(context);
    }
}
