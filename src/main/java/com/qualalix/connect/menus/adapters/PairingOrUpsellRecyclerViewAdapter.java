/*
 * Creates pairing or upsell rows for a list of MenuItemModel entries, each a
 * PairingOrUpsellViewHolder inflated from pairing_or_upsell_view_holder.
 */
package com.qualalix.connect.menus.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.PairingOrUpsellViewHolderBinding;
import com.qualalix.connect.menus.viewholders.PairingOrUpsellViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_menus.MenuItemModel;

public class PairingOrUpsellRecyclerViewAdapter extends RecyclerViewAdapter<MenuItemModel>
{
    /**
     * Feature and menu ids, both ints here, are fixed at construction and passed unchanged to
     * every holder this adapter creates.
     */
    private int mFeatureId;
    private int mMenuId;

    public PairingOrUpsellRecyclerViewAdapter(int featureId, int menuid)
    {
        mFeatureId = featureId;
        mMenuId = menuid;
    }

    @Override
    public PairingOrUpsellViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        PairingOrUpsellViewHolderBinding binding = (PairingOrUpsellViewHolderBinding) DataBindingUtil.inflate(layoutInflater, R.layout.pairing_or_upsell_view_holder, parent, false);

        return new PairingOrUpsellViewHolder(binding, mFeatureId, mMenuId);
    }
}
