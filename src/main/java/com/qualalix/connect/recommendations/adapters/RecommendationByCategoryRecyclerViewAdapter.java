/*
 * Wraps each RecommendationListModel row in a RecommendationByCategoryViewHolder inflated from
 * recommendation_by_category_view_holder, passing along the category name the adapter was built
 * with.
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

public class RecommendationByCategoryRecyclerViewAdapter extends RecyclerViewAdapter<RecommendationListModel>
{
  /**
   * Forwarded unchanged to each holder, which sends it as "categoryName" when a row is tapped and
   * also uses it to build its own nested adapter.
   */
  private String mCategoryName;

  public RecommendationByCategoryRecyclerViewAdapter(String categoryName) {
    mCategoryName = categoryName;
  }

  @Override
  public RecyclerViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return new RecommendationByCategoryViewHolder(DataBindingUtil.inflate(inflater, R.layout.recommendation_by_category_view_holder, parent, false), mCategoryName);
  }
}
