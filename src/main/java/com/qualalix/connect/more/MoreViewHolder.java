/*
 * Row holder that binds a PhoneModel to the more_view_holder layout and has no click handling of
 * its own.
 */
package com.qualalix.connect.more;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MoreViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.core_sdk.commonmodels.PhoneModel;

public class MoreViewHolder extends RecyclerViewHolder<MoreViewHolderBinding> {

    public static final int kResId = R.layout.more_view_holder;

    public MoreViewHolder(MoreViewHolderBinding binding) {
        super(binding);
    }

// RecyclerViewHolder
    @Override
    public void SetData(Object... objects) {
        // Each PhoneModel argument is bound in turn, so the last one wins; other arguments are
        // ignored.
        for (Object obj : objects) {
            if (obj instanceof PhoneModel) {
                mBinding.setPhoneModel((PhoneModel) obj);
            }
        }
    }
}
