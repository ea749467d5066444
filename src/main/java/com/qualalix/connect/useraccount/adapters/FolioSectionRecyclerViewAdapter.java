/*
 * Builds one row per FolioSectionModel by inflating folio_section_view_holder and wrapping it in a
 * FolioSectionViewHolder. FolioHotelInfoViewHolder installs this adapter for its section list, and
 * each section row in turn nests its own item adapter.
 */
package com.qualalix.connect.useraccount.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.FolioSectionViewHolderBinding;
import com.qualalix.connect.useraccount.viewholders.FolioSectionViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_useraccounts.FolioModel;

public class FolioSectionRecyclerViewAdapter extends RecyclerViewAdapter<FolioModel.FolioSectionModel>
{
    @Override
    public FolioSectionViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated without attaching, as a RecyclerView requires; the parent only supplies layout
        // params.
        FolioSectionViewHolderBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.folio_section_view_holder, parent, false);
        FolioSectionViewHolder rowItem = new FolioSectionViewHolder(itemBinding);
        return rowItem;
    }
}
