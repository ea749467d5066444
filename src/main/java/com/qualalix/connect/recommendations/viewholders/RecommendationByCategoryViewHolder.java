/*
 * One recommendation row that also hosts its own nested RecyclerView. Binding a
 * RecommendationListModel installs a fresh RecommendationByCategoryRecyclerViewAdapter carrying
 * the holder's category name; a tap tracks the click and opens the detail screen with the
 * recommendation id and that name. Detach tears down the listener and the nested list before the
 * base cleanup.
 */
package com.qualalix.connect.recommendations.viewholders;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RecommendationByCategoryViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.recommendations.adapters.RecommendationByCategoryRecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_recommendations.RecommendationListModel;

public class RecommendationByCategoryViewHolder extends RecyclerViewHolder<RecommendationByCategoryViewHolderBinding> implements View.OnClickListener {
    public static final int kResId = R.layout.recommendation_by_category_view_holder;

    /**
     * Given by the creating adapter and fixed for the holder's life; it is both passed to the
     * nested adapter and sent with the detail navigation.
     */
    private String mCategoryName;

    public RecommendationByCategoryViewHolder(RecommendationByCategoryViewHolderBinding binding, String categoryName) {
        super(binding);
        binding.getRoot().setOnClickListener(this);
        mCategoryName = categoryName;
    }

    @Override
    public void SetData(Object... objects) {
        for (Object object : objects) {
            if (object instanceof RecommendationListModel) {
                // A new adapter is built on every bind, replacing whatever the nested list held
                // for a previously bound model.
                RecommendationByCategoryRecyclerViewAdapter adpater = new RecommendationByCategoryRecyclerViewAdapter(mCategoryName);
                mBinding.recommendationByCategoryRecyclerView.setAdapter(adpater);
                mBinding.setRecommendation((RecommendationListModel) object);
            }
        }
    }

    @Override
    public void Detach() {
        mBinding.getRoot().setOnClickListener(null);
        // Cleanup runs from the inside out: the listener and nested list first, then the base
        // class.
        mBinding.recommendationByCategoryRecyclerView.Destroy();
        super.Detach();
    }

    @Override
    public void onClick(View view) {
        RecommendationListModel recommendation = mBinding.getRecommendation();
        if (recommendation != null) {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, view, getClass(), ClickTrackingModel.ClickTrackRefIdType.Recommendation, recommendation.mRefId);

            Bundle bundle = new Bundle();
            bundle.putInt("recommendationId", recommendation.mId);
            bundle.putString("categoryName", mCategoryName);
            NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kRecommendationDetailFragment, bundle);
        }
    }
}
