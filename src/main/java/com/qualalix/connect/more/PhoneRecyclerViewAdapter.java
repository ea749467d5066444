/*
 * Creates MorePhoneViewHolder rows for MoreModel items, so each row starts a call when tapped;
 * every view type gets the same layout.
 */
package com.qualalix.connect.more;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.MorePhoneViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_places.MoreModel;

public class PhoneRecyclerViewAdapter extends RecyclerViewAdapter<MoreModel> {
    @Override
    public MorePhoneViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The parent supplies layout parameters, but attachToRoot is false because the
        // RecyclerView adds the row itself.
        MorePhoneViewHolderBinding binding = DataBindingUtil.inflate(inflater, MorePhoneViewHolder.resId, parent, false);
        MorePhoneViewHolder viewHolder = new MorePhoneViewHolder(binding);
        return viewHolder;
    }
}
