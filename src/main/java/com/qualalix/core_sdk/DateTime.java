/*
 * Extends Date with an optional time zone and reads and writes it as text through Gson. toString
 * prints local time plus a +HH:mm offset when a zone is set. The deserializer parses that form
 * back and stores a SimpleTimeZone built from the offset, so a later toString gives the same
 * offset. Values without an offset are read in the default zone.
 */
package com.qualalix.core_sdk;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.qualalix.core_sdk.utilities.LocaleUtility;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class DateTime extends Date
{
	/**
	 * When null, toString formats in the default zone and adds no offset.
	 */
	private TimeZone mTimeZone = null;
	
	public DateTime()
	{
		
	}
	
	public DateTime (long milliseconds)
	{
		this.setTime(milliseconds);
	}
	
	/**
	 * Formats the date as yyyy-MM-dd'T'HH:mm:ss in its time zone when one is set (the device's otherwise), followed by that zone's offset (+HH:mm).
	 */
	@Override
	public String toString()
	{
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", LocaleUtility.GetLocale());
		if (mTimeZone != null)
			format.setTimeZone(mTimeZone);
		String asString = format.format(this);
		
		if (mTimeZone != null)
		{
			// getOffset counts daylight saving at this instant; e.g. -19800000 ms becomes -19800
			// s, then hours -5 and minutes -30, printed as -05:30.
			long offsetInSeconds = format.getTimeZone().getOffset(this.getTime());
			offsetInSeconds /= 1000;
			
			long hours = offsetInSeconds / 3600;
			long minutes = (offsetInSeconds - (hours * 3600)) / 60;
			
			minutes = Math.abs(minutes);
			hours = Math.abs(hours);
			
			if (offsetInSeconds < 0)
				asString += "-";
			else asString += "+";
			
			if (hours > -10 && hours < 10)
				asString += "0";
			
			asString += Long.toString(hours) + ":";
			if (minutes > -10 && minutes < 10)
				asString += "0";
			asString += Long.toString(minutes);
		}
		
		return asString;
	}
	
	public void SetTimeZone(TimeZone timeZone)
	{
		mTimeZone = timeZone;
	}
	
	public static class DateTimeSerializer implements JsonSerializer<DateTime>
	{
	    @Override
	    public JsonElement serialize(DateTime date, Type typeOfSrc, JsonSerializationContext context)
	    {
	        return new JsonPrimitive(date.toString());
	    }
	}
	
	public static class DateTimeDeserializer implements JsonDeserializer<DateTime>
	{
		@Override
		public DateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
		{
			String jsonStr = json.getAsString();
	       
			DateTime date = new DateTime();
			Integer timezoneOffset = null;
			// Only a 25-character value with a sign at index 19 (date-time then ±HH:mm) carries an
			// offset; any other length is parsed whole.
			if(
					jsonStr.length() == 25 
					&& (jsonStr.charAt(19) == '-' || jsonStr.charAt(19) == '+')
				)
			{
				String timezoneString = jsonStr.substring(19);
				jsonStr = jsonStr.substring(0, 19);
				int hours = Integer.parseInt(timezoneString.substring(1, 3));
				int minutes = Integer.parseInt(timezoneString.substring(4, 6));
				
				// e.g. +05:30 gives 18000000 + 1800000 = 19800000 ms, negated for a leading minus.
				timezoneOffset = Integer.valueOf(hours * 60 * 60 * 1000);
				timezoneOffset += minutes * 60 * 1000;
				
				if(timezoneString.charAt(0) == '-')
					timezoneOffset = -timezoneOffset;
			}
	        
			try
			{
		        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", 
		        		LocaleUtility.GetLocale());
				
				if(timezoneOffset != null)
				{
			    	// SimpleTimeZone needs an ID, so the first ID listed for that raw offset is
			    	// used; the offset itself comes from timezoneOffset.
			    	String[] availableIds = TimeZone.getAvailableIDs(timezoneOffset);
			    	TimeZone tz = new SimpleTimeZone(timezoneOffset, availableIds[0]);
			    	
					format.setTimeZone(tz);
					date.SetTimeZone(tz);
				}
		        
				date.setTime(format.parse(jsonStr).getTime());
			} 
			catch (ParseException e) 
			{
				// Try the time-only format
				try
				{
			        // When the full pattern fails, the text is retried as a time alone, which
			        // falls on the epoch day.
			        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", 
			        		LocaleUtility.GetLocale());
					
					if(timezoneOffset != null)
					{
				    	String[] availableIds = TimeZone.getAvailableIDs(timezoneOffset);
				    	TimeZone tz = new SimpleTimeZone(timezoneOffset, availableIds[0]);
				    	
						format.setTimeZone(tz);
						date.SetTimeZone(tz);
					}
			        
					date.setTime(format.parse(jsonStr).getTime());
				}
				catch (ParseException e1) 
				{
					e1.printStackTrace();
					// Gson reports a JsonSyntaxException as malformed input.
					throw new JsonSyntaxException(e1);
				}
			}
			
			return date;
		}   
	}
}
