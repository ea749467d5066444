/*
 * Binds one MoreModel to a row. When the row is tapped, it records a click track tagged with the
 * model's feature id and then navigates to a call intent carrying the model's value. The click
 * listener is set in the constructor and removed in Detach, so taps stop reaching this holder once
 * it is detached.
 */
package com.qualalix.connect.more;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MorePhoneViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_places.MoreModel;

public class MorePhoneViewHolder extends RecyclerViewHolder<MorePhoneViewHolderBinding> implements View.OnClickListener {

    public static final int resId = R.layout.more_phone_view_holder;

    public MorePhoneViewHolder(MorePhoneViewHolderBinding binding) {
        super(binding);

        mBinding.layout.setOnClickListener(this);
    }

// View.OnClickListener
    @Override
    public void onClick(View view) {
        MoreModel moreModel = mBinding.getMoreModel();
        // A tap before SetData has bound a model does nothing, with no tracking and no navigation.
        if (moreModel != null) {
            ClickTrackingUtility.AddClickTrack(
                ClickTrackingModel.GestureType.Click,
                view,
                    this.getClass(),
                ClickTrackingModel.ClickTrackRefIdType.More,
                moreModel.mFeatureId
            );

            Bundle extras = new Bundle();
            extras.putString("callContent", moreModel.mValue);
            // The imported NavigationUtility, which supplies the navigation type enum, is a
            // different class from the one whose GoTo is called, hence the full name.
            com.qualalix.connect.navigation.NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kCallIntent, extras);
        }
    }
// End View.OnClickListener

    @Override
    public void Detach() {
        mBinding.layout.setOnClickListener(null);
        super.Detach();
    }

// RecyclerViewHolder
    @Override
    public void SetData(Object... objects) {
        // When several MoreModel arguments are passed, the last one wins; other types are ignored.
        for (Object obj : objects) {
            if (obj instanceof MoreModel) {
                mBinding.setMoreModel((MoreModel)obj);
            }
        }
    }
}
