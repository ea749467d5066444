package com.qualalix.diamondresortsinternational;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.databinding.ConnectActivityBinding;
import com.qualalix.connect.databinding.DriActivityBinding;
import com.qualalix.diamondresortsinternational.navigation.NavigationUtility;
import com.qualalix.diamondresortsinternational.places.PlaceUtility;

/**
 * The brand app's activity: ConnectActivity on the dri_activity layout, with this package's navigation.
 */
public class DriActivity extends ConnectActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NavigationUtility.Init();

        PlaceUtility.Init();
    }

    @Override
    protected void InitializeBinding() {
        DriActivityBinding aBinding = DataBindingUtil.setContentView(this, R.layout.dri_activity);
        mBinding = aBinding.baseActivityLayout;

        mLoadingAnimationController.SetLoadingAnimationBinding(mBinding.loadingAnimation);

        // ConnectActivity builds its tabs in its own layout's bottom bar; that bar shows in this layout's tab bar.
        mConnectActivityBinding = ConnectActivityBinding.inflate(getLayoutInflater());
        ((android.view.ViewGroup) mConnectActivityBinding.getRoot()).removeView(mConnectActivityBinding.bottomNavigation);
        aBinding.customTabBar.addView(mConnectActivityBinding.bottomNavigation);
    }
}
