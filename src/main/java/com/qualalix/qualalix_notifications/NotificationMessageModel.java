/*
 * Holds one notification payload as Gson maps it from JSON. Gson builds it through the implicit
 * no-argument constructor, so every field initializer below supplies the value used when the
 * payload leaves that key out. The static sPriorityMap turns the mPriority enum into an integer
 * level. The other fields carry the text and icons, the place, request and event ids, a navigation
 * target, and display options.
 */
package com.qualalix.qualalix_notifications;

import com.google.gson.annotations.SerializedName;
import com.qualalix.core_sdk.MobileMenuModel;

import java.util.HashMap;
import java.util.Map;

public class NotificationMessageModel
{
    /**
     * Gson matches these constants by exact name, so a JSON priority must be spelled as below. An
     * unknown string leaves mPriority null, and sPriorityMap.get(null) then returns null.
     */
    public enum NotificationPriority
    {
        priority_min,
        priority_low,
        priority_default,
        priority_high,
        priority_max
    }

    /**
     * Public and mutable, filled once by the static block when the class loads. For example
     * priority_high maps to 1, and the default priority_default maps to 0.
     */
    public static Map<NotificationPriority, Integer> sPriorityMap;
    
    // Maps each priority to the platform notification priority level (-2 .. 2)
    static
    {
        sPriorityMap = new HashMap<>();
        sPriorityMap.put(NotificationPriority.priority_min, -2);
        sPriorityMap.put(NotificationPriority.priority_low, -1);
        sPriorityMap.put(NotificationPriority.priority_default, 0);
        sPriorityMap.put(NotificationPriority.priority_high, 1);
        sPriorityMap.put(NotificationPriority.priority_max, 2);
    }
    
    /**
     * There is no initializer, so this stays null when the key is absent, unlike most fields below
     * that carry a default.
     */
    @SerializedName("id")
    public String mId;

    @SerializedName("tag")
    public String mTag = null;

    /**
     * The title of the notification.
     */
    @SerializedName("title")
    public String mTitle = null;

    @SerializedName("large_icon")
    public String mLargeIcon = null;

    /**
     * Either JSON key "body" or "message" fills this field. When neither is present it stays the
     * empty string rather than null.
     */
    @SerializedName(value = "body", alternate = { "message" })
    public String mBody = "";

    @SerializedName("sub_text")
    public String mSubText = null;

    @SerializedName("ticker")
    public String mTicker = null;

    /**
     * Defaults to "msg" when the payload sends no category.
     */
    @SerializedName("category")
    public String mCategory = "msg";

    @SerializedName("color")
    public String mColor = null;

    @SerializedName("device_id")
    public int mDeviceId = 0;

    @SerializedName("small_icon")
    public String mSmallIcon = "notificationSmallIcon";

    @SerializedName("notification_id")
    public int mNotificationId = 0;

    @SerializedName("place_id")
    public int mPlaceId = 0;

    @SerializedName("request_id")
    public int mRequestId = 0;

    @SerializedName("event_id")
    public int mEventId = 0;

    @SerializedName("navigation_id")
    public String mNavigationId;

    @SerializedName("navigation_type")
    public MobileMenuModel.NavigationModel.MobileMenuButtonType mNavigationType;

    @SerializedName("group")
    public String mGroup = null;

    @SerializedName("auto_cancel")
    public boolean mAutoCancel = true;

    /**
     * The initializer runs for each new instance, so every message gets its own two-element array
     * {0, 1000}. Changing one message's pattern leaves another's untouched.
     */
    @SerializedName("vibration_pattern")
    public long[] mVibrationPattern = {0L, 1000L};

    @SerializedName("priority")
    public NotificationPriority mPriority = NotificationPriority.priority_default;

    @SerializedName("lights_color")
    public String mLightColor = null;

    @SerializedName("lights_on_ms")
    public int mLightsOnMs = 0;

    @SerializedName("lights_off_ms")
    public int mLightsOffMs = 0;

    @SerializedName("local_only")
    public boolean mLocalOnly = false;

    @SerializedName("sound")
    public String mSound;

    @SerializedName("click_action")
    public String mClickAction;

    @SerializedName("ongoing")
    public boolean mOngoing = false;

    @SerializedName("only_alert_once")
    public boolean mOnlyAlertOnce = false;

    @SerializedName("progress_max")
    public int mProgressMax = 0;

    @SerializedName("progress")
    public int mProgress = 0;

    @SerializedName("progress_indeterminate")
    public boolean mProgressIndeterminate = false;

    @SerializedName("show_when")
    public boolean mShowWhen = false;

    @SerializedName("when")
    public long mWhen = 0L;

    @SerializedName("sort_key")
    public String mSortKey = null;

    @SerializedName("uses_chronometer")
    public boolean mUsesChronometer = false;

    @SerializedName("visibility")
    public int mVisibility = 0;
}
