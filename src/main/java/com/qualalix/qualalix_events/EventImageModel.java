package com.qualalix.qualalix_events;

import com.google.gson.annotations.SerializedName;

/**
 * Image of an event, section or sponsorship. mWidth and mHeight are Integer, so a missing size
 * reads as null, not 0.
 */
public class EventImageModel {
    // The unique integer identifier of the event image
    @SerializedName("id")
    public Integer mId;

    // The name of the event image.
    @SerializedName("name")
    public String mName;

    // The relative path to the event image.
    @SerializedName("path")
    public String mPath;

    // The pixel width of the image
    @SerializedName("width")
    public Integer mWidth;

    // The height of the image
    @SerializedName("height")
    public Integer mHeight;

    // Membership ID
    // Internal platform value, does not relate to any external systems
    @SerializedName("ref_id")
    public String mRefId;
}
