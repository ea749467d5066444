/*
 * Routes a contact action for a stay, through one lazily created shared instance. When requests
 * are enabled for the stay, it opens the request template list for the stay's place id. Otherwise
 * it places a call to the place's main phone number.
 */
package com.qualalix.connect.useraccount;

import android.os.Bundle;

import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.qualalix_useraccounts.StayModel;

public class StayContactManager {
    private static StayContactManager sStayContactManager;

    public static StayContactManager GetInstance()
    {
        if(sStayContactManager == null)
        {
            sStayContactManager = new StayContactManager();
        }
        return sStayContactManager;
    }

    public void Contact(StayModel stay)
    {
        if(stay.mRequestsEnabled) {
            Bundle bundle = new Bundle();
            bundle.putInt("placeId", stay.mProperty.mPlace.mId);
            com.qualalix.connect.navigation.NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kRequestTemplateListFragment, bundle);
        }
        else
        {
            Bundle bundle = new Bundle();
            // No navigation happens when the phone map is null or empty, or when the main number
            // is null or blank, so the action does nothing in those cases.
            if(!GeneralUtilities.IsNullOrEmpty(stay.mProperty.mPlace.mPhones))
            {
                String phone = stay.mProperty.mPlace.mPhones.get(StayModel.PropertyModel.PlaceModel.PlacePhoneTypes.main);
                if(!GeneralUtilities.IsNullOrWhitespace(phone)) {
                    bundle.putString("callContent", phone);
                    com.qualalix.connect.navigation.NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kCallIntent, bundle);
                }
            }
        }
    }
}
