// Stand-in for the wallet SDK's remove call (com.albelia.mycheck_wallet.api.methods.RemovePaymentMethod): deletes a
// stored payment method on the wallet server.
package com.albelia.mycheck_wallet.api.methods;

import android.content.Context;

import com.android.volley.Request;
import com.albelia.mycheck_core.api.Networking;
import com.albelia.mycheck_core.configuration.UrlConfiguration;
import com.albelia.mycheck_core.data.NetworkObject;
import com.albelia.mycheck_core.interfaces.OnResponseListener;

public class RemovePaymentMethod {
    private final Context mContext;
    private final long mId;
    private final OnResponseListener mListener;

    public RemovePaymentMethod(Context context, long id, OnResponseListener listener) {
        mContext = context;
        mId = id;
        mListener = listener;
    }

    public void makeRequest() {
        String url = UrlConfiguration.getInstance().getBaseUrl() + GetPaymentMethods.PATH + "/" + mId;
        Networking.getInstance(mContext).request(new NetworkObject(Request.Method.DELETE, url, null, false), mListener);
    }
}
