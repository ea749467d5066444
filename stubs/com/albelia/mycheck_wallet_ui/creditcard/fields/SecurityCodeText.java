// Stand-in for the card form's security code field (com.albelia.mycheck_wallet_ui.creditcard.fields.SecurityCodeText):
// three digits, four for the card type that has four.
package com.albelia.mycheck_wallet_ui.creditcard.fields;

import android.content.Context;
import android.util.AttributeSet;

import com.albelia.mycheck_wallet_ui.creditcard.internal.CreditCardUtil;

public class SecurityCodeText extends CreditEntryFieldBase {
    private CreditCardUtil.CardType mType = CreditCardUtil.CardType.INVALID;

    public SecurityCodeText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setType(CreditCardUtil.CardType type) {
        mType = type;
    }

    @Override
    public boolean isValid() {
        return getText().toString().matches(mType == CreditCardUtil.CardType.AMEX ? "\\d{4}" : "\\d{3}");
    }
}
