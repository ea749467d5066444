package com.qualalix.connect.flights;

import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.FlightsViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.qualalix_flights.FlightsModel;

/*
Purpose: To hold the elements for displaying the FlightModel data in the RecyclerView
 */

public class FlightsViewHolder extends RecyclerViewHolder<FlightsViewHolderBinding> implements View.OnClickListener
{
    private FlightsListFragment.FlightArrivingOrDeparting mFlightArrivingOrDeparting;
    /**
     * This state belongs to the holder, not to a flight. SetData resets it and hides the detail
     * layout, so a recycled holder starts collapsed.
     */
    private boolean mShowDetail = false;

    /**
     * @param binding : binding for FlightsModel object
     */
    public FlightsViewHolder(FlightsViewHolderBinding binding,
                             FlightsListFragment.FlightArrivingOrDeparting inFlightArrivingOrDeparting)
    {
        super(binding);
        mFlightArrivingOrDeparting = inFlightArrivingOrDeparting;
    }

    /**
     * @param objects : should contain a FlightsModel object
     */
    @Override
    public void SetData(Object... objects)
    {
        // Every FlightsModel among the arguments is bound in turn, so the last one wins. Other
        // objects are ignored.
        for (Object o : objects)
        {
            if (o instanceof FlightsModel)
            {
                mBinding.setFlightModel((FlightsModel)o);
                mBinding.setFlightArrivingOrDeparting(mFlightArrivingOrDeparting);
                mBinding.flightsLayout.setOnClickListener(this);
                mShowDetail = false;
                mBinding.detailLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        // Each tap toggles the detail section between shown and hidden.
        if (!mShowDetail)
        {
            mBinding.detailLayout.setVisibility(View.VISIBLE);
            mShowDetail = true;
        }
        else
        {
            mBinding.detailLayout.setVisibility(View.GONE);
            mShowDetail = false;
        }
    }

    /**
     * @return : int - layout ID for interpreting the binding fields to a view
     */
    public static int GetLayoutId()
    {
        return R.layout.flights_view_holder;
    }
}
