// Stand-in for the mobile-keys SDK's receiver that hands HCE session events to a listener.
package com.assaabloy.mobilekeys.api.hce;

import android.content.Context;

import internal.EventBus;

public class HceConnectionCallback {

    private final Context context;
    private EventBus.Subscriber<HceConnectionEvent> subscriber;

    public HceConnectionCallback(final Context context) {
        this.context = context;
    }

    public void registerReceiver(final HceConnectionListener listener) {
        subscriber = new EventBus.Subscriber<HceConnectionEvent>() {
            @Override
            public void onEvent(final HceConnectionEvent event) {
                event.deliverTo(listener);
            }
        };
        EventBus.getInstance(context).register(HceConnectionEvent.class, subscriber);
    }

    public void unregisterReceiver() {
        if (subscriber != null) {
            EventBus.getInstance(context).unregister(HceConnectionEvent.class, subscriber);
            subscriber = null;
        }
    }
}
