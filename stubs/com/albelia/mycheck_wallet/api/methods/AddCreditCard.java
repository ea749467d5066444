// Stand-in for the wallet SDK's add-card call (com.albelia.mycheck_wallet.api.methods.AddCreditCard): sends a card to
// the wallet's PCI server, which stores it and answers with the stored payment method.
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
import com.albelia.mycheck_wallet.data.PaymentMethodData;

import java.util.HashMap;

public class AddCreditCard {
    private final Context mContext;
    private final HashMap<String, String> mParams = new HashMap<>();
    private final Wallet.OnAddCreditCardListener mListener;

    public AddCreditCard(Context context, String number, String expiryMonth, String expiryYear, String cvv, String cardHolderName, String zipCode, Wallet.OnAddCreditCardListener listener) {
        this(context, number, expiryMonth, expiryYear, cvv, cardHolderName, zipCode, false, listener);
    }

    public AddCreditCard(Context context, String number, String expiryMonth, String expiryYear, String cvv, String cardHolderName, String zipCode, boolean isDefault, Wallet.OnAddCreditCardListener listener) {
        mContext = context;
        mListener = listener;
        String digits = number.replaceAll("\\D", "");
        mParams.put("type", "CREDIT_CARD");
        mParams.put("number", digits);
        mParams.put("last_4_digits", digits.length() >= 4 ? digits.substring(digits.length() - 4) : digits);
        mParams.put("issuer_full", issuer(digits));
        mParams.put("exp_month", expiryMonth);
        mParams.put("exp_year", expiryYear);
        mParams.put("cvv", cvv);
        mParams.put("name", cardHolderName);
        mParams.put("zip", zipCode);
        mParams.put("is_default", String.valueOf(isDefault));
    }

    /** The card's issuer by its number's leading digits. */
    private static String issuer(String digits) {
        if (digits.startsWith("4")) return "visa";
        if (digits.matches("^(5[1-5]|2[2-7]).*")) return "mastercard";
        if (digits.matches("^3[47].*")) return "amex";
        if (digits.matches("^6(011|5).*")) return "discover";
        return "card";
    }

    public void makeRequest() {
        String url = UrlConfiguration.getInstance().getPciUrl() + GetPaymentMethods.PATH;
        Networking.getInstance(mContext).request(new NetworkObject(Request.Method.POST, url, mParams, true), new OnResponseListener() {
            @Override
            public void onSuccess(JsonObject response) {
                mListener.onAddCreditCardSuccess(new Gson().fromJson(response, PaymentMethodData.class));
            }

            @Override
            public void onFail(int errorCode, String errorMessage) {
                mListener.onAddCreditCardError(errorCode, errorMessage);
            }
        });
    }
}
