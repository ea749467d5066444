// Stand-in for the wallet UI's configuration data (com.albelia.mycheck_wallet_ui.data.configuration.CheckoutPageColors): the checkout screen's colours.
package com.albelia.mycheck_wallet_ui.data.configuration;

public class CheckoutPageColors {
    private String headerBackground;
    private String headerTextColor;
    private String checkoutSubHeader;
    private String seporator;
    private String topSeparator;
    private String background;
    private String applyBut;
    private String applyButBorder;
    private String applyButtonText;
    private String cancelBut;
    private String cancelButBorder;
    private String cancelButtonText;
    private String fieldBorder;
    private String textField;
    private String errorInput;
    private String hintTextColor;
    private String managePMButton;
    private String cardAccepted;
    private String pciNotice;
    private String notStoreCard;
    private String orAddCardWith;
    private String cardNameDropDownColor;

    public String getHeaderBackground() {
        return headerBackground;
    }

    public String getHeaderTextColor() {
        return headerTextColor;
    }

    public String getCheckoutSubHeader() {
        return checkoutSubHeader;
    }

    public String getSeporator() {
        return seporator;
    }

    public String getTopSeparator() {
        return topSeparator;
    }

    public String getBackground() {
        return background;
    }

    public String getApplyBut() {
        return applyBut;
    }

    public String getApplyButBorder() {
        return applyButBorder;
    }

    public String getApplyButtonText() {
        return applyButtonText;
    }

    public String getCancelBut() {
        return cancelBut;
    }

    public String getCancelButBorder() {
        return cancelButBorder;
    }

    public String getCancelButtonText() {
        return cancelButtonText;
    }

    public String getFieldBorder() {
        return fieldBorder;
    }

    public String getTextField() {
        return textField;
    }

    public String getErrorInput() {
        return errorInput;
    }

    public String getHintTextColor() {
        return hintTextColor;
    }

    public String getManagePMButton() {
        return managePMButton;
    }

    public String getCardAccepted() {
        return cardAccepted;
    }

    public String getPciNotice() {
        return pciNotice;
    }

    public String getNotStoreCard() {
        return notStoreCard;
    }

    public String getOrAddCardWith() {
        return orAddCardWith;
    }

    public String getCardNameDropDownColor() {
        return cardNameDropDownColor;
    }
}
