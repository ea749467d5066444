/*
 * A recycler row for a header whose layout binds no data, so SetData ignores its items.
 * GetLayoutId gives the layout used to inflate the row. The empty nested class implements
 * LocationSearchViewHolderData, so it can sit in a list of such data as the header's slot.
 */
package com.qualalix.diamondresortsinternational.places;

import com.qualalix.connect.databinding.AffiliatesHeaderViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.diamondresortsinternational.R;
import com.qualalix.qualalix_places.LocationSearchViewHolderData;

public class AffiliatesHeaderViewHolder extends RecyclerViewHolder<AffiliatesHeaderViewHolderBinding>
{
    public AffiliatesHeaderViewHolder(AffiliatesHeaderViewHolderBinding binding) { super(binding); }
    @Override
    public void SetData(Object... items) {}
    public static int GetLayoutId() { return R.layout.affiliates_header_view_holder; }

    public static class AffiliateHeaderViewHolderEmptyData implements LocationSearchViewHolderData {}
}
