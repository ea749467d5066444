/*
 * Shows one menu list item through data binding and opens its detail screen on tap. SetData only
 * binds a MenuListItemModel. onClick reads that item back from the binding, records a click track
 * with its ref id and navigates with the item id plus the feature and menu values given to the
 * constructor.
 */
package com.qualalix.connect.menus.viewholders;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MenuItemViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_menus.MenuListItemModel;

public class MenuItemViewHolder extends RecyclerViewHolder<MenuItemViewHolderBinding> implements View.OnClickListener
{
    public static final int kLayoutId = R.layout.menu_item_view_holder;

    private String mFeatureName = "";
    private int mFeatureId = 0;
    private String mMenuId = "";


    public MenuItemViewHolder(MenuItemViewHolderBinding binding, int featureId, String featureName, String menuId)
    {
        super(binding);

        binding.getRoot().setOnClickListener(this);

        mFeatureName = featureName;
        mFeatureId =  featureId;
        mMenuId = menuId;
    }


    @Override
    public void Detach()
    {
        mBinding.getRoot().setOnClickListener(null);
        super.Detach();
    }


    @Override
    public void onClick(View v)
    {
        // Assumes SetData has bound an item; a tap before that dereferences null.
        MenuListItemModel clickedMenuItem = mBinding.getMenuItem();
        ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, this.getClass(), ClickTrackingModel.ClickTrackRefIdType.MenuItem, clickedMenuItem.mRefId);

        Bundle bundle = new Bundle();
        // The detail screen gets the item id under the key menuItem, and menuId as a string here
        // while the cart holder passes it as an int.
        bundle.putInt("menuItem", clickedMenuItem.mMenuListItemId);
        bundle.putString("menuId", mMenuId);
        bundle.putInt("featureId", mFeatureId);
        bundle.putString("featureName", mFeatureName);

        NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kMenuItemDetailFragment, bundle);
    }

    @Override
    public void SetData(Object ...objects)
    {
        for (Object obj: objects)
        {
            if (obj instanceof MenuListItemModel)
            {
                mBinding.setMenuItem((MenuListItemModel) obj);
            }
        }
    }
}
