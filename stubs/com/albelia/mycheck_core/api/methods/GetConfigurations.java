// Stand-in for the wallet SDK's configurations call (com.albelia.mycheck_core.api.methods.GetConfigurations): loads
// the business's configuration into Networking.sConfiguration.
package com.albelia.mycheck_core.api.methods;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.JsonObject;
import com.albelia.mycheck_core.api.Networking;
import com.albelia.mycheck_core.configuration.UrlConfiguration;
import com.albelia.mycheck_core.data.NetworkObject;
import com.albelia.mycheck_core.interfaces.OnResponseListener;

public class GetConfigurations {
    /** The configurations URL; unset, it is the wallet server's. */
    public static String sServerType;

    private final Context mContext;
    private final Networking.OnGetConfigurationsListener mListener;

    public GetConfigurations(Context context, Networking.OnGetConfigurationsListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void makeRequest() {
        String url = sServerType != null ? sServerType : UrlConfiguration.getInstance().getBaseUrl() + "/wallet/api/v2/business/configurations";
        final Networking networking = Networking.getInstance(mContext);
        networking.request(new NetworkObject(Request.Method.GET, url, null, false), new OnResponseListener() {
            @Override
            public void onSuccess(JsonObject response) {
                networking.sConfiguration = response;
                mListener.onGetConfigurationsSuccess();
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                mListener.onGetConfigurationsError(errorCode, errorMessage);
            }
        });
    }
}
