/*
 * Turns each incoming FCM message into a system notification. The body text comes from the data
 * payload's "message" entry, and the intent action comes from the notification payload's click
 * action. Every data entry is copied into the intent's extras, and the intent is wrapped in a
 * one-shot PendingIntent. The notification is posted under a fixed ID. onCreate and onNewToken
 * only defer to the superclass.
 */
package com.qualalix.connect_common.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.qualalix.connect_common.R;
import com.qualalix.connect_common.utilities.GeneralUtilities;

import java.util.Map;
import java.util.Set;

public class FcmNotificationService extends FirebaseMessagingService {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        // The raw Map's values are cast to String, and a missing "message" key leaves the
        // notification without body text.
        Map data = remoteMessage.getData();

        String message = (String) data.get("message");

        String deepLink = (String) data.get("adb_deeplink");

        // Stays empty when the message has no notification payload or its click action is null or
        // whitespace, giving an Intent with an empty action.
        String clickAction = "";
        if (remoteMessage.getNotification() != null) {
            if(!GeneralUtilities.IsNullOrWhitespace(remoteMessage.getNotification().getClickAction()))
            clickAction = remoteMessage.getNotification().getClickAction();
        }

        Intent intent = new Intent(clickAction);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        Bundle bundle = new Bundle();
        // Copying every key means the launched activity receives the whole payload as extras, for
        // example both "message" and "adb_deeplink".
        Set<String> keys = data.keySet();
        for (String key : keys) {
            bundle.putString(key, (String) data.get(key));
        }
        intent.putExtras(bundle);


        // With request code 0 and FLAG_UPDATE_CURRENT, a matching pending intent is reused with
        // its extras replaced by the latest message's; FLAG_ONE_SHOT lets it fire only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.drawable.notificationSmallIcon)
                .setContentTitle("FCM Deep Link Push")
                .setContentText(message)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

        // Because the ID is always 0, each new message replaces the previous notification rather
        // than adding another.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build());
    }
}
