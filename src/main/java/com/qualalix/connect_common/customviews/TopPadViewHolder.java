/*
 * Wraps the top_pad_view_holder binding as a RecyclerView row used as top padding. It holds no
 * data: SetData ignores its arguments, and GetLayoutId names the layout to inflate.
 */
package com.qualalix.connect_common.customviews;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.databinding.TopPadViewHolderBinding;

/**
 * Adjust pad for top of header in layout
 */
public class TopPadViewHolder extends RecyclerViewHolder<TopPadViewHolderBinding> {

    public TopPadViewHolder(TopPadViewHolderBinding binding) {
        super(binding);
    }

    @Override
    public void SetData(Object... data) {
        // Ignore data
    }

    public static int GetLayoutId() {
        return R.layout.top_pad_view_holder;
    }
}
