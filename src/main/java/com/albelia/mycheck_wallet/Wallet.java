package com.albelia.mycheck_wallet;

import android.content.Context;

import com.albelia.mycheck_core.Session;
import com.albelia.mycheck_core.interfaces.OnResponseListener;
import com.albelia.mycheck_wallet.api.methods.AddCreditCard;
import com.albelia.mycheck_wallet.api.methods.GetPaymentMethods;
import com.albelia.mycheck_wallet.api.methods.RemovePaymentMethod;
import com.albelia.mycheck_wallet.api.methods.SetPaymentMethodAsDefault;
import com.albelia.mycheck_wallet.data.CreditCardFilter;
import com.albelia.mycheck_wallet.data.PaymentMethodData;
import com.albelia.mycheck_wallet.data.PaymentMethodsData;

import java.util.List;

/**
 * Lazily created singleton that keeps no context. mPMList is public and is not set by any code in
 * this class.
 */
public class Wallet {
    private static Wallet sInstance;
    public List<PaymentMethodData> mPMList;

    private Wallet() {}

    public static Wallet getInstance() {
        if (sInstance == null) {
            sInstance = new Wallet();
        }

        return sInstance;
    }

    public interface OnGetPaymentMethodsListener {
        void onGetPaymentMethodsSuccess(PaymentMethodsData paymentMethods);

        void onGetPaymentMethodsError(int error, String message);
    }

    public interface OnAddCreditCardListener {
        void onAddCreditCardSuccess(PaymentMethodData paymentMethodData);

        void onAddCreditCardError(int error, String message);
    }

    public void getPaymentMethods(boolean useCache, CreditCardFilter paymentMethodType, OnGetPaymentMethodsListener listener) {
        // Takes its context from Session, unlike the other methods here, which use the caller's
        // context.
        new GetPaymentMethods(Session.getInstance().context, paymentMethodType, useCache, listener).makeRequest();
    }

    public void removePaymentMethod(Context context, long id, OnResponseListener listener) {
        // The id selects the payment method, and the outcome reaches the listener.
        new RemovePaymentMethod(context, id, listener).makeRequest();
    }

    public void setPaymentMethodAsDefault(Context context, long id, OnResponseListener listener) {
        // Same id and listener rules as removePaymentMethod.
        new SetPaymentMethodAsDefault(context, id, listener).makeRequest();
    }

    /**
     * @param number             A card number as unformatted input it can be formatted or not.
     * @param expirationMonth   A 2-digit number representing the card’s expiration month.
     * @param expirationYear  A 4-digit number representing a card’s expiration year.
     * @param secureNumber     The card’s security code or CVV.
     * @param nameOnCard         The card holder’s full name on the card.
     * @param zip A string containing the postal zip code of the billing address.
     * @param listener             callback
     */
    public void addCreditCard(Context context, String number, String expirationMonth, String expirationYear, String secureNumber, String nameOnCard, String zip, OnAddCreditCardListener listener) {
        // Card fields go to AddCreditCard unchanged. This overload passes no isDefault value, so
        // AddCreditCard decides the default flag.
        new AddCreditCard(context, number, expirationMonth, expirationYear, secureNumber, nameOnCard, zip, listener).makeRequest();
    }

    /**
     * @param number             A card number as unformatted input it can be formatted or not.
     * @param expiryMonth   A 2-digit number representing the card’s expiration month.
     * @param expiryYear  A 4-digit number representing a card’s expiration year.
     * @param cvv     The card’s security code or CVV.
     * @param cardHolderName         The card holder’s full name on the card.
     * @param zipCode A string containing the postal zip code of the billing address.
     * @param isDefault Indicates if this card payment method will be set as default payment method for the user.
     * @param listener             callback
     */
    public void addCreditCard(Context context, String number, String expiryMonth, String expiryYear, String cvv, String cardHolderName, String zipCode, boolean isDefault, OnAddCreditCardListener listener) {
        // Same as the overload above, but the caller chooses whether the new card becomes the
        // default payment method.
        new AddCreditCard(context, number, expiryMonth, expiryYear, cvv, cardHolderName, zipCode, isDefault, listener).makeRequest();
    }
}
