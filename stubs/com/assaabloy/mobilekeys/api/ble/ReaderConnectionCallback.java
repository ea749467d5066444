// Stand-in for the mobile-keys SDK's receiver that hands reader connection events to a listener.
package com.assaabloy.mobilekeys.api.ble;

import android.content.Context;

import internal.EventBus;
import internal.ReaderConnectionEvent;

public class ReaderConnectionCallback {

    private final Context context;
    private EventBus.Subscriber<ReaderConnectionEvent> subscriber;

    public ReaderConnectionCallback(final Context context) {
        this.context = context;
    }

    public void registerReceiver(final ReaderConnectionListener listener) {
        subscriber = new EventBus.Subscriber<ReaderConnectionEvent>() {
            @Override
            public void onEvent(final ReaderConnectionEvent event) {
                event.deliverTo(listener);
            }
        };
        EventBus.getInstance(context).register(ReaderConnectionEvent.class, subscriber);
    }

    public void unregisterReceiver() {
        if (subscriber != null) {
            EventBus.getInstance(context).unregister(ReaderConnectionEvent.class, subscriber);
            subscriber = null;
        }
    }
}
