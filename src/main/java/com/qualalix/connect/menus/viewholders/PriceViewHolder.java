/*
 * Shows one price option as a radio button inside the item detail screen. The constructor stores
 * the option's position and the parent fragment binding, and a click records a click track and
 * writes that position as the fragment's selected price.
 */
package com.qualalix.connect.menus.viewholders;

import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MenuItemDetailFragmentBinding;
import com.qualalix.connect.databinding.PriceViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_menus.MenuItemPriceModel;

public class PriceViewHolder extends RecyclerViewHolder<PriceViewHolderBinding> implements View.OnClickListener
{
    public static final int kLayoutId = R.layout.price_view_holder;

    int mIndex = 0;
    String mRefId;

    /**
     * The parent screen binding that receives the selected index on click.
     */
    MenuItemDetailFragmentBinding mFragmentBinding;


    public PriceViewHolder(PriceViewHolderBinding binding, MenuItemDetailFragmentBinding parentBinding, int index)
    {
        super(binding);
        mIndex = index;
        mFragmentBinding = parentBinding;
        binding.priceRadioButton.setOnClickListener(this);
    }



    @Override
    public void onClick(View v)
    {
        ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, this.getClass(), ClickTrackingModel.ClickTrackRefIdType.MenuItemPrice, mRefId);
        mFragmentBinding.setSelectedPrice(mIndex);
    }

    @Override
    public void SetData(Object ...objects)
    {
        for (Object obj: objects)
        {
            if (obj instanceof MenuItemPriceModel)
            {
                MenuItemPriceModel price = (MenuItemPriceModel) obj;
                mBinding.priceRadioButton.setText(price.description);
                // Only the row built with index 0 starts checked, so price 0 is the default unless
                // a click changes it.
                mBinding.priceRadioButton.setChecked(mIndex == 0); // Select first radio button as default
                // Stays null until SetData runs, so a click before that tracks a null ref id.
                mRefId = price.mRefId;
            }
        }
    }
}
