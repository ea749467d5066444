/*
 * Lists airports found either near the device's last known location or by a typed search, and
 * offers a floating menu of the current place's own airports. onCreateView starts a location
 * lookup whose result issues the nearby query, and each submitted search issues a query by text.
 * Both set mLatestCall before enqueueing, so kCallback applies only the most recent response.
 * Listeners and the callback are built once in onCreate, attached in onCreateView, detached in
 * onDestroyView and dropped in onDestroy. The menu is built from
 * PlaceUtility.sCurrentPlace.mPropertyAirports, and MenuItemClicked maps a tapped entry back to
 * that list.
 */
package com.qualalix.connect.flights;

import android.databinding.DataBindingUtil;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.AirportListFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.GoogleLocationServicesUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_flights.AirportModel;
import com.qualalix.qualalix_flights.FlightsApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AirportListFragment extends Fragment implements Activity.ToolbarController, EmptyListView.EmptyListViewController, CustomFloatingActionMenu.OnMenuItemClickedListener
{
    /**
     * Argument key for the airport id; MenuItemClicked also uses it to pass the chosen airport to
     * the flights list.
     */
    public static final String kAirportId = "airportId";

    private AirportListFragmentBinding mBinding;
    private GoogleLocationServicesUtility.LastLocationListener kLocationListener;

    private RecyclerView.OnScrollListener kRecyclerViewScrollListener;
    private SearchView.OnQueryTextListener kSearchListener;
    private Callback<List<AirportModel>> kCallback;
    /**
     * If a location query and then a search are both in flight, only the search's response is
     * shown, whichever one arrives first.
     */
    private Call<List<AirportModel>> mLatestCall;
    /**
     * Null when there are no arguments or no such key; passed on to GetHotelAirportMenuItems.
     */
    private String mAirportId;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        kSearchListener = new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextChange(String newText)
            {
                // Returning false leaves typing to the SearchView's default handling, so queries
                // run only on submit.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query)
            {
                // A search sends the text with no location, and unlike the location query it goes
                // through Activity.AddCallForLoadingAnimation.
                mBinding.emptyListView.SetIsDownloading(true);
                mLatestCall = Activity.AddCallForLoadingAnimation(FlightsApi.GetAirportList(query, null));
                mLatestCall.enqueue(kCallback);
                return true;
            }
        };

        kRecyclerViewScrollListener = new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                // Any positive dy counts as scrolling up.
                boolean isScrollingUp = (dy > 0);
                mBinding.airportFab.ReactToScroll(isScrollingUp);
            }
        };

        kCallback = new Callback<List<AirportModel>>()
        {
            @Override
            public void onResponse(Call<List<AirportModel>> call, Response<List<AirportModel>> response)
            {
                // The response may land after the fragment is detached. Only the newest request
                // may update the screen.
                if(isAdded() && call == mLatestCall)
                {
                    mBinding.emptyListView.SetIsDownloading(false);
                    if(response.isSuccessful())
                    {
                        // Each successful answer installs a fresh adapter, replacing the list
                        // rather than adding to it.
                        AirportRecyclerAdapter adapter = new AirportRecyclerAdapter();
                        adapter.SetItems(response.body());
                        mBinding.airportList.setAdapter(adapter);
                    }
                    else
                    {
                        // An error status leaves the previous adapter in place.
                        AlertUtility.ShowUnableToFindError(R.string.airport);
                    }
                    mBinding.invalidateAll();
                }
            }

            @Override
            public void onFailure(Call<List<AirportModel>> call, Throwable t)
            {
                if(isAdded() && call == mLatestCall)
                {
                    mBinding.emptyListView.SetIsDownloading(false);
                    InternalTestingErrorUtility.ShowOnFailureError(call,t);
                    AlertUtility.ShowUnableToFindError(R.string.airport);
                    mBinding.invalidateAll();
                }
            }
        };

        kLocationListener = new GoogleLocationServicesUtility.LastLocationListener()
        {
            @Override
            public void onLastLocation(Location location)
            {
                // The location query sends no text and is enqueued directly.
                mLatestCall = FlightsApi.GetAirportList(null, location);
                mLatestCall.enqueue(kCallback);
            }

            @Override
            public void NoLocation()
            {
                if(isAdded())
                {
                    // With no location, no request is made, and the list stays without an adapter
                    // until a search succeeds.
                    mBinding.emptyListView.SetIsDownloading(false);
                    mBinding.invalidateAll();
                }
            }

            @Override
            public boolean RemoveAfterFirstTime()
            {
                return true;
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.airport_list_fragment, container, false);

        Bundle args = getArguments();
        if (args!=null)
        {
            mAirportId = args.getString(kAirportId);
        }

        mBinding.setEmptyViewController(this);
        mBinding.emptyListView.SetIsDownloading(true);
        // Starts the location lookup; its result comes back through kLocationListener, which
        // issues the nearby-airports query.
        GoogleLocationServicesUtility.GetLastLocation(kLocationListener);
        mBinding.searchView.setOnQueryTextListener(kSearchListener);
        mBinding.airportList.addOnScrollListener(kRecyclerViewScrollListener);

        // selfPlace is true here, so every property airport gets an entry; a null or empty result
        // hides the button.
        List<CustomFloatingActionMenuItem.FABMenuItemData> menuItems = GetHotelAirportMenuItems(true, mAirportId);
        if(GeneralUtilities.IsNullOrEmpty(menuItems))
        {
            mBinding.airportFab.setVisibility(View.GONE);
        }
        else
        {
            mBinding.airportFab.SetMenuItems(menuItems);
            mBinding.airportFab.SetMenuItemClickedListener(this);
        }

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        // Each custom view is unhooked from this fragment before it is destroyed.
        mBinding.emptyListView.Destroy();
        mBinding.setEmptyViewController(null);

        mBinding.airportFab.SetMenuItemClickedListener(null);
        mBinding.airportFab.Destroy();

        mBinding.searchView.setOnQueryTextListener(null);
        mBinding.searchView.Destroy();

        mBinding.airportList.removeOnScrollListener(kRecyclerViewScrollListener);
        mBinding.airportList.Destroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        kSearchListener = null;
        kRecyclerViewScrollListener = null;
        kCallback = null;
        super.onDestroy();
    }

    @Override
    public boolean ShowToolbar()
    {
        return true;
    }

    @Override
    public String Title()
    {
        return ResourceUtility.GetString(R.string.FindAnAirport);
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
    public Integer StatusbarColor()
    {
        return null;
    }

    @Override
    public Integer ToolbarColor()
    {
        return null;
    }

    @Override
    public Integer MenuId()
    {
        return null;
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener()
    {
        return null;
    }

    @Override
    public boolean EmptyViewIsNeeded()
    {
        // The list has no adapter until a search or location query succeeds, and each success
        // installs a new one.
        return GeneralUtilities.IsNullOrEmpty(mBinding.airportList.GetAdapter());
    }

    @Override
    public void MenuItemClicked(int position)
    {
        // Nothing happens when the place has no airports or a null list.
        if(!GeneralUtilities.IsNullOrEmpty(PlaceUtility.sCurrentPlace.mPropertyAirports))
        {
            // With more than one airport, positions are shifted down by one before indexing. With
            // three airports, position 2 opens the airport at index 1, and position 0 becomes -1,
            // which opens nothing. With exactly one airport, position 0 maps to index 0.
            if(PlaceUtility.sCurrentPlace.mPropertyAirports.size() > 1)
            {
                position--;
            }
            if(position >= 0)
            {
                AirportModel airport = PlaceUtility.sCurrentPlace.mPropertyAirports.get(position);
                Bundle args = new Bundle();
                args.putString(AirportListFragment.kAirportId, airport.mId);
                args.putString("airportName", airport.mName);
                NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kFlightsListFragment, args);
            }
        }
    }

    /**
     * Returns null when the place's airport list is null; otherwise returns a list with one
     * flights-icon entry per included airport. When selfPlace is false, the airport whose mId
     * equals airportId is left out, so airports A, B, C with airportId of B give entries A and C.
     * A null airportId leaves none out.
     */
    public static List<CustomFloatingActionMenuItem.FABMenuItemData> GetHotelAirportMenuItems(boolean selfPlace, String airportId)
    {
        List<CustomFloatingActionMenuItem.FABMenuItemData> menuItems = null;

        if(PlaceUtility.sCurrentPlace.mPropertyAirports != null)
        {
            menuItems = new ArrayList<>();
            for (int i = 0; i < PlaceUtility.sCurrentPlace.mPropertyAirports.size(); i++)
            {
                if(selfPlace || !PlaceUtility.sCurrentPlace.mPropertyAirports.get(i).mId.equals(airportId))
                {
                    menuItems.add(new CustomFloatingActionMenuItem.FABMenuItemData(PlaceUtility.sCurrentPlace.mPropertyAirports.get(i).mName, R.drawable.ic_white_flights));
                }
            }
        }

        return menuItems;
    }
}
