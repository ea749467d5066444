/*
 * Shows a row of reservation times with a blank lead-space cell in front and keeps at most one
 * time selected. SetItems puts a null placeholder at index 0, and GetItemViewType maps that
 * position to the spacer view. Every created holder is kept in mRecyclerViewHolders, so Select can
 * clear or set the highlight on each one. GetSelected reads the highlighted holder's adapter
 * position back into mDataItems to return its date.
 */
package com.qualalix.connect.useraccount.adapters;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.ReservationTimeViewHolderBinding;
import com.qualalix.connect.useraccount.viewholders.ReservationTimeLeadSpaceViewHolder;
import com.qualalix.connect.useraccount.viewholders.ReservationTimeViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.core_sdk.DateTime;
import com.qualalix.qualalix_useraccounts.FoodAndBeverageModel;

import java.util.List;

public class ReservationTimeAdapter extends RecyclerViewAdapter<FoodAndBeverageModel> implements ReservationTimeViewHolder.TimeSelectedListener
{
    /**
     * View-type codes returned by GetItemViewType and switched on in FinalCreateViewHolder.
     */
    private static final int kTimeButton = 0;
    private static final int kLeadSpace = 1;

    private RecyclerViewHolder CreateViewHolderLeadSpace(ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ViewDataBinding itemBinding = DataBindingUtil.inflate(layoutInflater, ReservationTimeLeadSpaceViewHolder.kLayoutId, parent, false);
        ReservationTimeLeadSpaceViewHolder rowItem = new ReservationTimeLeadSpaceViewHolder(itemBinding);
        return rowItem;
    }

    private RecyclerViewHolder CreateViewHolderTimeButton(ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ReservationTimeViewHolderBinding itemBinding = DataBindingUtil.inflate(layoutInflater, ReservationTimeViewHolder.kLayoutId, parent, false);
        ReservationTimeViewHolder rowItem = new ReservationTimeViewHolder(itemBinding, this);
        return rowItem;
    }

    @Override
    public RecyclerViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType)
    {
        RecyclerViewHolder result = null;
        switch (viewType)
        {
            // Time buttons get this adapter as their TimeSelectedListener, so their clicks come
            // back to Select.
            case kTimeButton:
                result = CreateViewHolderTimeButton(parent, viewType);
                break;

            case kLeadSpace:
                result = CreateViewHolderLeadSpace(parent, viewType);
                break;
        }

        //collecting the viewholder in case we want to manipulate it later
        mRecyclerViewHolders.add(result);
        return result;
    }

    /**
     * Only position 0 is the spacer; it matches the null that SetItems puts at index 0.
     */
    @Override
    public int GetItemViewType(int position)
    {
        int result = kTimeButton;

        if (position == 0)
        {
            result = kLeadSpace;
        }
        return result;
    }

    /**
     * Runs on every click and walks all collected holders, not just the visible ones. The clicked
     * holder is set to selected and every other time holder is cleared, so one choice remains.
     */
    @Override
    public void Select(ReservationTimeViewHolder selectedTimeHolder)
    {
        for (RecyclerViewHolder viewHolder : mRecyclerViewHolders)
        {
            if (viewHolder instanceof ReservationTimeViewHolder)
            {
                ((ReservationTimeViewHolder)viewHolder).SetSelected(viewHolder == selectedTimeHolder); //SetSelected = true if selectedTimeHolder is the same as viewholder
            }
        }
    }

    /**
     * With null, the list is emptied. Otherwise a null spacer entry comes first. For example,
     * times a, b and c give [null, a, b, c], with positions 1 to 3 shown as buttons.
     */
    @Override
    public void SetItems(List<FoodAndBeverageModel> items)
    {
        if (items == null)
        {
            super.ClearItems();
        }
        else
        {
            mDataItems.add(null);
            mDataItems.addAll(items);
        }

        notifyDataSetChanged();
    }

    /**
     * Returns the date of the first selected holder, or null when none is selected. For example, a
     * selected holder at position 2 of [null, a, b, c] yields b's mDate.
     */
    @Override
    public DateTime GetSelected()
    {
        DateTime result = null;
        for (int i = 0; i < mRecyclerViewHolders.size(); i++)
        {
            if (mRecyclerViewHolders.get(i) instanceof ReservationTimeViewHolder)
            {
                if (((ReservationTimeViewHolder )mRecyclerViewHolders.get(i)).GetSelected())
                {
                    int position = mRecyclerViewHolders.get(i).getAdapterPosition();
                    // Position 0 is the null spacer. A holder that is not bound reports a negative
                    // position; both cases are skipped.
                    if (position > 0 && position < mDataItems.size())
                    {
                        result = mDataItems.get(position).mDate;
                        break;
                    }
                }
            }
        }

        return result;
    }
}
