// Stand-in for the card form's zip code field (com.albelia.mycheck_wallet_ui.creditcard.fields.ZipCodeText).
package com.albelia.mycheck_wallet_ui.creditcard.fields;

import android.content.Context;
import android.util.AttributeSet;

public class ZipCodeText extends CreditEntryFieldBase {
    public ZipCodeText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isValid() {
        return getText().toString().trim().matches("[A-Za-z0-9 -]{3,10}");
    }
}
