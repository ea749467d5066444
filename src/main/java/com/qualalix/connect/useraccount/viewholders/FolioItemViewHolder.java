/*
 * Displays a single folio line item. SetData hands each FolioItemModel it finds among its
 * arguments to the layout binding, and the layout takes its values from that binding variable.
 */
package com.qualalix.connect.useraccount.viewholders;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.FolioItemViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.qualalix_useraccounts.FolioModel;

public class FolioItemViewHolder extends RecyclerViewHolder<FolioItemViewHolderBinding>
{
    public static final int kLayoutId = R.layout.folio_item_view_holder;

    public FolioItemViewHolder(FolioItemViewHolderBinding binding)
    {
        super(binding);
    }

    @Override
    public void SetData(Object... extraData)
    {
        for(Object data : extraData)
        {
            // Arguments of other types are skipped. If several items are passed, the last one
            // bound wins.
            if (data instanceof FolioModel.FolioSectionModel.FolioItemModel)
            {
                FolioModel.FolioSectionModel.FolioItemModel folioItemModel = (FolioModel.FolioSectionModel.FolioItemModel) data;
                mBinding.setFolioItem(folioItemModel);
            }
        }
    }
}
