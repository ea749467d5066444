/*
 * Builds the rows for a list of stays, each a MyVacationsViewHolder inflated from that holder's
 * layout.
 */
package com.qualalix.diamondresortsinternational.useraccounts;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.MyVacationsViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.qualalix_useraccounts.StayModel;

public class MyVacationsAdapter extends RecyclerViewAdapter<StayModel>{

    @Override
    public RecyclerViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType)
    {
        // Inflates with the app-wide context from ContextUtility rather than from parent. When no
        // context is available it returns null instead of throwing.
        Context context = ContextUtility.GetContext();
        if(context == null) {
            return null;
        }
        return new MyVacationsViewHolder((MyVacationsViewHolderBinding) DataBindingUtil.inflate(LayoutInflater.from(context), MyVacationsViewHolder.GetLayoutId(), parent, false));
    }

}
