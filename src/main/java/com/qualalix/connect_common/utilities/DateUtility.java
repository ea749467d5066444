package com.qualalix.connect_common.utilities;

import android.text.format.DateUtils;

import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.core_sdk.DateTime;
import com.qualalix.qualalix_useraccounts.StayModel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The type Date utility.
 */
public class DateUtility extends com.qualalix.core_sdk.utilities.DateUtility {
    // Milliseconds
    public static final long kOneMinute    = 60000;
    public static final long kOneHour      = 3600000;
    public static final long kOneDay       = 86400000;
    public static final long kOneWeek      = 86400000L * 7;
    /**
     * The L suffix forces long arithmetic. In int, 86400000 * 30 = 2,592,000,000 would overflow
     * the 2,147,483,647 limit. A "month" here is a fixed 30 days, not a calendar month.
     */
    public static final long kOneMonth     = 86400000L * 30;
    public static final long kOneYear      = 86400000L * 365;

    public static String GetTimeString(Calendar calendar) { return GetTimeString(calendar.getTimeInMillis()); }
    public static String GetTimeString(Calendar calendar, String dateFormat) { return GetTimeString(calendar.getTimeInMillis(), dateFormat); }
    public static String GetTimeString(DateTime in) { return GetTimeString(in.getTime()); }
    public static String GetTimeString(long ms) { return GetTimeString(ms, (TimeZone) null); }
    public static String GetTimeString(long ms, String dateFormat) { return GetTimeString(ms, dateFormat, null); }
    /**
     * Default pattern is 12-hour with no leading zero on the hour. A null time zone leaves the
     * device default in place.
     */
    public static String GetTimeString(long ms, TimeZone timezone) { return GetTimeString(ms, "h:mm a", timezone); }
    //HH:mm HERE IS MILITARY TIME
    public static String GetTimeString(long ms, String dateFormat, TimeZone timezone) {
        Date date = new Date(ms);
        // A new formatter is created per call, so no formatter is shared between threads. No
        // Locale is passed, so the default locale names months and AM/PM.
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);

        if(timezone != null) sdf.setTimeZone(timezone);
        return sdf.format(date);
    }

    /**
     * Format date and time
     */
    public static String GetIsoFormat(){
        return GetIsoFormat(new Date());
    }

    public static String GetIsoFormat(Date date) {
        // Always UTC, with minutes but no seconds and a literal Z, giving the shape
        // yyyy-MM-ddTHH:mmZ.
        TimeZone tz = TimeZone.getTimeZone("UTC");
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm'Z'");
        df.setTimeZone(tz);
        return df.format(date);
    }
    public static String GetDateString(Date date, String dateFormat) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        return GetDateString(c, dateFormat);
    }

    public static String GetDateString(long ms) { return GetDateString(ms, "MMM dd, yyyy"); }
    public static String GetMonthString(long ms) { return GetDateString(ms, "MMMM yyyy"); }
    public static String GetDateString(Calendar calendar) {
        return GetDateString(calendar.getTimeInMillis());
    }
    /**
     * Parsing goes through GetDateFromString. A malformed string formats its default-constructed
     * DateTime rather than failing.
     */
    public static String GetDateString(String stringDate, String dateFormat) { return GetDateString(GetDateFromString(stringDate), dateFormat); }
    public static String GetDateString(Calendar calendar, String dateFormat) {
        // A null calendar yields an empty string rather than an exception.
        if(calendar == null) { return ""; }
        return GetTimeString(calendar.getTimeInMillis(), dateFormat);
    }
    public static String GetDateString(long ms, String dateFormat) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(ms);
        return GetDateString(calendar, dateFormat);
    }
    public static String GetMultiDateString(StayModel.DatesModel datesModel){
        if(!GetMonthString(GetMsFromDate(datesModel.mArrival)).equals(GetMonthString(GetMsFromDate(datesModel.mArrival)))) {
            return GetDateString(datesModel.mArrival, "MMM dd") + " - " + GetDateString(datesModel.mDeparture, "MMM dd, yyyy");
        }
        return GetDateString(datesModel.mArrival, "MMM dd") + " - " + GetDateString(datesModel.mDeparture, "MMM dd, yyyy");
    }

    /**
     * month, date and year are pattern fragments, not values. For MMM-style months, the year is
     * added on the left only when the years differ. The month is repeated on the right only when
     * the month fields differ. For example, "MMM", "d", "yyyy" within one month give "MMM d" and
     * "d, yyyy". Any other month pattern falls back to the numeric locale order.
     */
    public static String GetAbbreviatedDateRangeString(DateTime fromTime, DateTime toTime, String month, String date, String year){
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(fromTime);

        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(toTime);

        String fromDateString = "";
        String toDateString = "";

        if(month.contains("MMMM") || month.contains("MMM")){
            String tempFromDateString =  month + " " + date;

            if(fromCalendar.get(Calendar.YEAR) != toCalendar.get(Calendar.YEAR))
                tempFromDateString = tempFromDateString + ", " + year;

            if(fromCalendar.get(Calendar.MONTH) != (toCalendar.get(Calendar.MONTH)))
                month = month + " ";
            else
                month = "";

            String tempToDateString = month + date + ", " + year;

            fromDateString = GetDateString(fromCalendar, tempFromDateString);
            toDateString = GetDateString(toCalendar, tempToDateString);
        } else {
            fromDateString =  GetLocaleDateString(fromCalendar);
            toDateString = GetLocaleDateString(toCalendar);
        }

        return fromDateString + "-" + toDateString;
    }

    /**
     * Get Locale Date String by specification
     *
     * @param dateTime DateTime
     * @param month String
     * @param day String
     * @param year String
     * @return String
     */
    public static String GetLocaleDateString(DateTime dateTime, String month, String day, String year){
        return GetLocaleDateString(dateTime.getTime(), month, day, year);
    }

    /**
     * Get Locale Date String by specification
     *
     * @param ms Long
     * @param month String
     * @param day String
     * @param year String
     * @return String
     */
    public static String GetLocaleDateString(Long ms, String month, String day, String year){
        // The separator is "/" for a numeric "MM" month and a space otherwise. en_US gives
        // month-day-year; zh, ko, fa, lrc and mzn give year-month-day; every other language gives
        // day-month-year. For example, "MM", "dd", "yyyy" becomes MM/dd/yyyy, dd/MM/yyyy or
        // yyyy/MM/dd respectively.
        String separator = month.equals("MM") ? "/" : " ";
        if(LocaleUtility.GetCulture().equals("en_US")) {
            String format = month + separator + day + separator + year;
            return GetDateString(ms, format);
        } else if(!LocaleUtility.GetLanguage().equals("zh") && !LocaleUtility.GetLanguage().equals("ko") && !LocaleUtility.GetLanguage().equals("fa") &&
                !LocaleUtility.GetLanguage().equals("lrc") && !LocaleUtility.GetLanguage().equals("mzn")){
            String format = day + separator + month + separator + year;
            return GetDateString(ms, format);
        }

        String format = year + separator + month + separator + day;
        return GetDateString(ms, format);
    }

    /**
     * Get Locale Date String by specification
     *
     * @param calendar Calendar
     * @param month String
     * @param day String
     * @param year String
     * @return String
     */
    public static String GetLocaleDateString(Calendar calendar, String month, String day, String year){
        return GetLocaleDateString(calendar.getTimeInMillis(), month, day, year);
    }

    /**
     * Get locale date string.
     *
     * @param dateTime the date time
     * @return the string
     */
    public static String GetLocaleDateString(DateTime dateTime){
        return GetLocaleDateString(dateTime.getTime());
    }

    /**
     * Get locale date string.
     *
     * @param ms the ms
     * @return the string
     */
    public static String GetLocaleDateString(Long ms){
        return GetLocaleDateString(ms, "MM", "dd", "yyyy");
    }

    /**
     * Get locale date string.
     *
     * @param calendar the calendar
     * @return the string
     */
    public static String GetLocaleDateString(Calendar calendar) {
        return GetLocaleDateString(calendar, "MM", "dd", "yyyy");
    }

    public static String GetDateTimeString(long ms) {
        // Follows the device's 12/24-hour setting. The 12-hour form pads the hour to two digits
        // (hh), unlike GetTimeString's default.
        if (!android.text.format.DateFormat.is24HourFormat(ContextUtility.GetContext())) {
            return GetDateString(ms) + ", " + GetTimeString(ms, "hh:mm a");
        } else {
            return GetDateString(ms) + ", " + GetTimeString(ms, "HH:mm");
        }
    }

    public static String GetDateTimeString(Calendar calendar) {
        return GetDateTimeString(calendar.getTimeInMillis());
    }

    public static Date GetDateFromMs(long ms) { return new Date(ms); }
    public static long GetMsFromDate(Date date) {
        return date.getTime();
    }

    public static DateTime GetDateFromString(String string) {
        return GetDateFromString(string, null);
    }

    public static DateTime GetDateFromString(String string, TimeZone timeZone) {
        // The English locale fixes digit and field parsing. The pattern carries no zone, so a null
        // timeZone parses in the device default zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        // This default-constructed DateTime is what callers get when parsing fails. The exception
        // is reported, not thrown.
        DateTime date = new DateTime();
        try {

            if(timeZone != null) dateFormat.setTimeZone(timeZone);
            Date dateObject = dateFormat.parse(string);
            date = new DateTime(dateObject.getTime());

        } catch(ParseException e) {
            InternalTestingErrorUtility.ReportException(e);
        }

        return date;
    }

    /**
     * Returns boolean value if the inMs is on the same day as the onMs
     *
     * @param ms Milliseconds to compare to onMs
     * @param onMs Milliseconds (presumably. today)
     * @return boolean
     */
    public static boolean IsOnDate(long ms, long onMs) {
        // Compares whole days counted from the epoch in UTC, not local calendar days. For example,
        // 86,399,999 and 86,400,000 ms are 1 ms apart but fall on days 0 and 1.
        return ms / kOneDay == onMs / kOneDay;
    }

    /**
     * Returns boolean value if the inMs is on or after onMs
     *
     * @param ms Milliseconds to compare to onMs
     * @param onMs Milliseconds (presumably. today)
     * @return boolean
     */
    public static boolean IsOnOrAfterDate(long ms, long onMs) {
        // Uses the same UTC day buckets as IsOnDate, so the time of day within a day is ignored.
        return (ms / kOneDay >= onMs / kOneDay);
    }

    public static boolean isToday(Date date){
        return DateUtils.isToday(date.getTime());
    }

    //isTomorrow function extension
    public static boolean isTomorrow(Date d) {
        // Tomorrow is taken as "24 hours earlier would be today" in local time.
        return DateUtils.isToday(d.getTime() - kOneDay);
    }

    public static String OpenCloseMsToString(long openMs, long closeMs) {
        String openHrStr = GetTimeString(openMs);
        String closeHrStr = GetTimeString(closeMs);

        return openHrStr + " - " + closeHrStr;
    }

    /**
     * Get calendar at a reset time set to 0:00 am
     *
     * @param ms Milliseconds of date to be set
     * @param timeOfDayMs Time of day to be set
     * @return Calendar
     */
    public static Calendar GetMidnightPlusMilliseconds(long ms, long timeOfDayMs) {
        long resetHourSpanMs = timeOfDayMs;
        // The remainder is the time since the most recent UTC midnight. For example, ms = 3 days +
        // 5 h gives remainder 5 h, and the result is 3 days + timeOfDayMs.
        long timeRemainder = ms % kOneDay;

        // Create new date and reset hour
        Calendar newCalendar = Calendar.getInstance();
        newCalendar.setTimeInMillis(ms - timeRemainder + resetHourSpanMs);

        return newCalendar;
    }

    /**
     * Get calendar at a reset time set to 0:00 am of today
     *
     * @param resetTimeMs Milliseconds duration since 0:00 am
     * @return Calendar
     */
    public static Calendar GetMidnightPlusMilliseconds(long resetTimeMs) {
        // Takes today's UTC midnight from the current time, then adds resetTimeMs.
        Calendar nowCalendar = Calendar.getInstance();
        return GetMidnightPlusMilliseconds(nowCalendar.getTimeInMillis(), resetTimeMs);
    }
}
