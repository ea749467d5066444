/*
 * Gson-mapped request summary holding its group, reference id, option values, and creation and ETA
 * times. The boxed Long times stay null when the JSON omits them.
 */
package com.qualalix.qualalix_requests;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestCommonModel {
    @SerializedName("group")
    public RequestModel.RequestGroupModel mRequestGroup;
    @SerializedName("ref_id")
    public String mRefId;
    @SerializedName("values")
    public List<RequestTemplateModel.RequestTemplateOptionValueModel> mValues;
    @SerializedName("created_ms")
    public Long mCreatedMs;
    @SerializedName("eta_ms")
    public Long mEtaMs;
}
