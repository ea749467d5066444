package com.qualalix.diamondresortsinternational.explore;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.DriExploreFragmentBinding;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.utilities.GreetingUtility;
import com.qualalix.connect.utilities.SharedPreferencesUtility;
import com.qualalix.connect_common.LoadingAnimationController;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.core_sdk.ImagesApi;
import com.qualalix.core_sdk.MobileMenuModel;
import com.qualalix.core_sdk.utilities.ContextUtility;
import com.qualalix.core_sdk.utilities.LocaleUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.diamondresortsinternational.R;
import com.qualalix.qualalix_places.ThemeModel;
import com.qualalix.qualalix_weather.WeatherApi;
import com.qualalix.qualalix_weather.WeatherModel;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExploreFragment extends Fragment implements Activity.ToolbarController {

    /**
     * Used both as the grid's span count and as the divisor in GetMenuItemWidth, so cell width and
     * column count stay in step.
     */
    public static final int sGridColumnCount = 3;

    protected LoadingAnimationController mLoadingAnimationController = new LoadingAnimationController();
    /**
     * Drops the finished menu request from the loading controller, then fills the list, which
     * needs sMobileMenu to be set by then.
     */
    protected NavigationUtility.NavigationLoadedListener kNavigationLoadedListener = new NavigationUtility.NavigationLoadedListener() {
        @Override
        public void NavigationReady(Call<MobileMenuModel> call) {
            mLoadingAnimationController.RemoveRequest(call.request());
            FillList();
        }
    };

    private DriExploreFragmentBinding mBinding;
    /**
     * The most recent instance to create its view; GetMenuItemHeight and GetMenuItemWidth read its
     * binding.
     */
    private static ExploreFragment sExploreFragment;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Set first so that item views measured later find this fragment's binding.
        sExploreFragment = this;

        mBinding = DataBindingUtil.inflate(inflater, R.layout.dri_explore_fragment, container, false);

        // GREETING UTILITY
        final GreetingUtility.GreetingData greetingData = GreetingUtility.GetGreetingData();
        mBinding.greetingImageView.setImageResource(greetingData.mImageResource);
        mBinding.greetingTextView.setText(greetingData.mText);

        ArrayList<Transformation> backgroundTransformations = new ArrayList<>();
        backgroundTransformations.add(new ImageUtility.BlurTransform(ContextUtility.GetContext(), 25f));
        // The place's background image is loaded with the blur transformation above, zoomed and
        // cropped with the given anchors.
        ImageUtility.LoadImage(mBinding.backgroundImage, PlaceUtility.sCurrentPlace.mBackgroundImage, backgroundTransformations, ImagesApi.ImageMode.ZOOM, ImagesApi.CropAnchorMode.TOP, ImagesApi.CropAnchorMode.CENTER);

        // The temperature is filled in later by kWeatherModelCallback for the current place's id.
        WeatherApi.GetWeather(PlaceUtility.sCurrentPlace.mId).enqueue(kWeatherModelCallback);

        // When no menu is cached, the listener is registered before the download starts so its
        // completion reaches FillList; otherwise the list is filled at once.
        if (com.qualalix.connect.navigation.NavigationUtility.sMobileMenu == null) {
            com.qualalix.connect.navigation.NavigationUtility.AddNavigationListener(kNavigationLoadedListener);
            com.qualalix.connect.navigation.NavigationUtility.DownloadMobileMenu(mLoadingAnimationController);
        } else {
            FillList();
        }

        final GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), sGridColumnCount);
        mBinding.exploreRecyclerView.setHasFixedSize(true);
        mBinding.exploreRecyclerView.setLayoutManager(linearLayoutManager);

        mBinding.outerWeatherLayout.setOnClickListener(kWeatherClickListener);

        return mBinding.getRoot();
    }

    /**
     * A null body leaves the temperature text unchanged.
     */
    protected Callback<WeatherModel> kWeatherModelCallback = new Callback<WeatherModel>() {
        @Override
        public void onResponse(Call<WeatherModel> call, Response<WeatherModel> response) {
            WeatherModel weatherModel = response.body();

            if (weatherModel != null) {
                LocaleUtility.UnitFormats format = SharedPreferencesUtility.GetEnum(SharedPreferencesUtility.Preferences.kUnitFormat, com.qualalix.connect_common.utilities.LocaleUtility.GetDefaultUnitFormat());
                // Example: 21.6 with the imperial format gives "22°F"; any other format gets the
                // "C" suffix.
                int temp = Math.round(weatherModel.mTemperature.GetTemp(format));
                mBinding.currentTemperatureTextView.setText(temp + "\u00B0" + (format == LocaleUtility.UnitFormats.kImperial?"F":"C"));
            }
        }

        @Override
        public void onFailure(Call<WeatherModel> call, Throwable t) {
            InternalTestingErrorUtility.ShowOnFailureError(call, t);
        }
    };

    View.OnClickListener kWeatherClickListener = new View.OnClickListener(){

        @Override
        public void onClick(View v) {
            com.qualalix.connect.navigation.NavigationUtility.GoTo(com.qualalix.connect.navigation.NavigationUtility.ConnectNavigationType.kWeatherFragment);
        }
    };

    /**
     * Requires sMobileMenu to be non-null. The first two items go into the fixed featured views.
     * The adapter still receives the full list, and its GenerateDataItems drops up to two leading
     * items so they are not shown twice.
     */
    protected void FillList(){
        ExploreRecyclerViewAdapter adapter = new ExploreRecyclerViewAdapter(ThemeModel.StyleTypes.CheckInOut);
        mBinding.exploreRecyclerView.setAdapter(adapter);
        List<MobileMenuModel.NavigationModel> welcomeMobileMenuItems = com.qualalix.connect.navigation.NavigationUtility.sMobileMenu.mHowCanIhelp;

        // With a null or empty list both featured slots stay unbound, but the adapter is still
        // given the list below.
        if (!GeneralUtilities.IsNullOrEmpty(welcomeMobileMenuItems)) {
            MobileMenuModel.NavigationModel mobileMenuItem = welcomeMobileMenuItems.get(0);

            if (mobileMenuItem != null) {
                mobileMenuItem = welcomeMobileMenuItems.get(0);

                mBinding.setMobileMenuItemModelFirst(mobileMenuItem);
                mBinding.mobileMenuItemFirst.setOnClickListener(com.qualalix.connect.navigation.NavigationUtility.MakeNavigationClickListener(mobileMenuItem, getClass()));

            }

            // The second slot is bound only when the list has at least two items.
            if (welcomeMobileMenuItems.size() > 1) {
                mobileMenuItem = welcomeMobileMenuItems.get(1);

                if (mobileMenuItem != null) {
                    mobileMenuItem = welcomeMobileMenuItems.get(1);

                    mBinding.setMobileMenuItemModelSecond(mobileMenuItem);
                    mBinding.mobileMenuItemSecond.setOnClickListener(com.qualalix.connect.navigation.NavigationUtility.MakeNavigationClickListener(mobileMenuItem, getClass()));

                }
            }
        }

        adapter.SetItems(com.qualalix.connect.navigation.NavigationUtility.sMobileMenu.mHowCanIhelp, mLoadingAnimationController);
    }

    @Override
    public Class ClickContextClass() {
        return this.getClass();
    }

    @Override
    public String Title() {
        // Localized from string resources.
        return ResourceUtility.GetString(R.string.Explore);
    }

    @Override
    public Integer MenuId() {
        return null;
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener() {
        return null;
    }

    @Override
    public Integer ToolbarColor() {
        return null;
    }

    @Override
    public Integer StatusbarColor() {
        return null;
    }

    @Override
    public boolean ShowToolbar() {
        // The toolbar is shown with a close button, unlike the brand screen.
        return true;
    }

    @Override
    public ToolbarNavigationType NavigationType() {
        return ToolbarNavigationType.kClose;
    }

    /**
     * A quarter of the layout height per row, in integer pixels: 1203 gives 300. Before the layout
     * pass the height is 0, so every cell measures 0.
     */
    public static int GetMenuItemHeight(){
        return sExploreFragment.mBinding.layout.getHeight() / 4;
    }

    /**
     * The layout width divided by the column count: 900 gives 300.
     */
    public static int GetMenuItemWidth(){
        return sExploreFragment.mBinding.layout.getWidth() / sGridColumnCount;
    }
}
