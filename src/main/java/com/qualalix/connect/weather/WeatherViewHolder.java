/*
 * Binds one forecast row in a recycler list. SetData picks out a forecast model from its arguments
 * and passes it to the row's binding along with the user's unit format.
 */
package com.qualalix.connect.weather;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.WeatherForecastViewHolderBinding;
import com.qualalix.connect.utilities.SharedPreferencesUtility;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.core_sdk.utilities.LocaleUtility;
import com.qualalix.qualalix_weather.ForecastModel;

public class WeatherViewHolder extends RecyclerViewHolder<WeatherForecastViewHolderBinding> {
    public WeatherViewHolder(WeatherForecastViewHolderBinding inBinding) {
        super(inBinding);
    }

    @Override
    public void SetData(Object... inObjects) {
        // The unit format is read once per call, before the loop, from the saved preference, with
        // the locale's default unit format as the fallback.
        LocaleUtility.UnitFormats unitFormat = SharedPreferencesUtility.GetEnum(SharedPreferencesUtility.Preferences.kUnitFormat, com.qualalix.connect_common.utilities.LocaleUtility.GetDefaultUnitFormat());

        // Each ForecastModel among the arguments is bound in turn, so with several the last one
        // wins. Other argument types are ignored, and with none the binding is left as it was.
        for(Object tObj : inObjects) {
            if(tObj instanceof ForecastModel) {
                mBinding.setUnitFormat(unitFormat);
                mBinding.setForecastModel((ForecastModel) tObj);
            }
        }
    }

    public static int GetLayoutId(){
        return R.layout.weather_forecast_view_holder;
    }
}
