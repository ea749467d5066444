// Stand-in for the wallet SDK's request interface (com.albelia.mycheck_core.interfaces.RequestInterface).
package com.albelia.mycheck_core.interfaces;

import com.albelia.mycheck_core.data.NetworkObject;

public interface RequestInterface {
    void request(NetworkObject networkObject, OnResponseListener listener);
}
