/*
 * Shows modifier rows and collects their chosen values for a cart item. SetModifiers supplies
 * preset values, which FinalCreateViewHolder hands out in holder creation order, so it must be
 * called before holders are created for the presets to take effect. Holders are tracked only while
 * preset values exist, and CreateModifierList reads one CartItemModifierModel back from each
 * tracked holder.
 */
package com.qualalix.connect.menus.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.ModifierViewHolderBinding;
import com.qualalix.connect.menus.viewholders.ModifierViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.qualalix_menus.CartItemModifierModel;
import com.qualalix.qualalix_menus.MenuItemModiferValueModel;

import java.util.ArrayList;
import java.util.List;

public class ModifierRecyclerViewAdapter extends RecyclerViewAdapter<MenuItemModiferValueModel>
{

    /**
     * Holders created while preset values existed, in creation order; hidden holders are never
     * added.
     */
    private List<ModifierViewHolder> mModifierViewHolders;
    private List<CartItemModifierModel> mCartItemModifierModels;
    /**
     * Preset values from SetModifiers, read only when a holder is created.
     */
    List<CartItemModifierModel> mModifierValues;


    public ModifierRecyclerViewAdapter()
    {
        mModifierViewHolders = new ArrayList<>();
        mCartItemModifierModels = new ArrayList<>();
        mModifierValues = new ArrayList<>();
    }

    @Override
    public RecyclerViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ModifierViewHolderBinding binding = (ModifierViewHolderBinding) DataBindingUtil.inflate(layoutInflater, R.layout.modifier_view_holder, parent, false);
        ModifierViewHolder viewHolder = new ModifierViewHolder(binding);

        // With no preset values the row is hidden and left untracked. If every holder was created
        // this way, CreateModifierList returns an empty list.
        if(GeneralUtilities.IsNullOrEmpty(mModifierValues))
        {
            viewHolder.MakeVisibilityGone();
        }
        else
        {
            // The index follows creation order, not adapter position. For example, the third
            // holder created gets mModifierValues.get(2). Holders created beyond the number of
            // values are tracked without a preset value.
            int setOnIndex = mModifierViewHolders.size();
            if(setOnIndex < mModifierValues.size())
            {
                CartItemModifierModel itemModifier = mModifierValues.get(setOnIndex);
                viewHolder.SetValue(itemModifier.mModifierId);
            }
            mModifierViewHolders.add(viewHolder);
        }

        return viewHolder;
    }

    public List<CartItemModifierModel> CreateModifierList()
    {
        // The result list is rebuilt on each call from the tracked holders.
        mCartItemModifierModels = new ArrayList<>();
        for(ModifierViewHolder modifier : mModifierViewHolders)
        {
            CartItemModifierModel itemModifier = modifier.GetCartItemModifer();
            mCartItemModifierModels.add(itemModifier);
        }

        return mCartItemModifierModels;
    }

    public void SetModifiers(List<CartItemModifierModel> values)
    {
        // Stores the caller's list itself; holders already created keep the values they were
        // given.
        mModifierValues = values;
    }
}
