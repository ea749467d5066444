/*
 * Binds one ProfileMenuItem to a row and makes the whole row clickable. The click is logged with
 * the row's label text through ClickTrackingUtility and then forwarded to the item's own click
 * listener.
 */
package com.qualalix.diamondresortsinternational.useraccounts;

import android.view.View;

import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.databinding.ProfileActionViewHolderBinding;
import com.qualalix.connect_common.useraccount.ProfileMenuItem;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

public class ProfileActionViewHolder extends RecyclerViewHolder<ProfileActionViewHolderBinding> implements View.OnClickListener
{
    public static String kProfileOption = "kProfileOption";

    public ProfileActionViewHolder(ProfileActionViewHolderBinding binding)
    {
        super(binding);

        // The holder itself listens for clicks on the entire row root.
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void Detach()
    {
        // The row's listener is cleared before the base Detach runs, so the view no longer points
        // back to this holder.
        this.mBinding.getRoot().setOnClickListener(null);

        super.Detach();
    }

    @Override
    public void SetData(Object... dataObjects)
    {
        // Arguments that are not ProfileMenuItem are ignored; if several are given, the last one
        // stays bound.
        for(Object object : dataObjects)
        {
            if(object instanceof ProfileMenuItem)
            {
                ProfileMenuItem profileMenuItem = (ProfileMenuItem) object;

                this.mBinding.setProfileAction(profileMenuItem);

                // The item loads its own icon into the row's image view.
                profileMenuItem.GetImage(this.mBinding.profileActionIcon);
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        // The click is logged before it is forwarded, so it is recorded even if the item's
        // listener leaves the screen.
        ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, this.mBinding.profileActionLabel.getText().toString(), this.getClass());

        this.mBinding.getProfileAction().GetClickListener().onClick(v);
    }
}
