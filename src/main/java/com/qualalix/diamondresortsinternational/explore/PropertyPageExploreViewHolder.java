/*
 * Holder for a property-page explore row: it binds a navigation item to the row's layout and makes
 * a tap on the row navigate to that item.
 */
package com.qualalix.diamondresortsinternational.explore;

import com.qualalix.connect.databinding.PropertyPageExploreViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.core_sdk.MobileMenuModel;
import com.qualalix.diamondresortsinternational.R;

public class PropertyPageExploreViewHolder extends RecyclerViewHolder<PropertyPageExploreViewHolderBinding> {

    public PropertyPageExploreViewHolder(PropertyPageExploreViewHolderBinding mBinding) {
        super(mBinding);
    }

    @Override
    public void SetData(Object... objects) {
        // Only NavigationModel arguments are used; if several are passed, each replaces the
        // binding and click listener, so the last one wins.
        for (Object obj : objects) {
            if (obj instanceof MobileMenuModel.NavigationModel) {
                mBinding.setMobileMenuItemModel((MobileMenuModel.NavigationModel) obj);
                mBinding.getRoot().setOnClickListener(NavigationUtility.MakeNavigationClickListener(mBinding.getMobileMenuItemModel(), getClass()));
            }
        }
    }

    /**
     * Static, so the adapter can inflate the binding before any holder exists.
     */
    public static int GetLayoutId(){
        return R.layout.property_page_explore_view_holder;
    }
}
