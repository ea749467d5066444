// Stand-in for the mobile-keys SDK's receiver that hands reader connection events to a listener.
package com.assaabloy.mobilekeys.api.ble;

import android.content.Context;

import internal.EventBus;
import internal.ReaderConnectionEvent;

public class ReaderConnectionCallback {

    private final Context context;

    public ReaderConnectionCallback(final Context context) {
        this.context = context;
    }

    public void registerReceiver(final ReaderConnectionListener listener) {
        EventBus.getInstance(context).register(ReaderConnectionEvent.class, new EventBus.Subscriber<ReaderConnectionEvent>() {
            @Override
            public void onEvent(final ReaderConnectionEvent event) {
                event.deliverTo(listener);
            }
        });
    }
}
