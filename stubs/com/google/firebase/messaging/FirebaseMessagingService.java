// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: turns each start intent's string extras into a RemoteMessage
// (its data, and its notification part from the "gcm.notification." extras).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

public abstract class FirebaseMessagingService extends Service {

    private static final String kNotificationPrefix = "gcm.notification.";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            // As FCM delivers them: "gcm.notification.*" extras are the notification part, the others the data.
            Map<String, String> data = new HashMap<>();
            Map<String, String> notification = new HashMap<>();
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    (key.startsWith(kNotificationPrefix) ? notification : data).put(key.replace(kNotificationPrefix, ""), (String) value);
                }
            }
            onMessageReceived(new RemoteMessage(data, notification.isEmpty() ? null
                    : new RemoteMessage.Notification(notification.get("title"), notification.get("body"), notification.get("click_action"))));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }
}
