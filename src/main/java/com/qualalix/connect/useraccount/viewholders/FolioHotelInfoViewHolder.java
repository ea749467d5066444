/*
 * Shows one folio's hotel-level data and, below it, that folio's sections in a nested list.
 * SetData binds the FolioModel to the layout, then gives the embedded recycler view a new section
 * adapter filled with mFolioSections.
 */
package com.qualalix.connect.useraccount.viewholders;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.FolioHotelInfoViewHolderBinding;
import com.qualalix.connect.useraccount.adapters.FolioSectionRecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.qualalix_useraccounts.FolioModel;

public class FolioHotelInfoViewHolder extends RecyclerViewHolder<FolioHotelInfoViewHolderBinding>
{
    public static final int kLayoutId = R.layout.folio_hotel_info_view_holder;

    public FolioHotelInfoViewHolder(FolioHotelInfoViewHolderBinding binding)
    {
        super(binding);
    }

    @Override
    public void SetData(Object... extraData)
    {
        // Acts on each FolioModel among the arguments and ignores arguments of any other type.
        for(Object data : extraData)
        {
            if (data instanceof FolioModel)
            {
                FolioModel folioModel = (FolioModel) data;
                mBinding.setFolioModel(folioModel);
                // A fresh adapter is made on each call, so a recycled row drops the previous
                // folio's sections.
                mBinding.folioSectionRecyclerView.setAdapter(new FolioSectionRecyclerViewAdapter());
                mBinding.folioSectionRecyclerView.SetItems(folioModel.mFolioSections);
            }
        }
    }
}
