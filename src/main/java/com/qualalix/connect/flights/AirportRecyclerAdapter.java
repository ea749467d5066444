/*
 * Creates one AirportViewHolder row per airport from its data-bound layout, using a single row
 * type.
 */
package com.qualalix.connect.flights;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.AirportViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_flights.AirportModel;

public class AirportRecyclerAdapter extends RecyclerViewAdapter<AirportModel>
{
    @Override
    public AirportViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType)
    {
        // viewType is ignored. The layout comes from AirportViewHolder.GetLayoutId and is inflated
        // without attaching to parent, as RecyclerView requires.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        AirportViewHolderBinding binding = DataBindingUtil.inflate(layoutInflater, AirportViewHolder.GetLayoutId(), parent, false);
        return new AirportViewHolder(binding);
    }
}
