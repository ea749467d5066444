/*
 * Handles geofence transition intents on the IntentService worker thread. It checks the event and
 * the place id, then sends the triggering location and device id to the backend. For each message
 * the server returns, it posts a local notification. The network call is enqueued asynchronously,
 * so the notifications are posted from its callback, not within onHandleIntent itself.
 */
package com.qualalix.connect_common.geofence;

import android.app.IntentService;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.GeofencingEvent;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.notifications.NotificationModel;
import com.qualalix.connect_common.notifications.NotificationUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.qualalix_geofence.GeofenceApi;
import com.qualalix.qualalix_notifications.NotificationMessageModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GeofenceService extends IntentService {

    /**
     * The extra key under which the intent's sender must put the place id as an int.
     */
    public static final String kPlaceId = "placeId";

    public GeofenceService() {
        super(GeofenceService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

        // An intent with no place id extra is ignored even when the geofencing event itself is
        // valid.
        if (geofencingEvent == null
                || !intent.hasExtra(kPlaceId)) {
            return;
        }
        if (geofencingEvent.hasError()) {
            return;
        }

        // 0 is the default when the extra is not an int, and it is treated as a missing place.
        final int placeId = intent.getIntExtra(kPlaceId, 0);
        if (placeId == 0) {
            return;
        }

        Location location = geofencingEvent.getTriggeringLocation();
        Call<List<NotificationMessageModel>> notifyDeviceCall = GeofenceApi.Geofence.Geofence_NotifyDevice(placeId,
                location.getLatitude(), location.getLongitude(), GlobalData.GetDeviceId());
        notifyDeviceCall.enqueue(new Callback<List<NotificationMessageModel>>() {
            @Override
            public void onResponse(Call<List<NotificationMessageModel>> call, Response<List<NotificationMessageModel>> response) {
                if (response.isSuccessful()) {
                    List<NotificationMessageModel> notifications = response.body();
                    // A null or empty list from a successful response posts nothing.
                    if (GeneralUtilities.IsNullOrEmpty(notifications)) return;

                    // Each server message is converted into notification data and posted with this
                    // service as the context, so three messages give three calls to
                    // MakeNotification.
                    for (NotificationMessageModel message : notifications) {
                        NotificationModel.NotificationDataModel data =
                                NotificationModel.NotificationDataModel.NotificationMessageToData(message);
                        NotificationUtility.MakeNotification(GeofenceService.this, data);
                    }
                }
            }

            // Transport failures are ignored, with no retry and no notification.
            @Override
            public void onFailure(Call<List<NotificationMessageModel>> call, Throwable t) {
            }
        });
    }
}
