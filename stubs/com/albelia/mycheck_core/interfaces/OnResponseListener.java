// Stand-in for the wallet SDK's response callback (com.albelia.mycheck_core.interfaces.OnResponseListener).
package com.albelia.mycheck_core.interfaces;

import com.google.gson.JsonObject;

public interface OnResponseListener {
    void onSuccess(JsonObject response);

    void onFail(int errorCode, String errorMessage);
}
