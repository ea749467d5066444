// Stand-in for the card form's expiry field (com.albelia.mycheck_wallet_ui.creditcard.fields.ExpDateText): MM/YY or
// MM/YYYY, a month that has not passed.
package com.albelia.mycheck_wallet_ui.creditcard.fields;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Calendar;

public class ExpDateText extends CreditEntryFieldBase {
    public ExpDateText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isValid() {
        String text = getText().toString().trim();
        if (!text.matches("\\d{2}/(\\d{2}|\\d{4})")) {
            return false;
        }
        int month = Integer.parseInt(text.substring(0, 2));
        int year = Integer.parseInt(text.substring(3));
        year = year < 100 ? 2000 + year : year;
        Calendar now = Calendar.getInstance();
        int thisMonth = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1;
        return month >= 1 && month <= 12 && year * 12 + month >= thisMonth;
    }
}
