// Stand-in for the wallet SDK's default-card call (com.albelia.mycheck_wallet.api.methods.SetPaymentMethodAsDefault):
// stores the user's default payment method's id on the wallet server.
package com.albelia.mycheck_wallet.api.methods;

import android.content.Context;

import com.android.volley.Request;
import com.albelia.mycheck_core.api.Networking;
import com.albelia.mycheck_core.configuration.UrlConfiguration;
import com.albelia.mycheck_core.data.NetworkObject;
import com.albelia.mycheck_core.interfaces.OnResponseListener;

import java.util.HashMap;

public class SetPaymentMethodAsDefault {
    private final Context mContext;
    private final long mId;
    private final OnResponseListener mListener;

    public SetPaymentMethodAsDefault(Context context, long id, OnResponseListener listener) {
        mContext = context;
        mId = id;
        mListener = listener;
    }

    public void makeRequest() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(mId));
        String url = UrlConfiguration.getInstance().getBaseUrl() + GetPaymentMethods.PATH + "/default";
        Networking.getInstance(mContext).request(new NetworkObject(Request.Method.PUT, url, params, true), mListener);
    }
}
