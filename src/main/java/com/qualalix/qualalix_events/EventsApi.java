package com.qualalix.qualalix_events;

import com.qualalix.core_sdk.DateTime;
import com.qualalix.core_sdk.EndpointValidator;
import com.qualalix.core_sdk.utilities.LocaleUtility;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 * Entry points for events; overloads without culture fill it from LocaleUtility.GetLanguage().
 */
public class EventsApi {
    
    /**
     * Event calls. Only the IDs are checked for null; dates, culture, occurrence and access codes
     * are optional.
     */
    public static class Events {

        /** 
        Returns the events at a place, using the current language.
        
        @param placeId The place ID.
         @param dateStart A start date for the events (set hour 00:00:00)
         @param dateEnd An end date for the events (set hour 23:59:59)
         @param accessCodes An array of access codes.
        @return A list of events.
        */
        public static Call<EventsListModel> Events_GetEventsByPlace(Integer placeId, DateTime dateStart, DateTime dateEnd, List<String> accessCodes) {

            // The language is read on each call, so a later language change affects later
            // requests.
            return Events_GetEventsByPlace(placeId, dateStart, dateEnd, LocaleUtility.GetLanguage(), accessCodes);
        }

        
        /**
        Returns the events at a place.
        
        @param placeId The place ID.
         @param dateStart A start date for the events (set hour 00:00:00)
         @param dateEnd An end date for the events (set hour 23:59:59)
          @param culture The culture to use for the request.
          @param accessCodes An array of access codes.
         @return A list of events.
        */
        public static Call<EventsListModel> Events_GetEventsByPlace(
                                                                    Integer placeId,
                                                                    DateTime dateStart,
                                                                    DateTime dateEnd,
                                                                    String culture,
                                                                    List<String> accessCodes
                                                                    ) {

            // Only placeId is required; null dates or access codes are left out of the query.
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("placeId", placeId)
            );

            // A list of access codes repeats the key, e.g. ["a","b"] gives
            // accessCodes=a&accessCodes=b.
            return RetrofitUtility.GetService().Events_GetEventsByPlace(
                    placeId, dateStart, dateEnd, culture, accessCodes
            );
        }

        
        /**
        Returns a single event by its integer ID.
        
        @param placeId The place ID.
        @param eventId The event ID.
         @param occurrenceId The occurrence of a recurring event.
         @param accessCodes An array of access codes.
         @return The event.
         */
        public static Call<com.qualalix.qualalix_events.EventModel> Events_GetEvent(Integer placeId, Integer eventId, Long occurrenceId, List<String> accessCodes) {

            // eventId must be non-null; it becomes its decimal text, e.g. 42 becomes "42", and
            // takes the same route as a reference ID.
            return Events_GetEvent(placeId, eventId.toString(), occurrenceId, accessCodes);
        }
            
        
        /**
        Returns a single event, using the current language.
        
        @param placeId The place ID.
        @param refId The reference ID or ID of the event.
         @param occurrenceId The occurrence of a recurring event.
         @param accessCodes An array of access codes.
        @return The event.
        */
        public static Call<com.qualalix.qualalix_events.EventModel> Events_GetEvent(
                                                            Integer placeId,
                                                            String refId,
                                                            Long occurrenceId,
                                                            List<String> accessCodes
                                                            ) {

            // Culture comes from the current language at call time.
            return Events_GetEvent(placeId, refId, occurrenceId, LocaleUtility.GetLanguage(), accessCodes);
        }

        
        /**
        Returns a single event.
        
        @param placeId The place ID.
        @param refId The reference ID or ID of the event.
         @param occurrenceId The occurrence of a recurring event.
        @param culture The culture to use for the request.
         @param accessCodes An array of access codes.
        @return The event.
        */
        public static Call<com.qualalix.qualalix_events.EventModel> Events_GetEvent(
                                                          Integer placeId,
                                                          String refId,
                                                          Long occurrenceId,
                                                          String culture,
                                                            List<String> accessCodes
                                                          ) {

            // The refId check is reported under the name "id", matching the path parameter.
            EndpointValidator.ValidateNonNulls(
                new EndpointValidator.ValidationPair("placeId", placeId),
                new EndpointValidator.ValidationPair("id", refId)
            );

            // A null occurrenceId is left out of the query.
            return RetrofitUtility.GetService().Events_GetEvent(
                placeId, refId, occurrenceId, culture, accessCodes
            );
        }

        
        /**
        Validates an access code for an event group.
        
        @param placeId The place ID.
        @param accessCode The access code to validate.
        @return Any response from the server.
        */
        public static Call<ResponseBody> Events_PostValidateEventGroupAccessCode(Integer placeId, String accessCode) {

            // Both values are required; the code goes in the query string of a POST with no body.
            EndpointValidator.ValidateNonNulls(
                new EndpointValidator.ValidationPair("placeId", placeId),
                new EndpointValidator.ValidationPair("accessCode", accessCode)

            );

            // The server's response is returned raw; its body is not parsed.
            return RetrofitUtility.GetService().Events_PostValidateEventGroupAccessCode(placeId, accessCode);
        }
    }


    public static class Event_Groups {

        /**
        Returns an event group.
        
        @param placeId The place ID.
        @param eventId The event group ID.
        @return The event group.
        */
        public static Call<com.qualalix.qualalix_events.EventGroupModel> EventGroup_GetEventGroup(Integer placeId, Integer eventId) {

            // Both IDs are required; eventId is reported under the name "id" and fills the {id}
            // path segment.
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("placeId", placeId),
                    new EndpointValidator.ValidationPair("id", eventId)

            );

            return RetrofitUtility.GetService().EventGroup_GetEventGroup(placeId, eventId);
        }
    }
    
}
