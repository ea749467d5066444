/*
 * Gson-mapped view of one request together with its action history: template and group names,
 * requesting user, option values, status, creation time and the action list.
 */
package com.qualalix.qualalix_requests;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.commonmodels.UserModel;

import java.util.List;

public class RequestActionsListModel {
    @SerializedName("ref_id")
    public String mRefId;
    @SerializedName("request_template_name")
    public String mRequestTemplateName;
    @SerializedName("group_name")
    public String mGroupName;
    @SerializedName("user")
    public UserModel mUser;
    @SerializedName("additional_info")
    public String mAdditionalInfo;
    @SerializedName("options")
    public List<RequestTemplateModel.RequestTemplateOptionValueModel> mOptions;
    @SerializedName("request_status")
    public RequestModel.Status mRequestStatus;
    @SerializedName("created_date")
    public Long mCreatedMs;
    @SerializedName("actions")
    public List<RequestModel.RequestActionModel> mActions;
    /**
     * Read from last_known_action_id, a shorter key than the last_known_request_action_id used by
     * RequestModel and RequestListModel.
     */
    @SerializedName("last_known_action_id")
    public Integer mLastKnownRequestActionId;
}
