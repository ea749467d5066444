/*
 * Creates a NearbyRecommendationViewHolder for each RecommendationModel row, inflating
 * nearby_recommendation_view_holder with data binding from the parent's context.
 */
package com.qualalix.connect.recommendations.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.NearbyRecommendationViewHolderBinding;
import com.qualalix.connect.recommendations.viewholders.NearbyRecommendationViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.qualalix_recommendations.RecommendationModel;

public class NearbyRecommendationRecyclerViewAdapter extends RecyclerViewAdapter<RecommendationModel>
{
  @Override
  public RecyclerViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType) {
    // Unlike the nearby category adapter, the inflater comes from the parent view's context, so
    // there is no null-context branch and a holder is always returned.
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return new NearbyRecommendationViewHolder(DataBindingUtil.inflate(inflater, R.layout.nearby_recommendation_view_holder, parent, false));
  }
}
