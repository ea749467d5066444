/*
 * Lets the user search weather places by name from a search bar under a back-navigating toolbar.
 * Submitting a query shows the loading state, sends the upper-cased text and keeps that request as
 * the latest. The shared callback drops any result that is not for the latest request or that
 * arrives after the fragment is detached. A successful result list gets a new adapter, a failure
 * or bad status raises an alert, and in both cases the loading state ends.
 */
package com.qualalix.connect.weather;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.WeatherSearchFragmentBinding;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.qualalix_weather.WeatherApi;
import com.qualalix.qualalix_weather.WeatherPlaceModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as both the toolbar configuration and the empty-list controller for its host.
 */
public class WeatherSearchFragment extends Fragment implements Activity.ToolbarController, EmptyListView.EmptyListViewController
{
    // Net var
    private Callback<List<WeatherPlaceModel>> kGetWeatherPlacesCallback;
    /**
     * Made in onCreate and attached to the search bar in each onCreateView.
     */
    private SearchView.OnQueryTextListener kSearchQueryListener;
    /**
     * Replaced on every submit; the callbacks compare by identity, so an earlier search that
     * finishes late is ignored.
     */
    private Call<List<WeatherPlaceModel>> mLatestPlacesCall;

    // View var
    private WeatherSearchFragmentBinding mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        kGetWeatherPlacesCallback = new Callback<List<WeatherPlaceModel>>()
        {
            @Override
            public void onResponse(Call<List<WeatherPlaceModel>> call, Response<List<WeatherPlaceModel>> response)
            {
                // A response can come after the view is gone. The binding is only used while
                // added. Only the newest search may update the screen.
                if (isAdded() && call == mLatestPlacesCall)
                {
                    if (response.isSuccessful())
                    {
                        // Setup the adapter
                        WeatherSearchAdapter adapter = new WeatherSearchAdapter();
                        // The body becomes the new adapter's items, replacing the previous results
                        // on each successful search.
                        adapter.SetItems(response.body());

                        // Setup the properties
                        mBinding.weatherSearchRecyclerView.setAdapter(adapter);
                        mBinding.weatherSearchRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    } else
                    {
                        // A bad status leaves the previous results on screen.
                        AlertUtility.ShowUnableToFindError(R.string.weatherLocation);
                    }

                    mBinding.emptyListView.SetIsDownloading(false);
                }
            }

            @Override
            public void onFailure(Call<List<WeatherPlaceModel>> call, Throwable t)
            {
                // Same guard as onResponse, so a stale or detached failure neither alerts nor
                // touches the binding.
                if (isAdded() && call == mLatestPlacesCall)
                {
                    InternalTestingErrorUtility.ShowOnFailureError(call, t);
                    AlertUtility.ShowUnableToFindError(R.string.weatherLocation);
                    mBinding.emptyListView.SetIsDownloading(false);
                }
            }
        };

        kSearchQueryListener = new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String query)
            {
                // Show the downloading state
                mBinding.emptyListView.SetIsDownloading(true);

                // Ask for the weather places
                mLatestPlacesCall = Activity.AddCallForLoadingAnimation(
                        WeatherApi.GetWeatherPlaces(
                                query.toUpperCase()
                        ));
                // The query is sent upper-cased, so "tampa" goes out as "TAMPA"; the wrapped call
                // is stored first so the callback's identity check can match it.
                mLatestPlacesCall.enqueue(kGetWeatherPlacesCallback);
                // Returning false lets the SearchView also carry out its default submit action.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText)
            {
                // Typing alone starts nothing; a search runs only on submit.
                return true;
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.weather_search_fragment, container, false);

        // Setup the controller
        mBinding.setEmptyViewController(this);

        // Setup the search bar
        mBinding.weatherPlaceSearch.setOnQueryTextListener(kSearchQueryListener);
        mBinding.weatherPlaceSearch.setQueryHint(getString(R.string.SearchProperties));

        return mBinding.getRoot();
    }

    /**
     * The search bar's listener is removed here, while kSearchQueryListener itself survives until
     * onDestroy so a new view can attach it again.
     */
    @Override
    public void onDestroyView()
    {
        // Clear out the controller
        mBinding.setEmptyViewController(null);

        // Destroy the empty listview
        mBinding.emptyListView.Destroy();

        // Clear out the listener
        mBinding.weatherPlaceSearch.setOnQueryTextListener(null);
        mBinding.weatherPlaceSearch.Destroy();

        // Destroy the results list
        mBinding.weatherSearchRecyclerView.Destroy();

        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        // Clear out call backs
        kGetWeatherPlacesCallback = null;

        // Clear out listeners
        kSearchQueryListener = null;

        super.onDestroy();
    }

    /**
     * True until a successful response sets an adapter, as judged by
     * GeneralUtilities.IsNullOrEmpty.
     */
    @Override
    public boolean EmptyViewIsNeeded()
    {
        // If the array is available then we have content
        return GeneralUtilities.IsNullOrEmpty(mBinding.weatherSearchRecyclerView.GetAdapter());
    }

    /**
     * The toolbar shows a back button; the menu, title and colours are all left null.
     */
    @Override
    public ToolbarNavigationType NavigationType()
    {
        return ToolbarNavigationType.kGoBack;
    }

    @Override
    public Class ClickContextClass()
    {
        // getClass gives the runtime class, so a subclass reports itself.
        return getClass();
    }

    @Nullable
    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener()
    {
        return null;
    }

    @Nullable
    @Override
    public Integer MenuId()
    {
        return null;
    }

    @Override
    public boolean ShowToolbar()
    {
        return true;
    }

    @Nullable
    @Override
    public Integer StatusbarColor()
    {
        return null;
    }

    @Nullable
    @Override
    public String Title()
    {
        return null;
    }

    @Nullable
    @Override
    public Integer ToolbarColor()
    {
        return null;
    }
}
