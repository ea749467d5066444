/*
 * Extends the base place list adapter with one more row type, the affiliates header. A header
 * marker object in the data maps to that type, which is inflated as an AffiliatesHeaderViewHolder.
 * All other items and types fall through to the base adapter.
 */
package com.qualalix.diamondresortsinternational.places;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.AffiliatesHeaderViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;

public class PlaceRecyclerViewAdapter extends com.qualalix.connect.places.PlaceRecyclerViewAdapter
{
    public PlaceRecyclerViewAdapter(Context context)
    {
        super(context);
    }

    /**
     * Must differ from every view type the base adapter returns, or header rows and base rows
     * would be mixed up.
     */
    public static final int kAffiliatesHeaderViewHolderType = 3;

    @Override
    public int GetItemViewType(int position)
    {
        // A position past the end, or null data, gives NO_POSITION. For example, with 4 items,
        // position 4 fails because 3 < 4.
        if (mDataItems == null || mDataItems.size() - 1 < position) return RecyclerView.NO_POSITION;

        if (mDataItems.get(position) instanceof AffiliatesHeaderViewHolder.AffiliateHeaderViewHolderEmptyData) return kAffiliatesHeaderViewHolderType;

        return super.GetItemViewType(position);
    }

    @Override
    public RecyclerViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType)
    {
        switch (viewType)
        {
            case kAffiliatesHeaderViewHolderType:
                // Inflated against the parent (not attached), so the row keeps its layout's params.
                return new AffiliatesHeaderViewHolder((AffiliatesHeaderViewHolderBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), AffiliatesHeaderViewHolder.GetLayoutId(), parent, false));
        }
        // Any type other than the header is created by the base adapter.
        return super.FinalCreateViewHolder(parent, viewType);
    }
}
