/*
 * Supplies the row views for a list of FolioModel items. Each new row inflates the
 * folio_hotel_info_view_holder layout through data binding and wraps the binding in a
 * FolioHotelInfoViewHolder. The holder's SetData then fills the row from a FolioModel.
 */
package com.qualalix.connect.useraccount.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.FolioHotelInfoViewHolderBinding;
import com.qualalix.connect.useraccount.viewholders.FolioHotelInfoViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_useraccounts.FolioModel;

public class FolioHotelRecyclerViewAdapter extends RecyclerViewAdapter<FolioModel>
{
    @Override
    public FolioHotelInfoViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Passing false leaves attaching the row to the RecyclerView. The parent is still given so
        // the root's layout params are resolved against it.
        FolioHotelInfoViewHolderBinding itemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.folio_hotel_info_view_holder, parent, false);
        FolioHotelInfoViewHolder rowItem = new FolioHotelInfoViewHolder(itemBinding);
        return rowItem;
    }
}
