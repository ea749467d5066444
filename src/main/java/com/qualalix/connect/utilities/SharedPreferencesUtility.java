/*
 * Extends the common preferences utility with this app's own preference keys.
 */
package com.qualalix.connect.utilities;

public class SharedPreferencesUtility extends com.qualalix.connect_common.utilities.SharedPreferencesUtility
{
    //region ENUM
    public enum Preferences
    {
        kShowApiCalls,
        kUnitFormat,
        kRequestLastMessageSeenList,

        kAccessCodes,
        kWelcome,
        kUserRequests
    }

    //endregion
}
