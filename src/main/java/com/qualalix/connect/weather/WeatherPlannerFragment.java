/*
 * Shows a monthly weather planner inside a tab, for either the current place or a place chosen by
 * key. onCreateView reads the stored unit format and requests the current month's planner. It also
 * wires a month picker: a confirmed choice cancels the previous request and asks again. The first
 * request and each picker request enqueue the same callback, which builds a one-row list from the
 * response. mPlannerCall holds the latest request so it can be cancelled, and mUnitFormat is
 * shared by the binding, the floating menu hint and SwitchUnitFormat, which also writes it back to
 * preferences.
 */
package com.qualalix.connect.weather;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.WeatherPlannerFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.utilities.SharedPreferencesUtility;
import com.qualalix.connect_common.TabbedFragment;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem;
import com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.core_sdk.utilities.LocaleUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_weather.WeatherApi;
import com.qualalix.qualalix_weather.WeatherPlannerModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own floating menu listener and empty-list controller; both are registered in
 * onCreateView and cleared again in onDestroyView.
 */
public class WeatherPlannerFragment extends TabbedFragment implements
        CustomFloatingActionMenu.OnMenuItemClickedListener, EmptyListView.EmptyListViewController
{
    /**
     * A null zip means the current place is used. Both values are also kept in the arguments
     * Bundle, so an instance the system re-creates gets them back in onCreate.
     */
    public static WeatherPlannerFragment NewInstance(@Nullable String zip, @Nullable String name)
    {
        WeatherPlannerFragment weatherPlannerFragment = new WeatherPlannerFragment();
        Bundle arguments = new Bundle();
        arguments.putString(kKeyArgument, zip);
        arguments.putString(kNameArgument, name);
        weatherPlannerFragment.setArguments(arguments);
        weatherPlannerFragment.mKey = zip;
        weatherPlannerFragment.mName = name;
        return weatherPlannerFragment;
    }

    /**
     * The same keys are written by NewInstance and read by onCreate, so a re-created fragment only
     * gets its place back while they match.
     */
    private static final String kKeyArgument = "key";
    private static final String kNameArgument = "name";

    // Net vars
    private @Nullable String mKey;
    /**
     * Made in onCreate and used by the first request and every later month request; dropped in
     * onDestroy.
     */
    private Callback<WeatherPlannerModel> kGetPlannerWeatherCallback;
    /**
     * Latest planner request; a confirmed month choice cancels it before replacing it.
     */
    private Call<WeatherPlannerModel> mPlannerCall;

    // Listener vars
    private RecyclerView.OnScrollListener kRecyclerViewScrollListener;

    // View vars
    private WeatherPlannerFragmentBinding mBinding;

    /**
     * Read from preferences in onCreateView and flipped by SwitchUnitFormat; GetChangeHint names
     * its opposite.
     */
    private LocaleUtility.UnitFormats mUnitFormat;
    private String mName;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Without arguments, mKey and mName keep their current values, and a null mKey later
        // selects the current place.
        if(getArguments() != null)
        {
            mKey = getArguments().getString(kKeyArgument);
            mName = getArguments().getString(kNameArgument);
        }

        kGetPlannerWeatherCallback = new Callback<WeatherPlannerModel>()
        {
            @Override
            public void onResponse(Call<WeatherPlannerModel> call, Response<WeatherPlannerModel> response)
            {
                // A response that arrives after the fragment is detached is dropped, because
                // mBinding is only used while added.
                if(isAdded())
                {
                    // Check response success
                    if(response.isSuccessful())
                    {
                        // Only a successful status reaches this; any other status just ends the
                        // loading state below, leaving the list as it was.
                        SetCurrentWeather(response.body());
                    }

                    mBinding.emptyListView.SetIsDownloading(false);
                    // Makes every bound expression re-read the fragment's state, so the empty view
                    // and the planner values follow the new data.
                    mBinding.invalidateAll();
                }
            }

            @Override
            public void onFailure(Call<WeatherPlannerModel> call, Throwable t)
            {
                // A call replaced by a newer month choice is cancelled and reports nothing.
                if(call.isCanceled())
                {
                    return;
                }

                // Reporting runs whether or not the fragment is still added; only the binding work
                // below needs the isAdded check.
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
                AlertUtility.ShowUnableToFindError(R.string.weather);

                if(isAdded())
                {
                    mBinding.emptyListView.SetIsDownloading(false);
                    mBinding.invalidateAll();
                }
            }
        };

        // Setup the scroll listener
        kRecyclerViewScrollListener = new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                // Any downward scroll passes true. Upward moves pass false.
                mBinding.weatherFab.ReactToScroll(dy > 0);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.weather_planner_fragment, container, false);

        // Get the unit format and store it
        mUnitFormat = SharedPreferencesUtility.GetEnum(SharedPreferencesUtility.Preferences.kUnitFormat,
                                                       com.qualalix.connect_common.utilities.LocaleUtility.GetDefaultUnitFormat());
        mBinding.setUnitFormat(mUnitFormat);

        // Setup the empty controller
        mBinding.setEmptyListViewController(this);

        // Setup the listener
        mBinding.weatherPlannerRecyclerView.addOnScrollListener(kRecyclerViewScrollListener);

        // Set the name being looked at
        mBinding.setWeatherPlaceName(mName);

        // Setup the fab listeners
        mBinding.weatherFab.SetMenuItemClickedListener(this);

        Calendar calendar = Calendar.getInstance();
        int month = calendar.get(Calendar.MONTH);
        // Calendar.MONTH counts from zero, so the request gets a one-based month: March is 2 here
        // and is sent as 3.
        month++;

        // The header names the month of the current time, matching the month requested below.
        mBinding.setWeatherMonth(DateUtility.GetMonthString(calendar.getTimeInMillis()));

        // A null key means no place was chosen, so the current place's id is sent with the month
        // as a string; otherwise the key is sent with the month as an int and the locale culture.
        if(mKey == null)
        {
            // Call the current weather
            mPlannerCall = WeatherApi.GetPlannerWeather(
                    PlaceUtility.sCurrentPlace.mId,
                    String.valueOf(month)
            );
            Activity.AddCallForLoadingAnimation(mPlannerCall).enqueue(kGetPlannerWeatherCallback);
        }
        else
        {
            // Call the weather for the chosen location
            mPlannerCall = WeatherApi.GetChangeLocationPlanner(
                    month,
                    mKey,
                    com.qualalix.connect_common.utilities.LocaleUtility.GetCulture()
            );
            Activity.AddCallForLoadingAnimation(mPlannerCall).enqueue(kGetPlannerWeatherCallback);
        }

        // Copies mKey as it stands when the view is made; every request from the month picker uses
        // this copy.
        final String finalKey = mKey;

        // Setup the month picker
        mBinding.monthPicker.SetDateTimeListener(new DateTimePickerDialogFragment.DateTimeChangeListener()
        {
            // Only the dismissal matters here; live changes and the ready signal are ignored.
            @Override
            public void OnDateTimeChanged(Calendar startCalendar, DateTimePickerDialogFragment.Mode mode)
            {

            }

            @Override
            public void OnDismiss(Calendar startCalendar, boolean dateTimeSet)
            {
                // Nothing happens when the picker is dismissed without a date being set.
                if(dateTimeSet)
                {
                    // Clear out the adapter
                    WeatherPlannerRecyclerViewAdapter adapter =
                            (WeatherPlannerRecyclerViewAdapter)mBinding.weatherPlannerRecyclerView.GetAdapter();
                    if(adapter != null)
                    {
                        // Blanks the existing rows so the old month is not shown while the new one
                        // loads; the adapter itself stays until a response replaces it.
                        adapter.ClearData();
                    }

                    int month = startCalendar.get(Calendar.MONTH);
                    // Zero-based again, so a December choice (11) is sent as 12.
                    month++;

                    // Only the latest month choice may fill the list.
                    if(mPlannerCall != null)
                    {
                        // The cancelled call's onFailure sees isCanceled and returns without an
                        // alert.
                        mPlannerCall.cancel();
                    }

                    if(finalKey == null)
                    {
                        // Call the current weather
                        mPlannerCall = WeatherApi.GetPlannerWeather(
                                PlaceUtility.sCurrentPlace.mId,
                                String.valueOf(month)
                        );
                        Activity.AddCallForLoadingAnimation(mPlannerCall).enqueue(kGetPlannerWeatherCallback);
                    }
                    else
                    {
                        // Call the weather for the chosen location
                        mPlannerCall = WeatherApi.GetChangeLocationPlanner(
                                month,
                                finalKey,
                                com.qualalix.connect_common.utilities.LocaleUtility.GetCulture()
                        );
                        Activity.AddCallForLoadingAnimation(mPlannerCall).enqueue(kGetPlannerWeatherCallback);
                    }
                }
            }

            @Override
            public void Ready()
            {

            }
        });

        return mBinding.getRoot();
    }

    /**
     * Each listener or controller is removed before the view that holds it is destroyed, and
     * super.onDestroyView runs last.
     */
    @Override
    public void onDestroyView()
    {
        // Remove the controller
        mBinding.setEmptyListViewController(null);

        mBinding.weatherFab.SetMenuItemClickedListener(null);
        mBinding.weatherFab.Destroy();

        mBinding.monthPicker.SetDateTimeListener(null);
        mBinding.monthPicker.Destroy();

        // Remove the empty text view
        mBinding.emptyListView.Destroy();

        // Remove any listeners
        mBinding.weatherPlannerRecyclerView.removeOnScrollListener(kRecyclerViewScrollListener);
        mBinding.weatherPlannerRecyclerView.Destroy();

        super.onDestroyView();
    }

    /**
     * Callbacks and listeners belong to the fragment rather than the view, so they are only
     * dropped here.
     */
    @Override
    public void onDestroy()
    {
        // Clear out listeners
        kRecyclerViewScrollListener = null;
        kGetPlannerWeatherCallback = null;

        super.onDestroy();
    }

    /**
     * Requests start in onCreateView and on each month choice, so there is nothing to fetch here.
     */
    @Override
    public void GetData()
    {
    }

    @Override
    public String GetPageTitle()
    {
        return null;
    }

    @Override
    public void MenuItemClicked(int index)
    {
        switch (index)
        {
            case 1:
            {
                // Change the unit format
                SwitchUnitFormat();
                break;
            }

            case 2:
            {
                // Goto the location change page
                NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kWeatherPlaceSearchFragment);
                break;
            }

            // Any other index is ignored.
            default: break;
        }
    }

    /**
     * Asked by the empty list view; it holds true until SetCurrentWeather installs an adapter, as
     * judged by GeneralUtilities.IsNullOrEmpty.
     */
    @Override
    public boolean EmptyViewIsNeeded()
    {
        // If the array is available then we have content
        return GeneralUtilities.IsNullOrEmpty(mBinding.weatherPlannerRecyclerView.GetAdapter());
    }

    /**
     * Replaces any previous adapter with a new one holding only this model, and binds the same
     * model to the fragment's own layout.
     */
    public void SetCurrentWeather(WeatherPlannerModel item)
    {
        // Setup the adapter
        WeatherPlannerRecyclerViewAdapter adapter = new WeatherPlannerRecyclerViewAdapter();
        List<WeatherPlannerModel> weatherPlanners = new ArrayList<>();
        weatherPlanners.add(0, item);
        adapter.SetItems(weatherPlanners);

        // Set the RecyclerView objects
        mBinding.weatherPlannerRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.weatherPlannerRecyclerView.setAdapter(adapter);

        // The menu is tied to the list only once the list has an adapter, which is after the first
        // successful response.
        mBinding.weatherFab.SetParentRecyclerView(mBinding.weatherPlannerRecyclerView);

        // Set the data
        mBinding.setWeatherPlannerModel(item);

        // Setup the items for the fab
        SetUpFABMenuItems();
    }

    /**
     * Rebuilt after every unit switch because the first item's hint depends on mUnitFormat; the
     * temperature switch comes first, the location change second.
     */
    public void SetUpFABMenuItems()
    {
        List<CustomFloatingActionMenuItem.FABMenuItemData> fabMenuItemDataList = new ArrayList<>();
        fabMenuItemDataList.add(new CustomFloatingActionMenuItem.FABMenuItemData(GetChangeHint(),
                                                                                 R.drawable.ic_action_temperature));
        fabMenuItemDataList.add(new CustomFloatingActionMenuItem.FABMenuItemData(getString(R.string.ChangeLocation),
                                                                                 R.drawable.ic_white_location));
        mBinding.weatherFab.SetMenuItems(fabMenuItemDataList);
    }

    /**
     * Names the opposite of the current format, the one the switch would move to.
     */
    public String GetChangeHint()
    {
        return ResourceUtility.GetString(R.string.SwitchTo) + " " +
               com.qualalix.connect_common.utilities.LocaleUtility.GetUnitString(
                       com.qualalix.connect_common.utilities.LocaleUtility.GetOppositeUnitFormat(mUnitFormat));
    }

    public void SwitchUnitFormat()
    {
        // Change the unit type
        mUnitFormat = com.qualalix.connect_common.utilities.LocaleUtility.GetOppositeUnitFormat(mUnitFormat);
        // Saved before the adapter is notified, because WeatherPlannerViewHolder.SetData reads the
        // unit from preferences, not from this field, when rows bind again.
        SharedPreferencesUtility.PutEnum(SharedPreferencesUtility.Preferences.kUnitFormat, mUnitFormat);

        mBinding.setUnitFormat(mUnitFormat);

        // Invalidate the content
        mBinding.weatherPlannerRecyclerView.GetAdapter().notifyDataSetChanged();

        // Update the fab items
        SetUpFABMenuItems();
    }
}
