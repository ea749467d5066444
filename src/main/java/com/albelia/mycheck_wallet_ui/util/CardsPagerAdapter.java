/*
 * Feeds a fragment pager one CardFragment per payment method, or a single page built with null
 * data when the list is empty. Each fragment gets the colors read once from WalletUI configuration
 * and the shared actions listener. getItemPosition returns POSITION_NONE, so every
 * notifyDataSetChanged from updateData or updateDefaultCard makes the pager drop and rebuild all
 * pages.
 */
package com.albelia.mycheck_wallet_ui.util;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.FragmentStatePagerAdapter;

import com.albelia.mycheck_wallet.data.PaymentMethodData;
import com.albelia.mycheck_wallet_ui.WalletUI;
import com.albelia.mycheck_wallet_ui.card.CardFragment;
import com.albelia.mycheck_wallet_ui.data.configuration.ManagePaymentMethodsColors;

import java.util.List;

public class CardsPagerAdapter extends FragmentStatePagerAdapter
{
	public CardsPagerAdapter(FragmentManager fm, List<PaymentMethodData> paymentMethodDataList, CardFragment.CardActionsListener
			cardActionsListener) {
		super(fm);
		mPaymentMethodDataList = paymentMethodDataList;
		mCardActionsListener = cardActionsListener;

		// Read only at construction, so the WalletUI configuration must already be loaded.
		mManagePaymentMethodsColors = WalletUI.getInstance().getConfigurationData().getWallet().getWalletUI()
                .getManagePaymentMethods().getManagePaymentMethodsColors();
	}

	@Override
	public Fragment getItem(int pos)
	{
		CardFragment f = null;
		// With an empty list, getCount reports 1, so position 0 gets a placeholder card built with
		// null data.
		if (pos == 0 && mPaymentMethodDataList.size() == 0) {
			f = CardFragment.newInstance(null, mManagePaymentMethodsColors);
		}
		if (f == null) {
			PaymentMethodData paymentMethodData = mPaymentMethodDataList.get(pos);
			f = CardFragment.newInstance(paymentMethodData, mManagePaymentMethodsColors);
		}
		f.setCardActionsListener(mCardActionsListener);
		return f;
	}

	@Override
	public int getCount()
	{
		if (mPaymentMethodDataList.size() == 0) {
			return 1;
		}
		return mPaymentMethodDataList.size();
	}

	/**
	 * Keeps the caller's list itself. Later changes to that list appear on the next rebuild.
	 */
	public void updateData(List<PaymentMethodData> paymentMethodDataList) {
		mPaymentMethodDataList = paymentMethodDataList;
		notifyDataSetChanged();
	}

	public void updateDefaultCard(PaymentMethodData defaultCard) {
		for (PaymentMethodData data : mPaymentMethodDataList) {
			// Matches by equals on the shared objects in the list. Exactly one entry is flagged if
			// defaultCard appears once, and a null or missing card clears every flag.
			if (data.equals(defaultCard)) {
				data.setDefault(true);
			} else {
				data.setDefault(false);
			}
		}
		notifyDataSetChanged();
	}

	@Override
	public int getItemPosition(Object object)
	{
		return POSITION_NONE;
	}

	private List<PaymentMethodData> mPaymentMethodDataList;
	private CardFragment.CardActionsListener mCardActionsListener;
	private ManagePaymentMethodsColors mManagePaymentMethodsColors;
}
