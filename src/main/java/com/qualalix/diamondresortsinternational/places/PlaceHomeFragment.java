/*
 * Shows a single place's home screen on top of the shared place home fragment. It adds an embedded
 * map, tap actions for the map and phone, and menus driven by the user's stays. Click listeners
 * are built in onCreate and attached in onCreateView, and both read the shared current place.
 * onCreateView registers a stays callback with the shared StaysDataProvider. Once stays arrive,
 * the callback sorts them, fills the property and enhance-your-stay grids, and may make a network
 * call that decides whether the book-now section appears. The MapView gets every lifecycle call
 * forwarded to it, and onDestroyView unregisters the callbacks.
 */
package com.qualalix.diamondresortsinternational.places;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.useraccount.StaysDataProvider;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.LocaleUtility;
import com.qualalix.core_sdk.MobileMenuModel;
import com.qualalix.diamondresortsinternational.explore.PropertyPageExploreAdapter;
import com.qualalix.qualalix_places.NavigationApi;
import com.qualalix.qualalix_places.ThemeModel;
import com.qualalix.qualalix_useraccounts.StayModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import static com.qualalix.connect.places.PlaceUtility.sCurrentPlace;
import static com.qualalix.diamondresortsinternational.navigation.NavigationUtility.sMobileMenu;

public class PlaceHomeFragment extends com.qualalix.connect.places.PlaceHomeFragment implements OnMapReadyCallback
{
    /**
     * Kept from onCreate so onCreateView can pass the fragment's saved bundle to MapView.onCreate,
     * which has to run before getMapAsync.
     */
    private Bundle mSavedInstanceState;
    /**
     * Registered in onCreateView and removed in onDestroyView, so stay updates stop reaching
     * mBinding once the view is gone.
     */
    private StaysDataProvider.AllStaysListener mAllStaysListener;
    private StaysDataProvider.ActiveStayListener mStayListener;
    /**
     * Shared by the map button and the address text, so both open the same geo URI.
     */
    private View.OnClickListener kMapClickListener;
    private View.OnClickListener kCallListener;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mSavedInstanceState = savedInstanceState;
        kMapClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // %f prints six decimals, so latitude 40.5 and longitude -111.25 give
                // "geo:40.500000,-111.250000" with a dot as decimal separator.
                String uri = String.format(Locale.US, "geo:%f,%f", sCurrentPlace.mGeocode.mLatitude, sCurrentPlace.mGeocode.mLongitude);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
                ContextUtility.GetContext().startActivity(intent);
            }
        };
        kCallListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Bundle data = new Bundle();
                // Only the first phone entry is used, so the phones list must hold at least one
                // entry; a null number makes the tap do nothing.
                if (sCurrentPlace.mPhones.get(0).mPhone != null)
                {
                    data.putString("callContent", sCurrentPlace.mPhones.get(0).mPhone);
                    // The number travels in the bundle under the "callContent" key to the
                    // call-intent navigation type.
                    com.qualalix.diamondresortsinternational.navigation.NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kCallIntent, data);
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        //Map
        mBinding.mapView.onCreate(mSavedInstanceState);

        // Starts hidden and only becomes visible when the dynamic URL request below returns a
        // valid URL.
        mBinding.bookNowLayout.setVisibility(View.GONE);

        mAllStaysListener = new StaysDataProvider.AllStaysListener()
        {
            @Override
            public void StaysFound(final List<StayModel> allStays)
            {
                if (!GeneralUtilities.IsNullOrEmpty(allStays))
                {
                    // Sorts the received list in place, so index 0 is the earliest arrival from
                    // here on.
                    Collections.sort(allStays, new Comparator<StayModel>()
                    {
                        @Override
                        public int compare(StayModel o1, StayModel o2)
                        {
                            int dateComparison = o1.mDates.mArrival.compareTo(o2.mDates.mArrival);
                            // Ties on arrival fall back to the confirmation value, e.g. two stays
                            // arriving the same day with confirmations A1 and B2 put A1 first.
                            return dateComparison != 0 ? dateComparison : o1.mConfirmation.compareTo(o2.mConfirmation);
                        }
                    });
                }

                // The active stay is the earliest-arriving stay, but only if it is at the current
                // place and is not Past; otherwise it is null. For example, an earliest stay that
                // is Upcoming at a different place gives null.
                StayModel activeStay = (!GeneralUtilities.IsNullOrEmpty(allStays) && sCurrentPlace != null && allStays.get(0).mProperty.mPlace.mId == sCurrentPlace.mId && allStays.get(0).mStayState != StayModel.StayState.Past) ? allStays.get(0) : null;

                // The stay menu shows only when there is at least one stay, the menu has
                // enhance-your-stay entries, and the earliest stay is Upcoming or Current. Unlike
                // activeStay, this check does not look at which place the stay is for.
                if (allStays != null && allStays.size() > 0 && sMobileMenu != null && !GeneralUtilities.IsNullOrEmpty(sMobileMenu.mEnhanceYourStay))
                {
                    if (allStays.get(0).mStayState == StayModel.StayState.Upcoming || allStays.get(0).mStayState == StayModel.StayState.Current)
                    {
                        mBinding.stayMenuLayout.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        mBinding.stayMenuLayout.setVisibility(View.GONE);
                    }
                }
                else
                {
                    mBinding.stayMenuLayout.setVisibility(View.GONE);
                }

                final List<MobileMenuModel.NavigationModel> items = new ArrayList<>();
                // A new adapter is built on every stays callback and replaces the previous one, so
                // each callback redraws the grid from scratch.
                PropertyPageExploreAdapter adapter = new PropertyPageExploreAdapter(ThemeModel.StyleTypes.ButtonStack, true);
                mBinding.propertyMenuRecyclerView.setAdapter(adapter);

                //Add the other property to the top level menu
                if (sMobileMenu != null && !GeneralUtilities.IsNullOrEmpty(sMobileMenu.mProperty))
                {
                    items.addAll(sMobileMenu.mProperty);
                    adapter.SetItems(items);
                }

                //Enhance Your Stay Menu
                List<MobileMenuModel.NavigationModel> enhanceYourStayItems = new ArrayList<>();
                EnhanceYourStayAdapter enhanceYourStayAdapter = new EnhanceYourStayAdapter(ThemeModel.StyleTypes.ButtonStack, true);
                mBinding.enhanceYourStayRecyclerView.setAdapter(enhanceYourStayAdapter);

                if (allStays != null && allStays.size() > 0 && sMobileMenu != null && !GeneralUtilities.IsNullOrEmpty(sMobileMenu.mEnhanceYourStay))
                {
                    for (int i = 0; i < sMobileMenu.mEnhanceYourStay.size(); i++)
                    {
                        // Each enhance-your-stay entry is checked against the earliest stay, and
                        // only the entries it allows are shown.
                        if (com.qualalix.diamondresortsinternational.navigation.NavigationUtility.NavigationIsVisible(sMobileMenu.mEnhanceYourStay.get(i), allStays.get(0)))
                        {
                            enhanceYourStayItems.add(sMobileMenu.mEnhanceYourStay.get(i));
                        }
                    }
                    enhanceYourStayAdapter.SetItems(enhanceYourStayItems);
                }

                // Book-now is considered only when there is no active stay at this place.
                if (sMobileMenu != null && sMobileMenu.mSpecialUI != null && activeStay == null)
                {
                    //Check to see if any special navigation items
                    for (final MobileMenuModel.NavigationModel nav : sMobileMenu.mSpecialUI)
                    {
                        // The break after the request means only the first DynamicUrl entry
                        // triggers a request, even if there are several.
                        if (nav.mType == MobileMenuModel.NavigationModel.MobileMenuButtonType.DynamicUrl)
                        {
                            Callback<String> callback = new Callback<String>()
                            {
                                @Override
                                public void onResponse(Call<String> call, Response<String> response)
                                {
                                    // A successful response whose body is not a valid URL is
                                    // handled like a failure and hides the section.
                                    if (response.isSuccessful() && URLUtil.isValidUrl(response.body()))
                                    {
                                        SpecialUIAdapter specialUIAdapter = new SpecialUIAdapter(true);
                                        mBinding.bookNowRecyclerView.setAdapter(specialUIAdapter);
                                        // The whole special-UI list is shown, not just the
                                        // DynamicUrl entry that was checked.
                                        specialUIAdapter.SetItems(sMobileMenu.mSpecialUI);
                                        mBinding.bookNowLayout.setVisibility(View.VISIBLE);
                                    }
                                    else
                                    {
                                        mBinding.bookNowLayout.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void onFailure(Call<String> call, Throwable t)
                                {
                                    mBinding.bookNowLayout.setVisibility(View.GONE);
                                }
                            };
                            // The request is keyed by the current place id and the entry's value;
                            // the reply arrives asynchronously through the callback above.
                            NavigationApi.Navigation.DynamicUrl(PlaceUtility.sCurrentPlace.mId, nav.mValue).enqueue(callback);
                            break;
                        }
                    }
                }
            }
        };
        // Menu and book-now visibility stay in their initial state until the provider calls
        // StaysFound.
        StaysDataProvider.GetInstance().AddListener(mAllStaysListener);

        //Map
        mBinding.mapView.getMapAsync(this);

        // Both grids use three columns.
        GridLayoutManager propertyLayoutManager = new GridLayoutManager(getContext(), 3);
        mBinding.propertyMenuRecyclerView.setLayoutManager(propertyLayoutManager);
        GridLayoutManager enhanceYourStayLayoutManager = new GridLayoutManager(getContext(), 3);
        mBinding.enhanceYourStayRecyclerView.setLayoutManager(enhanceYourStayLayoutManager);

        mBinding.phoneNumberTextView.setOnClickListener(kCallListener);

        mBinding.mapButton.setOnClickListener(kMapClickListener);
        mBinding.addressTextView.setOnClickListener(kMapClickListener);

        return view;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Resume is forwarded after super, while pause is forwarded before super, so the MapView
        // runs inside the fragment's active span.
        mBinding.mapView.onResume();
    }

    @Override
    public void onPause()
    {
        mBinding.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView()
    {
        // Both stay callbacks are removed before the MapView is destroyed and the base class tears
        // down the view.
        StaysDataProvider.GetInstance().RemoveListener(mStayListener);
        StaysDataProvider.GetInstance().RemoveListener(mAllStaysListener);
        // Guarded, because mBinding or its mapView may be absent if view creation did not finish.
        if (mBinding != null && mBinding.mapView != null) mBinding.mapView.onDestroy();

        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onLowMemory()
    {
        // Forwarded so the MapView can release memory along with the fragment.
        mBinding.mapView.onLowMemory();
        super.onLowMemory();
    }

    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        // Updates the location and zoom of the MapView
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(sCurrentPlace.mGeocode.mLatitude, sCurrentPlace.mGeocode.mLongitude), 15));
        // The embedded map is display-only; opening a full map goes through the map button and
        // address taps instead.
        googleMap.getUiSettings().setAllGesturesEnabled(false);

    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Written into the same bundle that onCreate later keeps and passes back to
        // MapView.onCreate.
        mBinding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void InitiateHCWH()
    {
    }
}
