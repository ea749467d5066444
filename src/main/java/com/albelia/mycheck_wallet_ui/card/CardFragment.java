/*
 * Shows one payment method as a card tile or, when given no payment method, an "add card" tile.
 * The payment method and an optional color set travel in the fragment arguments and are read back
 * in onCreate. handleCreateView uses them to fill, show or hide and tint the views, and routes
 * icon and remove taps to a CardActionsListener. setDefaultCard later fades the default marker in
 * or out and updates the payment method's default flag. It does nothing until the view exists.
 */
package com.albelia.mycheck_wallet_ui.card;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.albelia.mycheck_core.util.PaymentMethodType;
import com.albelia.mycheck_wallet.data.PaymentMethodData;
import com.albelia.mycheck_wallet_ui.R;
import com.albelia.mycheck_wallet_ui.WalletUI;
import com.albelia.mycheck_wallet_ui.data.configuration.LanguageData;
import com.albelia.mycheck_wallet_ui.data.configuration.ManagePaymentMethodsColors;
import com.albelia.mycheck_wallet_ui.fragment.BaseFragment;
import com.albelia.mycheck_wallet_ui.util.ColorUtil;
import com.albelia.mycheck_wallet_ui.util.CreditCardIconUtil;

/**
 * Fragment for showing payment methods to user. Shown in {@link com.albelia.mycheck_wallet_ui.fragment.PaymentMethodsFragment}
 */
public class CardFragment extends BaseFragment {
    /**
     * Protected so subclasses can read the same argument.
     */
    protected static final String EXTRA_PAYMENT_METHOD = "EXTRA_PAYMENT_METHOD";
    private static final String EXTRA_PAYMENT_METHOD_COLORS = "EXTRA_PAYMENT_METHOD_COLORS";
    /**
     * Payment method
     */
    protected PaymentMethodData mPaymentMethodData;
    /**
     * Null until handleCreateView runs. setDefaultCard checks it for that reason.
     */
    private ImageView mDefaultCard;
    /**
     * Card listener
     */
    private CardActionsListener mCardActionsListener;
    protected View mCardMainInfo;
    protected TextView mPmName;
    protected View mCardPmLayout;

    /**
     * May be null. Each color lookup then falls back to the layout's own drawable or color.
     */
    private ManagePaymentMethodsColors mManagePaymentMethodsColors;

    /**
     * Get instance for the given payment method; a null payment method shows the add card item
     *
     * @return CardFragment
     */
    public static CardFragment newInstance(PaymentMethodData paymentMethodData, ManagePaymentMethodsColors managePaymentMethodsColors) {
        // A null colors argument (a configuration without manage-payment colors) leaves the
        // layout's own colors.
        CardFragment cardFragment = new CardFragment();
        // Stored as arguments rather than fields, so both values survive fragment re-creation.
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_PAYMENT_METHOD, paymentMethodData);
        args.putParcelable(EXTRA_PAYMENT_METHOD_COLORS, managePaymentMethodsColors);
        cardFragment.setArguments(args);
        return cardFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate, so they are set before handleCreateView uses them.
        mPaymentMethodData = getArguments().getParcelable(EXTRA_PAYMENT_METHOD);
        mManagePaymentMethodsColors = getArguments().getParcelable(EXTRA_PAYMENT_METHOD_COLORS);
    }

    @Override
    protected View handleCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and not attached.
        View view = inflater.inflate(R.layout.mc_frag_card, null, false);
        ImageView iconIv = (ImageView) view.findViewById(R.id.image_view);
        mDefaultCard = (ImageView) view.findViewById(R.id.default_card);
        ImageView removeTv = (ImageView) view.findViewById(R.id.remove_card);
        TextView lastFourDigitsTv = (TextView) view.findViewById(R.id.card_last_four_digits);
        TextView expirationDateTv = (TextView) view.findViewById(R.id.card_expiration_date);
        mCardMainInfo = view.findViewById(R.id.card_main_info);
        mPmName = (TextView) view.findViewById(R.id.card_pm_name);
        mCardPmLayout = view.findViewById(R.id.card_pm_layout);
        ImageView cardTempImageView = (ImageView) view.findViewById(R.id.card_temporary_card);


        // set on view clicked listener
        iconIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the card that is already default are ignored. The add tile forwards a
                // null payment method to the listener.
                if (mPaymentMethodData != null && mPaymentMethodData.getIsDefault())
                    return;
                // A listener is optional for icon taps.
                if (mCardActionsListener != null) {
                    mCardActionsListener.onCardClicked(mPaymentMethodData);
                }
            }
        });

        // setup remove button
        removeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No null check here, so a listener must be set before the remove button can be
                // tapped. The add tile hides this button.
                mCardActionsListener.onCardRemoved(mPaymentMethodData);
            }
        });

        // display card info
        if (mPaymentMethodData == null) { //Show empty card with plus button
            LanguageData languageData = WalletUI.getInstance().getLanguageData();
            // The tint color and the text both fall back when the colors or language data are
            // missing. The text becomes empty.
            String color = mManagePaymentMethodsColors != null ? mManagePaymentMethodsColors.getAddCardTint() : null;
            String addNewCardString = languageData != null ? languageData.getManagePaymentMethods().getAddCard() : "";
            iconIv.setImageResource(R.drawable.empty_card);
            mCardMainInfo.setVisibility(View.GONE);
            expirationDateTv.setVisibility(View.GONE);
            lastFourDigitsTv.setVisibility(View.GONE);
            mCardPmLayout.setVisibility(View.VISIBLE);
            mPmName.setText(addNewCardString);
            // Clears the layout background so the add label shows as plain text.
            mPmName.setBackground(null);
            // The dimension is already in pixels, so COMPLEX_UNIT_PX stops it from being scaled a
            // second time.
            mPmName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.add_new_card_filed_text_size));
            mPmName.setTextColor(ColorUtil.parseColor(color));
            removeTv.setVisibility(View.GONE);
            ImageView image = (ImageView) view.findViewById(R.id.add_card_icon);
            String stringColor = mManagePaymentMethodsColors != null ? mManagePaymentMethodsColors.getPlusColor() : null;
            // The plus icon is tinted only when a color is configured. Otherwise the layout's icon
            // stays.
            if (!TextUtils.isEmpty(stringColor)) {
                Drawable d = getResources().getDrawable(R.drawable.add_card);
                // SRC_ATOP recolors only the drawable's visible pixels and keeps its shape.
                d.setColorFilter(ColorUtil.parseColor(stringColor), PorterDuff.Mode.SRC_ATOP);
                image.setImageDrawable(d);
            }
            // The same variable is reused for the circle color behind the plus icon.
            stringColor = mManagePaymentMethodsColors != null ? mManagePaymentMethodsColors.getCircleColor() : null;
            if (!TextUtils.isEmpty(stringColor)) {
                Drawable backgroundImg = getResources().getDrawable(R.drawable.default_card_circle);
                backgroundImg.setColorFilter(ColorUtil.parseColor(stringColor), PorterDuff.Mode.SRC_ATOP);
                image.setBackgroundDrawable(backgroundImg);
            }
            image.setVisibility(View.VISIBLE);
        } else { //Show credit card
            // The card icon is chosen from the full issuer value.
            iconIv.setImageResource(CreditCardIconUtil.getCreditCardDrawable(mPaymentMethodData.getIssuerFull()));
            // The default marker is shown only for the default method. setDefaultCard changes it
            // later.
            if (mPaymentMethodData.getIsDefault())
                mDefaultCard.setVisibility(View.VISIBLE);


            mCardMainInfo.setVisibility(View.VISIBLE);
            mCardPmLayout.setVisibility(View.GONE);
            // A null type counts as not PayPal.
            boolean isPayPal = mPaymentMethodData.getType() != null && mPaymentMethodData.getType() == PaymentMethodType.PAYPAL ? true : false;
            // PayPal shows the account name. Cards show the last four digits through the prefix
            // format string.
            lastFourDigitsTv.setText(isPayPal ?
                    mPaymentMethodData.getName() : String.format(getString(R.string.card_four_digits_prefix), mPaymentMethodData.getLastFourDigits()));
            if (isPayPal) {
                expirationDateTv.setVisibility(View.GONE);
            } else {
                String expirationTemplateStr = getString(R.string.card_date_format);
                String expYear = mPaymentMethodData.getExpYear();
                // A four-digit year is cut to its last two digits: "2027" becomes "27". Years of
                // any other length are shown as given.
                if (expYear != null && expYear.length() == 4)
                    expYear = expYear.substring(2);
                // Fills the date template with month and year in that order.
                String expirationForDateDisplayStr = String.format(
                        expirationTemplateStr, mPaymentMethodData.getExpMonth(), expYear);
                expirationDateTv.setText(expirationForDateDisplayStr);
            }

            // Marks single-use cards with the temporary-card image.
            if (mPaymentMethodData.getIsSingleUse())
                cardTempImageView.setVisibility(View.VISIBLE);

            String stringColor;
            // The circle behind the default marker is tinted only when a color is configured.
            Drawable backgroundImg = getResources().getDrawable(R.drawable.default_card_circle);
            stringColor = mManagePaymentMethodsColors != null ? mManagePaymentMethodsColors.getDefaultCircleBackground() : null;
            if (!TextUtils.isEmpty(stringColor)) {
                backgroundImg.setColorFilter(ColorUtil.parseColor(stringColor), PorterDuff.Mode.SRC_ATOP);
                mDefaultCard.setBackgroundDrawable(backgroundImg);
            }
            // The check image is loaded and tinted in the same way. It replaces the marker's image
            // only when a color is set.
            backgroundImg = getResources().getDrawable(R.drawable.v_cards);
            stringColor = mManagePaymentMethodsColors != null ? mManagePaymentMethodsColors.getDefaultVcolor() : null;
            if (!TextUtils.isEmpty(stringColor)) {
                backgroundImg.setColorFilter(ColorUtil.parseColor(stringColor), PorterDuff.Mode.SRC_ATOP);
                mDefaultCard.setImageDrawable(backgroundImg);
            }
        }

        return view;


    }

    /**
     * Set interface listener
     *
     * @param cardActionsListener CardActionsListener
     */
    public void setCardActionsListener(CardActionsListener cardActionsListener) {
        mCardActionsListener = cardActionsListener;
    }

    /**
     * Return current payment method data
     *
     * @return payment method data
     */
    public PaymentMethodData getPaymentMethodData() {
        return mPaymentMethodData;
    }

    /**
     * Set default
     */
    public void setDefaultCard(boolean value) {
        // Each direction acts only on a visibility change, so repeated calls with the same value
        // do nothing.
        if (value) {
            if (mDefaultCard != null && mDefaultCard.getVisibility() != View.VISIBLE) {
                // Marks the data default first, so later icon taps on this card are ignored.
                mPaymentMethodData.setDefault(true);
                // Fades alpha from 0 to 1. The marker becomes visible when the animation starts,
                // so the fade can be seen.
                final ObjectAnimator fadeIn = ObjectAnimator.ofFloat(mDefaultCard, View.ALPHA, 0f, 1f);
                fadeIn.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        mDefaultCard.setVisibility(View.VISIBLE);
                    }
                });
                fadeIn.start();
            }
        } else {
            // Hiding runs only if the marker is currently visible.
            if (mDefaultCard != null && mDefaultCard.getVisibility() == View.VISIBLE) {
                mPaymentMethodData.setDefault(false);
                // Fades alpha from 1 to 0. The marker is set to GONE only when the animation ends,
                // so the fade stays visible.
                final ObjectAnimator fadeOut = ObjectAnimator.ofFloat(mDefaultCard, View.ALPHA, 1f, 0f);
                fadeOut.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mDefaultCard.setVisibility(View.GONE);
                    }
                });
                fadeOut.start();
            }
        }
    }

    /**
     * Card interactions
     */
    public interface CardActionsListener {
        /**
         * On card clicked
         *
         * @param paymentMethodData Click payment method data
         */
        void onCardClicked(PaymentMethodData paymentMethodData);

        /**
         * On remove click handler
         *
         * @param paymentMethodData Click payment method data
         */
        void onCardRemoved(PaymentMethodData paymentMethodData);
    }
}
