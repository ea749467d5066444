/*
 * Shows the departing and arriving flights of one airport in two tabs, with a search box that
 * filters both tabs and a floating menu that changes the airport. onResume takes the airport from
 * the arguments or else from the current place's first airport, and stores its id and name in the
 * binding. It then fetches that airport's flights. The shared callback keeps the result in
 * mFlights, and ResetFlightsList splits it by airport id before Filter narrows each half by the
 * query. Listeners are built in onCreate, attached in onCreateView, detached in onDestroyView and
 * dropped in onDestroy.
 */
package com.qualalix.connect.flights;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.FlightsFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.listeners.RecyclerViewScrollListener;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.qualalix_flights.AirportModel;
import com.qualalix.qualalix_flights.FlightsApi;
import com.qualalix.qualalix_flights.FlightsModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlightsFragment extends Fragment implements Activity.ToolbarController, EmptyListView.EmptyListViewController, CustomFloatingActionMenu.OnMenuItemClickedListener {
    public static final String kAirportName = "airportName";
    public static final String kAirportRefId = "airportRefId";
    /**
     * Shared by the requests from onResume and MenuItemClicked, so whichever response arrives
     * replaces mFlights.
     */
    private Callback<List<FlightsModel>> kGetFlightsListCallback;
    private RecyclerViewScrollListener kRecyclerViewScrollListener;
    private SearchView.OnQueryTextListener kSearchListener;
    private FlightsListFragment mArrivalsFragment;
    private FlightsFragmentBinding mBinding;
    private FlightsListFragment mDeparturesFragment;
    /**
     * The downloaded flights for the current airport. It stays null until a successful response,
     * and EmptyViewIsNeeded and ResetFlightsList both read it.
     */
    private List<FlightsModel> mFlights;

    @Override // android.support.v4.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.kRecyclerViewScrollListener = new RecyclerViewScrollListener() {
            @Override
            public void OnScroll(boolean isScrolling) {
                // The flag is inverted: the FAB gets true while the list is idle and false while
                // it scrolls.
                FlightsFragment.this.mBinding.airportFab.ReactToScroll(!isScrolling);
            }
        };
        this.kSearchListener = new SearchView.OnQueryTextListener() {
            @Override // android.support.v7.widget.SearchView.OnQueryTextListener
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling, since
                // filtering already runs on each text change.
                return false;
            }

            @Override // android.support.v7.widget.SearchView.OnQueryTextListener
            public boolean onQueryTextChange(String newText) {
                // Each keystroke re-splits and re-filters the full downloaded list.
                FlightsFragment.this.ResetFlightsList(newText);
                return true;
            }
        };
        this.kGetFlightsListCallback = new Callback<List<FlightsModel>>() {
            @Override // retrofit2.Callback
            public void onResponse(Call<List<FlightsModel>> call, Response<List<FlightsModel>> response) {
                // A response can arrive after the fragment has left its activity, and then the
                // whole handler is skipped.
                if (FlightsFragment.this.isAdded()) {
                    FlightsFragment.this.mBinding.emptyListView.SetIsDownloading(false);
                    if (response.isSuccessful()) {
                        // On success the body can be null, and ResetFlightsList treats a null list
                        // as having no flights.
                        FlightsFragment.this.mFlights = response.body();
                        // An empty query makes Filter return both split lists unchanged.
                        FlightsFragment.this.ResetFlightsList("");
                    } else {
                        AlertUtility.ShowUnableToFindError(R.string.flight);
                    }
                    // Refreshes every binding expression so bound views reflect the new list and
                    // download state.
                    FlightsFragment.this.mBinding.invalidateAll();
                }
            }

            @Override // retrofit2.Callback
            public void onFailure(Call<List<FlightsModel>> call, Throwable t) {
                if (FlightsFragment.this.isAdded()) {
                    FlightsFragment.this.mBinding.emptyListView.SetIsDownloading(false);
                    // Both calls run on failure, followed by the same rebind as in onResponse.
                    InternalTestingErrorUtility.ShowOnFailureError(call, t);
                    AlertUtility.ShowUnableToFindError(R.string.flight);
                    FlightsFragment.this.mBinding.invalidateAll();
                }
            }
        };
    }

    @Override // android.support.v4.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is recreated with each view and is the holder of the current airport id and
        // name.
        this.mBinding = (FlightsFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.flights_fragment, container, false);
        final FragmentManager fm = getChildFragmentManager();
        // With a null name and POP_BACK_STACK_INCLUSIVE this clears the whole child back stack
        // before the tab pages are added.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        this.mBinding.setEmptyViewController(this);
        this.mBinding.airportFab.SetMenuItemClickedListener(this);
        this.mBinding.flightsSearchView.setQueryHint(getString(R.string.SearchFlights));
        this.mBinding.flightsSearchView.setOnQueryTextListener(this.kSearchListener);
        this.mBinding.invalidateAll();
        // It stays marked as downloading until one of the callback paths resets it.
        this.mBinding.emptyListView.SetIsDownloading(true);
        // New tab fragments are created for each view. Both must exist before ResetFlightsList
        // runs, because it writes to them directly.
        this.mDeparturesFragment = FlightsListFragment.NewInstance(FlightsListFragment.FlightArrivingOrDeparting.kDeparting);
        this.mArrivalsFragment = FlightsListFragment.NewInstance(FlightsListFragment.FlightArrivingOrDeparting.kArriving);
        this.mBinding.tabViewPager.AddPageAndTitle(this.mDeparturesFragment, R.string.Departures, fm);
        this.mBinding.tabViewPager.AddPageAndTitle(this.mArrivalsFragment, R.string.Arrivals, fm);
        this.mBinding.tabLayout.setupWithViewPager(this.mBinding.tabViewPager);
        this.mBinding.tabViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.mBinding.tabLayout));
        this.mBinding.tabViewPager.setCallingClassForViewPager(getClass());
        // Both tabs share one scroll listener, so scrolling either list drives the same FAB.
        this.mDeparturesFragment.SetListener(this.kRecyclerViewScrollListener);
        this.mArrivalsFragment.SetListener(this.kRecyclerViewScrollListener);
        return this.mBinding.getRoot();
    }

    @Override // android.support.v4.app.Fragment
    public void onDestroyView() {
        // Detaches listeners before destroying the views, so nothing calls back into this fragment
        // through them.
        this.mBinding.flightsSearchView.setOnQueryTextListener(null);
        this.mBinding.flightsSearchView.Destroy();
        this.mBinding.setEmptyViewController(null);
        this.mBinding.emptyListView.Destroy();
        this.mBinding.airportFab.SetMenuItemClickedListener(null);
        this.mBinding.airportFab.Destroy();
        this.mBinding.tabViewPager.Destroy();
        if (this.mDeparturesFragment != null) {
            this.mDeparturesFragment.SetListener(null);
        }
        // The tab pages are released here and rebuilt in the next onCreateView.
        this.mDeparturesFragment = null;
        if (this.mArrivalsFragment != null) {
            this.mArrivalsFragment.SetListener(null);
        }
        this.mArrivalsFragment = null;
        super.onDestroyView();
    }

    @Override // android.support.v4.app.Fragment, android.content.ComponentCallbacks
    public void onDestroy() {
        // Drops the listeners made in onCreate; a new onCreate is needed before they exist again.
        this.kRecyclerViewScrollListener = null;
        this.kSearchListener = null;
        this.kGetFlightsListCallback = null;
        super.onDestroy();
    }

    @Override // android.support.v4.app.Fragment
    public void onResume() {
        String airportId;
        String airportName;
        super.onResume();
        Bundle b = getArguments();
        String argumentAirportId = null;
        if (b != null) {
            argumentAirportId = b.getString("airportId");
            airportName = b.getString(kAirportName);
        } else {
            airportName = null;
        }
        // With no airport argument and no hotel airports there is nothing to show, so this screen
        // is popped and airport search opens instead.
        if (argumentAirportId == null && GeneralUtilities.IsNullOrEmpty(PlaceUtility.sCurrentPlace.mPropertyAirports)) {
            getFragmentManager().popBackStack();
            NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kAirportSearchFragment);
            return;
        }
        if (argumentAirportId == null) {
            // Defaults to the first hotel airport, and its name replaces any name passed in the
            // arguments.
            AirportModel airport = PlaceUtility.sCurrentPlace.mPropertyAirports.get(0);
            airportId = airport.mId;
            airportName = airport.mName;
        } else {
            airportId = argumentAirportId;
        }
        // From here on, ResetFlightsList, MakeFabMenu and MenuItemClicked read the current airport
        // id back from the binding.
        this.mBinding.setAirportId(airportId);
        this.mBinding.setAirportName(airportName);
        // Runs on every resume, so returning to this screen fetches the list again.
        Activity.AddCallForLoadingAnimation(FlightsApi.GetFlightsList(airportId)).enqueue(this.kGetFlightsListCallback);
        MakeFabMenu();
    }

    @Override
    public boolean EmptyViewIsNeeded() {
        // True while nothing has been downloaded or the last response held no flights.
        return GeneralUtilities.IsNullOrEmpty(this.mFlights);
    }

    @Override
    public Class ClickContextClass() {
        return getClass();
    }

    @Override
    public String Title() {
        return "";
    }

    @Override
    public boolean ShowToolbar() {
        return true;
    }

    @Override
    public Activity.ToolbarController.ToolbarNavigationType NavigationType() {
        return Activity.ToolbarController.ToolbarNavigationType.kGoBack;
    }

    @Override
    public Integer StatusbarColor() {
        return null;
    }

    @Override
    public Integer ToolbarColor() {
        return null;
    }

    @Override
    public Integer MenuId() {
        return null;
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener() {
        return null;
    }

    private void MakeFabMenu() {
        // The current airport id is passed so the returned items can depend on which airport is
        // shown.
        List<CustomFloatingActionMenuItem.FABMenuItemData> airports = AirportListFragment.GetHotelAirportMenuItems(false, this.mBinding.getAirportId());
        List<CustomFloatingActionMenuItem.FABMenuItemData> data = new ArrayList<>();
        // Item 0 is always Change Airport. The items from GetHotelAirportMenuItems follow it, and
        // MenuItemClicked maps positions back onto this order.
        data.add(new CustomFloatingActionMenuItem.FABMenuItemData(getString(R.string.ChangeAirport), R.drawable.ic_white_flights));
        if (airports != null) {
            data.addAll(airports);
        }
        this.mBinding.airportFab.SetMenuItems(data);
    }

    /**
     * Splits mFlights by the current airport id, then filters each half by the query and pushes it
     * to its tab. With id "X", a flight X→Y goes to departures only, and a flight whose ids both
     * equal "X" goes to both tabs.
     */
    public void ResetFlightsList(String searchString) {
        List<FlightsModel> arrivals = new ArrayList<>();
        List<FlightsModel> departures = new ArrayList<>();
        String airportId = this.mBinding.getAirportId();
        if (this.mFlights != null) {
            for (FlightsModel flight : this.mFlights) {
                // A flight counts as an arrival only when its arrival airport and that airport's
                // id are present and equal the current id exactly, case included.
                if (!(flight.mArrivalAirport == null || flight.mArrivalAirport.mId == null || !flight.mArrivalAirport.mId.equals(airportId))) {
                    arrivals.add(flight);
                }
                if (!(flight.mDepartureAirport == null || flight.mDepartureAirport.mId == null || !flight.mDepartureAirport.mId.equals(airportId))) {
                    departures.add(flight);
                }
            }
        }
        this.mArrivalsFragment.SetFlightsList(Filter(arrivals, searchString), true);
        this.mDeparturesFragment.SetFlightsList(Filter(departures, searchString), true);
    }

    private List<FlightsModel> Filter(List<FlightsModel> flights, String searchString) {
        String arrivalAirportId;
        String departureAirportId;
        // A blank or null query returns the same list object, not a copy.
        if (GeneralUtilities.IsNullOrWhitespace(searchString)) {
            return flights;
        }
        // The query, the names and ids, the flight number and the gate are all lowercased.
        String lowerCaseQuery = searchString.toLowerCase();
        List<FlightsModel> filteredList = new ArrayList<>();
        for (FlightsModel flight : flights) {
            // Missing names and ids become a single space, and a single space contains no query
            // that holds any other character.
            String arrivalAirportName = (flight.mArrivalAirport == null || flight.mArrivalAirport.mName == null) ? " " : flight.mArrivalAirport.mName.toLowerCase();
            // Unlike the airport fields, the primary share, its airline and its flight number are
            // dereferenced without checks, so each flight must have them.
            String airlineName = flight.mPrimaryShare.mAirline.mName == null ? " " : flight.mPrimaryShare.mAirline.mName.toLowerCase();
            String departureAirportName = (flight.mDepartureAirport == null || flight.mDepartureAirport.mName == null) ? " " : flight.mDepartureAirport.mName.toLowerCase();
            String flightNumber = flight.mPrimaryShare.mFlightNumber.toLowerCase();
            // A missing gate stays null and is checked explicitly in the match below.
            String gate = flight.mGate == null ? null : flight.mGate.toLowerCase();
            if (flight.mArrivalAirport == null || flight.mArrivalAirport.mId == null) {
                arrivalAirportId = " ";
            } else {
                arrivalAirportId = flight.mArrivalAirport.mId.toLowerCase();
            }
            if (flight.mDepartureAirport == null || flight.mDepartureAirport.mId == null) {
                departureAirportId = " ";
            } else {
                departureAirportId = flight.mDepartureAirport.mId.toLowerCase();
            }
            String airlineId = flight.mPrimaryShare.mAirline.mId == null ? " " : flight.mPrimaryShare.mAirline.mId.toLowerCase();
            // Plain substring match over eight fields. For example, query "B1" becomes "b1" and
            // keeps a flight at gate "B12" or with flight number "ab123".
            if ((gate != null && gate.contains(lowerCaseQuery)) || departureAirportName.contains(lowerCaseQuery) || arrivalAirportName.contains(lowerCaseQuery) || flightNumber.contains(lowerCaseQuery) || airlineId.contains(lowerCaseQuery) || arrivalAirportId.contains(lowerCaseQuery) || departureAirportId.contains(lowerCaseQuery) || airlineName.contains(lowerCaseQuery)) {
                filteredList.add(flight);
            }
        }
        return filteredList;
    }

    @Override
    public void MenuItemClicked(int position) {
        String airportId = this.mBinding.getAirportId();
        Bundle b = new Bundle();
        b.putString("airportId", airportId);
        // Position 0 is Change Airport and position 1 opens airport search. Positions from 2 up
        // are the other hotel airports.
        if (position != 0) {
            int itemIndex = 0;
            if (position != 1) {
                // Copies the list so that removing the current airport leaves the place's own list
                // untouched.
                List<AirportModel> airports = new ArrayList<>(PlaceUtility.sCurrentPlace.mPropertyAirports);
                while (true) {
                    if (itemIndex >= airports.size()) {
                        break;
                    } else if (airports.get(itemIndex).mId.equals(airportId)) {
                        airports.remove(itemIndex);
                        break;
                    } else {
                        itemIndex++;
                    }
                }
                // The first two menu items are fixed; the rest are the other hotel airports
                int otherAirportIndex = position - 2;
                // With place airports [A, B, C] and current B, the list becomes [A, C], so
                // position 3 gives index 1, which is C.
                AirportModel airport = airports.get(otherAirportIndex);
                // Switches airports in place: the binding, menu and download state are updated and
                // a new fetch uses the shared callback.
                this.mBinding.setAirportId(airport.mId);
                this.mBinding.setAirportName(airport.mName);
                MakeFabMenu();
                this.mBinding.emptyListView.SetIsDownloading(true);
                Activity.AddCallForLoadingAnimation(FlightsApi.GetFlightsList(airport.mId)).enqueue(this.kGetFlightsListCallback);
                return;
            }
            // Position 1 opens airport search and passes along the current airport id.
            NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kAirportSearchFragment, b);
        } else if (GeneralUtilities.IsNullOrEmpty(PlaceUtility.sCurrentPlace.mPropertyAirports) || (PlaceUtility.sCurrentPlace.mPropertyAirports.size() == 1 && PlaceUtility.sCurrentPlace.mPropertyAirports.get(0).mId.equals(airportId))) {
            NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kAirportSearchFragment, b);
        }
    }
}
