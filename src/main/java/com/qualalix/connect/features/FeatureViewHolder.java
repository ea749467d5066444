/*
 * Binds one amenity row. When the row is tapped, it records a click-tracking event and navigates
 * to the feature screen for that amenity. The model comes in through SetData and is read back from
 * the binding on click, so a click before any model is bound does nothing.
 */
package com.qualalix.connect.features;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.FeatureViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_features.AmenityListModel;

public class FeatureViewHolder extends RecyclerViewHolder<FeatureViewHolderBinding> implements View.OnClickListener
{
    public FeatureViewHolder(FeatureViewHolderBinding binding)
    {
        super(binding);
        binding.featureViewHolderLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        AmenityListModel amenity = mBinding.getAmenityModel();
        if(amenity != null)
        {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, getClass(), ClickTrackingModel.ClickTrackRefIdType.Feature, amenity.mRefId);

            // The feature screen receives the amenity's reference id as "featureId", its numeric
            // id under FeatureFragment.kFeatureIntId and its name as "featureName".
            Bundle args = new Bundle();
            args.putString("featureId", amenity.mRefId);
            args.putInt(FeatureFragment.kFeatureIntId, amenity.mId);
            args.putString("featureName", amenity.mName);
            NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kFeatureFragment, args);
        }
    }

    @Override
    public void SetData(Object... data)
    {
        // Each AmenityListModel among the arguments is bound in turn, so when several are passed
        // the last one wins; arguments of other types are ignored.
        for (Object obj : data) {
            if(obj instanceof AmenityListModel)
            {
                mBinding.setAmenityModel((AmenityListModel) obj);
            }
        }
    }

    @Override
    public void Detach()
    {
        mBinding.getRoot().setOnClickListener(null);
        super.Detach();
    }

    /**
     * FeatureRecyclerViewAdapter reads this when it inflates the row binding.
     */
    public static int GetLayoutId()
    {
        return R.layout.feature_view_holder;
    }
}
