/*
 * Shows one menu item modifier as a named radio group and reports the chosen value. SetData sets
 * the name and, for each possible value, calls MenuItemDetailFragment.AddPriceRadioButtonSet with
 * the group, the text layout, the value's name and price, its index and its value id.
 * GetCartItemModifer and SetValue read and set the group's checked id, and MakeVisibilityGone
 * hides the whole row.
 */
package com.qualalix.connect.menus.viewholders;

import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.ModifierViewHolderBinding;
import com.qualalix.connect.menus.MenuItemDetailFragment;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.qualalix_menus.CartItemModifierModel;
import com.qualalix.qualalix_menus.MenuItemModifierModel;

public class ModifierViewHolder extends RecyclerViewHolder<ModifierViewHolderBinding>
{
    public static final int kLayoutId = R.layout.modifier_view_holder;


    public ModifierViewHolder(ModifierViewHolderBinding binding)
    {
        super(binding);
    }


    public CartItemModifierModel GetCartItemModifer()
    {
        // A new model is built on each call with only the modifier id set.
        CartItemModifierModel cartItemModifer = new CartItemModifierModel();
        // getCheckedRadioButtonId returns -1 when nothing is checked, so the modifier id is -1 in
        // that case.
        cartItemModifer.mModifierId = mBinding.modifierRadioGroup.getCheckedRadioButtonId();
        return cartItemModifer;
    }


    public void SetValue(int checkedRadioButtonId)
    {
        // Passing -1 clears the selection in a RadioGroup.
        mBinding.modifierRadioGroup.check(checkedRadioButtonId);
    }


    public void MakeVisibilityGone()
    {
        mBinding.getRoot().setVisibility(View.GONE);
    }


    @Override
    public void SetData(Object ...objects)
    {
        for (Object obj: objects)
        {
            if (obj instanceof MenuItemModifierModel)
            {
                MenuItemModifierModel menuItemModifier = (MenuItemModifierModel) obj;
                mBinding.modifierName.setText(menuItemModifier.name);

                // A modifier with null possibleValues shows only its name and no buttons.
                if (menuItemModifier.possibleValues != null)
                {
                    for (int i=0; i < menuItemModifier.possibleValues.size(); i++)
                    {
                        MenuItemDetailFragment.AddPriceRadioButtonSet(mBinding.modifierRadioGroup,
                                                                      mBinding.modifierTextViewLayout,
                                                                      menuItemModifier.possibleValues.get(i).name,
                                                                      menuItemModifier.possibleValues.get(i).price,
                                                                      i,
                                                                      menuItemModifier.possibleValues.get(i).menuItemModifierValueId);
                    }
                }
            }
        }
    }
}
