/*
 * Gson-mapped description of one map of a place returned by the map endpoints, with its type,
 * display order, image links and PDF attachment.
 */
package com.qualalix.qualalix_maps;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.AttachmentModel;

import java.util.List;

public class MapModel {
    @SerializedName("id")
    public Integer mMapId;

    @SerializedName("name")
    public String mMapName;

    @SerializedName("ordinal")
    public Integer mOrdinal;

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("type")
    public MapType mMapType;

    @SerializedName("image_urls")
    public List<String> mImageUrls;

    @SerializedName("pdf")
    public AttachmentModel mPdf;

    /**
     * Gson matches JSON strings to these constant names; a value with no matching constant leaves
     * mMapType null.
     */
    public enum MapType {
        Unknown,
        Bike,
        Bus,
        Hiking,
        Local,
        Place,
        Running,
        Subway,
        Train,
        Walking
    }
}
