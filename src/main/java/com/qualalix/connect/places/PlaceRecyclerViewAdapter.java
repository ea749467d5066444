/*
 * Adapter for location search results that mixes two kinds of row in one list: ReachGroupModel
 * items get a reach-group row and every other LocationSearchViewHolderData gets a place row.
 * GetItemViewType picks the type from the item's runtime class, and FinalCreateViewHolder inflates
 * the data-bound layout for that type and wraps it in the matching holder.
 */
package com.qualalix.connect.places;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.PlaceViewHolderBinding;
import com.qualalix.connect.databinding.ReachGroupViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.qualalix_places.LocationSearchViewHolderData;
import com.qualalix.qualalix_places.ReachGroupModel;

public class PlaceRecyclerViewAdapter extends RecyclerViewAdapter<LocationSearchViewHolderData>
{
    public static final int kPlaceViewHolderType = 0;
    public static final int kReachGroupViewHolderType = 1;

    @Override
    public int GetItemViewType(final int position)
    {
        // Positions past mDataItems are not data items, so the base adapter decides their type.
        if(position >= mDataItems.size())
        {
            return super.GetItemViewType(position);
        }

        final LocationSearchViewHolderData locationSearchViewHolderData = mDataItems.get(position);

        // Only a ReachGroupModel counts as a group; any other subclass falls through to the place
        // type.
        if(locationSearchViewHolderData instanceof ReachGroupModel)
        {
            return kReachGroupViewHolderType;
        }
        else
        {
            return kPlaceViewHolderType;
        }
    }

    /**
     * Kept only for ReachGroupViewHolder; place holders are built from their binding alone.
     */
    Context mContext;

    public PlaceRecyclerViewAdapter(final Context context)
    {
        mContext = context;
    }

    @Override
    public RecyclerViewHolder FinalCreateViewHolder(final ViewGroup parent, final int viewType)
    {
        final RecyclerViewHolder viewHolder;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        switch(viewType)
        {
            case kPlaceViewHolderType:
                PlaceViewHolderBinding binding = DataBindingUtil.inflate(layoutInflater, PlaceViewHolder.GetLayoutId(), parent, false);
                viewHolder = new PlaceViewHolder(binding);
                break;

            case kReachGroupViewHolderType:
                ReachGroupViewHolderBinding reachGroupViewHolderBinding = DataBindingUtil.inflate(layoutInflater, ReachGroupViewHolder.GetLayoutId(), parent, false);
                viewHolder = new ReachGroupViewHolder(mContext, reachGroupViewHolderBinding);
                break;

            // Any view type other than these two makes this method return null.
            default:
                viewHolder = null;
                break;
        }

        return viewHolder;
    }
}
