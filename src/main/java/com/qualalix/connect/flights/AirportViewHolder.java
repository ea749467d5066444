/*
 * Shows one airport row in a recycler list and, when the row is tapped, records the click and
 * opens the flights screen for that airport. SetData puts the airport into the binding, onClick
 * reads it back from there, and Detach removes the click listener that the constructor installed.
 */
package com.qualalix.connect.flights;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.AirportViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_flights.AirportModel;

public class AirportViewHolder extends RecyclerViewHolder<AirportViewHolderBinding> implements View.OnClickListener {
    public static int GetLayoutId() {
        return R.layout.airport_view_holder;
    }

    public AirportViewHolder(AirportViewHolderBinding binding) {
        super(binding);
        binding.getRoot().setOnClickListener(this);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // The binding is the only place the airport is kept, so a tap before SetData has supplied
        // one does nothing.
        AirportModel airport = mBinding.getAirportModel();
        if (airport != null) {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, getClass(), ClickTrackingModel.ClickTrackRefIdType.Airport, airport.mRefId);
            Bundle b = new Bundle();
            // "airportId" is the same literal key that FlightsFragment.onResume reads from its
            // arguments.
            b.putString("airportId", airport.mId);
            b.putString(FlightsFragment.kAirportName, airport.mName);
            NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kFlightsListFragment, b);
        }
    }

    @Override
    public void SetData(Object... data) {
        // Arguments that are not an AirportModel are skipped, and if several airports are passed,
        // the last one stays bound.
        for (Object o : data) {
            if (o instanceof AirportModel) {
                mBinding.setAirportModel((AirportModel) o);
            }
        }
    }

    @Override
    public void Detach() {
        mBinding.getRoot().setOnClickListener(null);
        super.Detach();
    }
}
