/*
 * A single time button in the reservation time list. A click on the button calls the listener's
 * Select, normally ReservationTimeAdapter, which sets or clears each holder through SetSelected.
 * The selected flag lives in the binding, so the layout shows it and GetSelected reads it back.
 */
package com.qualalix.connect.useraccount.viewholders;

import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.ReservationTimeViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.core_sdk.DateTime;
import com.qualalix.qualalix_useraccounts.FoodAndBeverageModel;

public class ReservationTimeViewHolder extends RecyclerViewHolder<ReservationTimeViewHolderBinding> implements View.OnClickListener
{
    public static final int kLayoutId = R.layout.reservation_time_view_holder;

    /**
     * May be null; onClick then ignores the click.
     */
    private TimeSelectedListener mTimeSelectedListener = null;

    public interface TimeSelectedListener
    {
        void Select(ReservationTimeViewHolder selectedTime);

        DateTime GetSelected();
    }

    public ReservationTimeViewHolder(ReservationTimeViewHolderBinding binding, TimeSelectedListener timeSelectedListener)
    {
        super(binding);
        // Clicks on the button go to this holder's onClick. They do not reach the whole row view.
        mBinding.timeSelectButton.setOnClickListener(this);
        mTimeSelectedListener = timeSelectedListener;
    }

    @Override
    public void SetData(Object... extraData)
    {
        for(Object data : extraData)
        {
            if (data instanceof FoodAndBeverageModel)
            {
                FoodAndBeverageModel foodAndBeverageModel = (FoodAndBeverageModel) data;
                // The h:mm a pattern gives a 12-hour time with an AM/PM marker, such as 9:05 PM.
                mBinding.timeSelectText.setText(DateUtility.GetDateString(foodAndBeverageModel.mDate.getTime(), "h:mm a"));
            }
        }
    }

    @Override
    public void onClick(View view)
    {
        if (mTimeSelectedListener != null)
        {
            mTimeSelectedListener.Select(this);
        }
    }

    /**
     * Stored as a binding variable, so the layout redraws with the new state.
     */
    public void SetSelected(boolean selected)
    {
        mBinding.setSelected(selected);
    }

    public boolean GetSelected()
    {
        return mBinding.getSelected();
    }
}
