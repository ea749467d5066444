// Stand-in for the card form's helper (com.albelia.mycheck_wallet_ui.creditcard.internal.CreditCardUtil): card types by
// their numbers' leading digits, the Luhn check, and the delegate that the form's fields report to.
package com.albelia.mycheck_wallet_ui.creditcard.internal;

import com.albelia.mycheck_wallet_ui.creditcard.fields.CreditEntryFieldBase;

public class CreditCardUtil {
    public enum CardType { INVALID, VISA, MASTERCARD, AMEX, DISCOVER }

    public interface CreditCardFieldDelegate {
        void onCardTypeChange(CardType type);

        void onCreditCardNumberValid();

        void onBadInput(CreditEntryFieldBase field);
    }

    public static CardType findCardType(String number) {
        String digits = number.replaceAll("\\D", "");
        if (digits.startsWith("4")) return CardType.VISA;
        if (digits.matches("^(5[1-5]|2[2-7]).*")) return CardType.MASTERCARD;
        if (digits.matches("^3[47].*")) return CardType.AMEX;
        if (digits.matches("^6(011|5).*")) return CardType.DISCOVER;
        return CardType.INVALID;
    }

    public static String cardTypeToString(CardType type) {
        return type.name().toLowerCase();
    }

    /** The Luhn check that every card number passes. */
    public static boolean isValidNumber(String number) {
        String digits = number.replaceAll("\\D", "");
        if (digits.length() < 13 || digits.length() > 19) return false;
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int digit = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
