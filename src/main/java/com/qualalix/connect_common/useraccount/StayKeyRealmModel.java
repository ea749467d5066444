package com.qualalix.connect_common.useraccount;

import android.util.Pair;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Performs as a container
 * Holds a stay id, as well as a key and a room for that stay
 */
public class StayKeyRealmModel extends RealmObject{

    //The stayId generated and assigned to a stay; one row per room, so rows of one stay share it
    String mStayId;
    //Key for the stay
    String mKey;
    //A number designating the room number that this key opens
    //This allows a single stay to have multiple keys and rooms
    String mRoom;

    /**
     * Realm needs a public no-argument constructor on RealmObject subclasses.
     */
    public StayKeyRealmModel(){

        mStayId = null;
        mKey = null;
        mRoom = null;
    }

    public StayKeyRealmModel(String stayId, String key, String room){

        mStayId = null;
        mKey = null;
        mRoom = null;

        mStayId = stayId;
        mKey = key;
        mRoom = room;
    }

    /**
     * Flattens each stay into one row per room, and every row carries the stay's key. Example:
     * {s1: (k1, [101, 102])} gives (s1, k1, 101) and (s1, k1, 102). A stay with no rooms yields no
     * rows.
     */
    public static List<StayKeyRealmModel> KeyRoomPairsToRealmModels(Map<String, Pair<String, List<String>>> map){

        List<StayKeyRealmModel> list = new ArrayList<>();

        List<String> stays = new ArrayList<>(map.keySet());

        for(int i = 0; i < stays.size(); i++){

            String stayKey = stays.get(i);

            // Each map value and its room list must be non-null.
            List<String> rooms = map.get(stayKey).second;

            for(int j = 0; j < rooms.size(); j++){

                StayKeyRealmModel model = new StayKeyRealmModel();

                model.mStayId = stayKey;
                model.mKey = map.get(stayKey).first;
                model.mRoom = rooms.get(j);

                list.add(model);
            }
        }

        return list;
    }

    /**
     * Groups rows back by stay id. The first row seen for a stay sets its key, and later keys are
     * dropped; rooms keep list order.
     */
    public static Map<String, Pair<String, List<String>>> RealmModelsToKeyRoomPairs(List<StayKeyRealmModel> list){

        Map<String, Pair<String, List<String>>> map = new HashMap<>();

        for(int i = 0; i < list.size(); i++){

            StayKeyRealmModel model = list.get(i);

            if(!map.containsKey(model.mStayId)){

                map.put(model.mStayId, new Pair<String, List<String>>(model.mKey, new ArrayList<String>()));
            }

            map.get(model.mStayId).second.add(model.mRoom);
        }

        return map;
    }
}
