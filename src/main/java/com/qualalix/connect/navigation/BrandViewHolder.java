/*
 * Binds a navigation menu entry to a brand-page row and wires the row's button. When the button is
 * tapped, it records a click-tracking event with the entry's value. It then blocks touches on the
 * current activity's window and asks ConnectActivity to show bottom navigation for the entry's
 * type.
 */
package com.qualalix.connect.navigation;

import android.view.View;
import android.view.WindowManager;

import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.R;
import com.qualalix.connect.databinding.BrandViewHolderBinding;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.core_sdk.MobileMenuModel;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

public class BrandViewHolder extends RecyclerViewHolder<BrandViewHolderBinding> {

    public static int kLayoutId = R.layout.brand_view_holder;

    public BrandViewHolder(BrandViewHolderBinding inBinding) {
        super(inBinding);
    }

    @Override
    public void SetData(Object... inData) {
        for (Object data : inData) {
            // If several NavigationModel arguments are passed, each one overwrites the binding.
            // The click listener reads mBinding.getMobileMenu() when tapped, so it acts on the
            // last one stored.
            if (data instanceof MobileMenuModel.NavigationModel) {
                // Store it.
                mBinding.setMobileMenu((MobileMenuModel.NavigationModel)data);

                mBinding.buttonStackButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, getClass(), ClickTrackingModel.ClickTrackRefIdType.MobileMenuItem, mBinding.getMobileMenu().mValue);

                        Activity currentActivity = Activity.GetActivity();
                        // With no current activity the click is still tracked, but touches are not
                        // blocked and navigation is not shown.
                        if (currentActivity == null) {
                            return;
                        }

                        // Passing the same flag as both value and mask turns FLAG_NOT_TOUCHABLE on
                        // without changing other window flags. This class does not clear it again.
                        currentActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        ConnectActivity.SetBottomNavigationVisibility(View.VISIBLE, mBinding.getMobileMenu().mType);
                    }
                });
            }
        }
    }
	
}
