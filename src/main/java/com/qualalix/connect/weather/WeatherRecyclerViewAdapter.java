/*
 * Creates forecast rows for a list of forecast models, inflating WeatherViewHolder's layout into
 * each new holder.
 */
package com.qualalix.connect.weather;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.WeatherForecastViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_weather.ForecastModel;

public class WeatherRecyclerViewAdapter extends RecyclerViewAdapter<ForecastModel>
{
    @Override
    public WeatherViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Unlike the planner adapter, this one does not add its holders to mRecyclerViewHolders.
        return new WeatherViewHolder(
                (WeatherForecastViewHolderBinding)DataBindingUtil.inflate(layoutInflater, WeatherViewHolder.GetLayoutId(), parent, false));
    }
}
