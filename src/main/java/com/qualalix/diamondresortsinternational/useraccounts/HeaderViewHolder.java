/*
 * A list row that shows one header string, inflated from the layout that GetResourceId returns.
 */
package com.qualalix.diamondresortsinternational.useraccounts;

import com.qualalix.connect.databinding.HeaderViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.diamondresortsinternational.R;

public class HeaderViewHolder extends RecyclerViewHolder<HeaderViewHolderBinding>{

    public HeaderViewHolder(HeaderViewHolderBinding binding)
    {
        super(binding);
    }

    public static int GetResourceId()
    {
        return R.layout.header_view_holder;
    }

    @Override
    public void SetData(Object... objects)
    {
        // Each argument is cast to String and overwrites the last one, so the final argument is
        // what shows; any other type throws.
        for (Object obj : objects) {
            mBinding.setHeader((String)obj);
        }
    }
}
