/*
 * Shows one image path as a selectable row whose selected flag lives in the data binding. Clicks
 * on layout_2 flip that flag, SetData sets only the path, and IsChecked and SetChecked let the
 * caller read or restore the flag.
 */
package com.qualalix.connect_common.requests.viewholders;

import android.view.View;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.databinding.SeeAllImagesViewHolderBinding;

public class SeeAllImagesViewHolder extends RecyclerViewHolder<SeeAllImagesViewHolderBinding> implements View.OnClickListener {

    public SeeAllImagesViewHolder(SeeAllImagesViewHolderBinding binding) {
        super(binding);
        // The holder itself handles clicks, and it is registered once at construction, not on each
        // bind.
        mBinding.layout_2.setOnClickListener(this);
    }

    @Override
    public void SetData(Object... data) {
        for (Object d : data) {
            if (d instanceof String) {
                mBinding.setImagePath((String) d);
            }
        }
    }

    public boolean IsChecked() {
        return mBinding.getIsSelected();
    }

    public void SetChecked(boolean isChecked) {
        mBinding.setIsSelected(isChecked);
    }

    public static int GetResourceId() {
        return R.layout.see_all_images_view_holder;
    }

    @Override
    public void onClick(View v) {
        // Pure toggle; SetData never touches the selected flag, the adapter sets it on binding.
        if (mBinding.getIsSelected()) {
            mBinding.setIsSelected(false);
        } else
            mBinding.setIsSelected(true);

    }
}
