// Stand-in for the wallet UI's selected-card holder (com.albelia.mycheck_wallet_ui.creditcard.util.IDefaultCardListener).
package com.albelia.mycheck_wallet_ui.creditcard.util;

import com.albelia.mycheck_wallet.data.PaymentMethodData;

public interface IDefaultCardListener {
    void setSelectedCard(PaymentMethodData paymentMethodData);

    PaymentMethodData getSelectedCard();
}
