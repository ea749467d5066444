// Stand-in for the wallet UI's configuration data (com.albelia.mycheck_wallet_ui.data.configuration.AddCreditStrings): the add-card form's texts.
package com.albelia.mycheck_wallet_ui.data.configuration;

public class AddCreditStrings {
    private String pciNotice2;
    private String cardNumPlaceHoldar;
    private String cvvPlaceholder;
    private String cardDatePlaceHoldar;
    private String zipPlaceHolder;
    private String applyAddingCardButton;
    private String cancelAddingCardButton;

    public String getPciNotice2() {
        return pciNotice2;
    }

    public String getCardNumPlaceHoldar() {
        return cardNumPlaceHoldar;
    }

    public String getCvvPlaceholder() {
        return cvvPlaceholder;
    }

    public String getCardDatePlaceHoldar() {
        return cardDatePlaceHoldar;
    }

    public String getZipPlaceHolder() {
        return zipPlaceHolder;
    }

    public String getApplyAddingCardButton() {
        return applyAddingCardButton;
    }

    public String getCancelAddingCardButton() {
        return cancelAddingCardButton;
    }
}
