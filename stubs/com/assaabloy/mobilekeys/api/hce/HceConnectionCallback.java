// Stand-in for the mobile-keys SDK's receiver that hands HCE session events to a listener.
package com.assaabloy.mobilekeys.api.hce;

import android.content.Context;

import internal.EventBus;

public class HceConnectionCallback {

    private final Context context;

    public HceConnectionCallback(final Context context) {
        this.context = context;
    }

    public void registerReceiver(final HceConnectionListener listener) {
        EventBus.getInstance(context).register(HceConnectionEvent.class, new EventBus.Subscriber<HceConnectionEvent>() {
            @Override
            public void onEvent(final HceConnectionEvent event) {
                event.deliverTo(listener);
            }
        });
    }
}
