/*
 * Turns the flattened rows built by MenuSectionListFragment into three kinds of rows: top-level
 * sections, subsections and menu items. GetItemViewType chooses the kind from each row's class
 * and, for sections, from its mIsTopLevel flag. FinalCreateViewHolder then inflates the matching
 * layout and holder. Feature id and name reach subsection and item holders, and the menu id
 * reaches item holders only.
 */
package com.qualalix.connect.menus.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MenuItemViewHolderBinding;
import com.qualalix.connect.databinding.MenuSectionViewHolderBinding;
import com.qualalix.connect.databinding.MenuSubsectionViewHolderBinding;
import com.qualalix.connect.menus.viewholders.MenuItemViewHolder;
import com.qualalix.connect.menus.viewholders.MenuSectionViewHolder;
import com.qualalix.connect.menus.viewholders.MenuSubsectionViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.qualalix_menus.MenuSectionListViewHolderData;
import com.qualalix.qualalix_menus.MenuSectionModel;

public class MenuSectionRecyclerViewAdapter extends RecyclerViewAdapter<MenuSectionListViewHolderData>
{
    /**
     * View type codes returned by GetItemViewType; each one must match a case in
     * FinalCreateViewHolder.
     */
    private static final int kMenuSectionViewHolder = 0;
    private static final int kMenuSubsectionViewHolder = 1;
    private static final int kMenuItemViewHolder = 2;

    private String mFeatureName = "";
    private int mFeatureId = 0;

    private String mMenuId = "";

    public MenuSectionRecyclerViewAdapter(int featureId, String featureName, String menuId)
    {
        mFeatureName = featureName;
        mFeatureId = featureId;
        mMenuId = menuId;
    }

    @Override
    public int GetItemViewType(int position)
    {
        // Example: the rows [section with mIsTopLevel true, item, section with mIsTopLevel false]
        // give the types 0, 2, 1. Any row that is not a MenuSectionModel counts as an item.
        if(mDataItems.get(position) instanceof MenuSectionModel)
        {
            MenuSectionModel model = (MenuSectionModel) mDataItems.get(position);
            if(model.mIsTopLevel)
            {
                return kMenuSectionViewHolder;
            }
            else
            {
                return kMenuSubsectionViewHolder;
            }
        }
        else
        {
            return kMenuItemViewHolder;
        }
    }

    @Override
    public RecyclerViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        RecyclerViewHolder viewHolder = null;

        // For each code GetItemViewType returns, one of these cases sets viewHolder.
        switch(viewType)
        {
            case kMenuSectionViewHolder:
            {
                MenuSectionViewHolderBinding binding = (MenuSectionViewHolderBinding) DataBindingUtil.inflate(layoutInflater, R.layout.menu_section_view_holder, parent, false);
                // Top-level section holders get only their binding, not the feature or menu
                // values.
                viewHolder = new MenuSectionViewHolder(binding);
                break;
            }
            case kMenuSubsectionViewHolder:
            {
                MenuSubsectionViewHolderBinding binding = (MenuSubsectionViewHolderBinding) DataBindingUtil.inflate(layoutInflater, R.layout.menu_subsection_view_holder, parent, false);
                viewHolder = new MenuSubsectionViewHolder(binding, mFeatureId, mFeatureName);
                break;
            }
            case kMenuItemViewHolder:
            {
                MenuItemViewHolderBinding binding = (MenuItemViewHolderBinding) DataBindingUtil.inflate(layoutInflater, R.layout.menu_item_view_holder, parent, false);
                viewHolder = new MenuItemViewHolder(binding, mFeatureId, mFeatureName, mMenuId);
                break;
            }
        }
        return viewHolder;
    }
}
