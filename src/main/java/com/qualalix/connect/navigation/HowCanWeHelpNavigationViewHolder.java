/*
 * Binds a navigation menu entry to a button-stack row that is on neither the home page nor a brand
 * page. The row's outer layout navigates through a click listener built by NavigationUtility from
 * the entry.
 */
package com.qualalix.connect.navigation;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.HowCanWeHelpNavigationViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.core_sdk.MobileMenuModel;

public class HowCanWeHelpNavigationViewHolder extends RecyclerViewHolder<HowCanWeHelpNavigationViewHolderBinding> {

    public HowCanWeHelpNavigationViewHolder(HowCanWeHelpNavigationViewHolderBinding inBinding) {
        super(inBinding);
    }

    @Override
    public void Detach() {
        // Removing the listener before the base detach keeps the layout from navigating with a
        // stale entry.
        mBinding.layout.setOnClickListener(null);
        super.Detach();
    }

    @Override
    public void SetData(Object... inData) {
        for (Object data : inData) {
            if (data instanceof MobileMenuModel.NavigationModel) {
                // Store it.
                mBinding.setMobileMenu((MobileMenuModel.NavigationModel)data);

                mBinding.layout.setOnClickListener(NavigationUtility.MakeNavigationClickListener(mBinding.getMobileMenu(), getClass()));
            }
        }
    }

    /**
     * The adapter uses this id for the ButtonStack style when both its home-page and brand-page
     * flags are false.
     */
    public static int GetLayoutId() {
        return R.layout.how_can_we_help_navigation_view_holder;
    }
}
