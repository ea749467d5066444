/*
 * Creates price rows for a menu item's detail screen, giving each PriceViewHolder the detail
 * fragment's binding along with its own layout binding.
 */
package com.qualalix.connect.menus.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MenuItemDetailFragmentBinding;
import com.qualalix.connect.databinding.PriceViewHolderBinding;
import com.qualalix.connect.menus.viewholders.PriceViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_menus.MenuItemPriceModel;

public class PriceRecyclerViewAdapter extends RecyclerViewAdapter<MenuItemPriceModel>
{

    MenuItemDetailFragmentBinding mFragmentBinding;

    public PriceRecyclerViewAdapter(MenuItemDetailFragmentBinding fragmentBinding)
    {
        mFragmentBinding = fragmentBinding;
    }

    @Override
    public PriceViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        PriceViewHolderBinding binding = (PriceViewHolderBinding) DataBindingUtil.inflate(layoutInflater, R.layout.price_view_holder, parent, false);

        return new PriceViewHolder(binding, mFragmentBinding, viewType);
    }

    @Override
    public int GetItemViewType(int position)
    {
        // Each position is its own view type, so holders are not shared between positions and
        // FinalCreateViewHolder receives the row index as viewType. For example, the third price
        // row gets viewType 2, which is passed on to PriceViewHolder.
        return position;
    }
}
