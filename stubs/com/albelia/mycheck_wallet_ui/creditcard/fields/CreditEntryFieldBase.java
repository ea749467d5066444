// Stand-in for the card form's field base (com.albelia.mycheck_wallet_ui.creditcard.fields.CreditEntryFieldBase): a text
// field with a line (its shape background's stroke) in the default or the error colour, that checks its text as it
// changes and reports to the form.
package com.albelia.mycheck_wallet_ui.creditcard.fields;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.albelia.mycheck_wallet_ui.R;
import com.albelia.mycheck_wallet_ui.creditcard.internal.CreditCardUtil;
import com.albelia.mycheck_wallet_ui.util.ColorUtil;

public abstract class CreditEntryFieldBase extends EditText implements TextWatcher {
    protected CreditCardUtil.CreditCardFieldDelegate delegate;
    private Integer mLineColor;

    public CreditEntryFieldBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(this);
    }

    public void init(boolean isInPaymentMethod) {
        setDefaultLineColor(isInPaymentMethod);
    }

    public void setDelegate(CreditCardUtil.CreditCardFieldDelegate delegate) {
        this.delegate = delegate;
    }

    public abstract boolean isValid();

    public void setDefaultLineColor(boolean isInPaymentMethod, String style, String color) {
        mLineColor = ColorUtil.parseColor(color);
        setDefaultLineColor(isInPaymentMethod);
    }

    public void setDefaultLineColor(boolean isInPaymentMethod) {
        setLineColor(mLineColor != null ? mLineColor : getResources().getColor(R.color.credit_card_line_color));
    }

    public void setRedLineColor() {
        setLineColor(getResources().getColor(R.color.app_red_color));
    }

    private void setLineColor(int color) {
        Drawable background = getBackground();
        if (background instanceof GradientDrawable) {
            ((GradientDrawable) background.mutate()).setStroke(getResources().getDimensionPixelOffset(R.dimen.checkout_buttons_stroke), color);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
