/*
 * Row view holder for one ProfileMenuItem. SetData binds the item and lets it load its own icon. A
 * click on the row is tracked under the label text, then forwarded to the item's own click
 * listener.
 */
package com.qualalix.connect.useraccount;

import android.view.View;

import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.databinding.ProfileActionViewHolderBinding;
import com.qualalix.connect_common.useraccount.ProfileMenuItem;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

public class ProfileActionViewHolder extends RecyclerViewHolder<ProfileActionViewHolderBinding> implements View.OnClickListener
{
	//region Constructors
	public ProfileActionViewHolder(ProfileActionViewHolderBinding binding)
	{
		super(binding);

		binding.getRoot().setOnClickListener(this);
	}
	//endregion

	//region Intercepted Methods
	@Override
	public void Detach()
	{
		// Removes the row listener set in the constructor before the base class detaches.
		mBinding.getRoot().setOnClickListener(null);

		super.Detach();
	}

	@Override
	public void SetData(Object... data)
	{
		// Arguments of other types are skipped; with several ProfileMenuItem arguments, the last
		// one stays bound.
		for(Object d : data)
		{
			if(d instanceof ProfileMenuItem)
			{
				ProfileMenuItem profileAction = (ProfileMenuItem) d;

				mBinding.setProfileAction(profileAction);

				profileAction.GetImage(mBinding.profileActionIcon);
			}
		}
	}

	@Override
	public void onClick(View v)
	{
		// add click track for this
		ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click,
			mBinding.profileActionLabel.getText().toString(), getClass());

		// Needs SetData to have bound an action first.
		mBinding.getProfileAction().GetClickListener().onClick(v);
	}
	//endregion
}
