/*
 * A plain row for one RecommendationListModel that, when tapped, records the click and opens the
 * recommendation detail screen with the item's id and the category name supplied by its adapter.
 * The listener is attached to the root in the constructor and removed in Detach.
 */
package com.qualalix.connect.recommendations.viewholders;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RecommendationViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_recommendations.RecommendationListModel;

public class RecommendationViewHolder extends RecyclerViewHolder<RecommendationViewHolderBinding> implements View.OnClickListener
{
  public static final int kResId = R.layout.recommendation_view_holder;
  /**
   * Package-private and set once in the constructor; sent under "categoryName" on every tap.
   */
  String mCategoryName;

  public RecommendationViewHolder(RecommendationViewHolderBinding binding, String categoryName)
  {
    super(binding);
    binding.getRoot().setOnClickListener(this);
    mCategoryName = categoryName;
  }

  @Override
  public void SetData(Object... objects)
  {
    for (Object object : objects)
    {
      // Objects of other types are ignored; if several models are passed, the last one stays
      // bound.
      if (object instanceof RecommendationListModel)
      {
        mBinding.setRecommendation((RecommendationListModel)object);
      }
    }
  }

  @Override
  public void Detach()
  {
    mBinding.getRoot().setOnClickListener(null);
    super.Detach();
  }

  @Override
  public void onClick(View view)
  {
    RecommendationListModel recommendation = mBinding.getRecommendation();
    // Without a bound model the tap is neither tracked nor navigated.
    if (recommendation != null)
    {
      ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, view, getClass(), ClickTrackingModel.ClickTrackRefIdType.Recommendation, recommendation.mRefId);

      Bundle bundle = new Bundle();
      bundle.putInt("recommendationId", recommendation.mId);
      bundle.putString("categoryName", mCategoryName);
      NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kRecommendationDetailFragment, bundle);
    }
  }
}
