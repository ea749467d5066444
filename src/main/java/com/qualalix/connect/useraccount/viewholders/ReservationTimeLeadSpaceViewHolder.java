/*
 * A spacer cell that ReservationTimeAdapter places at position 0. It has no data to show.
 */
package com.qualalix.connect.useraccount.viewholders;

import android.databinding.ViewDataBinding;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;

public class ReservationTimeLeadSpaceViewHolder extends RecyclerViewHolder
{
    public static final int kLayoutId = R.layout.reservation_time_lead_space_view_holder;

    public ReservationTimeLeadSpaceViewHolder(ViewDataBinding binding)
    {
        super(binding);
    }

    @Override
    public void SetData(Object... extraData)
    {

    }
}
