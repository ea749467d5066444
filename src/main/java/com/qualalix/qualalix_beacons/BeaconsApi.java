package com.qualalix.qualalix_beacons;

import com.qualalix.core_sdk.EndpointValidator;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;

/**
 BeaconApi is used to manage beacon interactions.
 */
public class BeaconsApi {


    /**
     Information about beacons at a place.
     */
    public static class Place_Beacons {

        /**
         Returns information at a list of beacons at a place.

         @param placeId The place ID.
         @return An array of BeaconModel.
         */
        public static Call<List<BeaconModel>> Beacon_GetBeacons(Integer placeId) {

            // Only placeId is checked; it is a path value, so a null could not form the URL.
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("placeId", placeId)
            );

            // The ID becomes a path segment, e.g. 12 gives /v1/places/12/beacons. The returned
            // Call does nothing until it is executed or enqueued.
            return RetrofitUtility.GetService().Beacon_GetBeacons(placeId);
        }
    }


    /**
     Information about beacons.
     */
    public static class Beacons {

        /**
         Indicates the presence of a user near a beacon.
         @param identifier The unique identifier for the UUID of the beacon campaign.
         @param major The major value of the beacon.
         @param minor The minor value of the beacon.
         @param range Describes the range at which a user is near the beacon.
         @param trigger How the beacon was triggered.
         @param deviceToken A token that identifies the device for receiving remote notifications.
         @param deviceId A unique identifier that indicates a specific device.
         @param isAnonymous True indicates that the user is anonymous; otherwise, false.
         @return A response for the operation.
         */
        public static Call<ResponseBody> Beacon_PutBeaconDiscovery(
                String identifier,
                Integer major,
                Integer minor,
                BeaconUserNearbyModel.BeaconRange range,
                BeaconsApi.BeaconTrigger trigger,
                String deviceToken,
                String deviceId,
                Boolean isAnonymous)
        {

            // Only the path value and the two beacon numbers are required; range, trigger,
            // deviceToken, deviceId and isAnonymous may be null.
            EndpointValidator.ValidateNonNulls(
                    new EndpointValidator.ValidationPair("identifier", identifier),
                    new EndpointValidator.ValidationPair("major", major),
                    new EndpointValidator.ValidationPair("minor", minor)
            );

            // Retrofit leaves null query values out of the URL and writes enums by name, e.g.
            // major=1&minor=7&range=Immediate&trigger=StayFor.
            return RetrofitUtility.GetService().Beacon_PutBeaconDiscovery(
                    identifier,
                    major,
                    minor,
                    range,
                    trigger,
                    deviceToken,
                    deviceId,
                    isAnonymous
            );
        }
    }


    /**
     How a beacon was triggered.
     */
    public enum BeaconTrigger {
        // The device entered the beacon area.
        Enter,
        // The device left the beacon area.
        Leave,
        // The device stayed for a duration in the area.
        StayFor,
        // Device left the area after being immediate for a duration.
        LeaveAfter,
        // Device entered the range (near) area from out of range.
        EnterFrom
    }
}
