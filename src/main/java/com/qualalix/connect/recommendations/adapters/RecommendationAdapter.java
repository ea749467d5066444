/*
 * Produces RecommendationViewHolder rows for RecommendationListModel items and hands every holder
 * the category name given at construction, which the holder later puts in the detail-screen bundle
 * on click.
 */
package com.qualalix.connect.recommendations.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RecommendationViewHolderBinding;
import com.qualalix.connect.recommendations.viewholders.RecommendationViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.qualalix_recommendations.RecommendationListModel;

public class RecommendationAdapter extends RecyclerViewAdapter<RecommendationListModel> {
    /**
     * Fixed per adapter; every holder it creates shares this same name.
     */
    private String mCategoryName;

    public RecommendationAdapter(String categoryName) {
        this.mCategoryName = categoryName;
    }

    @Override
    public RecyclerViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType) {
        // Returns null without inflating when ContextUtility has no context; otherwise that
        // context, not the parent's, feeds the inflater.
        if (ContextUtility.GetContext() == null) return null;

        return new RecommendationViewHolder(
                DataBindingUtil.inflate(
                        LayoutInflater.from(ContextUtility.GetContext()),
                        R.layout.recommendation_view_holder,
                        parent,
                        false),
                mCategoryName
        );
    }
}
