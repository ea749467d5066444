/*
 * A Realm-persisted wrapper that stores a geofence model as a JSON string together with a cache
 * timestamp. The static helpers convert lists in both directions through GsonUtility, keeping
 * their order.
 */
package com.qualalix.connect_common.geofence;

import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.core_sdk.DateTime;
import com.qualalix.qualalix_geofence.GeofenceInfoModel;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

public class GeofenceInfoRealmModel extends RealmObject {

    /**
     * Realm needs a public no-argument constructor to create managed instances.
     */
    public GeofenceInfoRealmModel(){}
    public GeofenceInfoRealmModel(DateTime cachedTime){
        // Keeps the value of DateTime.getTime as a primitive long so that Realm can store it.
        mCachedTime = cachedTime.getTime();
    }
    public GeofenceInfoRealmModel(GeofenceInfoModel geofenceInfoModel, DateTime cachedTime){
        this(cachedTime);
        mGeofenceString = GsonUtility.GetJsonString(geofenceInfoModel);
    }

    public long mCachedTime;
    public String mGeofenceString;

    /**
     * Entries are built with the no-argument constructor, so mCachedTime stays 0 for each of them.
     * A null list is not handled and fails on size().
     */
    public static List<GeofenceInfoRealmModel> ConvertToRealmModel(List<GeofenceInfoModel> geofenceInfoModels){
        List<GeofenceInfoRealmModel> geofenceInfoRealmModels = new ArrayList<>();
        for(int i = 0; i < geofenceInfoModels.size(); i++){
            GeofenceInfoRealmModel geofenceInfoRealmModel = new GeofenceInfoRealmModel();
            geofenceInfoRealmModel.mGeofenceString = GsonUtility.GetJsonString(geofenceInfoModels.get(i));
            geofenceInfoRealmModels.add(geofenceInfoRealmModel);
        }
        return geofenceInfoRealmModels;
    }
    public static List<GeofenceInfoModel> ConvertFromRealmModel(List<GeofenceInfoRealmModel> geofenceInfoRealmModels){
        // A null input gives an empty list instead of null, and each stored JSON string is parsed
        // back into a GeofenceInfoModel.
        if(geofenceInfoRealmModels == null){
            return new ArrayList<>();
        }
        List<GeofenceInfoModel> geofenceInfoModels = new ArrayList<>();
        for(int i = 0; i < geofenceInfoRealmModels.size(); i++){
            geofenceInfoModels.add(GsonUtility.GetGsonObject(geofenceInfoRealmModels.get(i).mGeofenceString, GeofenceInfoModel.class));
        }
        return geofenceInfoModels;
    }

}
