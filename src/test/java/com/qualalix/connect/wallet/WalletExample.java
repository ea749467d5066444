package com.qualalix.connect.wallet;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.albelia.mycheck_core.Session;
import com.albelia.mycheck_wallet_ui.WalletUI;

/**
 * The wallet SDK part's example (it is a library: nothing in com.qualalix calls it). A plain host activity starts the
 * wallet's session against the server at the WalletAPIPath setting, configures the wallet UI, signs in with the
 * example user's refresh token and shows the payment methods screen; "Go to checkout" and "Manage cards" switch
 * between the checkout screen and the payment methods screen.
 */
public class WalletExample extends Activity {

	static final String kRefreshToken = "example-refresh-token";

	private FrameLayout mContainer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LinearLayout root = new LinearLayout(this);
		root.setOrientation(LinearLayout.VERTICAL);
		LinearLayout buttons = new LinearLayout(this);
		buttons.addView(Button("Manage cards", v -> Show(WalletUI.getInstance().getPaymentMethodsFragment())));
		buttons.addView(Button("Go to checkout", v -> Show(WalletUI.getInstance().getCheckoutFragment())));
		root.addView(buttons);
		mContainer = new FrameLayout(this);
		mContainer.setId(View.generateViewId());
		root.addView(mContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		setContentView(root);

		Session.getInstance().start(this, "pk_example", Session.ServerType.SANDBOX);
		WalletUI.getInstance().config();
		Session.getInstance().login(kRefreshToken, new Session.OnLoginListener() {
			@Override
			public void onLoginSuccess() {
				Show(WalletUI.getInstance().getPaymentMethodsFragment());
			}

			@Override
			public void onLoginError(int errorCode, String errorMessage) {
				new AlertDialog.Builder(WalletExample.this).setMessage(errorMessage).show();
			}
		});
	}

	private Button Button(String text, View.OnClickListener listener) {
		Button button = new Button(this);
		button.setText(text);
		button.setOnClickListener(listener);
		return button;
	}

	private void Show(Fragment fragment) {
		getFragmentManager().beginTransaction().replace(mContainer.getId(), fragment).commit();
	}
}
