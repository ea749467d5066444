/*
 * Converts push-notification payloads into Android Notification objects. NotificationDataModel
 * extends the shared message model, parses its color strings and builds a Notification. Tapping
 * that notification opens the activity named by a string resource, which receives the model
 * serialized as JSON in the "data" extra. The outer NotificationModel wraps that data under the
 * JSON key "data". ToNotification overwrites mClickAction, and sometimes mTitle, on the instance
 * before it builds.
 */
package com.qualalix.connect_common.notifications;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import com.google.gson.annotations.SerializedName;
import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_notifications.NotificationMessageModel;

public class NotificationModel {

    @SerializedName("data")
    public NotificationDataModel mData;

    public static class NotificationDataModel extends NotificationMessageModel {

        /**
         * Serializes the message to JSON and parses it back as this subclass, so only the fields
         * that Gson writes and reads carry over.
         */
        public static NotificationDataModel NotificationMessageToData(NotificationMessageModel message) {
            return GsonUtility.GetGsonObject(GsonUtility.GetJsonString(message), NotificationDataModel.class);
        }

        /**
         * Returns 0 when no color is set; otherwise it parses a string such as "#FF0000" to
         * 0xFFFF0000. Color.parseColor throws IllegalArgumentException for text it cannot read.
         */
        public int GetColor() {
            return mColor == null ? 0 : Color.parseColor(mColor);
        }

        /**
         * Parses the same way as GetColor and gives the LED color that is passed to setLights.
         */
        public int GetLightColor() {
            return mLightColor == null ? 0 : Color.parseColor(mLightColor);
        }

        public Notification ToNotification(Context context) {
            Intent mainIntent = new Intent(Intent.ACTION_MAIN);
            // The click action is always reloaded from the string resource, which overwrites any
            // value that came in the payload.
            mClickAction = ResourceUtility.GetString(context, R.string.notificationClickAction);

            try {
                // If the named class is not found, the exception is reported and the intent gets
                // no target class, flags or extras, but building still goes on.
                mainIntent.setClass(context, Class.forName(mClickAction));
                mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // The whole model travels as JSON so the opened activity can read the payload back
                // from the "data" extra.
                mainIntent.putExtra("data", GsonUtility.GetJsonString(this));
            } catch (ClassNotFoundException ex) {
                InternalTestingErrorUtility.ReportException(ex);
            }

            // getIdentifier returns 0 when no drawable has the name held in mSmallIcon.
            int iconId = context.getResources().getIdentifier(mSmallIcon, "drawable", context.getPackageName());

            // A null return tells the caller to skip posting, and
            // NotificationUtility.MakeNotification checks for it.
            if (!Activity.CheckDisplayNotification(mRequestId)) {
                return null;
            }

            Notification.Builder builder = new Notification.Builder(context).setDefaults(Notification.DEFAULT_ALL);

            // From API 26 on, notifications need a channel, so the builder is created with the
            // same channel id that NotificationUtility registers.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                builder = new Notification.Builder(context, context.getPackageName() + ".DEFAULT");
            }

            // An empty or blank title falls back to the app name.
            if (GeneralUtilities.IsNullOrWhitespace(mTitle)) {
                mTitle = ResourceUtility.GetString(context, R.string.app_name);
            }

            // The tap PendingIntent uses request code 0 with FLAG_UPDATE_CURRENT, so a new
            // notification replaces the extras of the earlier pending intent instead of adding a
            // separate one. BigTextStyle lets the expanded view show the full body.
            builder = builder.setContentTitle(mTitle)
                    .setContentText(mBody)
                    .setColor(GetColor())
                    .setGroup(mGroup)
                    .setAutoCancel(mAutoCancel)
                    .setVibrate(mVibrationPattern)
                    .setLargeIcon(ImageUtility.GetImageSynchronously(mLargeIcon))
                    .setSmallIcon(iconId)
                    .setTicker(mTicker)
                    .setSubText(mSubText)
                    .setPriority(sPriorityMap.get(mPriority))
                    .setCategory(mCategory)
                    .setLights(GetLightColor(), mLightsOnMs, mLightsOffMs)
                    .setLocalOnly(mLocalOnly)
                    .setOngoing(mOngoing)
                    .setOnlyAlertOnce(mOnlyAlertOnce)
                    .setProgress(mProgressMax, mProgress, mProgressIndeterminate)
                    .setShowWhen(mShowWhen)
                    .setWhen(mWhen)
                    .setSortKey(mSortKey)
                    .setUsesChronometer(mUsesChronometer)
                    .setVisibility(mVisibility)
                    .setContentIntent(PendingIntent.getActivity(context, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT))
                    .extend(new Notification.Extender() {
                        @Override
                        public Notification.Builder extend(Notification.Builder builder) {
                            return builder.setStyle(new Notification.BigTextStyle().bigText(mBody));
                        }
                    });


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                builder.setChannelId(context.getPackageName() + ".DEFAULT");
            }
            return builder.build();
        }
    }
}
