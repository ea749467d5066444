package com.qualalix.connect_common.requests.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.databinding.SeeAllImagesViewHolderBinding;
import com.qualalix.connect_common.requests.viewholders.SeeAllImagesViewHolder;
import com.qualalix.connect_common.utilities.ContextUtility;

public class SeeAllImagesAdapter extends RecyclerViewAdapter<String> {

    @Override
    public RecyclerViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType) {
        Context c = ContextUtility.GetContext();
        if (c == null) {
            return null;
        }

        SeeAllImagesViewHolderBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(c),
                SeeAllImagesViewHolder.GetResourceId(),
                null,
                false
        );

        SeeAllImagesViewHolder viewHolder =  new SeeAllImagesViewHolder(binding);
        // Holders are recorded in the order they are created.
        this.mRecyclerViewHolders.add(viewHolder);
        return viewHolder;
    }

    /**
     * position indexes the created holders in creation order, not the adapter's item positions.
     * The two match only while each item got its own holder, created in order.
     */
    public boolean ImageIsChecked(int position) {
        SeeAllImagesViewHolder viewHolder = (SeeAllImagesViewHolder) this.mRecyclerViewHolders.get(position);
        return viewHolder.IsChecked();

    }
}
