// Stand-in for the wallet UI's configuration data (com.albelia.mycheck_wallet_ui.data.configuration.ManagePaymentMethodsStrings): the payment methods screen's texts.
package com.albelia.mycheck_wallet_ui.data.configuration;

public class ManagePaymentMethodsStrings {
    private String header;
    private String add;
    private String addCard;
    private String cardAcceptedWallet;
    private String otherPaymentMethodsHeader;
    private String errorDeleteCardOpenOrder;

    public String getHeader() {
        return header;
    }

    public String getAdd() {
        return add;
    }

    public String getAddCard() {
        return addCard;
    }

    public String getCardAcceptedWallet() {
        return cardAcceptedWallet;
    }

    public String getOtherPaymentMethodsHeader() {
        return otherPaymentMethodsHeader;
    }

    public String getErrorDeleteCardOpenOrder() {
        return errorDeleteCardOpenOrder;
    }
}
