/*
 * Builds the row holders for a list of RecommendationCategoryModel items, each inflated from
 * nearby_category_view_holder through data binding and wrapped in a NearbyCategoryViewHolder.
 */
package com.qualalix.connect.recommendations.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.NearbyCategoryViewHolderBinding;
import com.qualalix.connect.recommendations.viewholders.NearbyCategoryViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.qualalix_recommendations.RecommendationCategoryModel;

public class NearbyCategoryRecyclerViewAdapter extends RecyclerViewAdapter<RecommendationCategoryModel>
{
  @Override
  public RecyclerViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflates with the context from ContextUtility rather than the parent's; when that context is
    // null no holder is built and null is returned.
    Context context = ContextUtility.GetContext();
    if (context == null) return null;

    LayoutInflater inflater = LayoutInflater.from(context);
    // attachToParent is false because the RecyclerView attaches each row view itself.
    return new NearbyCategoryViewHolder(DataBindingUtil.inflate(inflater, R.layout.nearby_category_view_holder, parent, false));
  }
}
