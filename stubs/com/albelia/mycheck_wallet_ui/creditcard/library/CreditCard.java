// Stand-in for the card form's card value (com.albelia.mycheck_wallet_ui.creditcard.library.CreditCard).
package com.albelia.mycheck_wallet_ui.creditcard.library;

public class CreditCard {
    private final String mCardNumber;
    private final String mExpDate;
    private final String mSecurityCode;
    private final String mZipCode;

    public CreditCard(String cardNumber, String expDate, String securityCode, String zipCode) {
        mCardNumber = cardNumber;
        mExpDate = expDate;
        mSecurityCode = securityCode;
        mZipCode = zipCode;
    }
}
