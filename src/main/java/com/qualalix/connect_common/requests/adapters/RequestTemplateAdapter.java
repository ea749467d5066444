/*
 * Displays a mixed list of request templates and categories, picking a row layout by each model's
 * mIsCategory flag. GetItemViewType maps each position to one of two private codes.
 * FinalCreateViewHolder inflates the matching binding and hands the place id to the new holder.
 */
package com.qualalix.connect_common.requests.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.databinding.RequestCategoryViewHolderBinding;
import com.qualalix.connect_common.databinding.RequestTemplateViewHolderBinding;
import com.qualalix.connect_common.requests.viewholders.RequestTemplateCategoryViewHolder;
import com.qualalix.connect_common.requests.viewholders.RequestTemplateListViewHolder;
import com.qualalix.connect_common.requests.viewholders.RequestTemplateOrCategoryViewHolder;
import com.qualalix.qualalix_requests.RequestTemplateModel;

public class RequestTemplateAdapter extends RecyclerViewAdapter<RequestTemplateModel> {
    private static final int kTemplateViewType = 0;
    private static final int kCategoryViewType = 1;
    /**
     * Set once at construction and passed to every holder this adapter creates.
     */
    private int mPlaceId = 0;

    public RequestTemplateAdapter(int placeId) {
        this.mPlaceId = placeId;
    }

    @Override public int GetItemViewType(int position) {
        // With null data or a position past the end, the base class's type is used.
        // FinalCreateViewHolder treats any code other than the category code as a template row.
        if (this.mDataItems != null && position < this.mDataItems.size()) {
            if (this.mDataItems.get(position).mIsCategory) {
                return kCategoryViewType;
            }
            else {
                return kTemplateViewType;
            }
        }
        else {
            return super.GetItemViewType(position);
        }
    }

    @Override public RequestTemplateOrCategoryViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType) {

        // Uses the parent's context and parent as the inflate root without attaching, so rows get
        // their layout params from the RecyclerView.
        LayoutInflater li = LayoutInflater.from(parent.getContext());
        if (viewType == kCategoryViewType) {
            RequestCategoryViewHolderBinding binding = DataBindingUtil.inflate(
                    li,
                    RequestTemplateCategoryViewHolder.GetResourceId(),
                    parent,
                    false
            );

            return new RequestTemplateCategoryViewHolder(binding, this.mPlaceId);
        }
        else {
            RequestTemplateViewHolderBinding binding = DataBindingUtil.inflate(
                    li,
                    RequestTemplateListViewHolder.GetResourceId(),
                    parent,
                    false
            );

            return new RequestTemplateListViewHolder(binding, this.mPlaceId);
        }
    }
}
