// Stand-in for the mobile-keys SDK's key held on the device.
package com.assaabloy.mobilekeys.api;

public class MobileKey {

    private final String label;
    private final String cardNumber;

    public MobileKey(final String label, final String cardNumber) {
        this.label = label;
        this.cardNumber = cardNumber;
    }

    public String getLabel() {
        return label;
    }

    public String getCardNumber() {
        return cardNumber;
    }
}
