// Stand-in for the lock SDK's key supplier, asked once a lock is found.
package com.oblevex.justinmobile.sdk.ble;

import com.oblevex.justinmobile.sdk.model.SaltoAccessKey;

public interface IMasterDeviceManagerKeyRetriever {

    SaltoAccessKey retrieve();
}
