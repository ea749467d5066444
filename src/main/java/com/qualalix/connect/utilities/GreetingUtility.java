/*
 * Picks a greeting image and localized greeting text from the device's current hour.
 */
package com.qualalix.connect.utilities;

import com.qualalix.connect.R;
import com.qualalix.core_sdk.utilities.ResourceUtility;

import java.util.Calendar;

public class GreetingUtility {
    private enum TimeMessageType {
        kMorning,
        kAfternoon,
        kNight
    }

    public static class GreetingData {
        public int mImageResource;
        public String mText;
    }

    public static GreetingData GetGreetingData() {

        Calendar c = Calendar.getInstance();
        // Hours 0 to 11 give morning, 12 to 17 afternoon and 18 to 23 night; at 17:59 the hour is
        // 17, so afternoon, and at 18:00 it is night.
        GreetingUtility.TimeMessageType tod =
                c.get(Calendar.HOUR_OF_DAY) < 12 ? GreetingUtility.TimeMessageType.kMorning :
                        c.get(Calendar.HOUR_OF_DAY) < 18 ? GreetingUtility.TimeMessageType.kAfternoon :
                                GreetingUtility.TimeMessageType.kNight;

        GreetingData data = new GreetingData();

        // Every enum value has a case, so both fields are always set before the data is returned.
        switch (tod) {
            case kMorning:
                data.mImageResource = R.drawable.sun;
                data.mText = ResourceUtility.GetString(R.string.GoodMorning);

                break;
            case kAfternoon:
                data.mImageResource = R.drawable.sun_afternoon;
                data.mText = ResourceUtility.GetString(R.string.GoodAfternoon);

                break;
            case kNight:
                data.mImageResource = R.drawable.moon;
                data.mText = ResourceUtility.GetString(R.string.GoodNight);

                break;
        }


        return data;
    }
}
