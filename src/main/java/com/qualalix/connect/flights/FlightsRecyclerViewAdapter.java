/*
 * Creates the row holders for the flights list: each one inflates the flights_view_holder layout
 * through data binding and receives the arriving or departing mode given to the constructor, so
 * every row of one adapter uses the same mode.
 */
package com.qualalix.connect.flights;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.FlightsViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_flights.FlightsModel;

/*
Purpose: To display the list of FlightsModel objects in a RecyclerView
 */

public class FlightsRecyclerViewAdapter extends RecyclerViewAdapter<FlightsModel>
{
    FlightsListFragment.FlightArrivingOrDeparting mType;
    public FlightsRecyclerViewAdapter(FlightsListFragment.FlightArrivingOrDeparting inType)
    {
        mType = inType;
    }

    @Override
    public FlightsViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        FlightsViewHolderBinding binding = DataBindingUtil.inflate(
                layoutInflater,
                FlightsViewHolder.GetLayoutId(),
                parent,
                false);
        // The holder passes this mode to its binding each time SetData binds a flight.
        return new FlightsViewHolder(binding, mType);
    }
}
