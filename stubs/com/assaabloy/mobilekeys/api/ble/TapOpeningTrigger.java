// Stand-in for the mobile-keys SDK's tap-the-phone opening trigger.
package com.assaabloy.mobilekeys.api.ble;

import android.content.Context;

public class TapOpeningTrigger implements OpeningTrigger {

    private final Context context;

    public TapOpeningTrigger(final Context context) {
        this.context = context;
    }
}
