/*
 * Binds a navigation menu entry to a check-in/out style row. The whole transLayout area is
 * clickable, and it navigates through a listener from NavigationUtility. The adapter inflates this
 * holder for the CheckInOut style.
 */
package com.qualalix.connect.navigation;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.ExploreNavigationViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.core_sdk.MobileMenuModel;

public class ExploreNavigationViewHolder extends RecyclerViewHolder<ExploreNavigationViewHolderBinding> {

    public ExploreNavigationViewHolder(ExploreNavigationViewHolderBinding inBinding) {
        super(inBinding);
    }

    @Override
    public void Detach() {
        // Clearing the click listener first means a detached row no longer navigates to the entry
        // it last showed.
        mBinding.transLayout.setOnClickListener(null);
        super.Detach();
    }

    @Override
    public void SetData(Object... inData) {
        for (Object data : inData) {
            if (data instanceof MobileMenuModel.NavigationModel) {
                // Store it.
                mBinding.setMobileMenu((MobileMenuModel.NavigationModel)data);

                mBinding.transLayout.setOnClickListener(NavigationUtility.MakeNavigationClickListener(mBinding.getMobileMenu(), getClass()));
            }
        }
    }

    /**
     * The layout id is exposed as a method rather than a static field; the adapter calls it when
     * inflating the CheckInOut style.
     */
    public static int GetLayoutId() {
        return R.layout.explore_navigation_view_holder;
    }
}
