/*
 * Shows one ReachGroupModel row and reacts to taps on it. A tap logs the click against the group's
 * mRefId. It then either opens the place list fragment for the group or, when the group carries a
 * single hotel id, selects that place directly. The context passed to the constructor is kept for
 * the preference lookup made on tap, and the click listener lives from the constructor until
 * Detach.
 */
package com.qualalix.connect.places;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.ReachGroupViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.complex_preference.ComplexPreferenceConstant;
import com.qualalix.connect_common.complex_preference.ComplexPreferences;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_places.ReachGroupModel;

public class ReachGroupViewHolder extends RecyclerViewHolder<ReachGroupViewHolderBinding> implements View.OnClickListener
{
    /**
     * Kept from construction for the ComplexPreferences lookup in onClick.
     */
    Context mContext;
    ////////////////
    // CONSTRUCTORS
    ////////////////

    public ReachGroupViewHolder(Context inContext, ReachGroupViewHolderBinding inBinding)
    {
        super(inBinding);
        mContext = inContext;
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
        // Read at tap time, so a row with nothing bound ignores the tap before any click is
        // logged.
        ReachGroupModel clickedPlaceList = mBinding.getReachGroup();

        if (clickedPlaceList == null)
            return;

        ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, getClass(), ClickTrackingModel.ClickTrackRefIdType.ReachGroup, clickedPlaceList.mRefId);
        // Zero means the list screen is shown; any other value skips it. Example: mSingleHotelId
        // 42 calls SetPlace(42) with no list screen.
        if(clickedPlaceList.mSingleHotelId == 0) {
            ComplexPreferences.getComplexPreferences(mContext,
                    ComplexPreferenceConstant.PLACE_LIST_FRAG_DATA_PREF, 0);
            Bundle bundle = new Bundle();
            // The list fragment receives the group's id and label, plus checkSignIn set to false,
            // under these keys.
            bundle.putInt("reachGroupId", clickedPlaceList.mId);
            bundle.putString("reachGroupName", clickedPlaceList.mLabel);
            bundle.putBoolean("checkSignIn", false);
            NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kPlaceListFragment, bundle);
        }
        else
        {
            PlaceUtility.SetPlace(clickedPlaceList.mSingleHotelId, Activity.GetLoadingAnimationController());

        }
    }

    /////////
    // SETTER
    /////////

    @Override
    public void                         SetData(Object... inItems)
    {
        for (Object object : inItems)
        {
            // Arguments of other types are ignored; when several groups are passed, the last one
            // stays bound.
            if (object instanceof ReachGroupModel)
                mBinding.setReachGroup((ReachGroupModel)object);
        }

    }

    ////////
    // .XML
    ////////

    public static int GetLayoutId()
    {
        return R.layout.reach_group_view_holder;
    }
}
