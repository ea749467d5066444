/*
 * Shows recommendations near the current place as a searchable list and as orange pins on a map,
 * centred on the place with a shaded circle for the search radius. onCreate builds the listeners
 * and the Retrofit callback, the MapView is driven through the fragment lifecycle, and each
 * onResume asks for the map. Once onMapReady stores the map, it sets the camera, circle and place
 * pin, then runs GetList. GetList cancels any pending request and asks for results matching the
 * query, range and category; the callback then refreshes both list and pins. Range and category
 * are public statics that the filters screen writes and this screen reads whenever the map is
 * ready.
 */
package com.qualalix.connect.recommendations;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.qualalix.connect.R;
import com.qualalix.connect.databinding.NearbyRecommendationFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.recommendations.adapters.NearbyRecommendationRecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.GoogleLocationServicesUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_recommendations.RecommendationModel;
import com.qualalix.qualalix_recommendations.RecommendationsApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NearbyRecommendationFragment extends Fragment implements Activity.ToolbarController,
                                                                      OnMapReadyCallback,
                                                                      GoogleMap.OnInfoWindowClickListener,
                                                                      Toolbar.OnMenuItemClickListener
{
    /**
     * Bundle key for the JSON category list, shared with the category and filters screens.
     */
    public static final String kCategoryList = "categoryList";

    /**
     * Statute miles to meters, e.g. 5 miles × 1609.344 = 8046.72 meters.
     */
    private static final float kMilesToMeters = 1609.344f;
    /**
     * Filled by the static block below; onMapReady falls back to zoom 0 for any range missing from
     * it.
     */
    private static final Map<Integer, Integer> kMilesToZoomLevels = new HashMap<>();
    private Callback<List<RecommendationModel>> kGetNearbyRecommendationsCallback;
    private SearchView.OnQueryTextListener kListQueryListener;
    protected GoogleLocationServicesUtility.LastLocationListener kLocationListener;
    /**
     * Marker title to recommendation id, used to resolve info-window clicks; two recommendations
     * with the same name keep only the id written last, and entries from earlier searches stay in
     * the map.
     */
    private Map<String,Integer> mTitlesToIds = new HashMap<>();

    protected NearbyRecommendationFragmentBinding mBinding;
    protected Bundle mSavedInstanceState = null;

    protected GoogleMap mGoogleMap = null;
    protected List<Marker> mRecommendationMarkers = new ArrayList<>();
    /**
     * The request in flight, kept so that the next GetList can cancel it.
     */
    private Call<List<RecommendationModel>> mListCall = null;

    /**
     * Filter state written by NearbyRecommendationsFiltersFragment; being static, it outlives this
     * fragment. A null category means no category filter, and the range starts at 5 miles, which
     * maps to zoom 11.
     */
    public static String sFilterCategoryName = null;
    public static Integer sFilterCategoryId = null;
    public static int sRangeInMiles = 5;

    // zoom level for each search range in miles
    static
    {
        // Each wider range lowers the zoom by one step, from 13 at 1 mile out to 9 at 25 miles.
        kMilesToZoomLevels.put( 25, 9 );
        kMilesToZoomLevels.put( 10, 10 );
        kMilesToZoomLevels.put( 5, 11 );
        kMilesToZoomLevels.put( 2, 12 );
        kMilesToZoomLevels.put( 1, 13 );
    }

    /**
     * Raw category JSON from the arguments, forwarded unchanged to the categories and filters
     * screens.
     */
    String mAllCategoriesJson = null;

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );
        mSavedInstanceState = savedInstanceState;

        // wrap up in a variable for memory leak protection
        kLocationListener = new GoogleLocationServicesUtility.LastLocationListener()
        {
            @Override
            public void onLastLocation( Location location ) throws SecurityException
            {
                // Turns the my-location layer on when a last location exists and off when none
                // does; both branches rely on mGoogleMap, which is set before onMapReady calls
                // GetLastLocation.
                mGoogleMap.setMyLocationEnabled( true );
            }

            @Override
            public void NoLocation() throws SecurityException
            {
                mGoogleMap.setMyLocationEnabled( false );
            }

            @Override
            public boolean RemoveAfterFirstTime()
            {
                return false;
            }
        };

        // wrap up in a variable for memory leak protection
        kListQueryListener = new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit( String s )
            {
                // Submit is tracked as a click on the search view; both submit and every text
                // change rerun GetList, each replacing the previous request.
                ClickTrackingUtility.AddClickTrack( ClickTrackingModel.GestureType.Click, mBinding.searchView, getClass() );
                GetList();
                // Returning false leaves the SearchView to its default handling of the event.
                return ( false );
            }

            @Override
            public boolean onQueryTextChange( String s )
            {
                GetList();
                return ( false );
            }
        };

        // wrap up in a variable for memory leak protection
        kGetNearbyRecommendationsCallback = new Callback<List<RecommendationModel>>()
        {
            @Override
            public void onResponse( Call<List<RecommendationModel>> call, Response<List<RecommendationModel>> response )
            {
                // The response can arrive after the fragment is detached; isAdded() keeps the
                // binding and map from being touched then.
                if ( isAdded() )
                {
                    // remove markers
                    while ( mRecommendationMarkers.size() > 0 )
                    {
                        // Old pins are cleared even when the response is unsuccessful, which
                        // leaves only the place pin and circle on the map.
                        mRecommendationMarkers.get( 0 ).remove();
                        mRecommendationMarkers.remove( 0 );
                    }

                    if ( response.isSuccessful() )
                    {
                        List<RecommendationModel> list = response.body();
                        mBinding.nearbyRecyclerView.SetItems( list );

                        // plot markers in the list
                        for ( RecommendationModel recommendation : list )
                        {
                            // Each recommendation becomes an orange pin titled with its name; that
                            // title is also the lookup key in onInfoWindowClick.
                            MarkerOptions marker = new MarkerOptions()
                                    .position( new LatLng( recommendation.mGeocode.mLatitude, recommendation.mGeocode.mLongitude ) )
                                    .title( recommendation.mName )
                                    .icon( BitmapDescriptorFactory.defaultMarker( BitmapDescriptorFactory.HUE_ORANGE ) );
                            mTitlesToIds.put( recommendation.mName, recommendation.mId );
                            mRecommendationMarkers.add( mGoogleMap.addMarker( marker ) );
                        }
                    }
                }
            }

            @Override
            public void onFailure( Call<List<RecommendationModel>> call, Throwable t )
            {
                // Cancellations made by GetList are expected and not reported; other failures go
                // to the internal testing error display.
                if ( !call.isCanceled() )
                {
                    InternalTestingErrorUtility.ShowOnFailureError( call, t );
                }
            }
        };
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        mBinding = DataBindingUtil.inflate( inflater, R.layout.nearby_recommendation_fragment, container, false );

        // get the complete list of categories we started with
        mAllCategoriesJson = getArguments().getString( kCategoryList );

        // setup the search
        NearbyRecommendationRecyclerViewAdapter nearbyRecommendationRecyclerViewAdapter = new NearbyRecommendationRecyclerViewAdapter();
        // Uses the container's context, so this view needs a non-null container.
        mBinding.nearbyRecyclerView.setLayoutManager( new LinearLayoutManager( container.getContext() ) );
        mBinding.nearbyRecyclerView.setAdapter( nearbyRecommendationRecyclerViewAdapter );
        mBinding.searchView.setOnQueryTextListener( kListQueryListener );

        // setup the map
        mSavedInstanceState = savedInstanceState;
        // MapView must receive onCreate before use. It gets the bundle passed to this method so
        // saved map state is restored.
        mBinding.googleMap.onCreate( mSavedInstanceState );

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        // Unhooks listeners and destroys the MapView while the binding still exists; the first
        // call relies on onMapReady having set mGoogleMap.
        mGoogleMap.setOnInfoWindowClickListener( null );
        mBinding.searchView.setOnQueryTextListener( null );
        // The MapView is destroyed with the view rather than in onDestroy, because it belongs to
        // the binding that the view owns.
        mBinding.googleMap.onDestroy();
        mBinding.searchView.Destroy();
        mBinding.nearbyRecyclerView.Destroy();
        super.onDestroyView();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // resume the map and wait for it to be ready
        mBinding.googleMap.onResume();
        // getMapAsync runs on every resume, so onMapReady clears and redraws the map and reruns
        // the search each time; this is also where new range and category values are picked up.
        mBinding.googleMap.getMapAsync( this );
    }

    @Override
    public void onPause()
    {
        // MapView needs each lifecycle event forwarded from its host; pause goes to the map before
        // the base class.
        mBinding.googleMap.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy()
    {
        // Dropping the anonymous listeners and callback releases their references to this fragment
        // once it is destroyed.
        kGetNearbyRecommendationsCallback = null;
        kListQueryListener = null;
        kLocationListener = null;

        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState( Bundle outState )
    {
        super.onSaveInstanceState( outState );
        // Map state goes into the same bundle that onCreateView later passes to MapView.onCreate.
        mBinding.googleMap.onSaveInstanceState( outState );
    }

    @Override
    public void onLowMemory()
    {
        mBinding.googleMap.onLowMemory();
        super.onLowMemory();
    }

    @Override
    public void onMapReady( GoogleMap googleMap )
    {
        mGoogleMap = googleMap;
        // clear() wipes circles and pins from an earlier pass, since onMapReady runs again on each
        // resume.
        mGoogleMap.clear();
        mGoogleMap.setOnInfoWindowClickListener( this );

        // center on current place
        LatLng coordinate = new LatLng( PlaceUtility.sCurrentPlace.mGeocode.mLatitude, PlaceUtility.sCurrentPlace.mGeocode.mLongitude );
        // Zoom comes from the range table, e.g. 5 miles gives 11; a range not in the table gives
        // 0, the whole-world view.
        int zoomLevel = ( kMilesToZoomLevels.containsKey( sRangeInMiles ) ) ? kMilesToZoomLevels.get( sRangeInMiles ) : 0;
        CameraUpdate location = CameraUpdateFactory.newLatLngZoom( coordinate, zoomLevel );
        mGoogleMap.moveCamera( location );

        // draw the area we're searching
        CircleOptions circleOptions = new CircleOptions()
                .center( coordinate )
                .radius( sRangeInMiles * kMilesToMeters ) // radius in meters
                .fillColor( 0x22000000 )
                .strokeColor( Color.TRANSPARENT );
        // Radius is the range in meters, e.g. 2 miles gives 3218.688 m, drawn as a faint
        // translucent black fill with no outline.
        mGoogleMap.addCircle( circleOptions );

        // add a pin for the current place
        MarkerOptions place = new MarkerOptions()
                .position( coordinate )
                .title( PlaceUtility.sCurrentPlace.mName )
                .icon( BitmapDescriptorFactory.defaultMarker( BitmapDescriptorFactory.HUE_GREEN ) );
        // Green pin for the current place; its title is not in mTitlesToIds unless a
        // recommendation has the same name, so clicking its info window normally opens nothing.
        mGoogleMap.addMarker( place );

        // show the user's location if available
        GoogleLocationServicesUtility.GetLastLocation( kLocationListener );

        // setup the list
        GetList();
    }

    @Override
    public boolean onMenuItemClick( MenuItem menuItem )
    {
        // Both menu choices forward the full category JSON, so the next screen lists every
        // category and not only the filtered one.
        ClickTrackingUtility.AddClickTrack( ClickTrackingModel.GestureType.Click, menuItem.getItemId(), getClass() );

        Bundle args = new Bundle();
        args.putString( kCategoryList, mAllCategoriesJson );

        if ( menuItem.getItemId() == R.id.categories )
        {
            NavigationUtility.GoTo( NavigationUtility.ConnectNavigationType.kNearbyRecommendationsCategoriesFragment, args );
        }
        else if ( menuItem.getItemId() == R.id.filters )
        {
            NavigationUtility.GoTo( NavigationUtility.ConnectNavigationType.kNearbyRecommendationsFiltersFragment, args );
        }

        return ( false );
    }

    @Override
    public void onInfoWindowClick( Marker marker )
    {
        // Pins are matched by title; the id found is passed under "recommendationId" to the detail
        // screen.
        if ( mTitlesToIds.containsKey( marker.getTitle() ) )
        {
            Bundle args = new Bundle();
            int categoryId = mTitlesToIds.get( marker.getTitle() );
            args.putInt( "recommendationId", categoryId );
            NavigationUtility.GoTo( NavigationUtility.ConnectNavigationType.kRecommendationDetailFragment, args );
        }
    }

    private void GetList()
    {
        // Empties the list at once, so old results are gone while the new request runs.
        mBinding.nearbyRecyclerView.GetAdapter().ClearItems();

        String text = mBinding.searchView.getQuery().toString();
        // A blank or whitespace-only query is sent as null.
        if ( GeneralUtilities.IsNullOrWhitespace( text ) )
        {
            text = null;
        }

        // Cancelling an enqueued Retrofit call reports onFailure with a cancelled call, which the
        // callback ignores.
        if ( mListCall != null )
        {
            mListCall.cancel();
        }

        // The request carries the current place id, its coordinates cast to float, the radius in
        // meters, the query text and the category filter, with two arguments left null; the result
        // of AddCallForLoadingAnimation is kept in mListCall and enqueued.
        mListCall = Activity.AddCallForLoadingAnimation(
                RecommendationsApi.Recommendations_by_Location.GetNearbyRecommendations( PlaceUtility.sCurrentPlace.mId,
                                                                                         (float)PlaceUtility.sCurrentPlace.mGeocode.mLatitude,
                                                                                         (float)PlaceUtility.sCurrentPlace.mGeocode.mLongitude,
                                                                                         sRangeInMiles * kMilesToMeters, // radius in meters
                                                                                         text,
                                                                                         null,
                                                                                         null,
                                                                                         sFilterCategoryId ) );
        mListCall.enqueue( kGetNearbyRecommendationsCallback );
    }

    @Override
    public String Title()
    {
        // Shows the chosen category's name, or the generic search title when no category is set.
        return  ( sFilterCategoryName == null ) ? ResourceUtility.GetString( R.string.SearchNearby ) : sFilterCategoryName;
    }

    @Override
    public ToolbarNavigationType NavigationType()
    {
        return ToolbarNavigationType.kGoBack;
    }

    @Override
    public Class ClickContextClass()
    {
        return getClass();
    }

    @Override
    public Integer MenuId()
    {
        return R.menu.nearby_recommendations_menu;
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener()
    {
        return this;
    }

    @Override
    public boolean ShowToolbar()
    {
        return true;
    }

    @Override
    public Integer ToolbarColor()
    {
        return null;
    }

    @Override
    public Integer StatusbarColor()
    {
        return null;
    }
}
