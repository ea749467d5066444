/*
 * Builds the same row type as RecommendationByCategoryRecyclerViewAdapter: a
 * RecommendationByCategoryViewHolder over recommendation_by_category_view_holder, given the
 * category name stored at construction. RecommendationCategoryViewHolder uses it for its
 * horizontal strip of recommendations.
 */
package com.qualalix.connect.recommendations.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RecommendationByCategoryViewHolderBinding;
import com.qualalix.connect.recommendations.viewholders.RecommendationByCategoryViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.qualalix_recommendations.RecommendationListModel;

public class RecommendationListRecyclerViewAdapter extends RecyclerViewAdapter<RecommendationListModel>
{
  /**
   * Supplied by the parent category row (its category's mName) and passed to every holder for the
   * detail-screen bundle.
   */
  private String mCategoryName;

  public RecommendationListRecyclerViewAdapter(String categoryName) {
    mCategoryName = categoryName;
  }

  @Override
  public RecyclerViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return new RecommendationByCategoryViewHolder(DataBindingUtil.inflate(inflater, R.layout.recommendation_by_category_view_holder, parent, false), mCategoryName);
  }
}
