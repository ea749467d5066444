/*
 * Downloads the airports belonging to the current place, stores them on PlaceUtility.sCurrentPlace
 * and then calls PlaceUtility.PlaceReady. An optional loading-animation controller is told when
 * the request starts and ends. A static flag reports whether the latest download finished
 * successfully.
 */
package com.qualalix.connect.flights;

import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect_common.LoadingAnimationController;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.qualalix_flights.AirportModel;
import com.qualalix.qualalix_flights.FlightsApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AirportUtility
{
    /**
     * Shared by all callers; false from the start of each download until a successful response.
     */
    private static boolean sGetPropertyAirportsDone;

    public static void DownloadPropertyAirports(final LoadingAnimationController inLoadingAnimationController)
    {
        // Reset before the request, so PropertyAirportsLoaded reports false while a new download
        // is pending even if an earlier one succeeded.
        sGetPropertyAirportsDone = false;
        Call<List<AirportModel>> call = FlightsApi.GetPropertyAirports(PlaceUtility.sCurrentPlace.mId);

        if(inLoadingAnimationController != null)
        {
            inLoadingAnimationController.AddRequest(call);
        }

        call.enqueue(new Callback<List<AirportModel>>() {
            @Override
            public void onResponse(Call<List<AirportModel>> call, Response<List<AirportModel>> response) {
                if (inLoadingAnimationController != null) {
                    // The request is removed in both onResponse and onFailure, so the controller
                    // is cleared on every outcome.
                    inLoadingAnimationController.RemoveRequest(call.request());
                }

                if(response.isSuccessful())
                {
                    // If sCurrentPlace is null by now the airports are discarded, but the flag is
                    // still set and PlaceReady still runs.
                    if(PlaceUtility.sCurrentPlace != null) {
                        PlaceUtility.sCurrentPlace.mPropertyAirports = response.body();
                    }
                    sGetPropertyAirportsDone = true;
                    PlaceUtility.PlaceReady();
                }
            }

            @Override
            public void onFailure(Call<List<AirportModel>> call, Throwable t) {
                if (inLoadingAnimationController != null) {
                    inLoadingAnimationController.RemoveRequest(call.request());
                }
                // A failure, like an error status, leaves the flag false and does not call
                // PlaceReady.
                InternalTestingErrorUtility.ShowOnFailureError(call,t);
            }
        });
    }

    public static boolean PropertyAirportsLoaded()
    {
        return sGetPropertyAirportsDone;
    }
}
