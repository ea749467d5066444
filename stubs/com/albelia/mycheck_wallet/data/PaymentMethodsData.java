// Stand-in for the wallet SDK's payment method list (com.albelia.mycheck_wallet.data.PaymentMethodsData).
package com.albelia.mycheck_wallet.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentMethodsData {
    @SerializedName("PaymentMethods")
    private List<PaymentMethodData> paymentMethods;

    public List<PaymentMethodData> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<PaymentMethodData> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }
}
