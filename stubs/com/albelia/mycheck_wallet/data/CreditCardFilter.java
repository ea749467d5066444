// Stand-in for the wallet SDK's card filter (com.albelia.mycheck_wallet.data.CreditCardFilter): the issuers allowed.
package com.albelia.mycheck_wallet.data;

import java.util.Set;

public class CreditCardFilter {
    private final Set<String> mFilteredCreditCardSet;

    public CreditCardFilter(Set<String> issuers) {
        mFilteredCreditCardSet = issuers;
    }

    public Set<String> getFilteredCreditCardSet() {
        return mFilteredCreditCardSet;
    }
}
