/*
 * Shows one category in the nearby list and, when tapped, records a click, stores that category as
 * the filter in NearbyRecommendationFragment's static fields and goes back. The click listener is
 * attached in SetData and removed in Detach, so a tap before binding does nothing.
 */
package com.qualalix.connect.recommendations.viewholders;

import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.NearbyCategoryViewHolderBinding;
import com.qualalix.connect.recommendations.NearbyRecommendationFragment;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_recommendations.RecommendationCategoryModel;

public class NearbyCategoryViewHolder extends RecyclerViewHolder<NearbyCategoryViewHolderBinding> implements View.OnClickListener
{
  public static final int kRedId = R.layout.nearby_category_view_holder;

  public NearbyCategoryViewHolder(NearbyCategoryViewHolderBinding binding) {
    super(binding);
  }

  @Override
  public void SetData(Object... objects) {
    // Scans all passed objects; each RecommendationCategoryModel found replaces the bound
    // category, so with several the last one wins.
    for (Object object : objects) {
      if (object instanceof RecommendationCategoryModel) {
        mBinding.setCategory((RecommendationCategoryModel)object);
        mBinding.layout.setOnClickListener(this);
      }
    }
  }

  @Override
  public void Detach() {
    mBinding.layout.setOnClickListener(null);
    super.Detach();
  }

  @Override
  public void onClick(View view) {
    RecommendationCategoryModel category = mBinding.getCategory();
    if (category != null) {
      ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, view, getClass(), ClickTrackingModel.ClickTrackRefIdType.RecommendationCategory, category.mRefId);
      // Both filter fields are written before Activity.GoBack(), so they already hold the new id
      // and name when navigation happens.
      NearbyRecommendationFragment.sFilterCategoryId = category.mId;
      NearbyRecommendationFragment.sFilterCategoryName = category.mName;
      Activity.GoBack();
    }
  }
}
