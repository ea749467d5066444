/*
 * Displays one folio section and its items in a nested list. This is the middle level of hotel,
 * then section, then item. SetData binds the section model, then installs a new
 * FolioItemRecyclerViewAdapter on the inner recycler view and fills it with mFolioItemList.
 */
package com.qualalix.connect.useraccount.viewholders;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.FolioSectionViewHolderBinding;
import com.qualalix.connect.useraccount.adapters.FolioItemRecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.qualalix_useraccounts.FolioModel;

public class FolioSectionViewHolder extends RecyclerViewHolder<FolioSectionViewHolderBinding>
{
    public static final int kLayoutId = R.layout.folio_section_view_holder;

    public FolioSectionViewHolder(FolioSectionViewHolderBinding binding)
    {
        super(binding);
    }

    @Override
    public void SetData(Object... extraData)
    {
        for(Object data : extraData)
        {
            if (data instanceof FolioModel.FolioSectionModel)
            {
                FolioModel.FolioSectionModel folioSectionModel = (FolioModel.FolioSectionModel) data;
                mBinding.setFolioSection(folioSectionModel);
                // A new adapter for each bind stops a recycled section row from keeping the item
                // list of the section it showed before.
                mBinding.folioItemRecyclerView.setAdapter(new FolioItemRecyclerViewAdapter());
                mBinding.folioItemRecyclerView.SetItems(folioSectionModel.mFolioItemList);
            }
        }
    }
}
