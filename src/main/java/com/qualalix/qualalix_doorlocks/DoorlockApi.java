package com.qualalix.qualalix_doorlocks;

import retrofit2.Call;

/**
 * Door lock calls; no argument is checked before the request is built.
 */
public class DoorlockApi {

    /**
     Door lock endpoints.
    */
    public static class DoorLock {

        /**
         Registers a device for door lock access at a place.
         
         @param placeId The place ID.
         @param model The device registration details.
         @return The invitation code for the device.
         */
        public static Call<InvitationCodeModel> Doorlock_RegisterDevice(int placeId, DoorlockRegisterDeviceRequestBodyModel model) {
            return RetrofitUtility.GetService().Doorlock_RegisterDevice(placeId, model);
        }


        /**
         Returns the keys for a stay of the current user.
         
         @param stayId The stay ID.
         @return The keys for the stay.
         */
        public static Call<Key> Doorlock_GetUserKeys(String stayId) {
            // A null stayId fails in Retrofit, which rejects null path values.
            return RetrofitUtility.GetService().Door_Locks_Doorlock_GetUserKeys(stayId);
        }


        /**
         Returns the door lock keys of the current user at a place.
         */
        public static Call<UserKeysModel> Doorlock_GetUserKeys(int placeId, String reservationId) {
            // Differs from the stay overload by route and result; a null reservationId is dropped
            // from the query.
            return RetrofitUtility.GetService().Doorlock_GetUserKeys(placeId, reservationId);
        }
    }

}
