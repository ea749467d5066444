/*
 * Binds one planner model and the stored unit format to a row layout, and can blank the row while
 * the list is being refilled.
 */
package com.qualalix.connect.weather;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.WeatherPlannerViewHolderBinding;
import com.qualalix.connect.utilities.SharedPreferencesUtility;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.core_sdk.utilities.LocaleUtility;
import com.qualalix.qualalix_weather.WeatherPlannerModel;

public class WeatherPlannerViewHolder extends RecyclerViewHolder<WeatherPlannerViewHolderBinding>
{
    public WeatherPlannerViewHolder(WeatherPlannerViewHolderBinding binding)
    {
        super(binding);
    }

    public static int GetLayoutId()
    {
        return R.layout.weather_planner_view_holder;
    }

    @Override
    public void SetData(Object... objects)
    {
        // Read from preferences on every bind rather than passed in, so a unit switch saved by the
        // fragment shows on the next bind; the locale default applies when nothing is stored.
        final LocaleUtility.UnitFormats unitFormat = SharedPreferencesUtility.GetEnum(
                SharedPreferencesUtility.Preferences.kUnitFormat,
                com.qualalix.connect_common.utilities.LocaleUtility.GetDefaultUnitFormat());

        for(Object object : objects)
        {
            // Objects other than planner models are ignored; if several are passed, the last one
            // stays bound.
            if(object instanceof WeatherPlannerModel)
            {
                mBinding.setUnitFormat(unitFormat);
                mBinding.setWeatherPlannerModel((WeatherPlannerModel)object);
            }
        }
    }

    public void ClearData()
    {
        mBinding.setWeatherPlannerModel(null);
        // Rebinds at once so the row shows no old values while the next month loads.
        mBinding.invalidateAll();
    }
}
