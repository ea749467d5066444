/*
 * Binds a navigation menu entry to a home-page button-stack row. It gives the row's button a
 * navigation click listener built by NavigationUtility from the bound entry.
 */
package com.qualalix.connect.navigation;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.ButtonStackViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.core_sdk.MobileMenuModel;

public class ButtonStackNavigationViewHolder extends RecyclerViewHolder<ButtonStackViewHolderBinding> {

    public static int kLayoutId = R.layout.button_stack_view_holder;

    public ButtonStackNavigationViewHolder(ButtonStackViewHolderBinding inBinding) {
        super(inBinding);
    }

    @Override
    public void Detach() {
        // Dropping the listener before the base detach keeps a detached holder's button from
        // navigating to its last bound entry.
        mBinding.buttonStackButton.setOnClickListener(null);
        super.Detach();
    }

    @Override
    public void SetData(Object... inData) {
        for (Object data : inData) {
            if (data instanceof MobileMenuModel.NavigationModel) {
                // Store it.
                mBinding.setMobileMenu((MobileMenuModel.NavigationModel)data);

                // The listener is built from the model just stored, together with this holder's
                // class. Rebinding replaces the listener, so a reused holder follows its newest
                // entry.
                mBinding.buttonStackButton.setOnClickListener(NavigationUtility.MakeNavigationClickListener(mBinding.getMobileMenu(), getClass()));
            }
        }
    }
	
}
