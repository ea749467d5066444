/*
 * Creates the row views for a list of stay charges. Each row inflates the total-charges layout
 * from the app-wide context with no parent, and nothing is created when that context is
 * unavailable.
 */
package com.qualalix.diamondresortsinternational.useraccounts;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.TotalChargesViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ContextUtility;

public class TotalChargesAdapter extends RecyclerViewAdapter<RecyclerViewHolder>
{

    @Override
    public RecyclerViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType)
    {
        // The app-wide context is used instead of the parent's. Because no parent is passed to the
        // inflater, the row's root layout parameters are not applied.
        Context context = ContextUtility.GetContext();

        if (context == null)
        {
            return null;
        }

        // For list items.
        return new TotalChargesViewHolder((TotalChargesViewHolderBinding) DataBindingUtil.inflate(
                LayoutInflater.from(context),
                TotalChargesViewHolder.GetLayoutId(),
                null,
                false));
    }
}
