// Stand-in for the wallet UI's fragment base (com.albelia.mycheck_wallet_ui.fragment.BaseFragment): the screen's view
// under a loading indicator, an error alert, accepted-card icons, and the selected-card and list-updated callbacks that
// WalletUI hands in.
package com.albelia.mycheck_wallet_ui.fragment;

import android.app.AlertDialog;
import android.app.Fragment;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.albelia.mycheck_wallet.data.PaymentMethodData;
import com.albelia.mycheck_wallet.data.PaymentMethodsData;
import com.albelia.mycheck_wallet_ui.R;
import com.albelia.mycheck_wallet_ui.creditcard.util.IDefaultCardListener;
import com.albelia.mycheck_wallet_ui.util.ColorUtil;
import com.albelia.mycheck_wallet_ui.util.CreditCardIconUtil;
import com.albelia.mycheck_wallet_ui.util.ViewUtils;

import java.util.List;

public abstract class BaseFragment extends Fragment {
    public interface OnPaymentMethodsUpdatedListener {
        void onPaymentMethodsUpdated(PaymentMethodsData paymentMethodsData);
    }

    protected IDefaultCardListener mSelectedCardListener;
    private OnPaymentMethodsUpdatedListener mOnPaymentMethodsUpdatedListener;
    private ProgressBar mLoader;

    protected abstract View handleCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getActivity());
        root.addView(handleCreateView(inflater, container, savedInstanceState));
        mLoader = new ProgressBar(getActivity());
        mLoader.setVisibility(View.GONE);
        root.addView(mLoader, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return root;
    }

    public void setDefaultCardListener(IDefaultCardListener listener) {
        mSelectedCardListener = listener;
    }

    public void setOnPaymentMethodsUpdatedListener(OnPaymentMethodsUpdatedListener listener) {
        mOnPaymentMethodsUpdatedListener = listener;
    }

    protected void showLoader(boolean show) {
        if (mLoader != null) {
            mLoader.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    protected void showErrorDialog(String message) {
        if (getActivity() != null) {
            new AlertDialog.Builder(getActivity()).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
        }
    }

    protected void setSelectedCard(PaymentMethodData paymentMethodData) {
        if (mSelectedCardListener != null) {
            mSelectedCardListener.setSelectedCard(paymentMethodData);
        }
    }

    protected void updatePaymentMethods(PaymentMethodsData paymentMethodsData) {
        if (mOnPaymentMethodsUpdatedListener != null) {
            mOnPaymentMethodsUpdatedListener.onPaymentMethodsUpdated(paymentMethodsData);
        }
    }

    /** Gives the view with the id a configured background colour (none when the colour is empty). */
    protected void colorizeView(View parent, int id, String color) {
        if (parent != null && color != null && !color.isEmpty()) {
            parent.findViewById(id).setBackgroundColor(ColorUtil.parseColor(color));
        }
    }

    /** Gives the button with the id a background of the configured fill and border colours, and its text colour. */
    protected void colorizeButtonsStrokeAndSolid(View parent, int id, String strokeColor, String solidColor, String textColor) {
        if (parent == null) {
            return;
        }
        TextView button = (TextView) parent.findViewById(id);
        GradientDrawable background = new GradientDrawable();
        background.setColor(ColorUtil.parseColor(solidColor));
        background.setStroke(getResources().getDimensionPixelOffset(R.dimen.checkout_buttons_stroke), ColorUtil.parseColor(strokeColor));
        button.setBackground(background);
        button.setTextColor(ColorUtil.parseColor(textColor));
    }

    /** Shows an icon for each accepted issuer in the layout with the given id. */
    protected void initAcceptedCards(View parent, int layoutId, List<String> acceptedCards) {
        LinearLayout layout = (LinearLayout) parent.findViewById(layoutId);
        layout.removeAllViews();
        if (acceptedCards == null) {
            return;
        }
        for (String issuer : acceptedCards) {
            ImageView icon = new ImageView(getActivity());
            icon.setImageResource(CreditCardIconUtil.getCreditCardDrawable(issuer));
            icon.setContentDescription(issuer);
            int margin = (int) ViewUtils.dpToPx(getActivity(), 4);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) ViewUtils.dpToPx(getActivity(), 32), (int) ViewUtils.dpToPx(getActivity(), 20));
            params.setMargins(margin, 0, margin, 0);
            layout.addView(icon, params);
        }
    }
}
