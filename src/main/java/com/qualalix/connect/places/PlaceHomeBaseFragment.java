/*
 * Shared base for place home screens: it refreshes the current place and its beacons from the
 * server, redraws through the subclass's Init when the place comes back, and handles the toolbar's
 * overflow menu. onCreate builds both Retrofit callbacks and sets the visibility of the language
 * and change-location items. GetData enqueues the place UI config request, through either the
 * activity's or the fragment's own loading animation, and, unless location was found unavailable,
 * the beacons request. The place is read from the static PlaceUtility.sCurrentPlace, which the
 * title methods also use, so it must be set before this fragment is shown. Beacons are stored as
 * JSON in shared preferences and can start BeaconService.
 */
package com.qualalix.connect.places;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.qualalix.connect.GlobalData;
import com.qualalix.connect.R;
import com.qualalix.connect.beacons.BeaconService;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.LoadingAnimationController;
import com.qualalix.connect_common.TabbedFragment;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.databinding.LoadingAnimationBinding;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.connect_common.utilities.GoogleLocationServicesUtility;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.core_sdk.utilities.GeneralUtilities;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_beacons.BeaconModel;
import com.qualalix.qualalix_beacons.BeaconsApi;
import com.qualalix.qualalix_beacons.SharedPreferencesUtility;
import com.qualalix.qualalix_flights.AirportModel;
import com.qualalix.qualalix_places.PlaceModel;
import com.qualalix.qualalix_places.PlacesApi;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class PlaceHomeBaseFragment extends TabbedFragment implements Activity.ToolbarController, Toolbar.OnMenuItemClickListener
{
    /**
     * Tracks requests for the fragment's own loading animation; GetData uses it only after a
     * subclass has supplied a binding through SetLoadingAnimationBinding.
     */
    protected LoadingAnimationController mLoadingAnimationController = new LoadingAnimationController();

    /**
     * Both callbacks are created in onCreate and cleared in onDestroy.
     */
    private Callback<List<BeaconModel>> kGetBeaconsCallback;
    private Callback<PlaceModel> kUpdatePlaceCallback;
    private LoadingAnimationBinding mLoadingAnimationBinding = null;

    /**
     * Set when the last-location lookup reports no location. From then on this instance skips the
     * beacons request in GetData and ignores beacons responses still in flight.
     */
    private boolean mPermissionDenied = false;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        ThemeUtility.sUseAppConfig = false;

        kUpdatePlaceCallback = new Callback<PlaceModel>()
        {
            @Override
            public void onResponse(final Call<PlaceModel> call, final Response<PlaceModel> response)
            {
                // isAdded keeps a response that arrives after the fragment has left its activity
                // from touching the place or the view.
                if(isAdded() && response.isSuccessful())
                {
                    // The response replaces the current place object, but the airports list of the
                    // previous object is carried over onto the new one, so it survives each
                    // refresh.
                    final List<AirportModel> mAirports = PlaceUtility.sCurrentPlace.mPropertyAirports;
                    PlaceUtility.sCurrentPlace = response.body();
                    PlaceUtility.sCurrentPlace.mPropertyAirports = mAirports;
                    // A fragment kept on the back stack is still added but has no view; its next
                    // onCreateView runs Init again.
                    if(getView() != null)
                    {
                        Init();
                    }
                }
            }

            @Override
            public void onFailure(final Call<PlaceModel> call, final Throwable t)
            {
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        };

        kGetBeaconsCallback = new Callback<List<BeaconModel>>()
        {
            @Override
            public void onResponse(final Call<List<BeaconModel>> call, final Response<List<BeaconModel>> response)
            {
                // Once mPermissionDenied is set the whole response is dropped, including the
                // preferences write below.
                if(response.isSuccessful() && !mPermissionDenied)
                {
                    // The location lookup, and so the service start, only happens when the place
                    // has at least one beacon.
                    if(!GeneralUtilities.IsNullOrEmpty(response.body()))
                    {
                        final Context context = ContextUtility.GetContext();

                        if(context != null)
                        {
                            // BeaconService starts only if a last location is delivered;
                            // NoLocation marks location as denied so later GetData calls stop
                            // asking for beacons. RemoveAfterFirstTime returns true so the
                            // listener asks to be removed after its first call.
                            GoogleLocationServicesUtility.GetLastLocation(new GoogleLocationServicesUtility.LastLocationListener()
                            {
                                @Override
                                public void onLastLocation(final Location location)
                                {
                                    context.startService(new Intent(context.getApplicationContext(), BeaconService.class));
                                }

                                @Override
                                public void NoLocation()
                                {
                                    mPermissionDenied = true;
                                }

                                @Override
                                public boolean RemoveAfterFirstTime()
                                {
                                    return true;
                                }
                            });
                        }
                    }

                    // This runs even for an empty list, so a place with no beacons overwrites the
                    // previously stored list.
                    final String beaconsJson = GsonUtility.ListToString(response.body());
                    // The key comes from the beacons library's Preferences, while the write goes
                    // through the app's own SharedPreferencesUtility.
                    com.qualalix.connect.utilities.SharedPreferencesUtility.PutString(SharedPreferencesUtility.Preferences.kPlaceBeacons, beaconsJson);
                }
            }

            @Override
            public void onFailure(final Call<List<BeaconModel>> call, final Throwable t)
            {
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        };

        // The menu can be null here; in that case neither item's visibility is changed.
        final Menu menu = Activity.GetMenu();

        if(menu != null)
        {
            final MenuItem changeLocationItem = menu.findItem(R.id.changeLocation);

            if(changeLocationItem != null)
            {
                // The language item is looked up and used only when the menu has a change-location
                // item, which assumes both come from the same menu resource.
                final MenuItem changeLanguageItem = menu.findItem(R.id.language);
                changeLanguageItem.setVisible(ResourceUtility.GetBoolean(R.bool.showChangeLanguageMenuItem));

                if(changeLocationItem != null && GlobalData.sAppConfig != null)
                {
                    // A non-empty mPlaceScope hides the change-location item; nothing here sets it
                    // visible, so otherwise it keeps the visibility it already has.
                    if(!com.qualalix.connect_common.utilities.GeneralUtilities.IsNullOrEmpty(GlobalData.sAppConfig.mPlaceScope))
                    {
                        changeLocationItem.setVisible(false);
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy()
    {
        // Clears the fields; calls already enqueued keep the callback object they were given.
        kGetBeaconsCallback = null;
        kUpdatePlaceCallback = null;
        super.onDestroy();
    }

    @Override
    public String GetPageTitle()
    {
        // No null check, so sCurrentPlace must be set whenever the title is asked for.
        return PlaceUtility.sCurrentPlace.mName;
    }

    @Override
    public void GetData()
    {
        // With no current place nothing is requested and the screen keeps what it shows.
        if(PlaceUtility.sCurrentPlace != null)
        {
            final Call<PlaceModel> updatePlaceCall = PlacesApi.Places.Place_GetPlaceUIConfig(PlaceUtility.sCurrentPlace.mId);

            // Until a subclass supplies a binding, the activity's loading animation covers the
            // place request; after that the fragment's own controller does.
            if(mLoadingAnimationBinding == null)
            {
                Activity.AddCallForLoadingAnimation(updatePlaceCall).enqueue(kUpdatePlaceCallback);
            }
            else
            {
                mLoadingAnimationController.AddRequest(updatePlaceCall).enqueue(kUpdatePlaceCallback);
            }

            if(!mPermissionDenied)
            {
                BeaconsApi.Place_Beacons.Beacon_GetBeacons(PlaceUtility.sCurrentPlace.mId).enqueue(kGetBeaconsCallback);
            }
        }
    }

    /**
     * Redraws from sCurrentPlace. Subclasses call it while building their view, and the place
     * callback calls it after each successful refresh while the view exists.
     */
    protected abstract void Init();

    protected void SetLoadingAnimationBinding(final LoadingAnimationBinding binding)
    {
        mLoadingAnimationBinding = binding;
    }

    @Override
    public boolean onMenuItemClick(final MenuItem item)
    {
        if(item.getItemId() == R.id.changeLocation)
        {
            NavigationUtility.GoToNoSelectedPlaceFragment();
            return true;
        }
        else if(item.getItemId() == R.id.language)
        {
            // Opens the system language settings screen directly by package and class name.
            final Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setClassName("com.android.settings", "com.android.settings.LanguageSettings");
            startActivity(intent);
            return true;
        }

        // Returning false leaves other item ids to be handled elsewhere.
        return false;
    }

    @Override
    public String Title()
    {
        return PlaceUtility.sCurrentPlace.mName;
    }

    @Override
    public boolean ShowToolbar()
    {
        return true;
    }

    @Nullable
    @Override
    public Integer MenuId()
    {
        return R.menu.home_page_more_menu;
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener()
    {
        return this;
    }

    @Nullable
    @Override
    public Class ClickContextClass()
    {
        // Returns the runtime subclass, so navigation from the toolbar is tied to the concrete
        // home screen.
        return getClass();
    }

    @Override
    public ToolbarNavigationType NavigationType()
    {
        return null;
    }
}
