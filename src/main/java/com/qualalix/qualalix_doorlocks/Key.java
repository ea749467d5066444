package com.qualalix.qualalix_doorlocks;

import java.util.List;

/**
 The door lock key of a stay, as the keys endpoint returns it.
 */
public class Key extends UserKeysModel {

    public String getKey() {
        return mKey;
    }

    public List<String> getRoom() {
        return mRoom;
    }
}
