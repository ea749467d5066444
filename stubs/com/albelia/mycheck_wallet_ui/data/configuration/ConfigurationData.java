// Stand-in for the wallet UI's configuration data (com.albelia.mycheck_wallet_ui.data.configuration.ConfigurationData):
// the business's wallet configuration (PCI URL, language URLs, settings, colours, images, accepted cards).
package com.albelia.mycheck_wallet_ui.data.configuration;

import java.util.HashMap;
import java.util.List;

public class ConfigurationData {
    private Wallet wallet;

    public Wallet getWallet() {
        return wallet;
    }

    public static class Wallet {
        private String PCI;
        private WalletUI walletUI;

        public String getPCI() {
            return PCI;
        }

        public WalletUI getWalletUI() {
            return walletUI;
        }
    }

    public static class WalletUI {
        private HashMap<String, String> lang;
        private Settings settings;
        private ManagePaymentMethods managePaymentMethods;
        private CheckoutPage checkoutPage;
        private Values values;
        private List<String> acceptedCardsPM;
        private List<String> acceptedCardsCheckout;

        public HashMap<String, String> getLang() {
            return lang;
        }

        public Settings getSettings() {
            return settings;
        }

        public ManagePaymentMethods getManagePaymentMethods() {
            return managePaymentMethods;
        }

        public CheckoutPage getCheckoutPage() {
            return checkoutPage;
        }

        public Values getValues() {
            return values;
        }

        public List<String> getAcceptedCardsPM() {
            return acceptedCardsPM;
        }

        public List<String> getAcceptedCardsCheckout() {
            return acceptedCardsCheckout;
        }
    }

    public static class Settings {
        private String langDefault;
        private boolean zipEnabled;
        private boolean doNotStoreEnabled;

        public String getLangDefault() {
            return langDefault;
        }

        public boolean isZipEnabled() {
            return zipEnabled;
        }

        public boolean isDoNotStoreEnabled() {
            return doNotStoreEnabled;
        }
    }

    public static class ManagePaymentMethods {
        private ManagePaymentMethodsColors colors;

        public ManagePaymentMethodsColors getManagePaymentMethodsColors() {
            return colors;
        }
    }

    public static class CheckoutPage {
        private CheckoutPageColors colors;
        private Images images;

        public CheckoutPageColors getColors() {
            return colors;
        }

        public Images getImages() {
            return images;
        }
    }

    public static class Images {
        private String dropDownArrow;

        public String getDropDownArrow() {
            return dropDownArrow;
        }
    }
}
