package com.qualalix.qualalix_events;

import com.qualalix.core_sdk.DateTime;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 Retrofit utility for creating calls to remote API.
 */
public class RetrofitUtility extends com.qualalix.core_sdk.utilities.RetrofitUtility {

    /**
     Provides entry point to remote API.
     */
    public interface EventService {

        /**
         * The only v1 route here; the event routes use v2. {id} is an Integer here but a String
         * for events.
         */
        @GET("/v1/places/{placeId}/eventgroups/{id}")
        Call<EventGroupModel> EventGroup_GetEventGroup(
                                                       @Path("placeId") Integer placeId,
                                                       @Path("id") Integer eventId
                                                       );

        
        /**
         @param dateStart A start date for the events (set hour 00:00:00)
         @param dateEnd An end date for the events (set hour 23:59:59)
         @param accessCodes An array of access codes.
         */
        @GET("/v2/places/{placeId}/events")
        Call<EventsListModel> Events_GetEventsByPlace(
                                                            @Path("placeId") Integer placeId,
                                                            @Query("dateStart") DateTime dateStart,
                                                            @Query("dateEnd") DateTime dateEnd,
                                                            @Query("culture") String culture,
                                                            @Query("accessCodes") List<String> accessCodes
                                                            );
        
        /**
         @param accessCodes An array of access codes.
         */
        @GET("/v2/places/{placeId}/events/{id}")
        Call<EventModel> Events_GetEvent(
                @Path("placeId") Integer placeId,
                @Path("id") String referenceIdOrId,
                @Query("occurrenceId") Long occurrenceId,
                @Query("culture") String culture,
                @Query("accessCodes") List<String> accessCodes
        );

        
        /**
         * POST with no body; the access code travels as a query value, so it appears in the URL.
         */
        @POST("/v2/places/{placeId}/events/actions/validate")
        Call<ResponseBody> Events_PostValidateEventGroupAccessCode(
                @Path("placeId") Integer placeId,
                @Query("accessCode") String accessCode
        );
    }


    /**
     Retains an event service for use in requests.
     */
    private static EventService sEventService;


    /**
     Defines a method to reset the event service.
     */
    private static com.qualalix.core_sdk.utilities.RetrofitUtility.RetrofitServiceResetter sServiceResetter = new com.qualalix.core_sdk.utilities.RetrofitUtility.RetrofitServiceResetter() {
        // Passed to Create; clearing the cached field is its only effect.
        @Override
        public void Reset() {
            // The next GetService call builds a new EventService.
            sEventService = null;
        }
    };


    /**
     Returns an implementation of the Event service.
     @return A EventService implementation.
     */
    public static synchronized EventService GetService() {
        // Under the class lock, so concurrent first calls create one service.
        if (sEventService == null) {
            // Reused for every event request until a reset clears it.
            sEventService = Create(EventService.class, sServiceResetter);
        }
        // A reference kept by a caller is not updated by a reset.
        return sEventService;
    }
}
