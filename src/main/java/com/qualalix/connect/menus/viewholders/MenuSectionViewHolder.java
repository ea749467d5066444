/*
 * Displays a menu section by binding it into the layout; it has no click handling.
 */
package com.qualalix.connect.menus.viewholders;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MenuSectionViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.qualalix_menus.MenuSectionModel;

public class MenuSectionViewHolder extends RecyclerViewHolder<MenuSectionViewHolderBinding>
{
    public static final int kLayoutId = R.layout.menu_section_view_holder;


    public MenuSectionViewHolder(MenuSectionViewHolderBinding binding)
    {
        super(binding);
    }


    @Override
    public void SetData(Object ...objects)
    {
        for (Object obj: objects)
        {
            // Non-matching arguments are ignored; if several MenuSectionModel values are passed,
            // the last one stays bound.
            if (obj instanceof MenuSectionModel)
            {
                mBinding.setMenuSection((MenuSectionModel) obj);
            }
        }
    }
}
