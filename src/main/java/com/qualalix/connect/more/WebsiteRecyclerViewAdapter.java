/*
 * Creates MoreWebsiteViewHolder rows for MoreModel items, so tapping a row opens its value in the
 * web view fragment; viewType is ignored and one layout is used.
 */
package com.qualalix.connect.more;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.MoreWebsiteViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_places.MoreModel;

public class WebsiteRecyclerViewAdapter extends RecyclerViewAdapter<MoreModel> {
    @Override
    public MoreWebsiteViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflating against the parent without attaching lets the row take the parent's layout
        // parameters while the RecyclerView still adds it.
        MoreWebsiteViewHolderBinding binding = DataBindingUtil.inflate(inflater, MoreWebsiteViewHolder.kResId, parent, false);
        MoreWebsiteViewHolder viewHolder = new MoreWebsiteViewHolder(binding);
        return viewHolder;
    }
}
