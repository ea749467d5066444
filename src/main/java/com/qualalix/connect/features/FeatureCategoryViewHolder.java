/*
 * Binds one amenity category row and, on tap, opens the feature list for that category, passing
 * its categoryId and its name as the navigation title. SetData hides the row when the category
 * reports no features, so only categories with features show.
 */
package com.qualalix.connect.features;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.FeatureCategoryViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_features.AmenityListModel;

public class FeatureCategoryViewHolder extends RecyclerViewHolder<FeatureCategoryViewHolderBinding> implements View.OnClickListener
{
    public FeatureCategoryViewHolder(final FeatureCategoryViewHolderBinding binding)
    {
        super(binding);
        binding.layout.setOnClickListener(this);
    }

    @Override
    public void Detach()
    {
        mBinding.layout.setOnClickListener(null);
        super.Detach();
    }

    @Override
    public void onClick(View v)
    {
        // Logs the tap with the category's ref id before navigating, so an AmenityListModel must
        // already be bound.
        ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, FeatureCategoryViewHolder.this.getClass(), ClickTrackingModel.ClickTrackRefIdType.FeatureCategory, mBinding.getAmenityModel().mRefId);

        final Bundle arguments = new Bundle();
        arguments.putInt("categoryId", mBinding.getAmenityModel().mCategoryId);
        arguments.putString("navigationTitle", mBinding.getAmenityModel().mName);
        NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kFeatureListFragment, arguments);
    }

    @Override
    public void SetData(Object... values)
    {
        for (Object value : values)
        {
            // Every value is cast to AmenityListModel, so any other type throws
            // ClassCastException; with several values the last one decides both binding and
            // visibility.
            mBinding.setAmenityModel((AmenityListModel)value);
            if(((AmenityListModel)value).mHasFeatures == false)
            {
                // GONE rather than INVISIBLE, so an empty category takes no space in the list.
                mBinding.layout.setVisibility(View.GONE);
            }
            else
            {
                mBinding.layout.setVisibility(View.VISIBLE);
            }
        }
    }

    public static int GetLayoutId()
    {
        return R.layout.feature_category_view_holder;
    }
}
