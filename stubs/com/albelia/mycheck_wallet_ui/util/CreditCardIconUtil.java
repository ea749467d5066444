// Stand-in for the wallet UI's card icons (com.albelia.mycheck_wallet_ui.util.CreditCardIconUtil): an issuer's or a card
// type's image, from the drawables that ship with the wallet's resources.
package com.albelia.mycheck_wallet_ui.util;

import android.content.Context;
import android.widget.ImageView;

import com.albelia.mycheck_wallet_ui.R;
import com.albelia.mycheck_wallet_ui.creditcard.internal.CreditCardUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CreditCardIconUtil {
    private static final Map<String, Integer> sIcons = new HashMap<>();

    /** Makes the issuers' icons ready to use. */
    public static void fetchIcons(Context context) {
        sIcons.put("visa", R.drawable.card_visa);
        sIcons.put("mastercard", R.drawable.card_mastercard);
        sIcons.put("amex", R.drawable.card_amex);
        sIcons.put("discover", R.drawable.card_discover);
    }

    public static int getCreditCardDrawable(String issuer) {
        Integer icon = issuer == null ? null : sIcons.get(issuer.toLowerCase(Locale.ROOT));
        return icon != null ? icon : R.drawable.card_generic;
    }

    public static void addCardDropDownDrawable(ImageView imageView, String issuer) {
        imageView.setImageResource(getCreditCardDrawable(issuer));
    }

    public static void cardImageForCardType(Context context, CreditCardUtil.CardType type, ImageView imageView, boolean back, boolean isInPaymentMethod) {
        imageView.setImageResource(back ? R.drawable.card_back : getCreditCardDrawable(CreditCardUtil.cardTypeToString(type)));
    }
}
