/*
 * Drives the app through choosing a place and loading everything that depends on it, as an
 * app-specific subclass of the shared place utility. Init installs this subclass as the singleton
 * sPlaceUtility, and FindStartupPageFromPlace decides at launch whether to select a place or show
 * the no-place screen. Once a place is chosen, PlaceSuccessResponse starts the place config,
 * airport and place info downloads side by side, and each callback sets its done flag and calls
 * PlaceReady. InstancePlaceReady does nothing until the place, config, info, theme and airports
 * are all in. It then makes sure the mobile menu is loaded, navigates home when needed and loads
 * the place's geofences.
 */
package com.qualalix.connect.places;

import com.qualalix.assaabloy_support.DoorlockUtility;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.flights.AirportUtility;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.LoadingAnimationController;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.geofence.GeofenceUtility;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.connect_common.utilities.SharedPreferencesUtility;
import com.qualalix.core_sdk.ApplicationConfigModel;
import com.qualalix.qualalix_places.ConfigsApi;
import com.qualalix.qualalix_places.PlaceConfigModel;
import com.qualalix.qualalix_places.PlaceModel;
import com.qualalix.qualalix_places.PlacesApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlaceUtility extends com.qualalix.connect_common.places.PlaceUtility
{
    public static void  Init()
    {
        // Creates the instance only once, so later calls keep the existing singleton.
        if (sPlaceUtility == null)
            sPlaceUtility = new PlaceUtility();
    }

    public static void  FindStartupPageFromPlace(LoadingAnimationController inLoadingAnimationController)
    {
        // The checks run in priority order. A non-zero default place id from the app config wins;
        // no stored history means nothing can be picked; an already-known current place is
        // reselected; anything else shows the no-selected-place screen.
        if ((GlobalData.sAppConfig != null) && (!GeneralUtilities.IsNullOrEmpty(GlobalData.sAppConfig.mPlaceScope)) && (GlobalData.sAppConfig.mPlaceScope.get(ApplicationConfigModel.kDefaultValue) != 0))                      // If the user has a default place id:
        {
            SetPlace(GlobalData.sAppConfig.mPlaceScope.get(ApplicationConfigModel.kDefaultValue), inLoadingAnimationController);
        }
        else if (SharedPreferencesUtility.GetString(SharedPreferencesUtility.Preferences.kPlaceHistory, null) == null)                                        // If there is no history:
        {
            NavigationUtility.GoToNoSelectedPlaceFragment();
        }
        else if (sCurrentPlace != null)                                                                                                               // If there is a current property:
        {
            // Reselects the known place through the three-argument SetPlace, passing along
            // NeedInitialNavigation's answer.
            SetPlace(sCurrentPlace.mId, NavigationUtility.NeedInitialNavigation(), inLoadingAnimationController);
        }
        else                                                                                                                                        // Otherwise:
        {
            NavigationUtility.GoToNoSelectedPlaceFragment();
        }
    }

    @Override
    protected void      InstancePlaceReady()
    {
        // Returns early until all five pieces are done, so reaching this point after each step
        // finishes has no effect until the last one is in.
        if ( ! sGetPlaceDone || ! sGetPlaceConfigDone || !sGetPlaceInfoDone || !ThemeUtility.IsLoaded() || ! AirportUtility.PropertyAirportsLoaded()) // If any requirements aren't done:
            return;

        if ( ! NavigationUtility.MobileMenuIsLoaded())                                                                              // If the mobile menu hasn't been loaded:
        {
            // Starts the menu download and stops here; nothing below runs until readiness is
            // checked again with the menu loaded.
            NavigationUtility.DownloadMobileMenu(Activity.GetLoadingAnimationController());

            return;
        }

        // Resets navigation and rebuilds the bottom bar from the menu's tab bar in the theme's
        // primary colour before going home. With an empty tab bar this path runs even when
        // sNavigateHome is false.
        if ((sNavigateHome) || (GeneralUtilities.IsNullOrEmpty(NavigationUtility.sMobileMenu.mTabBar)))            // If we should navigate home or if there is no bottom navigation:
        {
            NavigationUtility.ResetNavigation();
            ConnectActivity.InflateBottomNavigation(NavigationUtility.sMobileMenu.mTabBar, ThemeUtility.GetColorPrimary(), -1, true, true);
            Activity.GoHome();
        }

        // Geofences load whether or not the navigation above ran, but only when a place is
        // selected.
        if (sCurrentPlace != null)
            GeofenceUtility.GetInstance().LoadPlaceGeofences(sCurrentPlace.mId);
    }

    @Override
    public void     PlaceSuccessResponse(LoadingAnimationController inLoadingAnimationController)
    {
        // Reads sCurrentPlace.mId, so a current place must be set before this is called.
        Call<PlaceConfigModel>      placeConfigCall = ConfigsApi.Hotel_Configs.HotelConfig_GetHotelConfig(sCurrentPlace.mId);

        // Registering the call lets the loading animation track it; each callback removes it again
        // before doing anything else.
        if (inLoadingAnimationController != null)
            inLoadingAnimationController.AddRequest(placeConfigCall);

        placeConfigCall.enqueue(new Callback<PlaceConfigModel>()
        {
            @Override
            public void         onResponse(Call<PlaceConfigModel> call, Response<PlaceConfigModel> response)
            {
                if (inLoadingAnimationController != null)
                    inLoadingAnimationController.RemoveRequest(call.request());

                if (response.isSuccessful())
                {
                    // On success, the place's mobile menu state is reset, the new config is
                    // stored, and both door-lock utilities are reinitialised from it.
                    NavigationUtility.ResetPlaceMobileMenu();

                    sCurrentPlaceConfig = response.body();

                    DoorlockUtility.PlaceConfigInit();
                    com.qualalix.connect_common.doorlock.DoorlockUtility.PlaceConfigInit();
                }
                else
                {
                    // A non-success response skips the config and starts the mobile menu download
                    // instead.
                    NavigationUtility.DownloadMobileMenu(inLoadingAnimationController);
                }

                // The flag means finished, not succeeded. It is set on every response so the
                // readiness gate cannot wait forever on a failed config.
                sGetPlaceConfigDone = true;
                PlaceReady();
            }

            @Override
            public void     onFailure(Call<PlaceConfigModel> call, Throwable t)
            {
                if (inLoadingAnimationController != null)
                    inLoadingAnimationController.RemoveRequest(call.request());

                InternalTestingErrorUtility.ShowOnFailureError(call, t);
                // A network failure is handled like an error response: the flag is still set and
                // the menu is downloaded before readiness is checked.
                sGetPlaceConfigDone = true;
                NavigationUtility.DownloadMobileMenu(inLoadingAnimationController);
                PlaceReady();
            }
        });

        // Airports.

        AirportUtility.DownloadPropertyAirports(inLoadingAnimationController);

        {

            // Runs alongside the config request; the surrounding block only scopes this local
            // variable.
            Call<PlaceModel>     getPlaceInfoCall = Activity.AddCallForLoadingAnimation(PlacesApi.Places.PlaceInfo_GetPropertyInfo(sCurrentPlace.mId));

            if (inLoadingAnimationController != null)
                inLoadingAnimationController.AddRequest(getPlaceInfoCall);

            getPlaceInfoCall.enqueue(new Callback<PlaceModel>()
            {
                @Override
                public void     onResponse(Call<PlaceModel> call, Response<PlaceModel> response)
                {
                    if (inLoadingAnimationController != null)
                        inLoadingAnimationController.RemoveRequest(call.request());

                    // On an error response sCurrentPlaceInfo keeps its previous value, yet the
                    // done flag below is set either way.
                    if (response.isSuccessful())
                        sCurrentPlaceInfo = response.body();

                    sGetPlaceInfoDone = true;
                    PlaceReady();
                }

                @Override
                public void     onFailure(Call<PlaceModel> call, Throwable t)
                {
                    if (inLoadingAnimationController != null)
                        inLoadingAnimationController.RemoveRequest(call.request());

                    sGetPlaceInfoDone = true;
                    PlaceReady();
                }
            });
        }
    }

    public static void  UncachePlace(boolean inForceUncache)
    {
        // Restores a place from history only when none is selected, unless the caller forces it.
        if ((sCurrentPlace == null) || inForceUncache)
        {
            List<PlaceModel>      history = GsonUtility.GetGsonList(SharedPreferencesUtility.GetString(SharedPreferencesUtility.Preferences.kPlaceHistory, ""), PlaceModel.class);

            if (!GeneralUtilities.IsNullOrEmpty(history))
            {
                // The first stored entry becomes the current place. The config and info flags are
                // cleared so the readiness gate waits for the fresh responses that
                // PlaceSuccessResponse starts.
                sCurrentPlace = history.get(0);
                sGetPlaceDone = true;
                sGetPlaceInfoDone = false;
                sGetPlaceConfigDone = false;
                ThemeUtility.DownloadTheme(Activity.GetLoadingAnimationController());
                // Goes through the singleton because PlaceSuccessResponse is an instance method,
                // so sPlaceUtility has to be set, as Init does.
                sPlaceUtility.PlaceSuccessResponse(Activity.GetLoadingAnimationController());
            }
        }
    }

    @Override
    public void      PlaceConfigFailureResponse(final LoadingAnimationController inLoadingAnimationController)
    {
        // Nothing to do, here, since I'm overriding PlaceSuccessResponse.
    }
}
