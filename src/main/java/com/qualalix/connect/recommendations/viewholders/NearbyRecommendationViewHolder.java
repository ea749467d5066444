/*
 * Renders one RecommendationModel in the nearby list and opens the recommendation detail screen
 * when the row is tapped. The click listener is set on the root in the constructor and removed in
 * Detach; the clicked model is read back from the binding, so the holder keeps no state of its
 * own.
 */
package com.qualalix.connect.recommendations.viewholders;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.NearbyRecommendationViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_recommendations.RecommendationModel;

public class NearbyRecommendationViewHolder extends RecyclerViewHolder<NearbyRecommendationViewHolderBinding> implements View.OnClickListener
{
  public static final int resId = R.layout.nearby_recommendation_view_holder;

  public NearbyRecommendationViewHolder(NearbyRecommendationViewHolderBinding binding) {
    super(binding);
    binding.getRoot().setOnClickListener(this);
  }

  @Override
  public synchronized void SetData(Object... objects) {
    for (Object object : objects) {

      if (object instanceof RecommendationModel) {

        String dist;

        if (Math.round(((RecommendationModel) object).mDistanceFromPropertyMi) < 1) {
          double rounded = (double) Math.round(((RecommendationModel) object).mDistanceFromPropertyMi * 10);
          dist = rounded / 10 + "mi.";
        } else {
          dist = String.format("%s",Math.round(((RecommendationModel) object).mDistanceFromPropertyMi)) + "mi.";

        }


        mBinding.setRecommendation((RecommendationModel) object);
      }
    }
  }

  @Override
  public void Detach() {
    mBinding.getRoot().setOnClickListener(null);
    super.Detach();
  }

  @Override
  public void onClick(View view) {
    RecommendationModel recommendation = mBinding.getRecommendation();
    // A tap before any model is bound finds null here and is ignored, neither tracked nor
    // navigated.
    if (recommendation != null) {
      ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, view, getClass(), ClickTrackingModel.ClickTrackRefIdType.Recommendation, recommendation.mRefId);

      Bundle bundle = new Bundle();
      bundle.putInt("recommendationId", recommendation.mId);
      // This holder has no category name, so an empty string is sent under the key the
      // category-based holders fill with theirs.
      bundle.putString("categoryName", "");
      NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kRecommendationDetailFragment, bundle);
    }
  }
}
