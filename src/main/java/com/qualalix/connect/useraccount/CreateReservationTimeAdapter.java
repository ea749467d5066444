/*
 * Shows a horizontal list of reservation time slots and lets one be selected. Each view holder
 * created is recorded in mRecyclerViewHolders and shares one click listener. A click marks only
 * the holder whose layout was clicked as selected and clears all others. GetFoodAndBeverageInfo
 * returns the model of the first selected holder, or null when none is selected.
 */
package com.qualalix.connect.useraccount;

import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_useraccounts.FoodAndBeverageModel;

public class CreateReservationTimeAdapter extends RecyclerViewAdapter<FoodAndBeverageModel>
{
    /**
     * Compares the clicked view with each recorded holder's layout by identity, so exactly that
     * holder becomes selected.
     */
    private View.OnClickListener kTimeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v)
        {
            for(int t = 0; t < mRecyclerViewHolders.size(); t++)
            {
                ((CreateReservationTimeViewHolder)mRecyclerViewHolders.get(t)).SetSelected(((CreateReservationTimeViewHolder)mRecyclerViewHolders.get(t)).IsThisLayout(v));
            }
        }
    };

    @Override
    public CreateReservationTimeViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType)
    {
        CreateReservationTimeViewHolder viewholder = new CreateReservationTimeViewHolder(parent, kTimeClickListener);
        // Recording each created holder is what lets the click loop and GetFoodAndBeverageInfo
        // reach all of them.
        mRecyclerViewHolders.add(viewholder);
        return viewholder;
    }

    public FoodAndBeverageModel GetFoodAndBeverageInfo( )
    {
        FoodAndBeverageModel foodAndBeverageModel = null;

        for(int t = 0; t < mRecyclerViewHolders.size(); t++)
        {
            if(((CreateReservationTimeViewHolder)mRecyclerViewHolders.get(t)).GetSelected())
            {
                foodAndBeverageModel = ((CreateReservationTimeViewHolder)mRecyclerViewHolders.get(t)).GetValue();
                break;
            }
        }

        return foodAndBeverageModel;
    }

    @Override
    public void Detach()
    {
        // The shared listener is cleared before the base class detaches.
        kTimeClickListener = null;
        super.Detach();
    }
}
