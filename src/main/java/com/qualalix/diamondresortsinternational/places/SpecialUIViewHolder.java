/*
 * Binds one navigation menu entry to a book-now row and makes its button run that entry's
 * navigation.
 */
package com.qualalix.diamondresortsinternational.places;

import com.qualalix.connect.databinding.SpecialUiBookNowViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.core_sdk.MobileMenuModel;
import com.qualalix.diamondresortsinternational.R;

public class SpecialUIViewHolder extends RecyclerViewHolder<SpecialUiBookNowViewHolderBinding>
{
    public SpecialUIViewHolder(SpecialUiBookNowViewHolderBinding itemView)
    {
        super(itemView);
    }

    @Override
    public void SetData(Object... data)
    {
        // Arguments that are not navigation models are ignored; if several are passed, the last
        // one stays bound.
        for (Object o : data)
        {
            if (o instanceof MobileMenuModel.NavigationModel)
            {
                mBinding.setNavigationModel((MobileMenuModel.NavigationModel) o);
                // The listener is built from the model just bound, so the button always matches
                // what the row shows.
                mBinding.bookNowButton.setOnClickListener(NavigationUtility.MakeNavigationClickListener(mBinding.getNavigationModel(), getClass()));
            }
        }
    }

    public static int GetLayoutId()
    {
        return R.layout.special_ui_book_now_view_holder;
    }
}
