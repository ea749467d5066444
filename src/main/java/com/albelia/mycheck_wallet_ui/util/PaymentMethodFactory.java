/*
 * Abstract base for one kind of payment method, providing its card fragment, its buttons for the
 * payment-methods and checkout screens, and its success text. getType reports credit card unless a
 * subclass overrides it.
 */
package com.albelia.mycheck_wallet_ui.util;

import android.app.Activity;
import android.view.View;

import com.albelia.mycheck_core.util.PaymentMethodType;
import com.albelia.mycheck_wallet.data.PaymentMethodData;
import com.albelia.mycheck_wallet_ui.card.CardFragment;

public abstract class PaymentMethodFactory
{
	public abstract void getRequiredFragment(Activity activity);
	public PaymentMethodType getType()
	{
		return PaymentMethodType.CREDIT_CARD;
	}

	public abstract void setPaymentMethodFactoryListener(PaymentMethodFactoryListener listener);
	public abstract CardFragment getCardFragment(PaymentMethodData paymentMethodData);
	public abstract View getPaymentMethodFragmentButton(Activity activity);
	public abstract View getCheckoutFragmentButton(Activity activity);
	public abstract String getAddPaymentMethodSuccessText(Activity activity);
}
