/*
 * Wraps the pagination_view_holder binding as a RecyclerView row that carries no data. SetData
 * ignores its arguments, and GetLayoutId supplies the layout resource to inflate for this row
 * type.
 */
package com.qualalix.connect_common.customviews;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.databinding.PaginationViewHolderBinding;

/**
 * View used to display pagination progress in a RecyclerView
 */
public class PaginationViewHolder extends RecyclerViewHolder<PaginationViewHolderBinding> {

    public PaginationViewHolder(PaginationViewHolderBinding binding) {
        super(binding);
    }

    @Override
    public void SetData(Object... data) {
        // Ignore data
    }

    public static int GetLayoutId() {
        return R.layout.pagination_view_holder;
    }
}
