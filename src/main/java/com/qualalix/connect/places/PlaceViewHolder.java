/*
 * Shows one place in a search result list and selects it when tapped. The holder is its own click
 * listener on the row's root view, set in the constructor and cleared in Detach. A tap logs a
 * click against the bound place's mRefId, starts selecting the place by mId, and then stops the
 * activity window from taking touches. SetData binds the PlaceModel and shows the address line
 * when the showAddressInFindAProperty resource is true.
 */
package com.qualalix.connect.places;

import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.PlaceViewHolderBinding;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_places.PlaceModel;

public class      PlaceViewHolder extends RecyclerViewHolder<PlaceViewHolderBinding> implements View.OnClickListener
{
    ////////////////
    // CONSTRUCTORS
    ////////////////

    public PlaceViewHolder(PlaceViewHolderBinding inBinding)
    {
        super(inBinding);

        // Registered once per holder, so rebinding new data does not add more listeners.
        inBinding.getRoot().setOnClickListener(this);
    }

    @Override
    public void                         Detach()
    {
        mBinding.getRoot().setOnClickListener(null);

        super.Detach();
    }

    ///////////
    // ACTIONS
    ///////////

    @Override
    public void                         onClick(View inView)
    {
            // The place is read at click time, so the tap acts on whatever SetData last bound.
            PlaceModel clickedPlace = mBinding.getPlaceModel();

            if (clickedPlace != null)
            {
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, getClass(), ClickTrackingModel.ClickTrackRefIdType.Location, clickedPlace.mRefId);
                PlaceUtility.SetPlace(clickedPlace.mId, Activity.GetLoadingAnimationController());
            }

            // The window is made untouchable even when no place was bound. FLAG_NOT_TOUCHABLE
            // stops the whole activity window from receiving touch events, not just this row.
            Activity activity = Activity.GetActivity();
            if(activity!=null)
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                        WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            Log.d("window disabled", "onClick");
    }

    /////////
    // SETTER
    /////////

    @Override
    public void                         SetData(Object... inItems)
    {
        for (Object object : inItems)
        {
            if (object instanceof PlaceModel)
                mBinding.setPlaceModel((PlaceModel)object);

            // Checked once per argument, and it only ever makes the address visible; nothing in
            // this method hides it again.
            if(ResourceUtility.GetBoolean(R.bool.showAddressInFindAProperty))
                mBinding.addressTextView.setVisibility(View.VISIBLE);

            ResourceUtility.GetBoolean(R.bool.showPlaceSearchHistoryImage);
        }
    }

    ////////
    // .XML
    ////////

    public static int GetLayoutId()
    {
        return R.layout.place_view_holder;
    }
}
