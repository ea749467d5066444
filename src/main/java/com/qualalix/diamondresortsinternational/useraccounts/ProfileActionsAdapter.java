/*
 * Creates the rows for a list of ProfileMenuItem entries by inflating profile_action_view_holder
 * and wrapping its binding in a ProfileActionViewHolder.
 */
package com.qualalix.diamondresortsinternational.useraccounts;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.databinding.ProfileActionViewHolderBinding;
import com.qualalix.connect_common.useraccount.ProfileMenuItem;
import com.qualalix.diamondresortsinternational.R;

public class ProfileActionsAdapter extends RecyclerViewAdapter<ProfileMenuItem>
{
    @Override
    public ProfileActionViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflator = LayoutInflater.from(parent.getContext());

        // attachToRoot is false because the RecyclerView attaches each row itself; the same layout
        // is used for every viewType.
        return new ProfileActionViewHolder((ProfileActionViewHolderBinding) DataBindingUtil.inflate(layoutInflator, R.layout.profile_action_view_holder, parent, false));
    }
}
