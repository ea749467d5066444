/*
 * Binds one navigation item to an explore grid cell, tints the cell according to the view type it
 * was created for, and makes a tap on the cell navigate to that item.
 */
package com.qualalix.diamondresortsinternational.explore;

import android.graphics.Color;

import com.qualalix.connect.databinding.ExploreItemViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.core_sdk.MobileMenuModel;

public class ExploreViewHolder extends RecyclerViewHolder<ExploreItemViewHolderBinding> {

    /**
     * Fixed at creation; with the adapter's position % 6 it gives a repeating six-cell pattern of
     * tints.
     */
    private int mViewType = 0;

    public ExploreViewHolder(ExploreItemViewHolderBinding mBinding, int viewType) {
        super(mBinding);

        mViewType = viewType;
    }

    @Override
    public void SetData(Object... objects) {
        // Each NavigationModel among the arguments is bound in turn, so the last one wins; other
        // objects are ignored.
        for (Object obj : objects) {
            if (obj instanceof MobileMenuModel.NavigationModel) {
                mBinding.setMobileMenuItemModel((MobileMenuModel.NavigationModel) obj);
                SetBackgroundColor(mViewType);
                mBinding.getRoot().setOnClickListener(NavigationUtility.MakeNavigationClickListener(mBinding.getMobileMenuItemModel(), getClass()));
            }
        }
    }

    public void SetBackgroundColor(int position){
        int color;

        // Type 0 gets the darker tint, 2 and 4 the medium one, 5 the lighter one, and 1, 3 or any
        // other value the regular one; for example, adapter position 7 gives type 1, which is
        // regular.
        switch (position){
            case 0:
                color = Color.parseColor("#4CFFFFFF");//darker
                break;

            case 2:
            case 4:
                color = Color.parseColor("#80FFFFFF");//medium
                break;

            case 5:
                color = Color.parseColor("#99FFFFFF");//lighter
                break;

            default:
                color = Color.parseColor("#66FFFFFF");//regular

                break;
        }

        mBinding.driExploreMenuItem.setBackgroundColor(color);

    }
}
