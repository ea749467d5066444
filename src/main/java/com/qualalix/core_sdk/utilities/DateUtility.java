package com.qualalix.core_sdk.utilities;

import java.util.Calendar;
import java.util.Date;

/**
 * Date arithmetic used by the SDK (token expiry).
 */
public class DateUtility
{
	/**
	 * Now plus amount of the given Calendar field, e.g. AddTimeToNow(30, Calendar.SECOND).
	 */
	public static Date AddTimeToNow(int amount, int calendarField)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.add(calendarField, amount);
		return calendar.getTime();
	}

	/**
	 * A null date counts as before now.
	 */
	public static boolean IsBeforeNow(Date date)
	{
		return date == null || date.before(new Date());
	}
}
