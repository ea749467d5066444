package com.qualalix.qualalix_events;

import com.google.gson.annotations.SerializedName;

/**
 * File attached to an event section. Fields are boxed or objects, so each stays null when its key
 * is absent.
 */
public class EventAttachmentModel {
    // The unique integer identifier of the Event Attachment
    @SerializedName("id")
    public Integer mId;

    // Membership ID
    // Internal platform value, does not relate to any external systems
    @SerializedName("ref_id")
    public String mRefId;

    // The name of the Attachment
    @SerializedName("name")
    public String mName;

    // The name of the original file.
    @SerializedName("file_name")
    public String mFileName;

    // The MIME type of the attachment
    @SerializedName("content_type")
    public String mContentType;

    // The relative path to the attachment.
    @SerializedName("path")
    public String mPath;
}
