/*
 * Shows a searchable, paged list of places and reach groups, loaded from a places search API by
 * text query, by reach group or by device location. Search view listeners fill a suggestion list
 * from saved history and start searches. Every search ends in the six-argument StartSearch, which
 * records its parameters in mPageInfo so Page can request the next page when the list scrolls to
 * its end. kPlaceSearchCallback caches each successful response when property groups are enabled,
 * turns it into rows through BuildList and BuildPlaceList, and releases the one-request lock
 * through StopSearch. onResume picks the starting search and shows cached rows first when a cache
 * entry exists.
 */
package com.qualalix.connect.places;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.BaseFragment;
import com.qualalix.connect.databinding.PlaceListFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.complex_preference.ComplexPreferenceConstant;
import com.qualalix.connect_common.complex_preference.ComplexPreferences;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.GoogleLocationServicesUtility;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.connect_common.utilities.SharedPreferencesUtility;
import com.qualalix.core_sdk.ApplicationConfigModel;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_places.LocationSearchViewHolderData;
import com.qualalix.qualalix_places.PlaceModel;
import com.qualalix.qualalix_places.PlacesApi;
import com.qualalix.qualalix_places.ReachGroupModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlaceListFragment extends BaseFragment<PlaceListFragmentBinding> implements Activity.ToolbarController, Toolbar.OnMenuItemClickListener, RecyclerViewAdapter.ScrolledToEndListener, EmptyListView.EmptyListViewController, DistanceFilterDialog.DistanceSelectedListener
{
    /**
     * Page size sent with every place request; page numbers start at 1.
     */
    protected static final int kItemsPerPage = 100;
    /**
     * Static, so it is shared by every instance; it is sent as the search radius for location
     * searches, rounded to a whole number. init overwrites it on every view creation, and
     * DistanceSelected overwrites it when the user picks a distance.
     */
    public static float sDistanceSelected = 500f;

    /**
     * Argument key; when it is present with property groups enabled, searches are scoped to this
     * reach group and its response is cached under the id as a string.
     */
    public static final String kReachGroupId = "reachGroupId";
    /**
     * Argument key whose string init shows as the reach group header.
     */
    public static final String kReachGroupName = "reachGroupName";
    /**
     * Argument key whose string init places in the search view, so onResume runs it as a text
     * search.
     */
    public static final String kStartingQuery = "startingQuery";
    public static final String kCheckSignIn = "checkSignIn";
    /**
     * Cap used when remote suggestions are merged into the suggestion list.
     */
    protected static final int kSuggestionLimit = 10;

    protected PlaceListFragmentBinding mBinding = null;
    /**
     * Set while a place request is outstanding; the six-argument StartSearch ignores calls while
     * it is true.
     */
    protected boolean mBlockDownload = false;
    /**
     * Set once the list holds every result of the current search, so paging stops; only the
     * five-argument StartSearch clears it.
     */
    protected boolean mIsEndOfCurrentSearch = false;
    private int mPlaceInFragmentHistory = 0;
    /**
     * Parameters of the last request sent; Page reuses them with the page number plus one.
     */
    protected PageInfo mPageInfo = new PageInfo();

    /**
     * Set when the location utility reports no location; from then on searches run without a
     * location rather than asking again.
     */
    private boolean mPermissionDenied = false;

    private LocationListener kLocationForSuggestionsListener;
    private View.OnClickListener kUseCurrentLocationOnClickListener;
    private View.OnFocusChangeListener kOpenSearchViewListener;
    private View.OnClickListener kCloseSearchViewListener;
    private SearchView.OnQueryTextListener kSearchViewQueryListener;
    private Callback<ReachGroupModel> kPlaceSearchCallback;
    private Callback<ReachGroupModel> kSuggestionSearchCallback;
    /**
     * The last place request sent; the five-argument StartSearch cancels it so a stale response is
     * dropped by the callbacks' isCanceled checks.
     */
    private Call<ReachGroupModel> mPlaceSearchCall;

    /**
     * Boxed fields, because a null reach group, query or location means that filter is not used.
     */
    protected static class PageInfo
    {
        public Integer mReachGroup;
        public String mQuery;
        public Location mLocation;
        public Integer mPage;
        public Boolean mForceHotelsOnlySearch;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Every method of this listener is empty.
        this.kLocationForSuggestionsListener = new LocationListener()
        {
            @Override
            public void onLocationChanged(Location location) { }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) { }

            @Override
            public void onProviderEnabled(String s) { }

            @Override
            public void onProviderDisabled(String s) { }
        };

        // Resets the search UI and runs a hotels-only search around the current location. When
        // location was already denied, it searches with no location.
        this.kUseCurrentLocationOnClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, view, getClass());
                // The query is cleared without submitting, so no text search starts.
                mBinding.placeSearchView.setQuery("", false);

                mBinding.placeSearchView.Close();
                ClearSuggestionsList();

                mBinding.placeList.GetAdapter().ClearItems();

                if(mPermissionDenied)
                {
                    // Passing false here makes the request's last argument true, because the
                    // six-argument StartSearch sends the negated flag.
                    StartSearch((Location)null, false, true);
                }
                else {
                    GoogleLocationServicesUtility.GetLastLocation(MakeLocationListener(true));
                }
            }
        };

        // Each time the search view gains focus, a new suggestions adapter replaces the old one,
        // so earlier suggestions are dropped.
        this.kOpenSearchViewListener = (view, hasFocus) -> {
            if (hasFocus)
            {
                PlaceSuggestionsRecyclerViewAdapter adapter = new PlaceSuggestionsRecyclerViewAdapter(kUseCurrentLocationOnClickListener);
                mBinding.suggestionsList.setAdapter(adapter);
            }
        };

        this.kCloseSearchViewListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, mBinding.placeSearchView, getClass());
                ClearSuggestionsList();
                mBinding.placeSearchView.clearFocus();
            }
        };

        // Submitting runs a text search; typing filters saved history into suggestions.
        this.kSearchViewQueryListener = new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String submittedText)
            {
                ClearSuggestionsList();
                mBinding.placeList.GetAdapter().ClearItems();
                StartSearch(submittedText, true);
                // Returning false lets SearchView carry out its default submit action as well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String changedText)
            {
                // The cast assumes the suggestions list only ever holds a
                // PlaceSuggestionsRecyclerViewAdapter, which both listeners install.
                PlaceSuggestionsRecyclerViewAdapter placeSuggestionsRecyclerViewAdapter = (PlaceSuggestionsRecyclerViewAdapter) mBinding.suggestionsList.GetAdapter();
                // Every keystroke makes the list visible. The first creates the suggestions adapter
                // if none exists; later keystrokes reuse it and only clear its items.
                boolean isNewAdapter = placeSuggestionsRecyclerViewAdapter == null;
                if(isNewAdapter)
                {
                    placeSuggestionsRecyclerViewAdapter = new PlaceSuggestionsRecyclerViewAdapter(kUseCurrentLocationOnClickListener);
                }

                placeSuggestionsRecyclerViewAdapter.ClearItems();
                mBinding.suggestionsList.setVisibility(View.VISIBLE);
                if(isNewAdapter)
                {
                    mBinding.suggestionsList.setAdapter(placeSuggestionsRecyclerViewAdapter);
                }

                // An empty or whitespace query shows no suggestions. Otherwise history entries are
                // kept only if their name contains every whitespace-separated term, ignoring case.
                if(!GeneralUtilities.IsNullOrWhitespace(changedText))
                {
                    // History is a JSON list of places kept in shared preferences; with nothing
                    // stored, no suggestions are shown.
                    String history = SharedPreferencesUtility.GetString(SharedPreferencesUtility.Preferences.kPlaceHistory,null);

                    if(history != null)
                    {
                        List<PlaceModel> historyMods =  GsonUtility.GetGsonList(history, PlaceModel.class);
                        //check if we have a good enough match

                        String[] terms = changedText.split("\\s+");

                        // Example: query "red inn" gives terms "red" and "inn". The name "Red Rock
                        // Inn" is kept with both terms in bold, while "Redwood Lodge" is removed
                        // because it lacks "inn".
                        for (int i = 0; i < historyMods.size(); i++)
                        {
                            boolean purge = false;
                            for(String term : terms)
                            {
                                if(!historyMods.get(i).mName.toLowerCase().contains(term.toLowerCase()))
                                {
                                    // Removing at i shifts the next entry down to i, so i is
                                    // stepped back before the loop increments it.
                                    historyMods.remove(i);
                                    purge = true;
                                    i = i - 1;
                                    break;
                                }
                            }

                            if(!purge)
                                historyMods.get(i).mSpannedName = GeneralUtilities.MakeBoldText(historyMods.get(i).mName, terms);
                        }
                        placeSuggestionsRecyclerViewAdapter.SetItems(historyMods);
                    }
                }
                else
                {
                    placeSuggestionsRecyclerViewAdapter.SetItems(null);
                }

                return false;
            }
        };

        this.kPlaceSearchCallback = new Callback<ReachGroupModel>()
        {
            @Override
            public void onResponse(Call<ReachGroupModel> call, Response<ReachGroupModel> response)
            {

                // A response that arrives after the fragment is detached, or for a request
                // replaced by a newer search, is dropped without touching mBinding.
                if(!PlaceListFragment.this.isAdded() || call.isCanceled())
                    return;

                ClearSuggestionsList();

                // Only successful responses are cached and shown; any other status shows a
                // not-found alert instead.
                if(response.isSuccessful()) {
                    ReachGroupModel data = response.body();

                    // The "no properties" alert is limited to location searches, which are the
                    // only requests that carry a radius parameter. It shows only when the response
                    // has no hotels and no reach groups.
                    if(response.raw().request().url().queryParameterNames().contains("radius"))
                    {
                        if(data != null && data.mHotelCount == 0 && GeneralUtilities.IsNullOrEmpty(data.mReachGroups))
                        {
                            AlertUtility.Show(R.string.NoPropertiesFound);
                        }
                    }

                    Boolean usePropertyGroups = GlobalData.sAppConfig.mUsePropertyGroups.get(ApplicationConfigModel.kDefaultValue);

                    Bundle bundle = PlaceListFragment.this.getArguments();

                    ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(getActivity(), ComplexPreferenceConstant.PLACE_LIST_FRAG_DATA_PREF, Context.MODE_PRIVATE);

                    // With property groups enabled, the response is cached under the reach group
                    // id when one is in the arguments, or else under the default key. onResume
                    // reads these entries back to show rows at once.
                    if((usePropertyGroups != null && usePropertyGroups) && bundle != null && bundle.containsKey(kReachGroupId))
                    {
                        complexPreferences.putObject("" + bundle.getInt(kReachGroupId), data);
                    }
                    else if(usePropertyGroups != null && usePropertyGroups)
                    {
                        complexPreferences.putObject(ComplexPreferenceConstant.PLACE_LIST_FRAG_DATA_PREF_DEFAULT_DATA, data);
                    }

                    // A first page replaces any cached rows shown while it loaded.
                    if(mPageInfo.mPage != null && mPageInfo.mPage == 1)
                        mBinding.placeList.GetAdapter().ClearItems();
                    BuildList(data);
                }
                else
                {
                    AlertUtility.ShowUnableToFindError(R.string.location);
                }

                // End of search means no body, or the adapter now holds as many items as the
                // server's hotel count. Example: 100 rows after page 1 of 100 total ends paging,
                // while 100 of 250 lets page 2 load.
                mIsEndOfCurrentSearch = response.body() == null || mBinding.placeList.GetAdapter().GetItemCount() == response.body().mHotelCount;

                mBinding.emptyListView.SetIsDownloading(false);
                // Releases mBlockDownload so Page or a new search can send the next request.
                StopSearch();
            }

            @Override
            public void onFailure(Call<ReachGroupModel> call, Throwable t)
            {
                // A request replaced by a newer search is dropped.
                if(call.isCanceled())
                    return;
                // When the fragment is detached, the UI is left alone, but the failure is still
                // reported.
                if(PlaceListFragment.this.isAdded())
                {
                    ClearSuggestionsList();
                    StopSearch();
                    mBinding.emptyListView.SetIsDownloading(false);
                    AlertUtility.ShowUnableToFindError(R.string.location);
                }
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        };

        // Merges remote place matches into the suggestion list. It skips ids already listed and
        // bolds the query terms in each new name.
        this.kSuggestionSearchCallback = new Callback<ReachGroupModel>()
        {
            @Override
            public void onResponse(Call<ReachGroupModel> call, Response<ReachGroupModel> response)
            {
                if(!PlaceListFragment.this.isAdded())
                    return;

                PlaceSuggestionsRecyclerViewAdapter placeSuggestionsRecyclerViewAdapter = (PlaceSuggestionsRecyclerViewAdapter) mBinding.suggestionsList.GetAdapter();

                if(response.isSuccessful())
                {
                    List<PlaceModel> newSuggestions = new ArrayList<>();
                    for (PlaceModel h : response.body().mHotels)
                    {
                        newSuggestions.add(h);
                    }

                    List<Integer> ids = new ArrayList<>();

                    // Only the first GetSearchItemCount adapter items are used for de-duplication.
                    int count = placeSuggestionsRecyclerViewAdapter.GetSearchItemCount();
                    for (int i = 0; i < count; i++)
                    {
                        ids.add(placeSuggestionsRecyclerViewAdapter.GetItems().get(i).mId);
                    }

                    String[] terms = mBinding.placeSearchView.getQuery().toString().split("\\s+");
                    // Removing at i shifts the next entry down, so i is stepped back to test that
                    // entry.
                    for(int i = 0; i < newSuggestions.size(); i++)
                    {
                        if(ids.contains(newSuggestions.get(i).mId))
                        {
                            newSuggestions.remove(i);
                            i = i - 1;
                        }
                        else
                        {
                            newSuggestions.get(i).mSpannedName = GeneralUtilities.MakeBoldText(newSuggestions.get(i).mName, terms);
                        }
                    }

                    // When the existing count plus the new entries exceeds kSuggestionLimit, only
                    // the first kSuggestionLimit - count - 1 new entries are kept.
                    int currentSuggestionsSize = count + newSuggestions.size();
                    newSuggestions = kSuggestionLimit - currentSuggestionsSize < 0 ? newSuggestions.subList(0, kSuggestionLimit - count - 1) : newSuggestions;
                    placeSuggestionsRecyclerViewAdapter.AddItems(newSuggestions);
                }

                StopSearch();
            }

            @Override
            public void onFailure(Call<ReachGroupModel> call, Throwable t)
            {
                if(!PlaceListFragment.this.isAdded())
                    return;

                InternalTestingErrorUtility.ShowOnFailureError(call, t);
                StopSearch();
            }
        };
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu)
    {
        // The filter item may be missing from the menu, so it is looked up before its visibility
        // is set.
        MenuItem filterOptions = menu.findItem(R.id.filterOptions);
        if(filterOptions != null)
        {
            filterOptions.setVisible(ResourceUtility.GetBoolean(R.bool.showDistanceFilter));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState)
    {
        this.mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.place_list_fragment, container, false);
        init();
        // enableDetector and the menu preparation need mBinding, so they run after inflation and
        // init.
        enableDetector(this.mBinding);
        this.onPrepareOptionsMenu(Activity.GetMenu());

        // Under a transparent status bar, the search frame gets a fixed ARGB background with
        // partial alpha.
        if(ResourceUtility.GetBoolean(R.bool.transparentStatusBar)) {
            this.mBinding.searchViewFrame.setBackgroundColor(0x884C4C4C);
        }
        return this.mBinding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        // Listeners that point back to this fragment are detached before the views are destroyed.
        this.mBinding.setEmptyListViewController(null);
        this.mBinding.placeSearchView.setOnQueryTextListener(null);
        this.mBinding.placeSearchView.setOnQueryTextFocusChangeListener(null);
        this.mBinding.placeSearchView.Destroy();
        this.mBinding.emptyListView.Destroy();
        // Destroy detaches the place adapter, which drops its scrolled-to-end listeners, this
        // fragment among them.
        this.mBinding.placeList.Destroy();
        this.mBinding.suggestionsList.Destroy();

        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        // Clearing kPlaceSearchCallback makes any later StartSearch skip sending a request,
        // because the six-argument overload checks it for null.
        this.kCloseSearchViewListener = null;
        this.kLocationForSuggestionsListener = null;
        this.kOpenSearchViewListener = null;
        this.kPlaceSearchCallback = null;
        this.kSearchViewQueryListener = null;

        super.onDestroy();
    }

    /**
     * Wires the binding to this fragment, applies the starting arguments and installs a fresh
     * place adapter. It must run after mBinding is inflated.
     */
    protected void init()
    {
        this.mBinding.setEmptyListViewController(this);

        ThemeUtility.sUseAppConfig = true;

        this.mBinding.placeSearchView.setOnQueryTextFocusChangeListener(this.kOpenSearchViewListener);
        this.mBinding.placeSearchView.setOnQueryTextListener(this.kSearchViewQueryListener);
        this.mBinding.placeSearchView.setQueryHint(this.getString(R.string.SearchProperties));

        com.qualalix.connect_common.baseclasses.Activity tempActivity = com.qualalix.connect_common.baseclasses.Activity.GetActivity();
        if(this.mPlaceInFragmentHistory == 0 && tempActivity != null)
        {
            this.mPlaceInFragmentHistory = tempActivity.getSupportFragmentManager().getFragments().size();
        }

        Bundle bundle = this.getArguments();
        if(bundle != null)
        {
            if(bundle.containsKey(kReachGroupName))
            {
                this.mBinding.setReachGroupHeaderText(bundle.getString(kReachGroupName));
            }
            if(bundle.containsKey(kStartingQuery)) {
                this.mBinding.placeSearchView.setQuery(bundle.getString(kStartingQuery),false);
            }
        }

        // Brings the suggestions list in front of the place list so it overlays the results; the
        // elevation set below does the same.
        this.mBinding.suggestionsList.bringToFront();
        PlaceRecyclerViewAdapter placeRecyclerViewAdapter = new PlaceRecyclerViewAdapter(this.getActivity());
        this.mBinding.placeList.setAdapter(placeRecyclerViewAdapter);

        // The adapter calls OnScrolledToEnd, which pages the current search.
        placeRecyclerViewAdapter.AddScrolledToEndListener(this);

        // Resets the search radius on every view creation, replacing both the field's initial
        // value and any earlier dialog choice.
        sDistanceSelected = 6400.0f;

        this.mBinding.suggestionsList.setElevation(10f);
    }

    /**
     * Handles the toolbar menu item clicks
     */
    @Override
    public boolean onMenuItemClick(MenuItem menuItem)
    {
        // History opens its own screen; the filter opens DistanceFilterDialog, which reports back
        // through DistanceSelected.
        if(menuItem.getItemId() == R.id.placeSearchHistory)
        {
            NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kPlaceSearchHistoryFragment);
        }
        else if(menuItem.getItemId() == R.id.filterOptions)
        {
            DistanceFilterDialog dialog = new DistanceFilterDialog();
            dialog.SetListener(this);
            com.qualalix.connect_common.baseclasses.Activity tempActivity = com.qualalix.connect_common.baseclasses.Activity.GetActivity();
            if(tempActivity != null)
            {
                dialog.show(tempActivity.getSupportFragmentManager(), "DistanceFilter");
            }
        }
        // Returning false for every item leaves further handling to the toolbar.
        return false;
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    /**
     * Shows cached results if available and starts a new search
     */
    @Override
    public void onResume()
    {
        super.onResume();
        ThemeUtility.SetAppListFrame();

        // Precedence: a reach group in the arguments, then a non-blank query in the search view,
        // then the default list. The default list comes from the cache when property groups are
        // enabled, otherwise from a location search.
        Boolean usePropertyGroups = GlobalData.sAppConfig.mUsePropertyGroups.get(ApplicationConfigModel.kDefaultValue);
        ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(getActivity(), ComplexPreferenceConstant.PLACE_LIST_FRAG_DATA_PREF, Context.MODE_PRIVATE);
        Bundle bundle = this.getArguments();

        if ((usePropertyGroups != null && usePropertyGroups) && bundle != null && bundle.containsKey(kReachGroupId))
        {
            ReachGroupModel model = complexPreferences.getObject("" + bundle.getInt(kReachGroupId), ReachGroupModel.class);
            if (model != null)
            {
                // The search is started before the cached rows are built, because StartSearch
                // clears the list. The silent page 1 request then replaces the cached rows when
                // its response arrives.
                StartSearch(bundle.getInt(kReachGroupId), false);
                BuildList(model);
            } else
            {
                StartSearch(bundle.getInt(kReachGroupId), true);
            }
        }
        else if(!GeneralUtilities.IsNullOrWhitespace(this.mBinding.placeSearchView.getQuery()))
        {
            StartSearch(this.mBinding.placeSearchView.getQuery().toString(), true);
        }
        else
        {
            if(usePropertyGroups != null && usePropertyGroups)
            {
                ReachGroupModel topLevelModel = complexPreferences.getObject(ComplexPreferenceConstant.PLACE_LIST_FRAG_DATA_PREF_DEFAULT_DATA, ReachGroupModel.class);
                if (topLevelModel != null)
                {
                    // Same cache-first order as above: showLoading is false because cached rows
                    // are already on screen.
                    StartSearch((Location)null, false, false);
                    BuildList(topLevelModel);
                } else
                {
                    StartSearch((Location)null, false, true);
                }
            }
            else if(this.mPermissionDenied)
            {
                StartSearch((Location)null, false, true);
            }
            else {
                // The listener is built with forceHotelsOnly false, so this default location
                // search is not limited to hotels.
                GoogleLocationServicesUtility.GetLastLocation(MakeLocationListener(false));
            }
        }

        // Runs last so no suggestions stay visible after resuming.
        this.ClearSuggestionsList();
    }

    @Override
    public void OnScrolledToEnd(boolean isAtEnd)
    {
        // Paging stops on its own while a request is outstanding or the current search has ended,
        // because the six-argument StartSearch checks both flags.
        if(isAtEnd)
        {
            this.Page();
        }
    }

    @Override
    public boolean EmptyViewIsNeeded()
    {
        // The empty view is shown when GeneralUtilities.IsNullOrEmpty holds for the place adapter.
        return GeneralUtilities.IsNullOrEmpty(this.mBinding.placeList.GetAdapter());
    }

    /**
     * Bridges a last-location lookup into a location search. If no location is available, it marks
     * permission as denied and searches without a location.
     */
    private GoogleLocationServicesUtility.LastLocationListener MakeLocationListener(boolean forceHotelsOnlySearch)
    {
        return new GoogleLocationServicesUtility.LastLocationListener()
        {
            @Override
            public void onLastLocation(Location location)
            {
                StartSearch(location, forceHotelsOnlySearch, true);
            }

            @Override
            public void NoLocation()
            {
                mPermissionDenied = true;
                StartSearch((Location)null, false, true);
            }

            @Override
            public boolean RemoveAfterFirstTime() {
                return true;
            }
        };
    }

    /**
     * Hides the suggestions and empties them. The adapter is null until the search view first
     * gains focus or its text changes.
     */
    private void ClearSuggestionsList()
    {
        mBinding.suggestionsList.setVisibility(View.GONE);
        RecyclerViewAdapter adapter = mBinding.suggestionsList.GetAdapter();
        if (adapter != null)
        {
            adapter.ClearItems();
        }
    }

    /**
     * Reach group search: no query, no location, and forceHotelsOnly false.
     */
    protected void StartSearch(Integer reachGroup, boolean showLoading)
    {
        this.StartSearch(reachGroup, null, null, false,  showLoading);
    }

    protected void StartSearch(String query, boolean showLoading)
    {
        this.StartSearch(null, query, null, false, showLoading);
    }

    protected void StartSearch(Location location, Boolean forceHotelsOnly, boolean showLoading)
    {
        this.StartSearch(null, null, location, forceHotelsOnly,showLoading);
    }

    /**
     * Starting a new search (page 1) cancels any place request in flight, empties the list and
     * clears the end-of-search flag. Searches without a reach group also clear the group header.
     */
    protected void StartSearch(Integer reachGroup, String query, Location location, Boolean forceHotelsOnly, boolean showLoading)
    {
        if(this.mPlaceSearchCall != null)
            this.mPlaceSearchCall.cancel();
        this.mBlockDownload = false;
        // The list is emptied before the request is sent, so cached rows added after this call
        // stay visible until the first page arrives.
        this.mBinding.placeList.GetAdapter().ClearItems();
        this.mIsEndOfCurrentSearch = false;
        if(reachGroup == null)
            this.mBinding.setReachGroupHeaderText("");
        StartSearch(reachGroup, query, location, 1, forceHotelsOnly, showLoading);
    }

    /**
     * Requests the next page with the stored parameters; for example, after page 1 it asks for
     * page 2. mPageInfo.mPage must have been set by an earlier search.
     */
    protected void Page()
    {
        StartSearch(this.mPageInfo.mReachGroup, this.mPageInfo.mQuery, this.mPageInfo.mLocation, this.mPageInfo.mPage + 1, this.mPageInfo.mForceHotelsOnlySearch, true);
    }

    /**
     * Only one place search runs at a time: mBlockDownload stays set until StopSearch runs from a
     * callback or the five-argument StartSearch cancels the request in flight, and once
     * mIsEndOfCurrentSearch is true every call is ignored until the
     * five-argument StartSearch resets it.
     */
    protected synchronized void StartSearch(Integer mReachGroup, String mQuery, Location mLocation, Integer mPage, Boolean mForceHotelsOnlySearch, boolean showLoading)
    {
        if (this.mBlockDownload || this.mIsEndOfCurrentSearch) return;
        this.mBlockDownload = true;

        // Coordinates and radius stay null unless the query is blank and a location exists, so a
        // text query always wins over a location.
        Double longitude = null;
        Double latitude = null;
        Integer touches = mPage;
        Integer distance = null;

        if(GeneralUtilities.IsNullOrWhitespace(mQuery) && mLocation != null)
        {
            latitude  = mLocation.getLatitude();
            longitude = mLocation.getLongitude();
            // Example: a radius of 6400.0f is sent as 6400.
            distance = Math.round(sDistanceSelected);
        }

        // Recorded before the request is sent, so Page and the callback's page 1 check read this
        // request's values.
        this.mPageInfo.mReachGroup = mReachGroup;
        this.mPageInfo.mQuery = mQuery;
        this.mPageInfo.mLocation = mLocation;
        this.mPageInfo.mPage = mPage;
        this.mPageInfo.mForceHotelsOnlySearch = mForceHotelsOnlySearch;

        if(this.kPlaceSearchCallback != null) {
            // The page number is sent as the touches argument. The hotels-only flag is negated
            // before sending, so mForceHotelsOnlySearch must be non-null.
            this.mPlaceSearchCall = PlacesApi.Places.Place_GetPlacesSearchElasticSearch(mReachGroup, mQuery, latitude, longitude, distance, null, touches, kItemsPerPage, !mForceHotelsOnlySearch);

            // With showLoading, the call is also registered for the activity's loading animation;
            // without it, the download indicator is turned off and the request runs quietly.
            if(showLoading) {
                this.mBinding.emptyListView.SetIsDownloading(true);
                Activity.AddCallForLoadingAnimation(this.mPlaceSearchCall).enqueue(this.kPlaceSearchCallback);
            }
            else
            {
                this.mBinding.emptyListView.SetIsDownloading(false);
                this.mPlaceSearchCall.enqueue(this.kPlaceSearchCallback);
            }
        }
    }

    /**
     * Releases the single-request lock and rebinds all views so the empty view reflects the
     * current list.
     */
    protected void StopSearch()
    {
        this.mBlockDownload = false;
        this.mBinding.emptyListView.SetIsDownloading(false);
        this.mBinding.invalidateAll();
    }

    /**
     * Sorts reach groups by a fixed label ranking and builds rows through BuildPlaceList. It
     * appends them to the place adapter along with the total count the adapter should expect.
     */
    protected void BuildList(ReachGroupModel responseBody)
    {
        List<LocationSearchViewHolderData> locationSearchViewHolderDataList = new ArrayList<>();
        List<PlaceModel> hotels = responseBody.mHotels;
        List<ReachGroupModel> reachGroups = responseBody.mReachGroups;
        boolean usePropertyGroups = GlobalData.sAppConfig.mUsePropertyGroups == null ? false : GlobalData.sAppConfig.mUsePropertyGroups.get(ApplicationConfigModel.kDefaultValue);
        int count = responseBody.mHotelCount;

        final Map<String, Integer> kReachGroupsOrder = new HashMap<String, Integer>()
        {{
            put("Hotel RL", 0);
            put("Red Lion Hotels", 1);
            put("Lexington", 2);
            put("Settle Inn", 3);
            put("Signature Inn", 4);
            put("GuestHouse", 5);
            put("Jameson Inn", 6);
            put("Americas Best Value Inn", 7);
            put("Canadas Best Value Inn", 8);
            put("Knights Inn", 9);
            put("Country Hearth", 10);
            put("Value Inn Worldwide", 11);
        }};
        // Labels missing from the map, or blank, rank 0, equal to the first entry. Example: a
        // label ranked 2 sorts after an unmapped label.
        Comparator<ReachGroupModel> reachGroupsComparator = (x, y) ->
        {
            int xInt = (kReachGroupsOrder.get(x.mLabel) == null || com.qualalix.core_sdk.utilities.GeneralUtilities.IsNullOrWhitespace(x.mLabel) ? 0 : kReachGroupsOrder.get(x.mLabel));
            int yInt = (kReachGroupsOrder.get(y.mLabel) == null || com.qualalix.core_sdk.utilities.GeneralUtilities.IsNullOrWhitespace(y.mLabel) ? 0 : kReachGroupsOrder.get(y.mLabel));
            return Integer.compare(kReachGroupsOrder.get(x.mLabel) == null ? 0 : xInt, kReachGroupsOrder.get(y.mLabel) == null ? 0 : yInt);
        };

        if(reachGroups != null)
        {
            // Collections.sort is stable, so groups with equal rank keep their server order.
            Collections.sort(reachGroups, reachGroupsComparator);
        }

        locationSearchViewHolderDataList.addAll(BuildPlaceList(hotels, reachGroups));
        int overrideDisplayCount = locationSearchViewHolderDataList.size();

        PlaceRecyclerViewAdapter placeRecyclerViewAdapter = (PlaceRecyclerViewAdapter) this.mBinding.placeList.getAdapter();
        // With property groups enabled, the count passed is the number of built rows; otherwise it
        // is the server's total hotel count.
        placeRecyclerViewAdapter.AddItems(locationSearchViewHolderDataList, usePropertyGroups ? overrideDisplayCount : count);
    }

    /**
     * With property groups enabled, leaf groups (no children and no multiple hotels) are not shown
     * as rows; their ids instead select which hotels are shown.
     */
    protected List<LocationSearchViewHolderData> BuildPlaceList(List<PlaceModel> hotels, List<ReachGroupModel> reachGroups)
    {
        List<LocationSearchViewHolderData> locationSearchViewHolderDataList = new ArrayList<>();
        boolean usePropertyGroups = GlobalData.sAppConfig.mUsePropertyGroups.get(ApplicationConfigModel.kDefaultValue);

        List<Integer> hotelsThatClearsRing = new ArrayList<>();
        List<ReachGroupModel> dontClearRing = new ArrayList<>();
        if(usePropertyGroups && reachGroups != null)
        {
            for(int i = 0; i < reachGroups.size(); i++)
            {
                ReachGroupModel reachGroupModel = reachGroups.get(i);
                if(!reachGroupModel.mHasChildren && !reachGroupModel.mHasMultipleHotels)
                {
                    hotelsThatClearsRing.add(reachGroupModel.mId);
                }
                else
                {
                    dontClearRing.add(reachGroupModel);
                }
            }
        }

        // When any non-leaf group exists, only hotels whose reach group id belongs to a leaf group
        // are listed; otherwise every hotel is listed. Example: leaf group 7 and one parent group,
        // with hotels in groups 7 and 9, give the parent group and the group-7 hotel.
        boolean clearRing = !dontClearRing.isEmpty();

        // Decides whether the non-leaf group rows go before or after the hotels.
        boolean reachGroupsFirst = GlobalData.sAppConfig.mReachGroupsFirst.get(ApplicationConfigModel.kDefaultValue);

        if (reachGroupsFirst)
            locationSearchViewHolderDataList.addAll(dontClearRing);

        if(hotels != null)
        {
            for (int i = 0; i < hotels.size(); i++)
            {
                if (!clearRing || hotelsThatClearsRing.contains(hotels.get(i).mReachGroupId))
                {
                    locationSearchViewHolderDataList.add(hotels.get(i));
                }
            }
        }

        if (!reachGroupsFirst)
            locationSearchViewHolderDataList.addAll(dontClearRing);

        return locationSearchViewHolderDataList;
    }

    @Override
    public void DistanceSelected(float selected)
    {
        // Stores the new radius, then runs a hotels-only search around the last known location so
        // the radius takes effect.
        sDistanceSelected = selected;
        GoogleLocationServicesUtility.GetLastLocation(MakeLocationListener(true));
    }

    @Override
    public String Title()
    {
        return ResourceUtility.GetString(R.string.FindAProperty);
    }
    @Override
    public Integer MenuId()
    {
        return R.menu.place_list_menu;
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
    public Activity.ToolbarController.ToolbarNavigationType NavigationType()
    {
        return Activity.ToolbarController.ToolbarNavigationType.kGoBack;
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
    /**
     * Returns the runtime class, so click tracking records a subclass rather than this class.
     */
    @Override
    public Class ClickContextClass() {
        return this.getClass();
    }
}
