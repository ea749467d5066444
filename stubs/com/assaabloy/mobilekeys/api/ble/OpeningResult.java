// Stand-in for the mobile-keys SDK's result of a finished reader connection.
package com.assaabloy.mobilekeys.api.ble;

public class OpeningResult {

    private final OpeningStatus openingStatus;

    public OpeningResult(final OpeningStatus openingStatus) {
        this.openingStatus = openingStatus;
    }

    public OpeningStatus getOpeningStatus() {
        return openingStatus;
    }
}
