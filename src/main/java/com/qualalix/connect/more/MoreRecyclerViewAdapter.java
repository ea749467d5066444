/*
 * Creates MoreViewHolder rows for a list of PhoneModel items, inflating the more_view_holder
 * layout through data binding for every view type.
 */
package com.qualalix.connect.more;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.MoreViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.core_sdk.commonmodels.PhoneModel;

public class MoreRecyclerViewAdapter extends RecyclerViewAdapter<PhoneModel> {

    @Override
    public MoreViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches each row view itself.
        MoreViewHolderBinding binding = DataBindingUtil.inflate(inflater, MoreViewHolder.kResId, parent, false);
        return new MoreViewHolder(binding);
    }
}
