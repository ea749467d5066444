// Stand-in for the card form's number field (com.albelia.mycheck_wallet_ui.creditcard.fields.CreditCardText): tells the
// form the card type as the number is typed, and whether a whole number is valid (Luhn, and an allowed issuer).
package com.albelia.mycheck_wallet_ui.creditcard.fields;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import com.albelia.mycheck_wallet.data.CreditCardFilter;
import com.albelia.mycheck_wallet_ui.creditcard.internal.CreditCardUtil;

public class CreditCardText extends CreditEntryFieldBase {
    private CreditCardUtil.CardType mType = CreditCardUtil.CardType.INVALID;
    private CreditCardFilter mCreditCardFilter;

    public CreditCardText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCreditCardFilter(CreditCardFilter creditCardFilter) {
        mCreditCardFilter = creditCardFilter;
    }

    public CreditCardUtil.CardType getType() {
        return mType;
    }

    @Override
    public boolean isValid() {
        return CreditCardUtil.isValidNumber(getText().toString()) && (mCreditCardFilter == null
                || mCreditCardFilter.getFilteredCreditCardSet().contains(CreditCardUtil.cardTypeToString(mType)));
    }

    @Override
    public void afterTextChanged(Editable s) {
        CreditCardUtil.CardType type = CreditCardUtil.findCardType(s.toString());
        if (delegate == null) {
            mType = type;
            return;
        }
        if (type != mType) {
            mType = type;
            delegate.onCardTypeChange(type);
        }
        int length = s.toString().replaceAll("\\D", "").length();
        if (length >= (type == CreditCardUtil.CardType.AMEX ? 15 : 16)) {
            if (isValid()) {
                delegate.onCreditCardNumberValid();
            } else {
                delegate.onBadInput(this);
            }
        }
    }
}
