/*
 * Loads a place by id from the places API and makes it the current place, held in static fields.
 * On success it starts the theme download and puts the place at the front of a history of up to
 * ten places stored in shared preferences. It then calls the subclass hook and PlaceReady.
 * PlaceReady goes home and stops the loading animation only once both the place and the theme are
 * loaded. The subclass instance in sPlaceUtility receives the success and failure hooks, so it
 * must be assigned before a response arrives.
 */
package com.qualalix.connect_common.places;

import com.qualalix.connect_common.LoadingAnimationController;
import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.connect_common.utilities.SharedPreferencesUtility;
import com.qualalix.connect_common.utilities.ThemeUtility;
import com.qualalix.qualalix_places.PlaceConfigModel;
import com.qualalix.qualalix_places.PlaceModel;
import com.qualalix.qualalix_places.PlacesApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class PlaceUtility {

    public static final String kSelectedPlace = "selectedPlace";

    /**
     * Cleared when a load starts and set from the response body on success, so it is null while a
     * request is pending or after a failure.
     */
    public static PlaceModel sCurrentPlace;
    public static PlaceModel sCurrentPlaceInfo;
    public static PlaceConfigModel sCurrentPlaceConfig;

    /**
     * SetPlace resets all three flags, and within this class only sGetPlaceDone is set to true,
     * after a successful response.
     */
    protected static boolean sGetPlaceInfoDone;
    protected static boolean sGetPlaceConfigDone;
    protected static boolean sGetPlaceDone;

    /**
     * Decides whether InstancePlaceReady navigates home, and defaults to true.
     */
    protected static boolean sNavigateHome = true;

    /**
     * Must be assigned before SetPlace's callbacks run, since PlaceReady and onFailure call into
     * it.
     */
    public static PlaceUtility sPlaceUtility;

    /**
     * Shortcut that always navigates home once the place is ready.
     */
    public static void SetPlace(int id, final LoadingAnimationController loadingAnimationController) {
        SetPlace(id, true, loadingAnimationController);
    }

    public static void SetPlace(int id, boolean navigateHome, final LoadingAnimationController inLoadingAnimationController) {
        sNavigateHome = navigateHome;
        sGetPlaceInfoDone = false;
        sGetPlaceConfigDone = false;
        sGetPlaceDone = false;
        sCurrentPlace = null;

        Call<PlaceModel> call = PlacesApi.Places.Place_GetPlaceUIConfig(id);

        if (inLoadingAnimationController != null) {
            // The pending call is registered with the loading controller when one is given.
            inLoadingAnimationController.AddRequest(call);
        }

        call.enqueue(new Callback<PlaceModel>() {
            @Override
            public void onResponse(Call<PlaceModel> call, Response<PlaceModel> response) {
                if (response.isSuccessful()) {
                    // A loaded place switches theming away from the app-wide configuration before
                    // the theme download starts.
                    ThemeUtility.sUseAppConfig = false;
                    sCurrentPlace = response.body();

                    // The stored history is a JSON list, or null when nothing has been saved yet.
                    String placeHistory = SharedPreferencesUtility.GetString(SharedPreferencesUtility.Preferences.kPlaceHistory, null);

                    ThemeUtility.DownloadTheme(inLoadingAnimationController);

                    List<PlaceModel> tempPlaceList = GsonUtility.GetGsonList(placeHistory, PlaceModel.class);

                    // Worked example: with history [5, 3, 7] and place 3, removal gives [5, 7],
                    // and putting the new place first gives [3, 5, 7].
                    if (!GeneralUtilities.IsNullOrEmpty(tempPlaceList)) {

                        for (int i = 0; i < tempPlaceList.size(); i++) {

                            if (tempPlaceList.get(i).mId == sCurrentPlace.mId) {
                                tempPlaceList.remove(i);
                                break;
                            }
                        }
                    } else {
                        tempPlaceList = new ArrayList<>();
                    }
                    tempPlaceList.add(0, response.body());

                    // Keep at most the 10 most recent places
                    if (tempPlaceList.size() > 10) {
                        // subList keeps the first ten entries, which are the newest, as a view of
                        // the list; with eleven entries the oldest one is dropped.
                        tempPlaceList = tempPlaceList.subList(0, 10);
                    }

                    if (tempPlaceList.size() > 10) {
                        while (10 < tempPlaceList.size()) {
                            tempPlaceList.remove(10);
                        }
                    }
                    String stringToSave = GsonUtility.ListToString(tempPlaceList);
                    SharedPreferencesUtility.PutString(SharedPreferencesUtility.Preferences.kPlaceHistory, stringToSave);

                    // Marks the place part done, but nothing moves on until ThemeUtility also
                    // reports that it is loaded.
                    sGetPlaceDone = true;

                    if (inLoadingAnimationController != null) {
                        // The request is registered again before the hooks run and is removed at
                        // the end of onResponse, in both the success and the error branch.
                        inLoadingAnimationController.AddRequest(call.request());
                    }
                    if (sPlaceUtility != null) {
                        sPlaceUtility.PlaceSuccessResponse(inLoadingAnimationController);
                    }
                    // If the theme is not loaded yet, this call does nothing.
                    PlaceReady();

                } else {
                    AlertUtility.ShowUnableToFindError(R.string.location);
                }

                if (inLoadingAnimationController != null) {
                    inLoadingAnimationController.RemoveRequest(call.request());
                }
            }

            @Override
            public void onFailure(Call<PlaceModel> call, Throwable t) {
                // On failure no history is written and sCurrentPlace stays null.
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
                AlertUtility.ShowUnableToFindError(R.string.location);

                if (inLoadingAnimationController != null) {
                    inLoadingAnimationController.RemoveRequest(call.request());
                }
                sPlaceUtility.PlaceConfigFailureResponse(inLoadingAnimationController);
            }

        });
    }

    public static void SetNavigateHome(boolean navHome) {
        sNavigateHome = navHome;
    }

    /**
     * Does nothing until both the place and the theme are loaded, so calling it early has no
     * effect.
     */
    protected void InstancePlaceReady() {
        if (sGetPlaceDone && ThemeUtility.IsLoaded()) {
            if (sNavigateHome) {
                Activity.GoHome();
            }
            Activity.GetLoadingAnimationController().StopLoadingAnimation();
        }
    }

    /**
     * Static entry point that delegates to the registered subclass instance.
     */
    public static void PlaceReady() {
       sPlaceUtility.InstancePlaceReady();
    }

    /**
     * Runs after a place is stored and the history saved, and before PlaceReady.
     */
    public abstract void PlaceSuccessResponse(final LoadingAnimationController loadingAnimationController);

    /**
     * Runs after a failed request, once the error alert is shown and the request is removed from
     * the controller.
     */
    public abstract void PlaceConfigFailureResponse(final LoadingAnimationController loadingAnimationController);
}
