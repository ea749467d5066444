// Stand-in for the wallet UI's screen host (com.albelia.mycheck_wallet_ui.activity.ControllerActivity): shows the
// payment methods screen; its back button closes the activity.
package com.albelia.mycheck_wallet_ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.albelia.mycheck_wallet_ui.WalletUI;
import com.albelia.mycheck_wallet_ui.util.OnBackPressed;

public class ControllerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(container.getId(), WalletUI.getInstance().getPaymentMethodsFragment(new OnBackPressed() {
                @Override
                public void onBackPressed() {
                    finish();
                }
            })).commit();
        }
    }
}
