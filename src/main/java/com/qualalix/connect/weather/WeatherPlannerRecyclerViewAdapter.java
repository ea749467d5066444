/*
 * Builds and tracks the row holders for the weather planner list, so the fragment can blank every
 * row through ClearData before a new month loads.
 */
package com.qualalix.connect.weather;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.WeatherPlannerViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_weather.WeatherPlannerModel;

public class WeatherPlannerRecyclerViewAdapter extends RecyclerViewAdapter<WeatherPlannerModel>
{
    @Override
    public WeatherPlannerViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        WeatherPlannerViewHolder viewHolder = new WeatherPlannerViewHolder(
                (WeatherPlannerViewHolderBinding)DataBindingUtil.inflate(layoutInflater, WeatherPlannerViewHolder.GetLayoutId(), parent, false));
        // Each holder is remembered in the inherited list that ClearData walks.
        mRecyclerViewHolders.add(viewHolder);
        return viewHolder;
    }

    public void ClearData()
    {
        // A null list or null entries are skipped; entries are cast back to
        // WeatherPlannerViewHolder, the type added above.
        if(mRecyclerViewHolders != null)
        {
            for(int rIndex = 0; rIndex < mRecyclerViewHolders.size(); ++rIndex)
            {
                WeatherPlannerViewHolder viewHolder = (WeatherPlannerViewHolder)mRecyclerViewHolders.get(rIndex);
                if(viewHolder != null)
                {
                    viewHolder.ClearData();
                }
            }
        }
    }
}
