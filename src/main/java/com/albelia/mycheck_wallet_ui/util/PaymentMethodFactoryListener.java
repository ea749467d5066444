/*
 * Callbacks a payment method factory uses to report added methods or errors, toggle loading, show
 * or dismiss fragments, and ask whether single use applies.
 */
package com.albelia.mycheck_wallet_ui.util;

import com.albelia.mycheck_wallet.data.PaymentMethodData;
import com.albelia.mycheck_wallet_ui.fragment.BaseFragment;

public interface PaymentMethodFactoryListener
{
	void addedPaymentMethod();
	void addedPaymentMethod(PaymentMethodData paymentMethodData);
	void onError(int errorMessage, String errorDetails);
	void showLoadingIndicator(boolean show);
	void displayFragment(BaseFragment fragment);
	void dismissFragment(BaseFragment fragment);
	boolean shouldBeSingleUse();
}
