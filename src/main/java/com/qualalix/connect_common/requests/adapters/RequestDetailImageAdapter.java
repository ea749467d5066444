/*
 * Creates RequestDetailImageViewHolder rows for a request's images. Every holder receives the
 * request, option and selected-value ids and the list given to the constructor, unchanged.
 */
package com.qualalix.connect_common.requests.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.databinding.RequestDetailImageViewHolderBinding;
import com.qualalix.connect_common.requests.viewholders.RequestDetailImageViewHolder;
import com.qualalix.connect_common.utilities.ContextUtility;

import java.util.List;

public class RequestDetailImageAdapter extends RecyclerViewAdapter<String> {
    private int mRequestId;
    private int mOptonId;
    private int mSelectedId;
    /**
     * Kept by reference, so each holder shares the caller's list object and sees later changes to
     * it.
     */
    private List<String> mList;

    public RequestDetailImageAdapter(int requestId, int opionId, int selectedId, List<String> list) {
        this.mRequestId = requestId;
        this.mOptonId = opionId;
        this.mSelectedId = selectedId;
        this.mList = list;
    }

    @Override
    public RecyclerViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType) {
        // With no context from ContextUtility, no holder is created and null is returned. The row
        // is inflated without a parent root.
        Context c = ContextUtility.GetContext();
        if (c == null) {
            return null;
        }

        RequestDetailImageViewHolderBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(c),
                RequestDetailImageViewHolder.GetResourceId(),
                null,
                false
        );

        return new RequestDetailImageViewHolder(binding, mRequestId, mOptonId, mSelectedId, mList);
    }
}
