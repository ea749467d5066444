/*
 * Gson-mapped transportation settings for a hotel. They hold one overall enable flag plus one flag
 * per service. Valet, limo, cab and shuttle each also get a phone, email and SMS contact and a
 * request template id.
 */
package com.qualalix.qualalix_places;

import com.google.gson.annotations.SerializedName;

public class HotelTransportationModel
{
    @SerializedName("id")
    public int mId;
    
    @SerializedName("ref_id")
    public String mRefId;

    /**
     * All five flags are primitive booleans, so a missing key reads as false rather than null.
     */
    @SerializedName("enable_transportation")
    public boolean mEnableTransportation;
    
    @SerializedName("enable_valet")
    public boolean mEnableValet;

    @SerializedName("enable_shuttle")
    public boolean mEnableShuttle;

    @SerializedName("enable_limo")
    public boolean mEnableLimo;
    
    @SerializedName("enable_cab")
    public boolean mEnableCab;

    @SerializedName("valet_phone")
    public String mValetPhone;
    
    @SerializedName("valet_email")
    public String mValetEmail;

    @SerializedName("valet_sms")
    public String mValetSms;

    /**
     * The request template ids are primitive ints and read 0 when absent, while the contact
     * strings stay null.
     */
    @SerializedName("valet_request_template_id")
    public int mValetRequestTemplateId;
    
    @SerializedName("limo_phone")
    public String mLimoPhone;
    
    @SerializedName("limo_email")
    public String mLimoEmail;

    @SerializedName("limo_sms")
    public String mLimoSms;

    @SerializedName("limo_request_template_id")
    public int mLimoRequestTemplateId;

    @SerializedName("cab_phone")
    public String mCabPhone;

    @SerializedName("cab_email")
    public String mCabEmail;
    
    @SerializedName("cab_sms")
    public String mCabSms;

    @SerializedName("cab_request_template_id")
    public int mCabRequestTemplateId;
    
    @SerializedName("shuttle_phone")
    public String mShuttlePhone;

    @SerializedName("shuttle_email")
    public String mShuttleEmail;

    @SerializedName("shuttle_sms")
    public String mShuttleSms;

    @SerializedName("shuttle_request_template_id")
    public int mShuttleRequestTemplateId;
}
