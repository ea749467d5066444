/*
 * Shows a detail page for one recommendation or feature: a header image, name and category,
 * contact and social links, reservation actions, a location map, opening hours with an open-now
 * line, menus, a photo grid and child features. Click listeners are built once in onCreate and
 * wired to the inflated binding in onCreateView, which ends by calling the subclass's GetData.
 * PopulateData then fills the views and stores the phone numbers, email, URLs and template id that
 * those listeners read only when clicked. The Google map is placed by SetMapAndMarker, which is
 * reached from PopulateData and from onMapReady after each onResume. It does nothing until the map
 * has arrived, so the two can happen in either order. FormatOpenCloseTime turns the schedule list
 * into the coloured open or closed status lines.
 */
package com.qualalix.connect.recommendationorfeature;

import android.databinding.DataBindingUtil;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RecommendationsOrFeaturesFragmentBinding;
import com.qualalix.connect.features.ChildFeatureAdapter;
import com.qualalix.connect.menus.MenuGoToCartFragment;
import com.qualalix.connect.menus.adapters.MenuRecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.customviews.ImageFragment;
import com.qualalix.connect_common.databinding.GridImageViewHolderBinding;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.connect_common.wayfinding.WayfindingUtility;
import com.qualalix.core_sdk.ImagesApi;
import com.qualalix.core_sdk.commonmodels.GeocodeModel;
import com.qualalix.core_sdk.commonmodels.PhoneModel;
import com.qualalix.core_sdk.commonmodels.UriModel;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_features.FeatureModel;
import com.qualalix.qualalix_menus.MenuModel;
import com.qualalix.qualalix_recommendations.ScheduleModel;
import com.qualalix.qualalix_requests.RequestTemplateModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Abstract base for the detail screen: subclasses supply the record id and GetData, while
 * onMapReady receives the asynchronously loaded Google map requested in onResume.
 */
public abstract class RecommendationOrFeatureFragment extends MenuGoToCartFragment implements Activity.ToolbarController, OnMapReadyCallback
{
    /**
     * Created in onCreateView. Every listener dereferences it when clicked, so the listeners only
     * work while a view exists.
     */
    protected RecommendationsOrFeaturesFragmentBinding mBinding;

    /**
     * Stays null until onMapReady, and SetMapAndMarker skips all map work while it is null.
     */
    private GoogleMap mGoogleMap;

    /**
     * Sent as "AmenityId" by the reservation listeners.
     */
    protected abstract int GetRecommendationOrFeatureId();

    /**
     * The listeners are created in onCreate, attached in onCreateView or PopulateData, detached in
     * onDestroyView and nulled in onDestroy. Because onCreate runs before onCreateView, each field
     * is set by the time it is attached.
     */
    private View.OnClickListener kScheduleClickListener;
    private View.OnClickListener kReservationTemplateClickListener;
    private MenuItem.OnMenuItemClickListener kReserveNowClickListener;
    private View.OnClickListener kReservationPhoneClickListener;
    private MenuItem.OnMenuItemClickListener kReservationMenuPhoneClickListener;
    private MenuItem.OnMenuItemClickListener kReservationMenuEmailClickListener;
    /**
     * Attached to the phone row and call button by PopulateData, and only when a non-blank phone
     * number is found.
     */
    private View.OnClickListener kOnClickPhoneListener;
    private View.OnClickListener kOnDismissClicked;
    private View.OnClickListener kOnVisitWebsiteClickListener;
    private MenuItem.OnMenuItemClickListener kOnVisitWebsiteMenuItemClickListener;
    private View.OnClickListener kFacebookClickListener;
    private View.OnClickListener kTwitterClickListener;
    private View.OnClickListener kAskAQuestionClickListener;
    private View.OnClickListener kToolBarClickListener;

    /**
     * Caps the photo grid at 8 cells, which is two rows of the 4-column grid. The last cell can
     * carry a "+N" count of the images beyond it.
     */
    final int kThumbNailLimit = 8;
    public final String kRequestId = "requestId";
    public final String kEmailAddress = "emailAddress";

    /**
     * PopulateData replaces this list. The grid adapter reads it at bind time, so it must be set
     * before the adapter is attached.
     */
    public List<String> mImageUrls = new ArrayList<>();

    /**
     * Looked up from the reservation toolbar menu in onCreateView. PopulateData toggles their
     * visibility, so it has to run after onCreateView.
     */
    private MenuItem callMenuItem;
    private MenuItem emailMenuItem;
    private MenuItem reserveMenuItem;
    private MenuItem websiteMenuItem;

    /**
     * Filled by PopulateData and read by the listeners only at click time. A click before
     * PopulateData puts null into the navigation bundle.
     */
    private String mPhone;
    private String mReservationPhone;
    private String mReservationEmail;
    private String mWebsite;
    private String mFacebook;
    private String mTwitter;
    /**
     * SetMapAndMarker takes its position from mGeocode first, then from mAddressLatLng, and only
     * then geocodes this address text.
     */
    private String mAddress = null;
    private GeocodeModel mGeocode = null;
    /**
     * Caches the coordinates found by the background geocode, so a later SetMapAndMarker call does
     * not look the address up again. PopulateData clears it whenever a new address arrives.
     */
    private LatLng mAddressLatLng = null;
    /**
     * Stays 0 unless PopulateData receives a positive id. The ask-a-question listener adds the id
     * to its bundle only when it is above 0.
     */
    private int mRequestTemplateId;
    /**
     * Kept from onCreate because the MapView lifecycle call that needs it happens later, in
     * onCreateView.
     */
    private Bundle mSavedInstanceState;
    /**
     * Set only when a wayfinding map fragment was created. While it is set, PopulateData does not
     * place the Google map marker.
     */
    private String mPlacemarkKey = null;
    /**
     * Sent with every view click track, and passed to the navigation listeners built in
     * PopulateData. Both stay null until PopulateData runs.
     */
    private String mRefId = null;
    private ClickTrackingModel.ClickTrackRefIdType mRefIdType = null;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Stored for mBinding.googleMap.onCreate in onCreateView, which needs this bundle.
        mSavedInstanceState = savedInstanceState;

        // Toggles the schedule list between VISIBLE and GONE and flips the arrow icon to match. If
        // the list is INVISIBLE, neither case applies, but the scroll still runs.
        kScheduleClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, getClass(), mRefIdType, mRefId);

                int visibility = mBinding.scheduleRecyclerView.getVisibility();

                switch (visibility)
                {
                    case View.VISIBLE:
                        mBinding.scheduleRecyclerView.setVisibility(View.GONE);
                        mBinding.scheduleOpenButton.setImageResource(R.drawable.ic_grey_keyboard_arrow_down);
                        break;

                    case View.GONE:
                        mBinding.scheduleRecyclerView.setVisibility(View.VISIBLE);
                        mBinding.scheduleOpenButton.setImageResource(R.drawable.ic_grey_keyboard_arrow_up);
                        break;
                }
                // Scrolls the page down so the newly opened list comes into view.
                scrollToRecyclerView();
            }
        };

        // Opens the request template screen with the template id and the amenity id. The amenity
        // name is read from the on-screen name view at click time, so it is whatever PopulateData
        // last set there.
        kReservationTemplateClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Bundle bundle = new Bundle();
                bundle.putInt("templateId", mRequestTemplateId);
                bundle.putString("AmenityName", mBinding.nameTextView.getText().toString());
                bundle.putInt("AmenityId", GetRecommendationOrFeatureId());
                NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kRequestTemplateFragment, bundle);
            }
        };

        // Opens the create-reservation screen with the same extras as the template listener.
        // Returning false leaves the menu click unconsumed, so the normal menu handling still
        // runs.
        kReserveNowClickListener = new MenuItem.OnMenuItemClickListener()
        {
            @Override
            public boolean onMenuItemClick(MenuItem item)
            {
                Bundle bundle = new Bundle();

                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, item.getItemId(), getClass());
                bundle.putString("AmenityName", mBinding.nameTextView.getText().toString());
                bundle.putInt("AmenityId", GetRecommendationOrFeatureId());
                bundle.putInt("templateId", mRequestTemplateId);
                com.qualalix.connect.navigation.NavigationUtility.GoTo(com.qualalix.connect.navigation.NavigationUtility.ConnectNavigationType.kCreateReservationFragment, bundle);
                return false;
            }
        };

        kReservationPhoneClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Bundle bundle = new Bundle();
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, getClass(), mRefIdType, mRefId);
                bundle.putString("callContent", mReservationPhone);
                com.qualalix.connect.navigation.NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kCallIntent, bundle);
            }
        };

        // Starts a call to the reservation phone number, which PopulateData sets only when
        // reservations are allowed.
        kReservationMenuPhoneClickListener = new MenuItem.OnMenuItemClickListener()
        {
            @Override
            public boolean onMenuItemClick(MenuItem item)
            {
                Bundle bundle = new Bundle();
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, item.getItemId(), getClass());
                bundle.putString("callContent", mReservationPhone);
                com.qualalix.connect.navigation.NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kCallIntent, bundle);
                return false;
            }
        };

        // Starts an email to the reservation address stored by PopulateData.
        kReservationMenuEmailClickListener = new MenuItem.OnMenuItemClickListener()
        {
            @Override
            public boolean onMenuItemClick(MenuItem item)
            {
                Bundle bundle = new Bundle();
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, item.getItemId(), getClass());
                bundle.putString("emailContent", mReservationEmail);
                com.qualalix.connect.navigation.NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kEmailIntent, bundle);
                return false;
            }
        };

        // Calls the primary or first general phone number, not the reservation number.
        kOnClickPhoneListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, getClass(), mRefIdType, mRefId);
                Bundle bundle = new Bundle();
                bundle.putString("callContent", mPhone);
                com.qualalix.connect.navigation.NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kCallIntent, bundle);
            }
        };

        // Hides the full-size image pager that a thumbnail click opened.
        kOnDismissClicked = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, getClass(), mRefIdType, mRefId);
                mBinding.thumbnailViewPagerLayout.setVisibility(View.GONE);
            }
        };

        // Opens the website URL in the in-app web view. It is shared by the website row and the
        // on-the-web button.
        kOnVisitWebsiteClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, getClass(), mRefIdType, mRefId);

                Bundle bundle = new Bundle();
                bundle.putString("url", mWebsite);
                com.qualalix.connect.navigation.NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kWebViewFragment, bundle);
            }
        };

        kOnVisitWebsiteMenuItemClickListener = new MenuItem.OnMenuItemClickListener()
        {
            @Override
            public boolean onMenuItemClick(MenuItem item)
            {
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, item.getItemId(), getClass());
                Bundle bundle = new Bundle();
                bundle.putString("url", mWebsite);
                com.qualalix.connect.navigation.NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kWebViewFragment, bundle);
                return false;
            }
        };

        // Opens the stored Facebook URL, or the Twitter URL below, in the in-app web view.
        kFacebookClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, getClass(), mRefIdType, mRefId);
                Bundle bundle = new Bundle();
                bundle.putString("url", mFacebook);
                com.qualalix.connect.navigation.NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kWebViewFragment, bundle);
            }
        };

        kTwitterClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, getClass(), mRefIdType, mRefId);
                Bundle bundle = new Bundle();
                bundle.putString("url", mTwitter);
                com.qualalix.connect.navigation.NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kWebViewFragment, bundle);
            }
        };

        // Sends templateId only when it is positive. Otherwise the request template screen gets an
        // empty bundle.
        kAskAQuestionClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, getClass(), mRefIdType, mRefId);

                Bundle bundle = new Bundle();
                if (mRequestTemplateId > 0)
                {
                    bundle.putInt("templateId", mRequestTemplateId);
                }
                com.qualalix.connect.navigation.NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kRequestTemplateFragment, bundle);
            }
        };

        kToolBarClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mBinding.reservationToolBar.showOverflowMenu();
            }
        };


    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        mBinding = (RecommendationsOrFeaturesFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.recommendations_or_features_fragment, container, false);

        // With a transparent status bar, the toolbar frame is padded down by the status bar height
        // so it does not sit under it.
        boolean transparentStatusBar = ResourceUtility.GetBoolean(R.bool.transparentStatusBar);
        if (transparentStatusBar)
        {
            mBinding.toolBarFrame.setPadding(0, Activity.GetStatusBarHeight(),0,0);
        }

        // Pops every entry of the child fragment back stack, so a rebuilt view starts with no
        // stacked child screens.
        getChildFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        InflateMenu();

        mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolBar.setNavigationOnClickListener(com.qualalix.connect.navigation.NavigationUtility.MakeGoBackClickListener(getClass()));

        // The 4-column grid holds the kThumbNailLimit of 8 thumbnails in two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(container.getContext(), 4);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.imageGridRecyclerView.setLayoutManager(layoutManager);

        LinearLayoutManager scheduleLayoutManager = new LinearLayoutManager(container.getContext());
        mBinding.scheduleRecyclerView.setLayoutManager(scheduleLayoutManager);

        // Only the fixed layout listeners are wired here. The phone, navigation and wayfinding
        // listeners depend on data and are set in PopulateData.
        mBinding.scheduleHeaderLayout.setOnClickListener(kScheduleClickListener);

        mBinding.websiteLayout.setOnClickListener(kOnVisitWebsiteClickListener);

        mBinding.onTheWebButton.setOnClickListener(kOnVisitWebsiteClickListener);

        mBinding.thumbnailDismissButton.setOnClickListener(kOnDismissClicked);

        mBinding.facebookLayout.setOnClickListener(kFacebookClickListener);

        mBinding.twitterLayout.setOnClickListener(kTwitterClickListener);

        mBinding.askAQuestionButton.setOnClickListener(kAskAQuestionClickListener);

        mBinding.reservationsButtonLayout.setOnClickListener(kReservationTemplateClickListener);

        // Forwards onCreate to the MapView, which must happen before the getMapAsync in onResume.
        mBinding.googleMap.onCreate(mSavedInstanceState);

        // The menu is inflated before the findItem calls, because they look their items up inside
        // it.
        mBinding.reservationToolBar.inflateMenu(R.menu.reservation_details_menu);

        callMenuItem = mBinding.reservationToolBar.getMenu().findItem(R.id.call);

        emailMenuItem = mBinding.reservationToolBar.getMenu().findItem(R.id.email);

        websiteMenuItem = mBinding.reservationToolBar.getMenu().findItem(R.id.website);

        reserveMenuItem = mBinding.reservationToolBar.getMenu().findItem(R.id.reserveNow);

        callMenuItem.setOnMenuItemClickListener(kReservationMenuPhoneClickListener);

        emailMenuItem.setOnMenuItemClickListener(kReservationMenuEmailClickListener);

        websiteMenuItem.setOnMenuItemClickListener(kOnVisitWebsiteMenuItemClickListener);

        reserveMenuItem.setOnMenuItemClickListener(kReserveNowClickListener);


        // Called last, because PopulateData touches the menu items and views prepared above.
        GetData();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        // Detaches every listener from the views and menu items, and releases the pager and
        // recycler contents, before the view goes away. super runs only after the binding has been
        // used.
        mBinding.thumbnailViewPager.Destroy();
        mBinding.scheduleHeaderLayout.setOnClickListener(null);
        mBinding.websiteLayout.setOnClickListener(null);
        mBinding.onTheWebButton.setOnClickListener(null);
        mBinding.thumbnailDismissButton.setOnClickListener(null);
        mBinding.facebookLayout.setOnClickListener(null);
        mBinding.twitterLayout.setOnClickListener(null);
        mBinding.askAQuestionButton.setOnClickListener(null);
        mBinding.reservationsButtonLayout.setOnClickListener(null);
        mBinding.reservationToolBar.getMenu().findItem(R.id.call).setOnMenuItemClickListener(null);
        mBinding.reservationToolBar.getMenu().findItem(R.id.email).setOnMenuItemClickListener(null);
        mBinding.reservationToolBar.getMenu().findItem(R.id.website).setOnMenuItemClickListener(null);
        mBinding.reservationToolBar.getMenu().findItem(R.id.reserveNow).setOnMenuItemClickListener(null);
        mBinding.imageGridRecyclerView.setAdapter(null);
        mBinding.scheduleRecyclerView.Destroy();
        mBinding.childFeatureRecyclerView.Destroy();
        mBinding.menusRecyclerView.Destroy();

        super.onDestroyView();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The MapView gets its own resume first. Each getMapAsync then leads to onMapReady, which
        // places the marker again on every resume.
        mBinding.googleMap.onResume();
        mBinding.googleMap.getMapAsync(this);
    }

    @Override
    public void onPause()
    {
        // The map is paused before the fragment's own pause, the reverse order of onResume.
        mBinding.googleMap.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy()
    {
        // Drops the listener objects created in onCreate, so nothing still points at them after
        // the fragment is gone.
        kAskAQuestionClickListener = null;
        kFacebookClickListener = null;
        kOnClickPhoneListener = null;
        kOnDismissClicked = null;
        kOnVisitWebsiteClickListener = null;
        kOnVisitWebsiteMenuItemClickListener = null;
        kReservationMenuEmailClickListener = null;
        kReservationMenuPhoneClickListener = null;
        kReservationPhoneClickListener = null;
        kReservationTemplateClickListener = null;
        kScheduleClickListener = null;
        kToolBarClickListener = null;
        kTwitterClickListener = null;

        // The binding may be null if no view was ever created, so the map's destroy is guarded.
        if (mBinding != null && mBinding.googleMap != null)
        {
            mBinding.googleMap.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Lets the MapView add its own state to the bundle it will later receive in onCreate.
        mBinding.googleMap.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory()
    {
        mBinding.googleMap.onLowMemory();
        super.onLowMemory();
    }

    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        // Storing the map enables SetMapAndMarker, which may already have been skipped once by
        // PopulateData.
        mGoogleMap = googleMap;
        SetMapAndMarker();
    }

    protected void SetMapAndMarker()
    {
        // Without a map there is nothing to do yet; onMapReady calls back here once it arrives.
        if (mGoogleMap != null)
        {
            LatLng latLng = null;

            // A geocode from the data wins; otherwise a previously resolved address position is
            // used; otherwise the address text is looked up in the background.
            if (mGeocode != null)
            {
                latLng = new LatLng(mGeocode.mLatitude, mGeocode.mLongitude);
            }
            else if (mAddressLatLng != null)
            {
                latLng = mAddressLatLng;
            }
            else if (mAddress != null)
            {
                // latLng stays null on this path, so the camera and marker steps below are skipped
                // until the lookup posts its result back.
                final Geocoder coder = new Geocoder(this.getContext());
                // The thread gets copies, so later changes to mAddress or a new binding do not
                // alter the lookup already under way.
                final String addressText = mAddress;
                final View mapView = mBinding.googleMap;

                // The lookup blocks on the network, so it runs on a worker thread and hands its
                // result back to the map view's thread, which calls this method again.
                new Thread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        List<Address> address = null;

                        try
                        {
                            // Asks for up to 5 matches, of which only the first is used.
                            address = coder.getFromLocationName(addressText, 5);
                        }
                        catch (IOException ex)
                        {
                            // On an IOException the result stays null, which hides the map below.
                            InternalTestingErrorUtility.ReportException(ex);
                        }

                        final List<Address> result = address;
                        mapView.post(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                // If the view was rebuilt while the lookup ran, the binding now
                                // holds a different map view and the result is dropped.
                                if (mBinding.googleMap != mapView)
                                {
                                    return;
                                }
                                // No match hides both the map container and the map view.
                                if (result == null || result.size() == 0)
                                {
                                    mBinding.mapLayout.setVisibility(View.GONE);
                                    mBinding.googleMap.setVisibility(View.GONE);
                                    return;
                                }

                                Address location = result.get(0);
                                // Caching the position makes the recursive call take the
                                // mAddressLatLng branch instead of starting another lookup.
                                mAddressLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                                SetMapAndMarker();
                            }
                        });
                    }
                }).start();
            }

            if (latLng != null)
            {
                // Centres the camera on the position at zoom level 15.
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15);
                mGoogleMap.moveCamera(cameraUpdate);

                MarkerOptions markerOptions = new MarkerOptions()
                        .position(latLng)
                        .title(mBinding.nameTextView.getText().toString())
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE));

                // Clearing first keeps a single marker, since this runs again after every
                // onResume.
                mGoogleMap.clear();
                mGoogleMap.addMarker(markerOptions);

                mBinding.mapLayout.setVisibility(View.VISIBLE);
                mBinding.googleMap.setVisibility(View.VISIBLE);
            }
        }
    }

    protected void PopulateData(String id, List<String> imageUrls, List<RequestTemplateModel.ImageModel> images, String name,
                                String category, String description, String contactDescription, String address,
                                String placemarkKey, List<PhoneModel> phones, List<ScheduleModel> schedules,
                                String hours, List<MenuModel> menus, List<UriModel> uris, String reservationPhone,
                                String reservationEmail, GeocodeModel geocode, String refId,
                                ClickTrackingModel.ClickTrackRefIdType refIdType, List<FeatureModel> features,
                                Integer requestTemplateId, boolean allowReservations)
    {
        // Stored first, so the navigation listeners built further down already carry these
        // click-tracking references.
        mRefId = refId;
        mRefIdType = refIdType;

        // Plain URLs take priority over image models. The first image becomes the header picture.
        if (!GeneralUtilities.IsNullOrEmpty(imageUrls))
        {
            mImageUrls = imageUrls;

            ImageUtility.LoadImage(mBinding.imageView, mImageUrls.get(0), ImagesApi.ImageMode.ZOOM);
        }
        else if (!GeneralUtilities.IsNullOrEmpty(images))
        {
            // Sorts the caller's list in place by mOridinal, ascending, so the gallery follows
            // that order.
            Collections.sort(images, new Comparator<RequestTemplateModel.ImageModel>()
            {
                @Override
                public int compare(RequestTemplateModel.ImageModel lhs, RequestTemplateModel.ImageModel rhs)
                {
                    return Integer.compare(lhs.mOridinal, rhs.mOridinal);
                }
            });

            mImageUrls = new ArrayList<>();
            for (int i = 0; i < images.size(); i++)
                mImageUrls.add(images.get(i).mPath);

            if (!GeneralUtilities.IsNullOrEmpty(mImageUrls))
            {
                ImageUtility.LoadImage(mBinding.imageView, mImageUrls.get(0), ImagesApi.ImageMode.ZOOM);
            }
        }

        // The shared name-and-category layout is shown as soon as either text is present.
        if (!GeneralUtilities.IsNullOrWhitespace(name))
        {
            mBinding.nameTextView.setText(name);
            mBinding.nameTextView.setVisibility(View.VISIBLE);
            mBinding.nameAndCategoryLayout.setVisibility(View.VISIBLE);

        }

        if (!GeneralUtilities.IsNullOrWhitespace(category))
        {
            mBinding.categoryTextView.setText(category);
            mBinding.categoryTextView.setVisibility(View.VISIBLE);
            mBinding.nameAndCategoryLayout.setVisibility(View.VISIBLE);
        }

        if (!GeneralUtilities.IsNullOrWhitespace(description))
        {
            mBinding.descriptionTextView.setVisibility(View.VISIBLE);
            mBinding.descriptionTextView.setText(description);
        }
        // This layout is made visible whatever the description holds.
        mBinding.descriptionAndAddressLayout.setVisibility(View.VISIBLE);

        // Counts the action buttons that get shown, such as reserve, navigate, call and website.
        // Only whether it ends above zero is used, to show the button bar.
        int buttonCount = 0;

        // The null test comes first, so a null requestTemplateId never reaches the unboxing in the
        // comparison.
        if (requestTemplateId == null || !allowReservations || requestTemplateId <= 0)
        {
            mBinding.reservationToolBar.getMenu().findItem(R.id.reserveNow).setVisible(false);
            mBinding.reservationsLayout.setVisibility(View.GONE);
            reserveMenuItem.setVisible(false);
        }
        else
        {
            mBinding.reservationsLayout.setVisibility(View.VISIBLE);
            mBinding.reservationsButtonLayout.setVisibility(View.VISIBLE);
            buttonCount++;
            reserveMenuItem.setVisible(true);

        }

        if (!GeneralUtilities.IsNullOrWhitespace(contactDescription))
        {
            mBinding.contactDescTextView.setText(contactDescription);
            mBinding.contactDescLayout.setVisibility(View.VISIBLE);
            mBinding.contactLayout.setVisibility(View.VISIBLE);
            mBinding.descriptionAndAddressLayout.setVisibility(View.VISIBLE);
        }

        //ADDRESS
        Bundle navigationDetails = null;
        if (!GeneralUtilities.IsNullOrWhitespace(address))
        {
            // Clearing the cached position makes SetMapAndMarker geocode this new address instead
            // of reusing coordinates found for an earlier one.
            mAddress = address;
            mAddressLatLng = null;
            mBinding.addressTextView.setText(address);
            mBinding.addressLayout.setVisibility(View.VISIBLE);
            mBinding.navigateButton.setVisibility(View.VISIBLE);
            buttonCount++;
            navigationDetails = new Bundle();
            navigationDetails.putString("directionsAddress", address);
            mBinding.descriptionAndAddressLayout.setVisibility(View.VISIBLE);
        }

        // Adds coordinates to the directions bundle as "lat,lon". For example, 47.6 and -122.3
        // give "47.6,-122.3". The map is shown at once, because mGeocode lets SetMapAndMarker
        // place the marker without a lookup.
        if (geocode != null)
        {
            if (navigationDetails == null)
            {
                navigationDetails = new Bundle();
            }

            mBinding.mapLayout.setVisibility(View.VISIBLE);
            mBinding.googleMap.setVisibility(View.VISIBLE);
            mGeocode = geocode;
            navigationDetails.putString("directionsLatLon", Double.toString(mGeocode.mLatitude) + "," + Double.toString(mGeocode.mLongitude));
        }

        // The same directions listener goes on the navigate button and the address row. The name
        // is sent as the query text.
        if (navigationDetails != null)
        {
            navigationDetails.putString("directionsQuery", name);
            View.OnClickListener navigationListener = com.qualalix.connect.navigation.NavigationUtility.MakeNavigationClickListener(NavigationUtility.CommonNavigationType.kDirectionsIntent, navigationDetails, getClass(), mRefId, mRefIdType);

            mBinding.navigateButton.setOnClickListener(navigationListener);
            mBinding.addressLayout.setOnClickListener(navigationListener);
        }

        //WAYFINDING
        if (placemarkKey != null)
        {
            // CreateMap may return null, in which case no wayfinding map is shown and the
            // directions listener set above stays in place.
            Fragment mapFragment = WayfindingUtility.CreateMap(null, placemarkKey, false, false);

            if (mapFragment != null)
            {
                mPlacemarkKey = placemarkKey;

                mBinding.mapLayout.setVisibility(View.VISIBLE);
                mBinding.meridianMap.setVisibility(View.VISIBLE);
                mBinding.navigateButton.setVisibility(View.VISIBLE);
                buttonCount++;
                View.OnClickListener navigationListener = WayfindingUtility.GetNavigateClickListener(mPlacemarkKey, mRefIdType, mRefId);
                // Replaces the directions listener on the navigate button; the address row keeps
                // its directions listener.
                mBinding.navigateButton.setOnClickListener(navigationListener);

                FragmentManager fragmentManager = getChildFragmentManager();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Puts the wayfinding map into the meridianMap container. Being a replace, a
                // second call does not stack maps.
                transaction.replace(R.id.meridianMap, mapFragment);
                transaction.commit();
            }
        }

        //PHONE

        if (!GeneralUtilities.IsNullOrEmpty(phones))
        {
            // GetPrimaryOrFirstPhone picks the number. A blank result leaves the phone row and
            // call button hidden.
            mPhone = PhoneModel.GetPrimaryOrFirstPhone(phones);

            if (!GeneralUtilities.IsNullOrWhitespace(mPhone))
            {
                mBinding.phoneLayout.setOnClickListener(kOnClickPhoneListener);

                mBinding.phoneTextView.setText(mPhone);

                mBinding.phoneLayout.setVisibility(View.VISIBLE);

                mBinding.callButton.setOnClickListener(kOnClickPhoneListener);

                mBinding.callButton.setVisibility(View.VISIBLE);

                buttonCount++;
                mBinding.contactLayout.setVisibility(View.VISIBLE);
            }
        }

        if (!GeneralUtilities.IsNullOrEmpty(menus))
        {
            // The adapter gets the record id and name. With more than one menu, the expand icon
            // shows the down arrow.
            MenuRecyclerViewAdapter adapter = new MenuRecyclerViewAdapter(id, name);
            mBinding.menusRecyclerView.setAdapter(adapter);
            mBinding.menusRecyclerView.SetItems(menus);

            mBinding.menuLayout.setVisibility(View.VISIBLE);
            if(menus.size() > 1)
            {
                mBinding.menuExpandIcon.setImageResource(R.drawable.ic_grey_keyboard_arrow_down);
            }
        }

        //OPENING HOURS

        if (!GeneralUtilities.IsNullOrEmpty(schedules))
        {
            // Sorts the caller's list in place by mDayOfWeek, so the schedule rows appear in day
            // order.
            Collections.sort(schedules, new Comparator<ScheduleModel>()
            {
                public int compare(ScheduleModel left, ScheduleModel right)
                {
                    return left.mDayOfWeek.compareTo(right.mDayOfWeek);
                }
            });
            ScheduleListAdapter scheduleListAdapter = new ScheduleListAdapter();
            scheduleListAdapter.SetItems(schedules);

            mBinding.scheduleLayout.setVisibility(View.VISIBLE);
            mBinding.scheduleRecyclerView.setAdapter(scheduleListAdapter);
            mBinding.scheduleRecyclerView.SetItems(schedules);
            // Fills the coloured status line and the opens-at or closes-at line from the same
            // list.
            FormatOpenCloseTime(schedules);
            mBinding.contactLayout.setVisibility(View.VISIBLE);
            mBinding.scheduleOpenButton.setVisibility(View.VISIBLE);
        }

        // The text is trimmed, and runs of two or more newlines collapse to one. For example, "Mon
        // 9-5\n\n\nTue 9-5" becomes "Mon 9-5\nTue 9-5". Without schedules it takes over the status
        // view. With schedules it goes into its own view, so the open-now status is kept.
        if(!GeneralUtilities.IsNullOrWhitespace(hours))
        {
            if (GeneralUtilities.IsNullOrEmpty(schedules))
            {
                mBinding.scheduleLayout.setVisibility(View.VISIBLE);
                mBinding.scheduleOpenClosed.setText(ResourceUtility.GetString(R.string.hours_) + "\n\n " + hours.trim().replaceAll("[\n]{2,}", "\n"));
            }
            else
            {
                mBinding.scheduleDescriptionTextView.setVisibility(View.VISIBLE);
                mBinding.scheduleDescriptionTextView.setText(ResourceUtility.GetString(R.string.hours_) + "\n\n " + hours.trim().replaceAll("[\n]{2,}", "\n"));
            }
        }

        //WEBSITE
        if (!GeneralUtilities.IsNullOrEmpty(uris))
        {
            // Only a Resource-type URI counts as the website. The website menu item is shown only
            // when one is found.
            UriModel model = UriModel.GetUri(uris, UriModel.UriTypes.Resource);
            if (model != null)
            {
                mWebsite = model.mUri;
                mBinding.websiteLayout.setVisibility(View.VISIBLE);
                mBinding.contactLayout.setVisibility(View.VISIBLE);
                buttonCount++;
                mBinding.onTheWebButton.setVisibility(View.VISIBLE);
            }
            model = UriModel.GetUri(uris, UriModel.UriTypes.Facebook);
            if (model != null)
            {
                mFacebook = model.mUri;
                mBinding.facebookLayout.setVisibility(View.VISIBLE);
                mBinding.contactLayout.setVisibility(View.VISIBLE);
            }
            model = UriModel.GetUri(uris, UriModel.UriTypes.Twitter);
            if (model != null)
            {
                mTwitter = model.mUri;
                mBinding.twitterLayout.setVisibility(View.VISIBLE);
                mBinding.contactLayout.setVisibility(View.VISIBLE);
            }
            websiteMenuItem.setVisible(mWebsite != null);
        }

        //RESERVATIONS

        if (requestTemplateId != null && requestTemplateId > 0)
        {
            // The id is stored only when positive, so mRequestTemplateId otherwise keeps its
            // earlier value, which starts at 0.
            mRequestTemplateId = requestTemplateId;
        }

        // The reservation phone depends on allowReservations, while the reservation email below is
        // shown whatever that flag says.
        if (allowReservations && !GeneralUtilities.IsNullOrWhitespace(reservationPhone))
        {
            mReservationPhone = reservationPhone;
            callMenuItem.setVisible(true);
        }

        if (!GeneralUtilities.IsNullOrWhitespace(reservationEmail))
        {
            mReservationEmail = reservationEmail;
            mBinding.reservationsEmailTextView.setVisibility(View.VISIBLE);
            mBinding.reservationsEmailTextView.setText(reservationEmail);
            mBinding.reservationsToolBarLayout.setVisibility(View.VISIBLE);
            mBinding.reservationsLayout.setVisibility(View.VISIBLE);
            emailMenuItem.setVisible(true);
        }

        //PHOTOS
        if (!GeneralUtilities.IsNullOrEmpty(mImageUrls))
        {
            // The grid shows at most 8 thumbnails, but the pager below gets a page for every
            // image.
            GridViewAdapter gridViewAdapter = new GridViewAdapter();
            mBinding.imageGridRecyclerView.setAdapter(gridViewAdapter);

            mBinding.photosGalleryLayout.setVisibility(View.VISIBLE);
            for (int i = 0; i < mImageUrls.size(); i++)
            {
                // Each page is told its index and the total count, with zooming turned off.
                ImageFragment imageFragment = ImageFragment.newInstance(i, mImageUrls.size(), mImageUrls.get(i));
                imageFragment.SetZoomAble(false);
                mBinding.thumbnailViewPager.AddPageAndTitle(imageFragment, R.layout.image_fragment, getChildFragmentManager());
            }
        }

        //ChildFeaturesList
        if (!GeneralUtilities.IsNullOrEmpty(features))
        {
            mBinding.childFeatureRecyclerView.setVisibility(View.VISIBLE);
            mBinding.childFeatureRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            ChildFeatureAdapter adapter = new ChildFeatureAdapter();
            mBinding.childFeatureRecyclerView.setAdapter(adapter);
            mBinding.childFeatureRecyclerView.SetItems(features);
        }

        if (buttonCount > 0)
        {
            mBinding.blueButtonsLayout.setVisibility(View.VISIBLE);
        }

        // When a wayfinding map was created, the Google map marker is not placed from here.
        if (mPlacemarkKey == null)
        {
            SetMapAndMarker();
        }

    }

    /**
     * Waits 50 ms so the visibility change can lay out first, then scrolls down by one full height
     * of the scroll view.
     */
    protected void scrollToRecyclerView()
    {
        mBinding.parentScrollView.postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                mBinding.parentScrollView.smoothScrollBy(0, mBinding.parentScrollView.getHeight());
            }
        }, 50);
    }

    /**
     * Works out whether the place is open at the current local time from the list's per-day open
     * and close times, in milliseconds after midnight. It then writes a coloured status line and
     * an opens-at or closes-at line.
     */
    protected void FormatOpenCloseTime(List<ScheduleModel> list)
    {
        // These defaults stay when no period matches, for example when today has no entries,
        // giving the closed-today text with an empty second line.
        String openCloseText = ResourceUtility.GetString(R.string.closed_today);
        String openClosesAtText = "";

        Calendar calendar = Calendar.getInstance();
        // The zone offset is taken for the current instant, so daylight saving time in effect now
        // is included.
        int offset = TimeZone.getDefault().getOffset(calendar.getTimeInMillis());
        // Milliseconds since midnight (UTC), shifted by the local time zone offset
        long currentTime = calendar.getTimeInMillis() - (calendar.getTimeInMillis() / DateUtility.kOneDay) * DateUtility.kOneDay;
        // Shifts the UTC time of day to local time, which can go negative or past one day.
        currentTime += offset;
        // Wraps the result back into one day, taking kOneDay as one day in milliseconds. For
        // example, 02:00 UTC is 7,200,000 ms; with an offset of -18,000,000 ms (five hours behind)
        // that gives -10,800,000. Adding one day and taking the remainder gives 75,600,000 ms,
        // which is 21:00.
        currentTime = (currentTime + DateUtility.kOneDay) % DateUtility.kOneDay;

        // Opening periods per day; periods running past midnight are carried over to the next day
        Map<ScheduleModel.Days, List<ScheduleOpenNowHelper>> schedules = new HashMap<>();
        List<ScheduleOpenNowHelper> helpers;
        for (int i = 0; i < ScheduleModel.Days.values().length; i++)
        {

            ScheduleModel.Days day = ScheduleModel.Days.values()[i];
            helpers = new ArrayList<>();
            // Every day of the week gets a list, which stays empty when it has no periods.
            schedules.put(day, helpers);

            for (int x = 0; x < list.size(); x++)
            {

                ScheduleModel schedule = list.get(x);
                // A period on the previous day that closes before it opens runs past midnight, so
                // this day gets its tail from 0 to the close time. For example, Friday 22:00 to
                // 02:00 adds Saturday 00:00 to 02:00.
                if (schedule.mDayOfWeek == ScheduleModel.PreviousDay(day) && schedule.mCloseMs < schedule.mOpenMs)
                {
                    ScheduleOpenNowHelper helper = new ScheduleOpenNowHelper();
                    helper.mOpenMs = 0;
                    helper.mCloseMs = schedule.mCloseMs;
                    helper.mOpensDisplay = DateUtility.GetTimeString(DateUtility.GetMidnightPlusMilliseconds(helper.mOpenMs).getTimeInMillis(), TimeZone.getTimeZone("UTC"));

                    helper.mClosesDisplay = DateUtility.GetTimeString(DateUtility.GetMidnightPlusMilliseconds(helper.mCloseMs).getTimeInMillis(), TimeZone.getTimeZone("UTC"));

                    helpers.add(helper);

                }
                else if (schedule.mDayOfWeek == day)
                {
                    ScheduleOpenNowHelper helper = new ScheduleOpenNowHelper();
                    helper.mOpenMs = schedule.mOpenMs;
                    helper.mCloseMs = schedule.mCloseMs;

                    // A close time beyond one day is capped at midnight. Such a period is not
                    // carried over, because its close is not below its open.
                    if (helper.mCloseMs > DateUtility.kOneDay)
                    {
                        helper.mCloseMs = DateUtility.kOneDay;
                    }

                    helper.mOpensDisplay = DateUtility.GetTimeString(DateUtility.GetMidnightPlusMilliseconds(helper.mOpenMs).getTimeInMillis(), TimeZone.getTimeZone("UTC"));
                    helper.mClosesDisplay = DateUtility.GetTimeString(DateUtility.GetMidnightPlusMilliseconds(helper.mCloseMs).getTimeInMillis(), TimeZone.getTimeZone("UTC"));

                    helpers.add(helper);
                }
            }

        }

        // Reading the calendar fields in UTC after adding the offset gives the local weekday. For
        // example, Monday 02:00 UTC with a five-hour negative offset reads as Sunday 21:00.
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        calendar.setTimeInMillis(calendar.getTimeInMillis() + offset);

        // The weekday's distance from Sunday indexes Days.values(), so Sunday (1 - 1) maps to
        // index 0.
        ScheduleModel.Days today = ScheduleModel.Days.values()[calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY];

        boolean open = false;
        if (!schedules.containsKey(today) && schedules.containsKey(ScheduleModel.NextDay(today)))
        {
            long openingTimeOfNextDay = DateUtility.kOneDay;

            for (ScheduleOpenNowHelper helper : schedules.get(ScheduleModel.NextDay(today)))
            {
                if (helper.mOpenMs < currentTime)
                {
                    if (helper.mOpenMs < openingTimeOfNextDay)
                    {
                        openingTimeOfNextDay = helper.mOpenMs;
                        openCloseText = ResourceUtility.GetString(R.string.ClosedPeriod);
                        openClosesAtText = ResourceUtility.GetString(R.string.OpensAt) + helper.mOpensDisplay;
                    }
                }
            }
        }
        else if (schedules.containsKey(today))
        {

            // Starting at one day means any real opening time later today replaces it.
            long openingTimeOfNextDay = DateUtility.kOneDay;
            boolean foundOpeningToday = false;

            for (ScheduleOpenNowHelper helper : schedules.get(today))
            {
                // A period counts as open once its opening time has passed, and either it has not
                // closed yet or its close is below its open, meaning it runs past midnight.
                if (helper.mOpenMs < currentTime && (helper.mCloseMs > currentTime || helper.mCloseMs < helper.mOpenMs))
                {
                    open = true;
                    openCloseText = ResourceUtility.GetString(R.string.OpenPeriod);
                    openClosesAtText = ResourceUtility.GetString(R.string.ClosesAt) + " " + helper.mClosesDisplay;

                    // When today's period ends exactly at midnight and tomorrow has a period
                    // starting at 0 that closes after the current time of day, the status shows
                    // OpenAllDay with no closing time. For example, today's close equals kOneDay
                    // and tomorrow's open is 0.
                    for (ScheduleOpenNowHelper helperTomorrow : schedules.get(ScheduleModel.NextDay(today)))
                    {
                        if (helper.mCloseMs == helperTomorrow.mOpenMs + DateUtility.kOneDay && helperTomorrow.mCloseMs > currentTime)
                        {
                            openCloseText = ResourceUtility.GetString(R.string.OpenAllDay);
                            openClosesAtText = "";
                            break;
                        }
                    }
                    // The first period containing the current time decides the status, and the
                    // rest are not examined.
                    break;
                }
                else if (helper.mOpenMs < openingTimeOfNextDay && helper.mOpenMs > currentTime)
                {
                    openingTimeOfNextDay = helper.mOpenMs;
                    openCloseText = ResourceUtility.GetString(R.string.ClosedPeriod);
                    openClosesAtText = ResourceUtility.GetString(R.string.OpensAt) + " " + helper.mOpensDisplay;
                    foundOpeningToday = true;
                }
                // Until a later opening today has been found, the opens-at text comes from the
                // earliest of tomorrow's periods whose opening time of day is earlier than now.
                if (!foundOpeningToday)
                {
                    openingTimeOfNextDay = DateUtility.kOneDay;
                    for (ScheduleOpenNowHelper helperTomorrow : schedules.get(ScheduleModel.NextDay(today)))
                    {
                        if (helperTomorrow.mOpenMs < currentTime)
                        {
                            if (helperTomorrow.mOpenMs < openingTimeOfNextDay)
                            {
                                openingTimeOfNextDay = helperTomorrow.mOpenMs;
                                openCloseText = ResourceUtility.GetString(R.string.ClosedPeriod);
                                openClosesAtText = ResourceUtility.GetString(R.string.OpensAt) + " " + helperTomorrow.mOpensDisplay;
                            }
                        }
                    }
                }
            }
        }

        // Red while closed, green while open
        int color = 0xFFBF282C;

        if (open)
        {
            color = 0xFF28BF2C;
        }

        // The status line gets the colour, while the second line keeps its own.
        mBinding.scheduleOpenClosed.setTextColor(color);
        mBinding.scheduleOpenClosed.setText(openCloseText);
        mBinding.scheduleOpensAtClosesAt.setText(openClosesAtText);

    }

    /**
     * One opening period within a single day, as milliseconds after midnight, together with its
     * formatted open and close times.
     */
    private class ScheduleOpenNowHelper
    {
        public long mOpenMs;
        /**
         * Capped at one day for same-day periods. It can still be below mOpenMs when the period
         * runs past midnight.
         */
        public long mCloseMs;
        public String mOpensDisplay;
        public String mClosesDisplay;

    }

    /**
     * Shows the first kThumbNailLimit images of mImageUrls as a grid. It reads the field at bind
     * time rather than keeping its own copy.
     */
    public class GridViewAdapter extends RecyclerView.Adapter<GridViewAdapter.GridViewHolder>
    {
        public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            GridImageViewHolderBinding gridBinding = (GridImageViewHolderBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.grid_image_view_holder, parent, false);
            return new GridViewHolder(gridBinding);
        }

        public void onBindViewHolder(final GridViewHolder holder, int position)
        {
            // The position is always below getItemCount, so it never exceeds the list or the
            // 8-cell cap.
            holder.SetData(mImageUrls.get(position), position);

        }

        /**
         * For example, 11 URLs give 8 cells, 5 URLs give 5, and a null list gives none.
         */
        public int getItemCount()
        {
            int count = 0;

            if (mImageUrls == null)
            {
                count = 0;
            }
            else if (mImageUrls.size() <= kThumbNailLimit)
            {
                count = mImageUrls.size();
            }
            else
            {
                count = kThumbNailLimit;
            }

            return count;
        }

        public class GridViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
        {
            // Each cell's own views, so a bind writes into the cell it is for.
            private GridImageViewHolderBinding mGridBinding;

            /**
             * Holds the cell's own binding, so SetData writes into the cell being bound.
             */
            public GridViewHolder(GridImageViewHolderBinding gridBinding)
            {
                super(gridBinding.getRoot());
                mGridBinding = gridBinding;
            }

            public void SetData(String imageUrl, int position)
            {
                ImageUtility.LoadImage(mGridBinding.gridImageView, imageUrl, ImagesApi.ImageMode.ZOOM);
                mGridBinding.gridImageView.setClickable(true);
                mGridBinding.gridImageView.setOnClickListener(this);

                // Only the last cell, position 7, can show the overflow count. With 11 URLs it
                // shows "+3". With exactly 8 the text is "+0", which parses to 0 and is not shown;
                // Integer.parseInt accepts the leading plus sign.
                if (position >= kThumbNailLimit - 1)
                {
                    int thumbNailsLeft = mImageUrls.size() - kThumbNailLimit;
                    String thumbNailsLeftText = "+" + Integer.toString(thumbNailsLeft);
                    if (Integer.parseInt(thumbNailsLeftText) > 0)
                    {
                        mGridBinding.howManyLeftTextView.setText(thumbNailsLeftText);
                    }
                }
            }

            @Override
            public void onClick(View v)
            {
                // A click on any thumbnail just reveals the full image pager; it does not choose
                // which page is shown.
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, getClass());
                mBinding.thumbnailViewPagerLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * When the top image layout is visible, the fragment's own toolbar supplies the menu;
     * otherwise the activity's menu is used.
     */
    @Override
    protected Menu GetMenu()
    {
        if(mBinding.topImageLayout.getVisibility() == View.VISIBLE)
        {
            return mBinding.toolBar.getMenu();
        }
        return Activity.GetMenu();
    }

    /**
     * Called at the end of onCreateView, once the views, listeners and menu items are ready.
     */
    public abstract void GetData();
}
