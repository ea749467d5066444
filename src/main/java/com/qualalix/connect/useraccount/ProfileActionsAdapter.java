/*
 * Supplies RecyclerView rows for a list of ProfileMenuItem. Each row is built by inflating the
 * profile action layout and wrapping its binding in a ProfileActionViewHolder.
 */
package com.qualalix.connect.useraccount;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.databinding.ProfileActionViewHolderBinding;
import com.qualalix.connect_common.useraccount.ProfileMenuItem;

public class ProfileActionsAdapter extends RecyclerViewAdapter<ProfileMenuItem>
{
	//region Overrides
	@Override
	public ProfileActionViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType)
	{
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// Inflates without attaching, because RecyclerView adds the row to the parent itself.
		ProfileActionViewHolderBinding binding = DataBindingUtil.inflate(inflater, R.layout.profile_action_view_holder, parent, false);

		return new ProfileActionViewHolder(binding);
	}
	//endregion
}
