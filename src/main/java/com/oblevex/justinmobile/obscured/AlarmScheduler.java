/*
 * Schedules and cancels wake-up alarms through the system AlarmManager, either for a PendingIntent
 * the caller built or for a service intent built from a class and an action.
 */
package com.oblevex.justinmobile.obscured;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class AlarmScheduler {

	/**
	 * With RTC_WAKEUP the long is the trigger time in wall-clock milliseconds since the epoch. The
	 * alarm wakes the device when it fires.
	 */
	public static void setAlarm(Context context, long tipo, PendingIntent pIntent) {
		AlarmManager alarmManager = (AlarmManager)context.getSystemService(android.content.Context.ALARM_SERVICE);
		alarmManager.set(AlarmManager.RTC_WAKEUP , tipo, pIntent);
	}

	public static void cancelAlarm(Context context, PendingIntent pIntent){
		AlarmManager alarmManager = (AlarmManager)context.getSystemService(android.content.Context.ALARM_SERVICE);
		alarmManager.cancel(pIntent);
	}


	/**
	 * Fires the service millisecondsPeriod after now, e.g. 60000 means one minute past the current
	 * wall-clock time. Request code 0 with FLAG_UPDATE_CURRENT makes calls with the same class and
	 * action reuse one PendingIntent, so a new alarm replaces the earlier one.
	 */
	public static void scheduleService(Context context, int millisecondsPeriod,Class<?> cls, String action) {
		Intent intent = new Intent(context, cls);
		intent.setAction(action);	
		PendingIntent pIntent = PendingIntent.getService(context, 0 , intent , PendingIntent.FLAG_UPDATE_CURRENT);	
		AlarmManager alarmManager = (AlarmManager)context.getSystemService(android.content.Context.ALARM_SERVICE);
		alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + millisecondsPeriod, pIntent);
	}

	/**
	 * Cancels the alarm set by the other overload: rebuilding the intent with the same class,
	 * action and request code yields a matching PendingIntent.
	 */
	public static void scheduleService(Context context,Class<?> cls, String action) {
		Intent intent = new Intent(context, cls);
		intent.setAction(action);	
		PendingIntent pIntent = PendingIntent.getService(context, 0 , intent , PendingIntent.FLAG_UPDATE_CURRENT);	
		AlarmScheduler.cancelAlarm(context, pIntent);
	}
	
	
}
