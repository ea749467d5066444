/*
 * Holds the wallet UI's shared state in one lazily created instance and hands it to the fragments
 * it builds: payment methods, selected card, card filter, parsed configuration and language data.
 * config() fetches configurations and then sets the PCI URL and calls setLocale. setLocale fetches
 * configurations again, picks a language URL from the parsed configuration, loads the language
 * data, fetches card icons and refreshes the payment methods. Fragments from getCheckoutFragment
 * and getPaymentMethodsFragment get listeners that write the selected card and updated payment
 * methods back into this instance. config() must run before addFactory, because the factory list
 * is created there.
 */
package com.albelia.mycheck_wallet_ui;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.albelia.mycheck_core.Session;
import com.albelia.mycheck_core.api.Networking;
import com.albelia.mycheck_core.configuration.UrlConfiguration;
import com.albelia.mycheck_core.util.AnnotatedDeserializer;
import com.albelia.mycheck_wallet.Wallet;
import com.albelia.mycheck_wallet.data.CreditCardFilter;
import com.albelia.mycheck_wallet.data.PaymentMethodData;
import com.albelia.mycheck_wallet.data.PaymentMethodsData;
import com.albelia.mycheck_wallet_ui.api.methods.GetLanguage;
import com.albelia.mycheck_wallet_ui.creditcard.util.IDefaultCardListener;
import com.albelia.mycheck_wallet_ui.data.configuration.ConfigurationData;
import com.albelia.mycheck_wallet_ui.data.configuration.LanguageData;
import com.albelia.mycheck_wallet_ui.fragment.BaseFragment;
import com.albelia.mycheck_wallet_ui.fragment.CheckoutFragment;
import com.albelia.mycheck_wallet_ui.fragment.PaymentMethodsFragment;
import com.albelia.mycheck_wallet_ui.util.CreditCardIconUtil;
import com.albelia.mycheck_wallet_ui.util.FontUtils;
import com.albelia.mycheck_wallet_ui.util.OnBackPressed;
import com.albelia.mycheck_wallet_ui.util.PaymentMethodFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Singleton class for managing the SDK
 */
public class WalletUI {

    /**
     * Created on the first getInstance call and reused after that.
     */
    private static WalletUI sInstance;

    private PaymentMethodsData mPaymentMethodsData;
    /**
     * Written by getDefaultPaymentMethod, by the silent refresh in getPaymentMethods and by
     * fragments through the listener from initListeners.
     */
    private PaymentMethodData mSelectedCard;
    /**
     * Null until setAllowedCreditCard is called. It is passed to every Wallet payment-methods
     * request and to each fragment built here.
     */
    private CreditCardFilter mCreditCardFilter;

    /**
     * Null until config() runs. Each config() call replaces it with a new empty list, which drops
     * factories added earlier.
     */
    private ArrayList<PaymentMethodFactory> mPaymentMethodFactories;
    /**
     * Cache for getConfigurationData. Once a parse succeeds, the result is never replaced.
     */
    private ConfigurationData mConfigurationData;
    private LanguageData mLanguageData;
    private IDefaultCardListener mDefaultCardListener;

    /**
     * Language URL chosen by getLanguage from the configuration's language map.
     */
    private String currentLanguageUrl;
    /**
     * Null means the configuration's default language is used.
     */
    private Locale locale = null;

    /**
     * returns the singleton instance for WalletUI SDK
     *
     * @return instance
     */
    public static WalletUI getInstance() {
        // Lazy creation on first use.
        if (sInstance == null) {
            sInstance = new WalletUI();
        }

        return sInstance;
    }

    /**
     * Configures the wallet SDK
     */
    public void config() {
        // Runs before the request, so addFactory works as soon as config() returns.
        mPaymentMethodFactories = new ArrayList<>();
        // The request is asynchronous. The PCI URL and locale are set only in the success
        // callback.
        Networking.getInstance(Session.getInstance().context).getConfigurations(Session.getInstance().context, new Networking.OnGetConfigurationsListener() {
            @Override
            public void onGetConfigurationsSuccess() {
                // Must follow the fetch, because getConfigurationData parses the fetched
                // configuration string.
                setPciURL();
                // A null locale selects the default language. A null listener means no callback is
                // made.
                setLocale(null, null);
            }

            @Override
            public void onGetConfigurationsError(int errorCode, String errMsg) {
            }
        });
    }


    public interface OnGetDefaultPaymentMethodListener {
        /**
         * If the operation has been completed correctly
         *
         * @param paymentMethodData current data
         */
        void onGetDefaultPaymentMethodSuccess(PaymentMethodData paymentMethodData);

        /**
         * If some error occurred during this operation
         *
         * @param errorCode error code
         * @param errMsg    error message
         */
        void onGetDefaultPaymentMethodError(int errorCode, String errMsg);
    }

    public interface OnSetLocaleListener {
        /**
         * If the operation has been completed correctly
         */
        void onSetLocaleSuccess();

        /**
         * If some error occurred during this operation
         *
         * @param errorCode error code
         * @param errMsg    error message
         */
        void onSetLocaleError(int errorCode, String errMsg);
    }


    public interface OnGetLanguageListener {
        /**
         * If the operation has been completed correctly
         *
         * @param languageData current language data
         */
        void onGetLanguageSuccess(LanguageData languageData);

        /**
         * If some error occurred during this operation
         *
         * @param errorCode error code
         * @param errMsg    error message
         */
        void onGetLanguageError(int errorCode, String errMsg);
    }

    /**
     * Set filter allowed to credit card
     *
     * @param creditCardFilter data
     */
    public void setAllowedCreditCard(CreditCardFilter creditCardFilter) {
        mCreditCardFilter = creditCardFilter;
    }

    private void setPciURL() {
        // The PCI URL is overridden only when the configuration parsed and its PCI value is
        // non-empty.
        if (getConfigurationData() != null && !TextUtils.isEmpty(getConfigurationData().getWallet().getPCI()))
            UrlConfiguration.getInstance().setPciUrl(getConfigurationData().getWallet().getPCI());
    }

    private void initListeners(BaseFragment fragment) {
        // Each fragment build replaces this listener. Every version reads and writes the same
        // mSelectedCard field, so all fragments share one selection.
        mDefaultCardListener = new IDefaultCardListener() {
            @Override
            public void setSelectedCard(PaymentMethodData paymentMethodData) {
                mSelectedCard = paymentMethodData;
            }

            @Override
            public PaymentMethodData getSelectedCard() {
                return mSelectedCard;
            }
        };
        fragment.setDefaultCardListener(mDefaultCardListener);
        // Keeps mPaymentMethodsData current, so the next getCheckoutFragment starts from the list
        // the fragment last reported.
        fragment.setOnPaymentMethodsUpdatedListener(new BaseFragment.OnPaymentMethodsUpdatedListener() {
            @Override
            public void onPaymentMethodsUpdated(PaymentMethodsData paymentMethodsData) {
                mPaymentMethodsData = paymentMethodsData;
            }
        });
    }


    /***************************************Public methods**********************************************************************************************/

    /**
     * Add factory to configurate payment methods
     *
     * @param factory
     */
    public void addFactory(PaymentMethodFactory factory) {
        mPaymentMethodFactories.add(factory);
    }

    /**
     * Get current default payment method, if exist
     *
     * @param listener OnGetDefaultPaymentMethodListener with the results
     */
    public void getDefaultPaymentMethod(final OnGetDefaultPaymentMethodListener listener) {
        Wallet.getInstance().getPaymentMethods(false, mCreditCardFilter, new Wallet.OnGetPaymentMethodsListener() {
            @Override
            public void onGetPaymentMethodsSuccess(PaymentMethodsData paymentMethodsData) {

                // Stored even when null or empty, which overwrites any earlier list.
                mPaymentMethodsData = paymentMethodsData;
                // The first entry flagged default wins. For [A, B(default), C(default)], B is
                // selected and reported, and the loop stops.
                if (mPaymentMethodsData != null && mPaymentMethodsData.getPaymentMethods() != null && mPaymentMethodsData.getPaymentMethods().size() > 0) {
                    for (PaymentMethodData paymentMethodData : mPaymentMethodsData.getPaymentMethods()) {
                        if (paymentMethodData.getIsDefault()) {
                            mSelectedCard = paymentMethodData;
                            listener.onGetDefaultPaymentMethodSuccess(mSelectedCard);
                            return;
                        }
                    }
                    // The same code 148 is reported when the list has no default and when the list
                    // is null or empty.
                    listener.onGetDefaultPaymentMethodError(148, "The current user do not have a default payment method");
                } else
                    listener.onGetDefaultPaymentMethodError(148, "The current user do not have a default payment method");
            }

            @Override
            public void onGetPaymentMethodsError(int errorCode, String errMsg) {
                listener.onGetDefaultPaymentMethodError(errorCode, errMsg);
            }
        });
    }

    /**
     * Set current locale for ui
     *
     * @param locale allowed locale from configurations retrieved
     */
    public void setLocale(Locale locale, final OnSetLocaleListener listener) {
        // Stored before the fetch. The callback reads the field, so a later setLocale call that
        // lands before this callback decides which language is loaded.
        this.locale = locale;
        Networking.getInstance(Session.getInstance().context).getConfigurations(Session.getInstance().context, new Networking.OnGetConfigurationsListener() {
            @Override
            public void onGetConfigurationsSuccess() {
                // Passes the field, not the parameter, for the reason noted above.
                getLanguage(Session.getInstance().context, WalletUI.this.locale, listener);
            }

            @Override
            public void onGetConfigurationsError(int errorCode, String errMsg) {
                // The listener may be null. Configuration errors are then dropped.
                if (listener != null)
                    listener.onSetLocaleError(errorCode, errMsg);
            }
        });

    }

    private void getLanguage(final Context context, final Locale locale, final OnSetLocaleListener listener) {
        if (getConfigurationData() != null) {
            // Maps locale strings to language file URLs.
            HashMap<String, String> lang = getConfigurationData().getWallet().getWalletUI().getLang();
            // Without a locale, the configured default language key is used. Otherwise the key is
            // locale.toString(): Locale("en", "US") gives "en_US", so map keys must use that form.
            if (locale == null)
                currentLanguageUrl = lang.get(getConfigurationData().getWallet().getWalletUI().getSettings().getLangDefault());
            else
                currentLanguageUrl = lang.get(locale.toString());
            // If no URL matches, or if the configuration did not parse, no request is made and the
            // listener is never called.
            if (!TextUtils.isEmpty(currentLanguageUrl))
                new GetLanguage(Session.getInstance().context, currentLanguageUrl, new OnGetLanguageListener() {
                    @Override
                    public void onGetLanguageSuccess(LanguageData languageData) {
                        // The language data is stored before the icon fetch and the
                        // payment-methods refresh start. Listener success is reported right after
                        // both are started, not after they finish.
                        mLanguageData = languageData;
                        CreditCardIconUtil.fetchIcons(context);
                        getPaymentMethods();
                        if (listener != null) listener.onSetLocaleSuccess();
                    }

                    @Override
                    public void onGetLanguageError(int errorCode, String errMsg) {
                        if (listener != null)
                            listener.onSetLocaleError(errorCode, errMsg);
                    }
                }).makeRequest();
        }

    }

    /**
     * The same default-card search as getDefaultPaymentMethod, but with no listener. If no default
     * is found, or the request fails, mSelectedCard keeps its old value.
     */
    private void getPaymentMethods() {
        Wallet.getInstance().getPaymentMethods(false, mCreditCardFilter, new Wallet.OnGetPaymentMethodsListener() {
            @Override
            public void onGetPaymentMethodsSuccess(PaymentMethodsData paymentMethodsData) {
                mPaymentMethodsData = paymentMethodsData;
                if (mPaymentMethodsData != null && mPaymentMethodsData.getPaymentMethods() != null && mPaymentMethodsData.getPaymentMethods().size() > 0)
                    for (PaymentMethodData paymentMethodData : mPaymentMethodsData.getPaymentMethods()) {
                        if (paymentMethodData.getIsDefault()) {
                            mSelectedCard = paymentMethodData;
                            return;
                        }
                    }
            }

            @Override
            public void onGetPaymentMethodsError(int errorCode, String errMsg) {

            }
        });
    }

    /**
     * Get checkout fragment
     *
     * @return base fragment
     */
    public BaseFragment getCheckoutFragment() {
        // Passes the cached list, which is null if no payment-methods fetch has finished yet.
        BaseFragment baseFragment = CheckoutFragment.newInstance(mPaymentMethodsData);
        ((CheckoutFragment) baseFragment).setCreditCardFilter(mCreditCardFilter);
        // Wires the fragment so its selection and list updates flow back into this instance.
        initListeners(baseFragment);
        return baseFragment;
    }

    /**
     * Get payment method fragment
     *
     * @return base fragment
     */
    public BaseFragment getPaymentMethodsFragment(OnBackPressed onBackPressed) {
        // onBackPressed may be null, as the no-argument overload below passes.
        BaseFragment baseFragment = PaymentMethodsFragment.newInstance(onBackPressed);
        ((PaymentMethodsFragment) baseFragment).setCreditCardFilter(mCreditCardFilter);
        initListeners(baseFragment);
        return baseFragment;
    }

    /**
     * Get payment method fragment
     *
     * @return base fragment
     */
    public BaseFragment getPaymentMethodsFragment() {
        return getPaymentMethodsFragment(null);
    }

    /**
     * setTextViewFontProperties
     *
     * @param fontName font name loaded from assets folder
     */
    public void setTextViewFontProperties(String fontName) {
        FontUtils.setTextViewFontProperties(fontName);
    }

    /**
     * setHeaderFontProperties
     *
     * @param fontName font name loaded from assets folder
     */
    public void setHeaderFontProperties(String fontName) {
        FontUtils.setHeaderFontProperties(fontName);
    }

    /**
     * setButtonFontProperties
     *
     * @param fontName font name loaded from assets folder
     */
    public void setButtonFontProperties(String fontName) {
        FontUtils.setButtonFontProperties(fontName);
    }

    /**
     * get Language data used for managing
     *
     * @return language data
     */
    public LanguageData getLanguageData() {
        return mLanguageData;
    }

    /**
     * get configuration data, parsed from the fetched configuration on first use
     *
     * @return configuration data
     */
    public ConfigurationData getConfigurationData() {
        // Parses only while no parsed result is cached.
        if (mConfigurationData == null) {
            try {
                // Parses the configuration string held by Networking. AnnotatedDeserializer is
                // registered for ConfigurationData.
                mConfigurationData = new GsonBuilder().
                        registerTypeAdapter(ConfigurationData.class, new AnnotatedDeserializer<ConfigurationData>()).
                        create().fromJson(Networking.getInstance(Session.getInstance().context).sConfiguration, ConfigurationData.class);
            } catch (Exception e) {
                // On failure the field stays null, so this returns null and the next call tries to
                // parse again.
                String s = e.toString();
            }
        }

        return mConfigurationData;
    }


    /**
     * Returns the internal list itself, which is null before config().
     */
    public ArrayList<PaymentMethodFactory> getPaymentMethodFactories() {
        return mPaymentMethodFactories;
    }

    /**
     * get Locale data
     *
     * @return locale data
     */
    public Locale getLocale() {
        // Null until setLocale is given a non-null locale, and null again after setLocale(null,
        // ...).
        return locale;
    }
}
