// Stand-in for the wallet UI's language call (com.albelia.mycheck_wallet_ui.api.methods.GetLanguage): loads the
// screens' texts from a language URL of the configuration (a path there is on the wallet server).
package com.albelia.mycheck_wallet_ui.api.methods;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.albelia.mycheck_core.api.Networking;
import com.albelia.mycheck_core.configuration.UrlConfiguration;
import com.albelia.mycheck_core.data.NetworkObject;
import com.albelia.mycheck_core.interfaces.OnResponseListener;
import com.albelia.mycheck_wallet_ui.WalletUI;
import com.albelia.mycheck_wallet_ui.data.configuration.LanguageData;

public class GetLanguage {
    private final Context mContext;
    private final String mUrl;
    private final WalletUI.OnGetLanguageListener mListener;

    public GetLanguage(Context context, String url, WalletUI.OnGetLanguageListener listener) {
        mContext = context;
        mUrl = url.startsWith("/") ? UrlConfiguration.getInstance().getBaseUrl() + url : url;
        mListener = listener;
    }

    public void makeRequest() {
        Networking.getInstance(mContext).request(new NetworkObject(Request.Method.GET, mUrl, null, false), new OnResponseListener() {
            @Override
            public void onSuccess(JsonObject response) {
                mListener.onGetLanguageSuccess(new Gson().fromJson(response, LanguageData.class));
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                mListener.onGetLanguageError(errorCode, errorMessage);
            }
        });
    }
}
