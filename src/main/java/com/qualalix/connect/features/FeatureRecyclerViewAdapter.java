/*
 * Turns a list of amenity models into two kinds of row, chosen per item by its mIsCategory flag.
 * Category items use FeatureCategoryViewHolder and all others use FeatureViewHolder. The items
 * live in the base class and are filled by the fragment through SetItems.
 */
package com.qualalix.connect.features;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.FeatureCategoryViewHolderBinding;
import com.qualalix.connect.databinding.FeatureViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.qualalix_features.AmenityListModel;

public class FeatureRecyclerViewAdapter extends RecyclerViewAdapter<AmenityListModel>
{
    /**
     * GetItemViewType returns these codes and FinalCreateViewHolder checks them; any value other
     * than kCategoryViewType gets a feature row.
     */
    private static final int kFeatureViewType = 0;
    private static final int kCategoryViewType = 1;

    public FeatureRecyclerViewAdapter(String categoryName)
    {
        // The name is only stored here, and FeatureListFragment passes null.
        mCategoryName = categoryName;
    }

    private String mCategoryName;

    @Override
    public int GetItemViewType(int position)
    {
        // Reads the base class's mDataItems, so position must lie within the items given to
        // SetItems.
        if(mDataItems.get(position).mIsCategory)
        {
            return kCategoryViewType;
        }
        else
        {
            return kFeatureViewType;
        }
    }

    @Override
    public RecyclerViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if(viewType == kCategoryViewType)
        {
            FeatureCategoryViewHolderBinding binding = DataBindingUtil.inflate(layoutInflater, FeatureCategoryViewHolder.GetLayoutId(), parent, false);
            return new FeatureCategoryViewHolder(binding);
        }
        else
        {
            FeatureViewHolderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),FeatureViewHolder.GetLayoutId(), parent, false);
            return new FeatureViewHolder(binding);
        }

    }
}
