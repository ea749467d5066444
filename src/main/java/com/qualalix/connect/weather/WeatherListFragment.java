/*
 * Shows the current weather and a forecast list for one location and lets the user switch
 * temperature units or search for another place. The key and name arrive through NewInstance and
 * are also kept in the arguments; a null key means the current place. onCreateView starts the
 * download, and the callback fills the binding through SetCurrentWeather, which installs the
 * adapter and the floating menu items. The unit format is read from shared preferences when the
 * view is created and written back when toggled. Static helpers choose a background drawable by
 * matching part of the weather image name against string arrays.
 */
package com.qualalix.connect.weather;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.WeatherListFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.utilities.SharedPreferencesUtility;
import com.qualalix.connect_common.TabbedFragment;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.core_sdk.ImagesApi;
import com.qualalix.core_sdk.utilities.LocaleUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_weather.WeatherApi;
import com.qualalix.qualalix_weather.WeatherModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WeatherListFragment extends TabbedFragment implements CustomFloatingActionMenu.OnMenuItemClickedListener, EmptyListView.EmptyListViewController {

    private WeatherListFragmentBinding mBinding;
    private String mKey;
    private String mName;
    /**
     * Created in onCreate, used for every weather request made by this fragment, and cleared in
     * onDestroy.
     */
    private Callback<WeatherModel> kGetWeatherCallback;
    private RecyclerView.OnScrollListener kRecyclerViewScrollListener;

    /**
     * Current unit format, shared by the binding, the forecast rows and the menu hint; it is kept
     * in step with the stored preference.
     */
    private LocaleUtility.UnitFormats mUnitFormat;

    private static final String kKeyArgument = "key";
    private static final String kNameArgument = "name";

    /**
     * Key and name are also kept in the arguments bundle, so an instance the system re-creates
     * gets them back in onCreate.
     */
    public static WeatherListFragment NewInstance(String aKey, String aName) {

        WeatherListFragment fragment = new WeatherListFragment();
        Bundle arguments = new Bundle();
        arguments.putString(kKeyArgument, aKey);
        arguments.putString(kNameArgument, aName);
        fragment.setArguments(arguments);
        fragment.mKey = aKey;
        fragment.mName = aName;

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Re-reads key and name so an instance re-created from its arguments behaves like one
            // built by NewInstance.
            mKey = getArguments().getString(kKeyArgument);
            mName = getArguments().getString(kNameArgument);
        }

        kGetWeatherCallback = new Callback<WeatherModel>() {
            @Override
            public void onResponse(Call<WeatherModel> call, Response<WeatherModel> response) {

                // The binding may be gone after the view is destroyed, so a late reply is dropped
                // before anything touches it.
                if (!isAdded()) {
                    return;
                }

                if (response.isSuccessful()) {
                    SetCurrentWeather(response.body());
                } else {
                    AlertUtility.ShowUnableToFindError(R.string.weather);
                }

                // The downloading state ends on both success and error, and invalidateAll
                // refreshes every bound expression.
                mBinding.emptyListView.SetIsDownloading(false);
                mBinding.invalidateAll();
            }

            @Override
            public void onFailure(Call<WeatherModel> call, Throwable t) {
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
                // The alert is shown even when detached; only the view updates are guarded.
                AlertUtility.ShowUnableToFindError(R.string.weather);

                if (isAdded()) {
                    mBinding.emptyListView.SetIsDownloading(false);
                    mBinding.invalidateAll();
                }
            }
        };

        kRecyclerViewScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                mBinding.weatherFab.ReactToScroll(dy > 0); // if the view is going down, the value of dy will be greater than 0
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.weather_list_fragment, container, false);
        // Falls back to the default unit format when no preference has been stored.
        mUnitFormat = SharedPreferencesUtility.GetEnum(SharedPreferencesUtility.Preferences.kUnitFormat, com.qualalix.connect_common.utilities.LocaleUtility.GetDefaultUnitFormat());

        mBinding.setUnitFormat(mUnitFormat);
        mBinding.setEmptyListViewController(this);
        mBinding.weatherForecastRecyclerView.addOnScrollListener(kRecyclerViewScrollListener);
        mBinding.setWeatherPlaceName(mName);
        mBinding.weatherFab.SetMenuItemClickedListener(this);
        // Shows the downloading state until the callback clears it.
        mBinding.emptyListView.SetIsDownloading(true);

        // A null key means no specific place was chosen, so the shared current place id is used.
        if (mKey == null) {
            Call<WeatherModel> call = WeatherApi.GetWeather(PlaceUtility.sCurrentPlace.mId);
            Activity.AddCallForLoadingAnimation(call).enqueue(kGetWeatherCallback);
        } else {
            Call<WeatherModel> call = WeatherApi.GetWeather(mKey);
            Activity.AddCallForLoadingAnimation(call).enqueue(kGetWeatherCallback);
        }

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        mBinding.setEmptyListViewController(null);
        mBinding.weatherFab.SetMenuItemClickedListener(null);
        mBinding.weatherFab.Destroy();
        mBinding.emptyListView.Destroy();
        // The scroll listener is removed before the list is destroyed, so nothing keeps calling
        // into this fragment's binding.
        mBinding.weatherForecastRecyclerView.removeOnScrollListener(kRecyclerViewScrollListener);
        mBinding.weatherForecastRecyclerView.Destroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        kRecyclerViewScrollListener = null;
        kGetWeatherCallback = null;
        super.onDestroy();
    }

    //region EmptyListViewController
    @Override
    public boolean EmptyViewIsNeeded() {
        // No adapter is set until SetCurrentWeather runs, so the empty view decision rests on the
        // adapter GeneralUtilities.IsNullOrEmpty is given.
        return GeneralUtilities.IsNullOrEmpty(mBinding.weatherForecastRecyclerView.GetAdapter());
    }
    //endregion

    @Override
    public void GetData() {
        // Not needed
    }

    /**
     * A new adapter and layout manager are created on each call, which replaces any earlier
     * forecast list. The menu items are set last because their hint depends on the current unit
     * format.
     */
    public void SetCurrentWeather(WeatherModel aModel) {

        ImageUtility.LoadImage(mBinding.weatherIcon, aModel.mImageUrl, ImagesApi.ImageMode.UNIFORM);

        WeatherRecyclerViewAdapter adapter = new WeatherRecyclerViewAdapter();
        adapter.SetItems(aModel.mForecasts);
        mBinding.weatherForecastRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.weatherForecastRecyclerView.setAdapter(adapter);
        // Links the menu to the list, so it can react to the list's scrolling.
        mBinding.weatherFab.SetParentRecyclerView(mBinding.weatherForecastRecyclerView);
        mBinding.setWeatherModel(aModel);

        SetUpFABMenuItems();
    }

    //region FAB Helpers
    public void SetUpFABMenuItems() {

        // Two items in a fixed order: a unit switch labelled with the format it would switch to,
        // then change location.
        List<CustomFloatingActionMenuItem.FABMenuItemData> weatherItems = new ArrayList<>();
        weatherItems.add(new CustomFloatingActionMenuItem.FABMenuItemData(GetChangeHint(), R.drawable.ic_action_temperature));
        weatherItems.add(new CustomFloatingActionMenuItem.FABMenuItemData(getString(R.string.ChangeLocation), R.drawable.ic_white_location));
        mBinding.weatherFab.SetMenuItems(weatherItems);
    }

    public String GetChangeHint() {
        // Builds "Switch to" followed by the unit name of the opposite format; for example, while
        // the format is one system the hint names the other.
        return ResourceUtility.GetString(R.string.SwitchTo) + " " + com.qualalix.connect_common.utilities.LocaleUtility.GetUnitString(com.qualalix.connect_common.utilities.LocaleUtility.GetOppositeUnitFormat(mUnitFormat));
    }

    @Override
    public void MenuItemClicked(int aIndex) {
        // Index 1 toggles units and index 2 opens the place search; any other index does nothing.
        switch (aIndex) {
            case 1:
                SwitchUnitFormat();
                break;
            case 2:
                NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kWeatherPlaceSearchFragment);
                break;
        }
    }
    //endregion

    //region TabbedFragment overrides
    @Override
    public String GetPageTitle() {
        return null;
    }
    //endregion

    //region Logic Helpers
    public void SwitchUnitFormat() {
        // The new format is stored so the next onCreateView starts with it, then the rows are
        // rebound and the menu is rebuilt so its hint names the new opposite. The menu items that
        // lead here are installed only by SetCurrentWeather, after the adapter exists.
        mUnitFormat = com.qualalix.connect_common.utilities.LocaleUtility.GetOppositeUnitFormat(mUnitFormat);
        SharedPreferencesUtility.PutEnum(SharedPreferencesUtility.Preferences.kUnitFormat, mUnitFormat);
        mBinding.setUnitFormat(mUnitFormat);
        mBinding.weatherForecastRecyclerView.GetAdapter().notifyDataSetChanged();
        SetUpFABMenuItems();
    }

    public static Drawable GetBackgroundResource(WeatherModel aModel) {

        // No model or no image name means no background.
        if (aModel == null || aModel.mImageUrl == null) {
            return null;
        }

        // All four categories are tested, but the chain below gives precedence in this order:
        // light clouds, clear, storm, overcast. mIsNight picks the night variant of whichever
        // matches first.
        boolean lightClouds = ParseImageURL(R.array.weather_light_clouds, aModel.mImageUrl);
        boolean clearSkies = ParseImageURL(R.array.weather_light_clear, aModel.mImageUrl);
        boolean storm = ParseImageURL(R.array.weather_storms, aModel.mImageUrl);
        boolean overcast = ParseImageURL(R.array.weather_overcast, aModel.mImageUrl);

        int resourceId = 0;

        if (lightClouds) {
            resourceId = aModel.mIsNight ? R.drawable.ic_weather_night_light_clouds_bg : R.drawable.ic_weather_day_light_clouds_bg;
        } else if (clearSkies) {
            resourceId = aModel.mIsNight ? R.drawable.ic_weather_night_clear_bg : R.drawable.ic_weather_day_clear_bg;
        } else if (storm) {
            resourceId = aModel.mIsNight ? R.drawable.ic_weather_night_storms_bg : R.drawable.ic_weather_day_storms_bg;
        } else if (overcast) {
            resourceId = aModel.mIsNight ? R.drawable.ic_weather_night_overcast_bg : R.drawable.ic_weather_day_overcast_bg;
        }

        return ResourceUtility.GetDrawable(resourceId);
    }

    public static boolean ParseImageURL(int arrayResourceId, String aUrl){
        if (aUrl == null) {
            return false;
        }

        // Keeps the text before the first dot, splits it on underscores and compares the second
        // piece. For a value like "day_clear.png" the pieces are "day" and "clear", so "clear" is
        // matched case-insensitively against each entry of the string array.
        String[] imageParts = aUrl.split("\\.")[0].split("_");
        String[] checkItems = ResourceUtility.GetStringArray(arrayResourceId);

        for (String checkItem : checkItems) {
            if (checkItem.equalsIgnoreCase(imageParts[1])){
                return true;
            }
        }

        return false;
    }
    //endregion
}
