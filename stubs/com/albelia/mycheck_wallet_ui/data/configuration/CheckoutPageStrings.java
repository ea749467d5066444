// Stand-in for the wallet UI's configuration data (com.albelia.mycheck_wallet_ui.data.configuration.CheckoutPageStrings): the checkout screen's texts.
package com.albelia.mycheck_wallet_ui.data.configuration;

public class CheckoutPageStrings {
    private String checkoutSubHeader;
    private String notStoreCard;
    private String managePMButton;
    private String cardAccepted;
    private String pciNotice1;
    private String cardDropDownHeader;
    private String orAddCardWith;
    private String temporaryCard;

    public String getCheckoutSubHeader() {
        return checkoutSubHeader;
    }

    public String getNotStoreCard() {
        return notStoreCard;
    }

    public String getManagePMButton() {
        return managePMButton;
    }

    public String getCardAccepted() {
        return cardAccepted;
    }

    public String getPciNotice1() {
        return pciNotice1;
    }

    public String getCardDropDownHeader() {
        return cardDropDownHeader;
    }

    public String getOrAddCardWith() {
        return orAddCardWith;
    }

    public String getTemporaryCard() {
        return temporaryCard;
    }
}
