/*
 * Builds the rows of the innermost folio list, one per FolioItemModel. Each row inflates
 * folio_item_view_holder through data binding and is wrapped in a FolioItemViewHolder.
 * FolioSectionViewHolder creates this adapter for its nested item list.
 */
package com.qualalix.connect.useraccount.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.FolioItemViewHolderBinding;
import com.qualalix.connect.useraccount.viewholders.FolioItemViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_useraccounts.FolioModel;

public class FolioItemRecyclerViewAdapter extends RecyclerViewAdapter<FolioModel.FolioSectionModel.FolioItemModel>
{
    @Override
    public FolioItemViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The row is not attached here; the RecyclerView adds it when the row is laid out.
        FolioItemViewHolderBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.folio_item_view_holder, parent, false);
        FolioItemViewHolder rowItem = new FolioItemViewHolder(itemBinding);
        return rowItem;
    }
}
