/*
 * Shows one stay card in the vacations list. The details button serializes the bound StayModel to
 * JSON under kStayBundle and opens stay details; FolioFragment later reads the same key back. The
 * explore button sets the current place from the stay's property. SetData binds the stay and shows
 * its weather, in the user's preferred units, only when all the weather data is present.
 */
package com.qualalix.diamondresortsinternational.useraccounts;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.databinding.MyVacationsViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.utilities.SharedPreferencesUtility;
import com.qualalix.connect.utilities.WeatherDataUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.LocaleUtility;
import com.qualalix.core_sdk.utilities.GsonUtility;
import com.qualalix.diamondresortsinternational.R;
import com.qualalix.diamondresortsinternational.places.PlaceUtility;
import com.qualalix.qualalix_useraccounts.StayModel;

public class MyVacationsViewHolder extends RecyclerViewHolder<MyVacationsViewHolderBinding>{
    /**
     * Bundle key that both this holder and FolioFragment use for the JSON form of a StayModel.
     */
    public static String kStayBundle = "kStayBundle";
    public static String kEligibility = "kEligibility";
    public static int GetLayoutId()
    {
        return R.layout.my_vacations_view_holder;
    }

    /**
     * Field initializers run after super(binding) and before the constructor body, so this
     * listener already exists when the constructor attaches it.
     */
    private View.OnClickListener kReservationDetailsListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Bundle bundle = new Bundle();
            // Reads the bound stay at tap time, so a recycled holder sends whichever stay it shows
            // now.
            bundle.putString(kStayBundle, GsonUtility.ObjectToString(mBinding.getStayModel()));
            com.qualalix.diamondresortsinternational.navigation.NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kStayDetailsFragment, bundle);
        }
    };

    public MyVacationsViewHolder(MyVacationsViewHolderBinding binding) {
        super(binding);
        mBinding.reservationDetailsButton.setOnClickListener(kReservationDetailsListener);
        mBinding.exploreResortTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PlaceUtility.SetPlace(mBinding.getStayModel().mProperty.mPlace.mId, Activity.GetLoadingAnimationController());
            }
        });
    }

    @Override
    public void SetData(Object... objects) {
        // Only StayModel arguments are bound, and others are ignored. If several are passed, the
        // last one stays bound.
        for (Object object : objects)
        {
            if (object instanceof StayModel)
            {
                mBinding.setStayModel((StayModel)object);
                // The weather row appears only when the icon map is loaded and the stay has
                // weather with a current condition; mTemperature itself is not checked.
                if(mBinding.getStayModel() != null && WeatherDataUtility.sWeatherStringsToImageResources != null && mBinding.getStayModel().mWeather != null && mBinding.getStayModel().mWeather.mCurrentWeather != null) {
                    String temperatureString;
                    // The unit preference falls back to the locale's default format. For example,
                    // imperial with mFahrenheit 75 shows "75°F"; otherwise mCelsius is shown with
                    // °C.
                    if(SharedPreferencesUtility.GetEnum(SharedPreferencesUtility.Preferences.kUnitFormat, LocaleUtility.GetDefaultUnitFormat()) == com.qualalix.core_sdk.utilities.LocaleUtility.UnitFormats.kImperial) {
                        temperatureString = mBinding.getStayModel().mWeather.mTemperature.mFahrenheit+"°F";
                    }
                    else {
                        temperatureString = mBinding.getStayModel().mWeather.mTemperature.mCelsius+"°C";
                    }
                    mBinding.weatherTempTextView.setText(temperatureString);
                    mBinding.weatherIcon.setImageResource(WeatherDataUtility.sWeatherStringsToImageResources.get(mBinding.getStayModel().mWeather.mCurrentWeather));
                    mBinding.weatherLayout.setVisibility(View.VISIBLE);
                }
                else {
                    // Holders are recycled, so the icon is cleared with resource 0 and the row is
                    // hidden. Without this, the previous stay's weather would stay visible.
                    mBinding.weatherIcon.setImageResource(0);
                    mBinding.weatherLayout.setVisibility(View.GONE);
                }
            }
        }
    }
}
