package com.qualalix.connect_common.requests.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.databinding.SeeAllImagesViewHolderBinding;
import com.qualalix.connect_common.requests.viewholders.SeeAllImagesViewHolder;
import com.qualalix.connect_common.utilities.ContextUtility;

public class SeeAllImagesAdapter extends RecyclerViewAdapter<String> {

    /**
     * Checked state of the items whose holder was recycled, by item position.
     */
    private final SparseBooleanArray mCheckedItems = new SparseBooleanArray();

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
     * A recycled holder takes the checked state of its new item, not the one of the item it showed.
     */
    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ((SeeAllImagesViewHolder) holder).SetChecked(mCheckedItems.get(position));
    }

    @Override
    public void onViewRecycled(RecyclerViewHolder holder) {
        mCheckedItems.put(holder.getLayoutPosition(), ((SeeAllImagesViewHolder) holder).IsChecked());
        super.onViewRecycled(holder);
    }

    /**
     * The state of the holder that shows the item at position, or the one its holder left when it
     * was recycled.
     */
    public boolean ImageIsChecked(int position) {
        for (RecyclerViewHolder viewHolder : this.mRecyclerViewHolders) {
            if (viewHolder.getLayoutPosition() == position) {
                return ((SeeAllImagesViewHolder) viewHolder).IsChecked();
            }
        }
        return mCheckedItems.get(position);
    }
}
