/*
 * One opening window of a venue for a day of week, with helpers that step to the previous or next
 * day.
 */
package com.qualalix.qualalix_recommendations;

import com.google.gson.annotations.SerializedName;

public class ScheduleModel
{
    /**
     * Order matters: the helpers below rely on ordinals 0 (Sunday) through 6 (Saturday).
     */
    public enum Days
    {
        Sunday,
        Monday,
        Tuesday,
        Wednesday,
        Thursday,
        Friday,
        Saturday
    }

    @SerializedName("ref_id")
    public String mRefId;

    @SerializedName("day_of_week")
    public Days mDayOfWeek;

    @SerializedName("open_ms")
    public Long mOpenMs;

    @SerializedName("close_ms")
    public Long mCloseMs;

    public static Days PreviousDay(Days day)
    {
        // wraps around from the first day to the last
        int realOrdinal = day.ordinal();
        realOrdinal -= 1;
        // From Sunday, ordinal 0 minus 1 gives -1, so it becomes 7 - 1 = 6, which is Saturday.
        if(realOrdinal < 0)
        {
            realOrdinal = Days.values().length - 1;
        }
        return Days.values()[realOrdinal];
    }

    public static Days NextDay(Days day)
    {
        // wraps around from the last day to the first
        int realOrdinal = day.ordinal();
        realOrdinal += 1;
        // From Saturday, 6 + 1 = 7 reaches the length of 7, so it resets to 0, which is Sunday.
        if(realOrdinal >= Days.values().length)
        {
            realOrdinal = 0;
        }
        return Days.values()[realOrdinal];
    }
}
