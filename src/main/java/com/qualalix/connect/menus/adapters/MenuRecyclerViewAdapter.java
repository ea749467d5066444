/*
 * Creates the row holders for a list of MenuModel.DataContainerModel items. Each row inflates
 * menu_view_holder and becomes a MenuViewHolder that receives the id and feature name given to the
 * constructor.
 */
package com.qualalix.connect.menus.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MenuViewHolderBinding;
import com.qualalix.connect.menus.viewholders.MenuViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_menus.MenuModel;

public class MenuRecyclerViewAdapter extends RecyclerViewAdapter<MenuModel.DataContainerModel>
{
    private String mFeatureId = "";
    private String mFeatureName = "";

    public MenuRecyclerViewAdapter(String id, String featureName)
    {
        mFeatureId = id;
        mFeatureName = featureName;
    }

    @Override
    public MenuViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        MenuViewHolderBinding menuViewHolderBinding = (MenuViewHolderBinding) DataBindingUtil.inflate(layoutInflater, R.layout.menu_view_holder, parent, false);

        // The id is kept as a String here, while the other menu adapters take an int feature id,
        // so callers pass it as text.
        return new MenuViewHolder(menuViewHolderBinding, mFeatureId, mFeatureName);
    }
}
