// Stand-in for the lock SDK's result callback that is also told when a lock is found.
package com.oblevex.justinmobile.sdk.ble;

public interface IMasterDeviceManagerResultAndDiscoverCallback extends IMasterDeviceManagerResultCallback {

    void onPeripheralFound();
}
