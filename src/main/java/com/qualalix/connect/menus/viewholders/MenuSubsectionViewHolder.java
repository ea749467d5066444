/*
 * Shows a menu subsection and opens the section screen for it on tap. SetData binds a
 * MenuSectionModel. onClick reads it back from the binding, records a click track and navigates
 * with the section's ids and name plus the feature values from the constructor.
 */
package com.qualalix.connect.menus.viewholders;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MenuSubsectionViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_menus.MenuSectionModel;

public class MenuSubsectionViewHolder extends RecyclerViewHolder<MenuSubsectionViewHolderBinding> implements View.OnClickListener
{
    public static final int kLayoutId = R.layout.menu_subsection_view_holder;
    public static final String kMenuId = "menuId";

    private int mFeatureId = 0;
    private String mFeatureName = "";


    public MenuSubsectionViewHolder(MenuSubsectionViewHolderBinding binding, int featureId, String featureName)
    {
        super(binding);

        // The listener sits on the inner layout view, not the root, so taps outside that view do
        // nothing; Detach clears the same view.
        binding.layout.setOnClickListener(this);
        mFeatureId = featureId;
        mFeatureName = featureName;
    }


    @Override
    public void Detach()
    {
        mBinding.layout.setOnClickListener(null);

        super.Detach();
    }


    @Override
    public void onClick(View v)
    {
        MenuSectionModel clickedMenuSection = mBinding.getMenuSectionModel();

        // A tap before any section is bound is ignored rather than navigating with empty values.
        if (clickedMenuSection != null)
        {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, this.getClass(), ClickTrackingModel.ClickTrackRefIdType.MenuSection, clickedMenuSection.mRefId);

            Bundle bundle = new Bundle();
            bundle.putInt("featureId", mFeatureId);
            bundle.putString("featureName", mFeatureName);
            // Section id, name and menu id come from the bound section; the name is sent under the
            // key menuName.
            bundle.putInt("menuSectionId", clickedMenuSection.menuSectionId);
            bundle.putString("menuName", clickedMenuSection.name);
            bundle.putInt("menuId", clickedMenuSection.menuId);

            NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kMenuSectionFragment, bundle);
        }
    }


    @Override
    public void SetData(Object ...objects)
    {
        for (Object obj: objects)
        {
            if (obj instanceof MenuSectionModel)
            {
                mBinding.setMenuSectionModel((MenuSectionModel) obj);
            }
        }
    }
}
