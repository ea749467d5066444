/*
 * A search-result row for one weather place; tapping it records a click and opens the weather
 * screen for that place. The place model bound through SetData supplies the reference id for click
 * tracking and the key and name passed as WeatherFragment arguments. The row's click listener is
 * set in the constructor and removed in Detach.
 */
package com.qualalix.connect.weather;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.WeatherSearchViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_weather.WeatherPlaceModel;

public class WeatherPlaceSearchViewHolder extends RecyclerViewHolder<WeatherSearchViewHolderBinding> implements View.OnClickListener {

    public WeatherPlaceSearchViewHolder(WeatherSearchViewHolderBinding aBinding) {
        super(aBinding);
        aBinding.getRoot().setOnClickListener(this);
    }

    @Override
    public void Detach() {
        mBinding.getRoot().setOnClickListener(null);
        super.Detach();
    }

    //region RecyclerViewHolder overrides
    @Override
    public void SetData(Object... parameters) {
        // Parameters of any other type are ignored; if several place models are passed, the last
        // one stays bound.
        for (Object parameter : parameters) {
            if (parameter instanceof WeatherPlaceModel) {
                mBinding.setWeatherPlaceModel((WeatherPlaceModel) parameter);
            }
        }
    }
    //endregion

    //region OnClickListener overrides
    @Override
    public void onClick(View view) {
        WeatherPlaceModel model = mBinding.getWeatherPlaceModel();

        // Nothing is tracked or opened until a place model has been bound.
        if (model != null) {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, view, getClass(), ClickTrackingModel.ClickTrackRefIdType.WeatherPlace, model.mRefId);
            Bundle args = new Bundle();
            // These keys are the ones WeatherFragment reads to choose the location and display
            // name for its tabs.
            args.putString(WeatherFragment.kWeatherPlaceKey, model.mKey);
            args.putString(WeatherFragment.kWeatherPlaceName, model.mName);
            NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kWeatherFragment, args);
        }
    }
    //endregion

    //region Static getters
    public static int GetLayoutId() {
        return R.layout.weather_search_view_holder;
    }
    //endregion
}
