/*
 * Creates one RecommendationCategoryViewHolder per RecommendationCategoryModel, inflated from the
 * parent's context; each holder then loads and shows its own recommendations once bound.
 */
package com.qualalix.connect.recommendations.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RecommendationCategoryViewHolderBinding;
import com.qualalix.connect.recommendations.viewholders.RecommendationCategoryViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.qualalix_recommendations.RecommendationCategoryModel;

public class RecommendationCategoriesAdapter extends RecyclerViewAdapter<RecommendationCategoryModel>
{
  @Override
  public RecyclerViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // Each holder receives GetItems(), the adapter's category list, so that on a tap it can
    // serialize the categories into the list screen's bundle under "categoryList".
    return new RecommendationCategoryViewHolder(DataBindingUtil.inflate(inflater, R.layout.recommendation_category_view_holder, parent, false), GetItems());
  }
}
