/*
 * One time-slot item: the constructor inflates its layout binding and attaches the adapter's
 * shared click listener to the root layout. SetData binds the slot model, and the selected flag
 * lives in the binding's selected variable, read and written by GetSelected and SetSelected.
 * IsThisLayout lets the adapter match a clicked view to this holder.
 */
package com.qualalix.connect.useraccount;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.CreateReservationTimeViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.qualalix_useraccounts.FoodAndBeverageModel;

public class CreateReservationTimeViewHolder extends RecyclerViewHolder<CreateReservationTimeViewHolderBinding>
{
    public CreateReservationTimeViewHolder(ViewGroup parent, View.OnClickListener kTimeClickListener)
    {
        super(DataBindingUtil.<CreateReservationTimeViewHolderBinding>inflate(LayoutInflater.from(parent.getContext()), R.layout.create_reservation_time_view_holder, parent, false));
        mBinding.layout.setOnClickListener(kTimeClickListener);
    }

    @Override
    public void SetData(Object... objects)
    {
        // Arguments that are not FoodAndBeverageModel are ignored; if several are passed, the last
        // one is the one bound.
        for(Object object : objects)
        {
          if(object instanceof FoodAndBeverageModel)
          {
              mBinding.setFoodAndBeverageTimeInfo((FoodAndBeverageModel)object);
          }
        }
    }

    /**
     * The layout can reflect the selected state through the binding, and the adapter reads it back
     * with GetSelected.
     */
    public void SetSelected(boolean Value)
    {
        mBinding.setSelected(Value);
    }

    public boolean GetSelected()
    {
        return mBinding.getSelected();
    }

    public FoodAndBeverageModel GetValue()
    {
        return mBinding.getFoodAndBeverageTimeInfo();
    }

    public boolean IsThisLayout(View v)
    {
        // Identity comparison: true only for this holder's own layout view, not for an equal one.
        return v == mBinding.layout;
    }
}
