package com.qualalix.qualalix_events;

import com.google.gson.annotations.SerializedName;

/**
 * The code's JSON key is camelCase "accessCode", unlike "ref_id".
 */
public class EventAccessCodeModel {

    // ReferenceId of the event the access code removes accessibility (or password protection) from
    @SerializedName("ref_id")
    public String mRefId;

    // Access code for the secured event.
    @SerializedName("accessCode")
    public String mAccessCode;
}
