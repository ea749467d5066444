/*
 * A navigation adapter that, when flagged, builds book-now rows with SpecialUIViewHolder and
 * otherwise uses the base adapter's holders. Every holder it creates is recorded in the inherited
 * mViewHolders list.
 */
package com.qualalix.diamondresortsinternational.places;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.SpecialUiBookNowViewHolderBinding;
import com.qualalix.connect.navigation.NavigationRecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ContextUtility;

public class SpecialUIAdapter extends NavigationRecyclerViewAdapter
{
    /**
     * Fixed at construction; it picks which holder kind every row gets.
     */
    private boolean mIsSpecialUI;

    public SpecialUIAdapter(boolean isSpecialUI)
    {
        super(null, true);
        mIsSpecialUI = isSpecialUI;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        Context context = ContextUtility.GetContext();
        // Without an application context no holder is created, and null is returned.
        if (context == null) return null;

        RecyclerViewHolder holder;

        if (mIsSpecialUI)
        {
            holder = new SpecialUIViewHolder((SpecialUiBookNowViewHolderBinding) DataBindingUtil.inflate(LayoutInflater.from(context), SpecialUIViewHolder.GetLayoutId(), parent, false));
        }
        else
        {
            holder = super.onCreateViewHolder(parent, viewType);
        }

        // Recorded for both branches.
        mViewHolders.add(holder);

        return holder;
    }

}
