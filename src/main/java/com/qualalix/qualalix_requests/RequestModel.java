/*
 * Gson-mapped request with its template, group, requester, chosen option values, status and action
 * history. RequestGroupModel and RequestActionModel nest inside it. Each action holds a status,
 * relation, ETA and group next to their old_ counterparts, so one action can record a change from
 * one value to another. Status is shared by the request and its actions, and is also used by
 * RequestActionsListModel and AnonymousApi.
 */
package com.qualalix.qualalix_requests;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.commonmodels.UserModel;

import java.util.List;

public class RequestModel {
    @SerializedName("id")
    public Integer mId;
    /**
     * These flags are primitive booleans, so a missing JSON key reads as false, while boxed fields
     * such as mId stay null.
     */
    @SerializedName("unread")
    public boolean mUnread;
    @SerializedName("visible")
    public boolean mVisible;
    @SerializedName("can_send_message")
    public boolean mCanSendMessage;
    @SerializedName("following")
    public boolean mFollowing;
    @SerializedName("ref_id")
    public String mRefId;
    @SerializedName("group")
    public RequestGroupModel mGroup;
    @SerializedName("additional_info")
    public String mAdditionalInfo;
    @SerializedName("room_number")
    public String mRoomNumber;
    @SerializedName("requested_for")
    public String mRequestedFor;
    @SerializedName("template")
    public RequestTemplateModel mTemplate;
    @SerializedName("requester_user")
    public UserModel mRequesterUser;
    @SerializedName("values")
    public List<RequestTemplateModel.RequestTemplateOptionValueModel> mValues;
    @SerializedName("actions")
    public List<RequestActionModel> mActions;
    @SerializedName("status")
    public Status mStatus;
    @SerializedName("created_ms")
    public Long mCreatedMs;
    @SerializedName("latest_action_ms")
    public Long mLatestActionMs;
    @SerializedName("eta_ms")
    public Long mEtaMs;
    @SerializedName("last_known_request_action_id")
    public Integer mLastKnownRequestActionId;

    public static class RequestGroupModel {
        @SerializedName("id")
        public Integer mRequestGroupId;

        @SerializedName("name")
        public String mRequestGroupName;

        @SerializedName("users")
        public List<UserModel> mUsers;
    }

    public static class RequestActionModel {
        @SerializedName("id")
        public Integer mId;

        @SerializedName("relation")
        public Relation mRelation;

        @SerializedName("status")
        public Status mStatus;

        @SerializedName("created_ms")
        public Long mCreatedMs;

        @SerializedName("eta_ms")
        public Long mEtaMs;

        @SerializedName("old_relation")
        public Relation mOldRelation;

        @SerializedName("old_status")
        public Status mOldStatus;

        @SerializedName("old_eta_ms")
        public Long mOldEtaMs;

        @SerializedName("group")
        public RequestGroupModel mGroup;

        @SerializedName("old_group")
        public RequestGroupModel mOldGroup;

        @SerializedName("is_staff")
        public boolean mIsStaff;

        @SerializedName("message")
        public String mMessage;

        @SerializedName("message_private")
        public boolean mMessagePrivate;

        @SerializedName("removed_follower")
        public UserModel mRemovedFollower;

        @SerializedName("added_follower")
        public UserModel mAddedFollower;

        @SerializedName("related_request_id")
        public Integer mRelatedRequestId;

        @SerializedName("user")
        public UserModel mUser;

        /**
         * Unlike the fields above, these carry no SerializedName, so under Gson's default naming
         * they map to keys named after the fields themselves. When those keys are absent, they
         * keep the false set here.
         */
        public boolean mShowTime = false;
        public boolean mShowName = false;

        /**
         * Gson matches JSON strings to these constants by name, so the value must be exactly
         * Reciprocal, ParentOf or ChildOf.
         */
        private enum Relation {
            Reciprocal,//0
            ParentOf,
            ChildOf
        }
    }

    /**
     * Also matched by constant name; for example, the JSON string ACK yields ACK.
     */
    public enum Status {
        NEW,//0
        ACK,
        CLOSED,
        PENDING_APPROVAL
    }
}
