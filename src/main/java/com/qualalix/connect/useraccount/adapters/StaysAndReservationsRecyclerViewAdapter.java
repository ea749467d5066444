/*
 * Builds the rows of a stays and reservations list, typed as Object. One UpcomingOrPast mode is
 * fixed for the adapter's lifetime and is handed to every StaysAndReservationsViewHolder it
 * creates, so all rows follow the same mode.
 */
package com.qualalix.connect.useraccount.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.StaysAndReservationsViewHolderBinding;
import com.qualalix.connect.useraccount.viewholders.StaysAndReservationsViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.useraccount.StaysDataProvider;

public class StaysAndReservationsRecyclerViewAdapter extends RecyclerViewAdapter<Object>
{
    /**
     * The kUpcoming default is always replaced by the constructor argument.
     */
    private StaysDataProvider.UpcomingOrPast mUpcomingOrPast = StaysDataProvider.UpcomingOrPast.kUpcoming;
    public StaysAndReservationsRecyclerViewAdapter(StaysDataProvider.UpcomingOrPast upcomingOrPast)
    {
        super();
        mUpcomingOrPast = upcomingOrPast;
    }

    @Override
    public StaysAndReservationsViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        StaysAndReservationsViewHolderBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.stays_and_reservations_view_holder, parent, false);
        // Each holder gets the same mode that this adapter was built with.
        StaysAndReservationsViewHolder rowItem = new StaysAndReservationsViewHolder(itemBinding, mUpcomingOrPast);
        return rowItem;
    }
}
