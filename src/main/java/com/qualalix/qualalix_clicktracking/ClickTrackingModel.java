package com.qualalix.qualalix_clicktracking;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One entry of the list posted to /v1/Clicktrack. mPlaceId stays 0 when not set.
 */
public class ClickTrackingModel {

    /**
     * Kinds of item a reference identifier can point to. mValueType is a String, not this enum.
     */
    public enum ClickTrackRefIdType {
        Location,
        ReachGroup,
        MobileMenuItem,
        FeaturedFeature,
        FeaturedRecommendation,
        Feature,
        FeatureCategory,
        RecommendationCategory,
        Recommendation,
        RequestTemplateCategory,
        RequestTemplate,
        RequestTemplateSearch,
        Request,
        Event,
        EventGroup,
        EventSection,
        EventSectionImage,
        EventSponsorship,
        EventAttachment,
        Postcard,
        Airport,
        WeatherPlace,
        Map,
        Menu,
        MenuSection,
        MenuItem,
        MenuItemPrice,
        CartItem,
        More,
        Cab,
        Limo,
        Shuttle,
        Stay,
        WayfindingPlacemark,
        RoomSelector,
    }

    public enum GestureType {
        Click,
        LongPress,
        SwipeLeft,
        SwipeRight,
        SwipeDown,
        SwipeUp,
        PinchIn,
        PinchOut,
    }

    // The place ID.
    @SerializedName("place_id")
    public int mPlaceId;

    // The type of the reference identifier.
    @SerializedName("value_type")
    public String mValueType;

    // A value used to disambiguate the reference identifier.
    @SerializedName("identifier")
    public String mIdentifier;

    // The gesture type.
    @SerializedName("action")
    public GestureType mGestureType;

    // The reference identifiers used for the action.
    @SerializedName(("values"))
    public List<String> mValues;

    // The date of the event.
    @SerializedName(("event_date"))
    public String mEventDate;
}
