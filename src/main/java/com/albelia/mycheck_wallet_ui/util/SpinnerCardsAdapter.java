/*
 * Renders saved payment methods as spinner rows and inflates a new row on every call instead of
 * reusing convertView. Both the closed view and the dropdown view go through getRealView. It
 * builds the label, applies the configured color, issuer icon and dropdown arrow, and decides
 * which controls show. A single-use method gets a delete button in the closed view only, which
 * passes the method's id to OnCardRemove.
 */
package com.albelia.mycheck_wallet_ui.util;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.albelia.mycheck_wallet.data.PaymentMethodData;
import com.albelia.mycheck_wallet_ui.R;
import com.albelia.mycheck_wallet_ui.WalletUI;
import com.albelia.mycheck_wallet_ui.data.configuration.CheckoutPageStrings;
import com.squareup.picasso.Picasso;

import java.util.List;

public class SpinnerCardsAdapter extends ArrayAdapter<PaymentMethodData> {

    public SpinnerCardsAdapter(Activity activity, final int textViewResourceId,
                               List<PaymentMethodData> objects, CheckoutPageStrings checkoutPageStrings,
                               OnCardRemove onCardRemove)
    {
        super(activity, textViewResourceId, objects);
        mActivity = activity;
        // Positions in getRealView index this list directly, so it must hold the same items as the
        // adapter.
        mPaymentMethodsList = objects;
        inflater = LayoutInflater.from(activity);
        this.mOnCardRemove = onCardRemove;
        this.mCheckoutPageStrings = checkoutPageStrings;
    }

    @Override
    public int getCount()
    {
        return super.getCount();
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent)
    {
        // convertView is ignored, and the false flag selects the closed-spinner layout.
        return getRealView(position, parent, false);
    }

    @Override
    public View getDropDownView(final int position, final View convertView, final ViewGroup parent)
    {
        final View view = getRealView(position, parent, true);
        if (mActivity != null) {
            TextView last4DigitsTextView = (TextView) view.findViewById(R.id.spinner_card_last_4_digits);
            last4DigitsTextView.setTextColor(ColorUtil.parseColor(WalletUI.getInstance().getConfigurationData()
            .getWallet().getWalletUI().getCheckoutPage().getColors().getCardNameDropDownColor()));
        }
        return view;
    }

    private View getRealView(final int position, final ViewGroup parent, final boolean isDropDown)
    {
        final View view = inflater.inflate(R.layout.mc_list_payment_method_spinner_item, parent, false);
        final TextView last4DigitsTextView = (TextView) view.findViewById(R.id.spinner_card_last_4_digits);
        final PaymentMethodData paymentMethodData = mPaymentMethodsList.get(position);
        // The starting label is the last four digits. Types other than credit card and PayPal keep
        // it unchanged.
        String spinnerCardString = paymentMethodData.getLastFourDigits();

        boolean isSingleUse = paymentMethodData.getIsSingleUse();
        // The issuer serves both as the label prefix and as the key for the icon lookup below.
        String cardIssuer = paymentMethodData.getIssuerFull();

        switch (paymentMethodData.getType()) {
            case CREDIT_CARD:
                // capitalize the first letter
                cardIssuer = cardIssuer.substring(0, 1).toUpperCase() + cardIssuer.substring(1);
                spinnerCardString = cardIssuer + " " + spinnerCardString;
                break;
            case PAYPAL:
                // For PayPal the fixed string replaces the digits entirely, and the issuer is
                // passed to the icon lookup uncapitalized.
                spinnerCardString = mActivity.getResources().getString(R.string.checkout_paypal);
                break;
        }

        if (isSingleUse) {
            String defaultTemporaryCardString = mActivity.getResources().getString(R.string.checkout_temporary_card);
            // Configured text wins only when it is non-empty. Otherwise the bundled resource
            // string is used, and either one is appended after a space, as in "Visa 1234 " plus
            // that text.
            String temporaryCardText = mCheckoutPageStrings != null && !TextUtils.isEmpty(mCheckoutPageStrings.getTemporaryCard())
                    ? mCheckoutPageStrings.getTemporaryCard() : defaultTemporaryCardString;
            spinnerCardString = spinnerCardString + " " + temporaryCardText;
        }

        last4DigitsTextView.setText(spinnerCardString);
        last4DigitsTextView.setTextColor(ColorUtil.parseColor(WalletUI.getInstance().getConfigurationData()
                .getWallet().getWalletUI().getCheckoutPage().getColors()
                .getCardNameDropDownColor()));

        final ImageView spinnerCardIcon = (ImageView) view.findViewById(R.id.spinner_card_icon);
        // For credit cards the issuer is already capitalized at this point.
        CreditCardIconUtil.addCardDropDownDrawable(spinnerCardIcon, cardIssuer);

        final TextView spinnerDeleteButton = (TextView) view.findViewById(R.id.spinner_delete_button);
        // The delete button shows only on a single-use row in the closed view. Dropdown rows never
        // show it.
        spinnerDeleteButton.setVisibility(isSingleUse && !isDropDown ? View.VISIBLE : View.GONE);

        // The id is captured from this row's data when the row is built, so each click removes the
        // method the row displays.
        if (isSingleUse) {
            spinnerDeleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnCardRemove != null) {
                        mOnCardRemove.onCardRemove(paymentMethodData.getId());
                    }
                }
            });
        }

        ImageView dropDownIconView = (ImageView) view.findViewById(R.id.spinner_dropdown_icon);
        // The arrow shows only in the closed view of a row that is not single use, where it would
        // otherwise share space with the delete button.
        dropDownIconView.setVisibility(isDropDown || isSingleUse ? View.GONE : View.VISIBLE);

        // Loads asynchronously from the configured arrow image, even when the view is hidden.
        Picasso.with(mActivity)
                .load(WalletUI.getInstance().getConfigurationData().getWallet().getWalletUI()
                        .getCheckoutPage().getImages().getDropDownArrow())
                .into(dropDownIconView);
        return view;
    }

    private Activity mActivity;
    private List<PaymentMethodData> mPaymentMethodsList;
    private LayoutInflater inflater;
    private OnCardRemove mOnCardRemove;
    private CheckoutPageStrings mCheckoutPageStrings;

    /**
     * Receives the id of the single-use method whose delete button was tapped.
     */
    public interface OnCardRemove {
        void onCardRemove(long paymentMethodDataId);
    }
}
