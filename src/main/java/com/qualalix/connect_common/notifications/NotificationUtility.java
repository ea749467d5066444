/*
 * Posts notifications to the system tray. A Firebase notification is copied into a data model that
 * holds only its title and body, then handed to the model-based overload. That overload builds the
 * Notification and, on API 26 and later, creates the default channel if it is missing. It then
 * posts the notification.
 */
package com.qualalix.connect_common.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;

import com.google.firebase.messaging.RemoteMessage;

public class NotificationUtility {

    public static void MakeNotification(Context context, RemoteMessage.Notification message) {

        // A null context or message is ignored without any error.
        if (context != null && message != null) {
            NotificationModel.NotificationDataModel model = new NotificationModel.NotificationDataModel();

            model.mTitle = message.getTitle();
            model.mBody = message.getBody();

            NotificationModel.NotificationDataModel.NotificationMessageToData(model);

            NotificationUtility.MakeNotification(context, model);
        }
    }

    public static void MakeNotification(Context context, NotificationModel.NotificationDataModel model) {
        // ToNotification returns null when the notification should not be shown, and nothing is
        // posted in that case.
        Notification notification = model.ToNotification(context);

        if (notification != null) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // The channel id must equal the one that NotificationModel gives the builder. The
                // channel is created only when absent, so later calls reuse the existing one.
                if (manager.getNotificationChannel(context.getPackageName() + ".DEFAULT") == null) {

                    NotificationChannel defaultChannel = new NotificationChannel(context.getPackageName() + ".DEFAULT", "default", NotificationManager.IMPORTANCE_DEFAULT);
                    defaultChannel.enableLights(false);
                    defaultChannel.enableVibration(true);
                    defaultChannel.setLightColor(Color.RED);
                    defaultChannel.setShowBadge(false);

                    manager.createNotificationChannel(defaultChannel);
                }
            }

            // The tag and id pair identifies the notification, so posting again with the same pair
            // replaces the earlier one.
            manager.notify(model.mTag, model.mNotificationId, notification);
        }
    }
}
