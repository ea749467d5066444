/*
 * Keeps device geofences in step with a server list and a Realm cache. LoadPlaceGeofences fetches
 * a place's geofences and hands each to AddOrUpdate. AddOrUpdate runs on the Realm thread, drops
 * at most one matching or stale cached entry, then calls AddGeofence. AddGeofence asks for
 * fine-location permission on the UI thread and evicts the first cached geofence when five intents
 * are held; it then registers the new geofence with Play services and writes it to the cache.
 * Every Play services call first waits on a CountDownLatch that onConnected opens, and mQuery is
 * the shared cache view that all lookups read.
 */
package com.qualalix.connect_common.geofence;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.qualalix.connect_common.RealmBuilder;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.GoogleApiClientUtility;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.connect_common.utilities.PermissionsUtility;
import com.qualalix.core_sdk.DateTime;
import com.qualalix.qualalix_geofence.GeofenceApi;
import com.qualalix.qualalix_geofence.GeofenceInfoModel;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Singleton that registers geofences with Google Play services and mirrors each one in a Realm
 * cache. Each geofence has its own PendingIntent, keyed by its ref id.
 */
public class GeofenceUtility implements GoogleApiClient.ConnectionCallbacks
{
    //Age after which a cached geofence counts as stale
    private static final long kSixMonths = 15778476000L;

    /**
     * Created on the first GetInstance call; the constructor starts the asynchronous cache query
     * that fills mQuery.
     */
    private static GeofenceUtility sGeofenceUtility;

    /**
     * One entry per registered geofence; RemoveFromApiFinal looks up the intent by the geofence's
     * ref id. At five entries, AddGeofence evicts one before adding.
     */
    private List<PendingIntent> mRegisteredGeofenceIntents = Collections.synchronizedList(new ArrayList<PendingIntent>());
    /**
     * With a count of one, await blocks until either onConnected or InitCountdownLatch (when the
     * client is already connected) counts it down; after that it stays open until
     * onConnectionSuspended swaps in a new one.
     */
    private CountDownLatch mWaitTillConnectedLatch = new CountDownLatch(1);

    /**
     * Live result of every cached row, assigned in the constructor's QueryResult callback and read
     * by FindMatchInCache, Init, eviction in AddGeofence and AddOrUpdate.
     */
    RealmResults<GeofenceInfoRealmModel> mQuery;

    private GeofenceUtility()
    {
        //Get cached geofences from realm
        RealmBuilder.GetInstance().FindAll(GeofenceInfoRealmModel.class, new RealmBuilder.QueryResultListener<GeofenceInfoRealmModel>()
        {
            @Override
            public void QueryResult(RealmQuery<GeofenceInfoRealmModel> query)
            {
                mQuery = query.findAllAsync();
            }

            @Override
            public void ListExtraction(List<GeofenceInfoRealmModel> list)
            {

            }
        });
    }

    @Override
    public void onConnected(Bundle bundle)
    {
        // Opening the latch lets the threads started by Init, AddToApi and RemoveFromApi go on to
        // their Play services calls.
        mWaitTillConnectedLatch.countDown();
    }

    @Override
    public void onConnectionSuspended(int i)
    {
        // A fresh closed latch makes calls that start after a suspension wait for the next
        // onConnected.
        mWaitTillConnectedLatch = new CountDownLatch(1);
    }

    public static GeofenceUtility GetInstance()
    {
        if (sGeofenceUtility == null)
        {
            sGeofenceUtility = new GeofenceUtility();
        }

        return sGeofenceUtility;
    }

    /**
     * Two models match only when their Gson JSON strings are equal, so every serialized field must
     * agree. The index found in converted is used to read cached, which relies on
     * ConvertFromRealmModel keeping the list order. Returns null when nothing matches.
     */
    private Pair<Integer, GeofenceInfoRealmModel> FindMatchInCache(GeofenceInfoModel inInfoModel)
    {
        List<GeofenceInfoRealmModel> cached = mQuery;

        List<GeofenceInfoModel> converted = GeofenceInfoRealmModel.ConvertFromRealmModel(cached);

        for (int iii = 0; iii < converted.size(); iii++)
        {
            if(GsonUtility.GetJsonString(inInfoModel).equals(GsonUtility.GetJsonString(converted.get(iii))))
            {
                return new Pair<>(iii, cached.get(iii));
            }
        }

        return null;
    }

    /**
     * Returns -1 when no cached row matches.
     */
    private int GetCacheMatchIndex(GeofenceInfoModel inInfoModel)
    {
        Pair<Integer, GeofenceInfoRealmModel> pair = FindMatchInCache(inInfoModel);

        if(pair == null)
        {
            return -1;
        }

        return pair.first;
    }

    /**
     * Returns null when no cached row matches.
     */
    private GeofenceInfoRealmModel GetCacheModelMatch(GeofenceInfoModel inInfoModel)
    {
        Pair<Integer, GeofenceInfoRealmModel> pair = FindMatchInCache(inInfoModel);

        if(pair == null)
        {
            return null;
        }

        return pair.second;
    }

    /**
     * Runs on its own thread because the extraction callback can block on the connection latch.
     */
    public void Init()
    {
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                Looper.prepare();
                RealmBuilder.GetInstance().ExtractList(mQuery, new RealmBuilder.QueryResultListener<GeofenceInfoRealmModel>()
                {
                    @Override
                    public void QueryResult(RealmQuery<GeofenceInfoRealmModel> query)
                    {

                    }

                    @Override
                    public void ListExtraction(List<GeofenceInfoRealmModel> list)
                    {
                        // Re-registration runs only when no geofence intent is held yet in this
                        // process and the cache has rows, so a later Init after geofences were
                        // added does nothing.
                        if (!GeneralUtilities.IsNullOrEmpty(mRegisteredGeofenceIntents) || GeneralUtilities.IsNullOrEmpty(list))
                        {
                            return;
                        }

                        List<GeofenceInfoModel> converted = GeofenceInfoRealmModel.ConvertFromRealmModel(list);

                        if(GeneralUtilities.IsNullOrEmpty(converted))
                        {
                            return;
                        }

                        // Opens the latch at once if the client is already connected; otherwise it
                        // registers for callbacks and connects, so onConnected opens it.
                        InitCountdownLatch();

                        try
                        {
                            mWaitTillConnectedLatch.await();
                        }
                        catch(InterruptedException inEx)
                        {

                        }

                        for(GeofenceInfoModel current : converted)
                        {
                            // Only entries that are active and not deleted are registered again,
                            // each through the full AddGeofence path, including the permission
                            // request.
                            if(!current.mIsActive || current.mIsDeleted)
                                continue;

                            AddGeofence(current);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Counting down a latch that is already at zero has no effect, so callers can run this before
     * every wait.
     */
    private void InitCountdownLatch()
    {
        if (GoogleApiClientUtility.GetGoogleApiClient().isConnected())
        {
            mWaitTillConnectedLatch.countDown();
        }

        GoogleApiClientUtility.GetGoogleApiClient().registerConnectionCallbacks(this);
        GoogleApiClientUtility.Connect();
    }

    public void LoadPlaceGeofences(int inPlaceId)
    {
        // Asynchronous Retrofit call; the results arrive in the callback below.
        final Call<List<GeofenceInfoModel>> call = GeofenceApi.Geofence_Campaigns.GeofenceCampaign_Query(inPlaceId);
        call.enqueue(new Callback<List<GeofenceInfoModel>>()
        {
            @Override
            public void onResponse(Call<List<GeofenceInfoModel>> call, Response<List<GeofenceInfoModel>> response)
            {
                // Unsuccessful responses and failures are ignored. Each geofence in a successful
                // body goes through AddOrUpdate separately, so each one posts its own message to
                // the Realm thread.
                if(response.isSuccessful())
                {
                    List<GeofenceInfoModel> geofences = response.body();

                    for(int iii = 0; iii < geofences.size(); iii++)
                    {
                        AddOrUpdate(geofences.get(iii));
                    }
                }
            }

            @Override
            public void onFailure(Call<List<GeofenceInfoModel>> call, Throwable t)
            {

            }
        });
    }

    /**
     * With no current Activity, the geofence is dropped rather than queued.
     */
    private void AddGeofence(final GeofenceInfoModel inInfoModel)
    {
        Activity activity = Activity.GetActivity();

        if (activity == null)
        {
            return;
        }

        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                PermissionsUtility.RequestPermission(PermissionsUtility.PermissionRequestType.kLocationFine, new PermissionsUtility.PermissionListener()
                {
                    @Override
                    public void PermissionGranted()
                    {
                        // For example, when five intents are held, the first row of mQuery goes
                        // through RemoveGeofence before the new geofence is added.
                        if (mRegisteredGeofenceIntents.size() >= 5)
                        {
                            RealmBuilder.GetInstance().Execute(new Realm.Transaction()
                            {
                                @Override
                                public void execute(Realm realm)
                                {
                                    List<GeofenceInfoModel> converted = GeofenceInfoRealmModel.ConvertFromRealmModel(mQuery);

                                    if(GeneralUtilities.IsNullOrEmpty(converted))
                                    {
                                        return;
                                    }

                                    RemoveGeofence(converted.get(0));
                                }
                            });
                        }

                        // AddToApi hands its work to a background thread, so the cache insert
                        // below can finish before Play services registration does.
                        AddToApi(inInfoModel);
                        AddToCache(inInfoModel);
                    }

                    @Override
                    public void PermissionDenied()
                    {

                    }
                });
            }
        });
    }

    /**
     * The new row is built from the model and the current DateTime.
     */
    private void AddToCache(final GeofenceInfoModel inInfoModel)
    {
        RealmBuilder.GetInstance().Execute(new Realm.Transaction()
        {
            @Override
            public void execute(Realm realm)
            {
                realm.insert(new GeofenceInfoRealmModel(inInfoModel, new DateTime()));
            }
        });
    }

    /**
     * Does nothing without fine-location permission. It waits on a new thread because the latch
     * can block until the client connects.
     */
    private void AddToApi(final GeofenceInfoModel inInfoModel)
    {
        if (PermissionsUtility.HasPermission(PermissionsUtility.PermissionRequestType.kLocationFine))
        {
            new Thread(new Runnable()
            {
                @Override
                public void run()
                {
                    InitCountdownLatch();

                    try
                    {
                        mWaitTillConnectedLatch.await();
                    }
                    catch(InterruptedException inEx)
                    {

                    }

                    AddToApiFinal(inInfoModel);
                }
            }).start();
        }
    }

    private void AddToApiFinal(GeofenceInfoModel inInfoModel)
    {
        // The ref id becomes the request id and the model's midpoint and radius set the circle.
        // DWELL fires after 60000 ms (one minute) of loitering inside it, and NEVER_EXPIRE keeps
        // the geofence until it is removed.
        Geofence geofence = new Geofence.Builder()
                .setRequestId(inInfoModel.mRefId)
                .setCircularRegion(inInfoModel.mMidpoint.mLatitude, inInfoModel.mMidpoint.mLongitude, inInfoModel.mRadius)
                .setLoiteringDelay(60000)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_DWELL)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .build();

        GeofencingRequest request = new GeofencingRequest.Builder()
            .addGeofence(geofence)
            .build();

            // Without a current Activity, nothing is registered and no intent is stored.
            Activity activity = Activity.GetActivity();

            if (activity == null)
            {
                return;
            }

        Intent intent = new Intent(activity, GeofenceService.class);
        intent.putExtra("placeId", inInfoModel.mPlaceId);
            // The request code comes from the ref id, so each geofence has its own PendingIntent
            // carrying its own placeId extra.
            PendingIntent pendingIntent = PendingIntent.getService(ContextUtility.GetContext(), inInfoModel.mRefId.hashCode(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // The intent is stored before addGeofences is called, so the count that AddGeofence
            // and Init check includes it at once.
            mRegisteredGeofenceIntents.add(pendingIntent);
            LocationServices.GeofencingApi.addGeofences(GoogleApiClientUtility.GetGoogleApiClient(), request, pendingIntent);
    }

    /**
     * Needs the exact JSON match from FindMatchInCache; returns without a transaction when there
     * is none.
     */
    private void RemoveFromCache(final GeofenceInfoModel inInfoModel)
    {
        final GeofenceInfoRealmModel cachedGeofence = GetCacheModelMatch(inInfoModel);

        if(cachedGeofence == null)
        {
            return;
        }

        RealmBuilder.GetInstance().Execute(new Realm.Transaction()
        {
            @Override
            public void execute(Realm realm)
            {
                // Deletes every row sharing the matched row's mGeofenceString, so duplicate rows
                // of one geofence are removed together.
                realm.where(GeofenceInfoRealmModel.class).equalTo("mGeofenceString", cachedGeofence.mGeofenceString).findAll().deleteAllFromRealm();
            }
        });
    }

    /**
     * Same permission check and threading as AddToApi.
     */
    private void RemoveFromApi(final GeofenceInfoModel inInfoModel)
    {
        if (PermissionsUtility.HasPermission(PermissionsUtility.PermissionRequestType.kLocationFine))
        {
            new Thread(new Runnable()
            {
                @Override
                public void run()
                {
                    InitCountdownLatch();

                    try
                    {
                        mWaitTillConnectedLatch.await();
                    }
                    catch(InterruptedException inEx)
                    {

                    }

                    RemoveFromApiFinal(inInfoModel);
                }
            }).start();
        }
    }

    /**
     * Looks up the geofence's own PendingIntent by its ref id. When none exists, it does nothing.
     */
    private void RemoveFromApiFinal(GeofenceInfoModel inInfoModel)
    {
        Intent intent = new Intent(ContextUtility.GetContext(), GeofenceService.class);
        // PendingIntent matching ignores extras, so this intent without placeId still finds the
        // one made in AddToApiFinal with the same request code. FLAG_NO_CREATE returns null
        // instead of creating a new one.
        PendingIntent pendingIntent = PendingIntent.getService(ContextUtility.GetContext(), inInfoModel.mRefId.hashCode(), intent, PendingIntent.FLAG_NO_CREATE);

        if(pendingIntent != null)
        {
            LocationServices.GeofencingApi.removeGeofences(GoogleApiClientUtility.GetGoogleApiClient(), pendingIntent);
            // The list entry is dropped after unregistering.
            mRegisteredGeofenceIntents.remove(pendingIntent);
        }
    }

    /**
     * Without fine-location permission neither removal runs. RemoveFromApi runs asynchronously,
     * while RemoveFromCache acts right away.
     */
    private void RemoveGeofence(GeofenceInfoModel inInfoModel)
    {
        if (PermissionsUtility.HasPermission(PermissionsUtility.PermissionRequestType.kLocationFine))
        {
            RemoveFromApi(inInfoModel);
            RemoveFromCache(inInfoModel);
        }
    }

    /**
     * The Handler is bound to RealmBuilder's thread looper, so the mQuery reads and the removals
     * below run on that thread.
     */
    private void AddOrUpdate(final GeofenceInfoModel inInfoModel)
    {
        new Handler(RealmBuilder.GetInstance().GetThread().getLooper(), new Handler.Callback()
        {
            @Override
            public boolean handleMessage(Message msg)
            {
                List<GeofenceInfoRealmModel> cached = mQuery;

                List<GeofenceInfoModel> converted = GeofenceInfoRealmModel.ConvertFromRealmModel(cached);

                // The loop stops at the first row that either equals the incoming model or is
                // stale, so each call removes at most one row.
                for(int iii = 0; iii < cached.size(); iii++)
                {
                    if(GsonUtility.GetJsonString(converted.get(iii)).equals(GsonUtility.GetJsonString(inInfoModel)))
                    {
                        //Geofence is in database, need to remove and re register
                        RemoveGeofence(inInfoModel);
                        break;
                    }
                    else if(cached.get(iii).mCachedTime == 0 || new DateTime().getTime() - cached.get(iii).mCachedTime > kSixMonths)
                    {
                        RemoveGeofence(converted.get(iii));
                        break;
                    }
                }

                // The incoming geofence is added whether or not a row was removed.
                AddGeofence(inInfoModel);

                return false;
            }
        }).sendEmptyMessage(0);
    }
}
