/*
 * Creates the rows for place search results, inflating WeatherPlaceSearchViewHolder's layout into
 * each new holder.
 */
package com.qualalix.connect.weather;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.WeatherSearchViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_weather.WeatherPlaceModel;

public class WeatherSearchAdapter extends RecyclerViewAdapter<WeatherPlaceModel>
{
    @Override
    public WeatherPlaceSearchViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because the RecyclerView adds the row view itself.
        return new WeatherPlaceSearchViewHolder((WeatherSearchViewHolderBinding)DataBindingUtil.inflate(
                layoutInflater, WeatherPlaceSearchViewHolder.GetLayoutId(), parent, false));
    }
}
