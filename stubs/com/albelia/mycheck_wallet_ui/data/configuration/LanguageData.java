// Stand-in for the wallet UI's language data (com.albelia.mycheck_wallet_ui.data.configuration.LanguageData): the
// screens' texts in one language.
package com.albelia.mycheck_wallet_ui.data.configuration;

public class LanguageData {
    private AddCreditStrings addCredit;
    private CheckoutPageStrings checkoutPage;
    private ManagePaymentMethodsStrings managePaymentMethods;

    public AddCreditStrings getAddCredit() {
        return addCredit;
    }

    public CheckoutPageStrings getCheckoutPage() {
        return checkoutPage;
    }

    public ManagePaymentMethodsStrings getManagePaymentMethods() {
        return managePaymentMethods;
    }
}
