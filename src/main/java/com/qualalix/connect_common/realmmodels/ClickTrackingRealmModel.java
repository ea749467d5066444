/*
 * Realm-storable copy of a click-tracking event. It flattens the gesture enum to a string and the
 * value list to one comma-joined string, and its getters restore both.
 */
package com.qualalix.connect_common.realmmodels;

import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

import io.realm.RealmObject;

import java.util.Arrays;
import java.util.List;

public class ClickTrackingRealmModel extends RealmObject {

    private String mEventDate;

    /**
     * Holds the enum's toString text, which getGestureType parses back with valueOf; valueOf
     * throws if the text is not a constant name.
     */
    private String mGestureType;

    private String mIdentifier;

    private String mValueType;

    /**
     * Holds the values joined with a trailing comma, such as "a,b,", and is null when the source
     * list was null or empty.
     */
    private String mValues;

    private String mYourFace;

    private int mPlaceId;

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public ClickTrackingRealmModel() {
    }

    public ClickTrackingRealmModel(ClickTrackingModel model) {
        mEventDate = model.mEventDate;
        mGestureType = model.mGestureType.toString();
        mIdentifier = model.mIdentifier;
        mValueType = model.mValueType;
        mPlaceId = model.mPlaceId;

        if (!GeneralUtilities.IsNullOrEmpty(model.mValues)) {
            StringBuilder builder = new StringBuilder();

            for (String value : model.mValues) {
                // Blank values are skipped, so ["a", " ", "b"] is stored as "a,b,".
                if (!GeneralUtilities.IsNullOrWhitespace(value)) {
                    builder.append(value);
                    builder.append(",");
                }
            }
            mValues = builder.toString();
        }
    }

    public String getEventDate() {
        return mEventDate;
    }

    public ClickTrackingModel.GestureType getGestureType() {
        return ClickTrackingModel.GestureType.valueOf(mGestureType);
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public String getValueType() {
        return mValueType;
    }

    public List<String> getValues() {
        // split drops trailing empty strings, so "a,b," comes back as [a, b], and the returned
        // list is fixed-size.
        return mValues != null ? Arrays.asList(mValues.split(",")) : null;
    }

    public int getPlaceId() {
        return mPlaceId;
    }
}
