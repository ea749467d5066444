// Stand-in for the card form's result (com.albelia.mycheck_wallet_ui.creditcard.util.CreditCardDetails).
package com.albelia.mycheck_wallet_ui.creditcard.util;

public class CreditCardDetails {
    private String rawNumber;
    private String cvc;
    private String expireMonth;
    private String expireYear;
    private String zip;
    private String type;
    private boolean singleUse;

    public String getRawNumber() {
        return rawNumber;
    }

    public void setRawNumber(String rawNumber) {
        this.rawNumber = rawNumber;
    }

    public String getCvc() {
        return cvc;
    }

    public void setCvc(String cvc) {
        this.cvc = cvc;
    }

    public String getExpireMonth() {
        return expireMonth;
    }

    public void setExpireMonth(String expireMonth) {
        this.expireMonth = expireMonth;
    }

    public String getExpireYear() {
        return expireYear;
    }

    public void setExpireYear(String expireYear) {
        this.expireYear = expireYear;
    }

    public String getZip() {
        return zip;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSingleUse(boolean singleUse) {
        this.singleUse = singleUse;
    }
}
