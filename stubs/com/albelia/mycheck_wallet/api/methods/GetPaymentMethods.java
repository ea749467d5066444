// Stand-in for the wallet SDK's list call (com.albelia.mycheck_wallet.api.methods.GetPaymentMethods): the user's
// payment methods from the wallet server (or Wallet's last list when the cache may be used), kept to the allowed
// issuers when a filter is set.
package com.albelia.mycheck_wallet.api.methods;

import android.content.Context;

import com.android.volley.Request;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.albelia.mycheck_core.api.Networking;
import com.albelia.mycheck_core.configuration.UrlConfiguration;
import com.albelia.mycheck_core.data.NetworkObject;
import com.albelia.mycheck_core.interfaces.OnResponseListener;
import com.albelia.mycheck_wallet.Wallet;
import com.albelia.mycheck_wallet.data.CreditCardFilter;
import com.albelia.mycheck_wallet.data.PaymentMethodData;
import com.albelia.mycheck_wallet.data.PaymentMethodsData;

import java.util.ArrayList;
import java.util.List;

public class GetPaymentMethods {
    public static final String PATH = "/wallet/api/v1/paymentMethods";

    private final Context mContext;
    private final CreditCardFilter mFilter;
    private final boolean mUseCache;
    private final Wallet.OnGetPaymentMethodsListener mListener;

    public GetPaymentMethods(Context context, CreditCardFilter filter, boolean useCache, Wallet.OnGetPaymentMethodsListener listener) {
        mContext = context;
        mFilter = filter;
        mUseCache = useCache;
        mListener = listener;
    }

    public void makeRequest() {
        if (mUseCache && Wallet.getInstance().mPMList != null) {
            deliver(new ArrayList<>(Wallet.getInstance().mPMList));
            return;
        }
        Networking.getInstance(mContext).request(new NetworkObject(Request.Method.GET, UrlConfiguration.getInstance().getBaseUrl() + PATH, null, false),
                new OnResponseListener() {
                    @Override
                    public void onSuccess(JsonObject response) {
                        PaymentMethodsData data = new Gson().fromJson(response, PaymentMethodsData.class);
                        List<PaymentMethodData> list = data.getPaymentMethods() != null ? data.getPaymentMethods() : new ArrayList<PaymentMethodData>();
                        Wallet.getInstance().mPMList = list;
                        deliver(new ArrayList<>(list));
                    }

                    @Override
                    public void onFail(int errorCode, String errorMessage) {
                        mListener.onGetPaymentMethodsError(errorCode, errorMessage);
                    }
                });
    }

    private void deliver(List<PaymentMethodData> list) {
        if (mFilter != null) {
            List<PaymentMethodData> allowed = new ArrayList<>();
            for (PaymentMethodData paymentMethod : list) {
                if (mFilter.getFilteredCreditCardSet().contains(paymentMethod.getIssuerFull())) {
                    allowed.add(paymentMethod);
                }
            }
            list = allowed;
        }
        PaymentMethodsData data = new PaymentMethodsData();
        data.setPaymentMethods(list);
        mListener.onGetPaymentMethodsSuccess(data);
    }
}
