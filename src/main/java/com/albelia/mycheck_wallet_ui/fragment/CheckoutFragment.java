/*
 * Shows the wallet checkout page. It lists the user's saved payment methods in a spinner, or shows
 * a credit card entry form when there are none, and adds a grid of buttons supplied by payment
 * method factories. On start, a non-null access token leads to loading configuration and locale,
 * after which initViews builds the views and fetches the list; without a token the selection is
 * cleared and only the list is fetched. getPaymentMethods is the hub: it reruns after logout,
 * after the manage screen returns, after a card is removed or stored, and after a factory adds a
 * method, and its result chooses between initPaymentMethodSpinner and initCreditCardForm. The
 * selected card goes through the inherited setSelectedCard and mSelectedCardListener, and the
 * do-not-store checkbox decides whether added cards are single use.
 */
package com.albelia.mycheck_wallet_ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.albelia.mycheck_core.Session;
import com.albelia.mycheck_core.api.Networking;
import com.albelia.mycheck_core.interfaces.OnResponseListener;
import com.albelia.mycheck_core.util.Logger;
import com.albelia.mycheck_core.util.PaymentMethodType;
import com.albelia.mycheck_core.util.SessionListener;
import com.albelia.mycheck_wallet.Wallet;
import com.albelia.mycheck_wallet.data.CreditCardFilter;
import com.albelia.mycheck_wallet.data.PaymentMethodData;
import com.albelia.mycheck_wallet.data.PaymentMethodsData;
import com.albelia.mycheck_wallet_ui.R;
import com.albelia.mycheck_wallet_ui.WalletUI;
import com.albelia.mycheck_wallet_ui.activity.ControllerActivity;
import com.albelia.mycheck_wallet_ui.creditcard.library.CheckoutCreditCardForm;
import com.albelia.mycheck_wallet_ui.creditcard.library.CreditCardForm;
import com.albelia.mycheck_wallet_ui.creditcard.util.CreditCardDetails;
import com.albelia.mycheck_wallet_ui.data.configuration.CheckoutPageColors;
import com.albelia.mycheck_wallet_ui.data.configuration.CheckoutPageStrings;
import com.albelia.mycheck_wallet_ui.data.configuration.LanguageData;
import com.albelia.mycheck_wallet_ui.util.ColorUtil;
import com.albelia.mycheck_wallet_ui.util.KeyboardUtils;
import com.albelia.mycheck_wallet_ui.util.PaymentMethodFactory;
import com.albelia.mycheck_wallet_ui.util.PaymentMethodFactoryListener;
import com.albelia.mycheck_wallet_ui.util.SpinnerCardsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are found through mView, which handleCreateView assigns, so each init method here depends
 * on the view having been created first.
 */
public class CheckoutFragment extends BaseFragment {

    /**
     * Request code for the manage payment methods screen; onActivityResult matches on it and
     * reloads the list.
     */
    private static final int ARG_OPEN_PAYMENT_METHODS_SCREEN = 101;

    private Spinner paymentMethodSelector;
    private FrameLayout spinnerLayout;
    /**
     * Checkout strings from the language data, assigned only in initTextsFromServer; they stay
     * null when the language data has no checkout page.
     */
    private CheckoutPageStrings mCheckouUItPageStrings;
    private CheckoutCreditCardForm mCreditCardForm;
    private CheckBox mStoreCardCheckBox;
    /**
     * Factories from WalletUI that supply the grid buttons; assigned in initViews, and both the
     * grid adapter and the column count read its size.
     */
    private ArrayList<PaymentMethodFactory> mPaymentMethodFactories;

    private GridView mPmGridView;

    private PaymentMethodsGridViewAdapter mPaymentMethodsGridViewAdapter;
    private CheckoutPageColors mCheckoutPageColors;
    private View mView;
    /**
     * The list last shown in the spinner, or null after an empty result; checkForPayPalPm reads it
     * to decide whether grid cells get factory buttons.
     */
    private List<PaymentMethodData> mPmList;
    /**
     * Set only through newInstance.
     */
    private PaymentMethodsData mPaymentMethods;
    /**
     * Card filter passed to the form's init and to every payment method request, and checked when
     * a factory reports an added method; a filter set after those calls affects only later ones.
     */
    private CreditCardFilter mCreditCardFilter;

    public CheckoutFragment() {
        // Required empty constructor
    }

    /**
     * Creates the fragment and stores the given data; the card filter is set separately through
     * setCreditCardFilter.
     */
    public static CheckoutFragment newInstance(PaymentMethodsData paymentMethods) {
        CheckoutFragment fragment = new CheckoutFragment();
        fragment.setPaymentMethods(paymentMethods);
        return fragment;
    }

    public void setCreditCardFilter(CreditCardFilter filter) {
        mCreditCardFilter = filter;
    }

    @Override
    protected View handleCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the view is returned as the fragment's root and kept in mView
        // for all later lookups.
        mView = inflater.inflate(R.layout.mc_frag_checkout, null, false);
        // Keeps the soft keyboard hidden when the window gains focus, so it does not open over the
        // card fields on entry.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return mView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // These steps run on every start, so returning to the page reloads the data; a detached
        // fragment does nothing.
        if (Logger.isNull(getActivity()) || !isAdded()) {
            return;
        }

        // A non-null access token takes the logged-in path: the session listener is installed and
        // views are built once configuration and locale arrive. Otherwise the selection is cleared
        // and only the list is fetched, without running initViews.
        if (Networking.getInstance(getActivity()).sAccessToken != null) {
            initSessionListener();
            getConfigAndLanguage();
        } else {
            setSelectedCard(null);
            getPaymentMethods();
        }
    }

    /**
     * Loads the server configuration through the Session's context and then makes sure language
     * data exists, so initViews runs only with both in place; onLogin also takes this path.
     */
    private void getConfigAndLanguage() {
        // The locale is fetched only when no language data is loaded yet. A failure leaves the
        // views unbuilt, and a configuration or locale failure shows the server's message.
        Networking.getInstance(Session.getInstance().context).getConfigurations(Session.getInstance().context, new Networking.OnGetConfigurationsListener() {
            @Override
            public void onGetConfigurationsSuccess() {
                if (WalletUI.getInstance().getLanguageData() == null) {
                    WalletUI.getInstance().setLocale(null, new WalletUI.OnSetLocaleListener() {
                        @Override
                        public void onSetLocaleSuccess() {
                            initViews();
                        }

                        @Override
                        public void onSetLocaleError(int code, String message) {
                            showLoadError(message);
                        }
                    });
                } else {
                    initViews();
                }
            }

            @Override
            public void onGetConfigurationsError(int code, String message) {
                showLoadError(message);
            }
        });
    }

    /** Shows the server's message for a failed load while the fragment is attached. */
    private void showLoadError(String message) {
        // An empty message shows nothing, as does a detached fragment, since the callback may come
        // after the page is gone.
        if (Logger.isNull(getActivity()) || !isAdded() || TextUtils.isEmpty(message)) {
            return;
        }

        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Order matters: initView creates the card form that initTextsFromServer and initColors use,
     * initTextsFromServer assigns the checkout strings that initCheckbox reads, and the grid
     * adapter is made last, so payment method results handled before that point skip the grid
     * refresh.
     */
    private void initViews() {
        // This loader is hidden by initPaymentMethodSpinner or by the empty or error branches of
        // getPaymentMethods.
        showLoader(true);
        // Colors come from the loaded configuration, which this chain expects getConfigurations to
        // have filled.
        mCheckoutPageColors = WalletUI.getInstance().getConfigurationData().getWallet().getWalletUI().getCheckoutPage().getColors();
        mPaymentMethodFactories = WalletUI.getInstance().getPaymentMethodFactories();
        initView();
        getPaymentMethods();
        initTextsFromServer();
        initColors();
        initCheckbox();
        initAcceptedCards(mView, R.id.checkout_accepted_cards_layout, WalletUI.getInstance().getConfigurationData().getWallet().getWalletUI().getAcceptedCardsCheckout());
        initPaymentMethodsGridView(mView);
    }

    /**
     * Registers login and logout handlers on the Session singleton; each one ignores the event
     * while the fragment is detached. Login reruns the configuration and locale load, and logout
     * clears the selection and reloads the list.
     */
    private void initSessionListener() {
        // setCheckoutSessionListener
        Session.getInstance().setCheckoutSessionListener(new SessionListener() {
            @Override
            public void onLogin() {
                if (Logger.isNull(getActivity()) || !isAdded()) {
                    return;
                }

                getConfigAndLanguage();
            }

            @Override
            public void onLogout() {
                if (Logger.isNull(getActivity()) || !isAdded()) {
                    return;
                }

                setSelectedCard(null);
                getPaymentMethods();
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is reloaded whatever the result code, so changes made on the manage screen show
        // here.
        switch (requestCode) {
            case ARG_OPEN_PAYMENT_METHODS_SCREEN:
                getPaymentMethods();
                break;
        }
    }

    /**
     * Finds the do-not-store checkbox that sendCreditCard and the grid listener read, and styles
     * its label from the colors and checkout strings.
     */
    private void initCheckbox() {
        mStoreCardCheckBox = (CheckBox) mView.findViewById(R.id.checkout_checkbox_2);
        TextView doNotStoreTv = (TextView) mView.findViewById(R.id.do_not_store_checkbox_tv_2);
        LanguageData languageData = WalletUI.getInstance().getLanguageData();

        if (mCheckoutPageColors != null) {
            doNotStoreTv.setTextColor(ColorUtil.parseColor(mCheckoutPageColors.getNotStoreCard()));
        }

        if (languageData != null && languageData.getCheckoutPage() != null) {
            // mCheckouUItPageStrings is non-null here because initTextsFromServer assigns it under
            // the same language data condition and runs earlier in initViews.
            doNotStoreTv.setText(mCheckouUItPageStrings.getNotStoreCard());
        }

        setDoNotStoreCheckboxesVisibility();
    }

    private void setDoNotStoreCheckboxesVisibility() {
        LinearLayout checkboxLayout = (LinearLayout) mView.findViewById(R.id.co_checkbox_layout);

        // The flag comes from the configuration settings; INVISIBLE rather than GONE keeps the
        // row's space in the layout when the option is off.
        if (WalletUI.getInstance().getConfigurationData().getWallet().getWalletUI().getSettings().isDoNotStoreEnabled()) {
            checkboxLayout.setVisibility(View.VISIBLE);
        } else {
            checkboxLayout.setVisibility(View.INVISIBLE);
        }
    }

    private void initColors() {

        // All styling is skipped when the configuration had no checkout colors.
        if (mCheckoutPageColors == null || Logger.isNull(getActivity())) {
            return;
        }

        colorizeView(mView, R.id.checkout_header, mCheckoutPageColors.getHeaderBackground());
        colorizeView(mView, R.id.checkout_separator_left, mCheckoutPageColors.getSeporator());
        colorizeView(mView, R.id.checkout_separator_right, mCheckoutPageColors.getSeporator());
        colorizeView(mView, R.id.checkout_top_separator_left, mCheckoutPageColors.getTopSeparator());
        colorizeView(mView, R.id.checkout_top_separator_right, mCheckoutPageColors.getTopSeparator());
        colorizeView(mView, R.id.checkout_layout, mCheckoutPageColors.getBackground());
        // colorize layouts buttons
        colorizeButtonsStrokeAndSolid(mCreditCardForm, R.id.btn_apply, mCheckoutPageColors.getApplyButBorder(), mCheckoutPageColors.getApplyBut(), mCheckoutPageColors.getApplyButtonText());
        colorizeButtonsStrokeAndSolid(mCreditCardForm, R.id.btn_cancel, mCheckoutPageColors.getCancelButBorder(), mCheckoutPageColors.getCancelBut(), mCheckoutPageColors.getCancelButtonText());

        if (mCreditCardForm == null) {
            return;
        }

        // Field borders and line colors are applied only when the form was found.
        mCreditCardForm.initFieldBorder(mCheckoutPageColors.getFieldBorder(), mCheckoutPageColors.getTextField());
        mCreditCardForm.initDefaultLineColorAndTextColor(false, "", mCheckoutPageColors.getErrorInput(), mCheckoutPageColors.getTextField(), mCheckoutPageColors.getHintTextColor());
    }

    /**
     * Applies colors and server texts to the page labels and the form; it also stores the checkout
     * strings in the field that initCheckbox and the spinner adapter read.
     */
    private void initTextsFromServer() {

        if (Logger.isNull(getActivity()) || mView == null) {
            return;
        }

        TextView headerText = (TextView) mView.findViewById(R.id.checkout_header_tv);
        TextView paymentMethods = (TextView) mView.findViewById(R.id.credit_card_tv);
        // This label is looked up in the credit card form, not in mView, so initView must already
        // have assigned mCreditCardForm.
        TextView donNotStore = (TextView) mCreditCardForm.findViewById(R.id.do_not_store_checkbox_tv);
        TextView manageTv = (TextView) mView.findViewById(R.id.manage_payment_methods_tv);
        TextView divideTv = (TextView) mView.findViewById(R.id.divider_tv);
        TextView pciNotice = (TextView) mView.findViewById(R.id.pci_notice);
        TextView addNewCardTv = (TextView) mView.findViewById(R.id.top_divider_tv);
        LanguageData languageData = WalletUI.getInstance().getLanguageData();

        if (mCheckoutPageColors != null) {
            headerText.setTextColor(ColorUtil.parseColor(mCheckoutPageColors.getHeaderTextColor()));
            paymentMethods.setTextColor(ColorUtil.parseColor(mCheckoutPageColors.getCheckoutSubHeader()));
            manageTv.setTextColor(ColorUtil.parseColor(mCheckoutPageColors.getManagePMButton()));
            divideTv.setTextColor(ColorUtil.parseColor(mCheckoutPageColors.getCardAccepted()));
            pciNotice.setTextColor(ColorUtil.parseColor(mCheckoutPageColors.getPciNotice()));
            donNotStore.setTextColor(ColorUtil.parseColor(mCheckoutPageColors.getNotStoreCard()));
            addNewCardTv.setTextColor(ColorUtil.parseColor(mCheckoutPageColors.getOrAddCardWith()));
        }

        if (languageData != null && languageData.getCheckoutPage() != null) {
            mCheckouUItPageStrings = languageData.getCheckoutPage();
            headerText.setText(mCheckouUItPageStrings.getCheckoutSubHeader());
            donNotStore.setText(mCheckouUItPageStrings.getNotStoreCard());
            manageTv.setText(mCheckouUItPageStrings.getManagePMButton());
            divideTv.setText((mCheckouUItPageStrings.getCardAccepted()));
            pciNotice.setText(mCheckouUItPageStrings.getPciNotice1());
            paymentMethods.setText(mCheckouUItPageStrings.getCardDropDownHeader());
            addNewCardTv.setText(mCheckouUItPageStrings.getOrAddCardWith());
        }

        // The add-card texts are handed to the form separately because they come from their own
        // section of the language data.
        if (languageData != null && languageData.getAddCredit() != null) {
            mCreditCardForm.initTextsFromServer(languageData.getAddCredit());
        }
    }

    private void setPaymentMethods(PaymentMethodsData paymentMethodsData) {
        this.mPaymentMethods = paymentMethodsData;
    }

    /**
     * initialize the credit card form
     */
    private void initView() {
        // The form is set up with whatever card filter is set at this point.
        mCreditCardForm = (CheckoutCreditCardForm) mView.findViewById(R.id.checkout_credit_card_form);
        mCreditCardForm.init(getActivity(), false, mCreditCardFilter);

        TextView manageTv = (TextView) mView.findViewById(R.id.manage_payment_methods_tv);

        // The manage label opens ControllerActivity for a result, and the card fields are cleared
        // on each tap.
        manageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    Intent intent = new Intent(getActivity(), ControllerActivity.class);
                    startActivityForResult(intent, ARG_OPEN_PAYMENT_METHODS_SCREEN);
                }

                mCreditCardForm.clearCreditCardFields();
            }
        });
    }

    /**
     * @param paymentMethodsList - list of payment methods to show in the spinner
     */
    private void initPaymentMethodSpinner(final List<PaymentMethodData> paymentMethodsList) {

        // Shows the saved methods in the spinner, and the selection rules below decide which entry
        // is displayed and which card is reported as selected.
        if (Logger.isNull(getActivity())) {
            return;
        }

        // The spinner takes the place of the card entry form, so the form is hidden.
        if (mCreditCardForm != null) {
            mCreditCardForm.setVisibility(View.GONE);
        }

        // A prior selection is kept while it is still in the new list. Otherwise the default
        // entry is chosen. For example, with no prior selection
        // and the list [A, B (default), C], B becomes the selected card.
        PaymentMethodData priorlySelected = mSelectedCardListener.getSelectedCard();

        // Stored before the grid refresh so that checkForPayPalPm sees the new list when cells are
        // rebuilt.
        mPmList = paymentMethodsList;

        // The grid adapter is created at the end of initViews, so it is refreshed only once
        // initViews has run.
        if (mPaymentMethodsGridViewAdapter != null) {
            mPaymentMethodsGridViewAdapter.notifyDataSetChanged();
        }

        // Example: a prior selection with id 7 and a new list of ids [3, 7] gives position 1 and
        // keeps the card; if id 7 is no longer present, the selection is cleared and the default
        // search below runs.
        int selectedPosition = -1;
        if (priorlySelected != null) {
            for (int i = 0; i < paymentMethodsList.size(); i++) {
                if (priorlySelected.getId() == paymentMethodsList.get(i).getId()) {
                    selectedPosition = i;
                    break;
                }
            }
            if (selectedPosition < 0) {
                setSelectedCard(null);
            }
        }

        // The loop stops at the first default entry because its condition checks selectedPosition;
        // when no entry is default, the position stays -1 and no card is selected.
        for (int i = 0; selectedPosition < 0 && i < paymentMethodsList.size(); i++) {
            if (paymentMethodsList.get(i).getIsDefault()) {
                setSelectedCard(paymentMethodsList.get(i));
                selectedPosition = i;
            }
        }

        // spinnerLayout is kept in a field so initCreditCardForm can hide it when a later result
        // is empty.
        spinnerLayout = (FrameLayout) mView.findViewById(R.id.checkbox_credit_card_spinner_layout);
        spinnerLayout.setVisibility(View.VISIBLE);

        // The adapter gets the checkout strings, which are null if initViews has not run, and a
        // remove callback for the card rows.
        final ArrayAdapter<PaymentMethodData> adapter =
                new SpinnerCardsAdapter(getActivity(), R.layout.mc_list_payment_method_spinner_item, paymentMethodsList,
                        mCheckouUItPageStrings, new SpinnerCardsAdapter.OnCardRemove() {
                    @Override
                    public void onCardRemove(long creditCardToRemoveId) {
                        // An id of zero is ignored. The loader is shown, and the list is reloaded
                        // after either outcome so the spinner follows the server; a failure shows
                        // no message.
                        if (creditCardToRemoveId == 0x0 || getActivity() == null) {
                            return;
                        }

                        showLoader(true);
                        Wallet.getInstance().removePaymentMethod(getActivity(), creditCardToRemoveId, new OnResponseListener() {
                            @Override
                            public void onSuccess(JsonObject response) {
                                getPaymentMethods();
                            }

                            @Override
                            public void onFail(int errorCode, String errorMessage) {
                                getPaymentMethods();
                            }
                        });
                    }
                });

        paymentMethodSelector = (Spinner) mView.findViewById(R.id.checkbox_credit_card_spinner);
        paymentMethodSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // A fresh listener is made for each list, so this flag starts false each time, and the
            // first callback after the adapter and selection are set is not reported as a user
            // choice.
            private boolean notFirstTime;

            @Override
            public void onItemSelected(AdapterView<?> parent, final View view, int position, long id) {

                if (!notFirstTime) {
                    notFirstTime = true;
                    return;
                }

                // The chosen item is matched by id in the list and reported through
                // setSelectedCard, and the spinner is then set to that index.
                if (view != null && getActivity() != null) {
                    PaymentMethodData paymentMethodData = adapter.getItem(position);
                    for (int arrayPosition = 0; arrayPosition < paymentMethodsList.size(); arrayPosition++) {
                        if (paymentMethodsList.get(arrayPosition).getId() == paymentMethodData.getId()) {
                            setSelectedCard(paymentMethodData);
                            paymentMethodSelector.setSelection(arrayPosition);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        paymentMethodSelector.setAdapter(adapter);
        // With no prior or default match, the first entry is displayed even though no card is
        // reported as selected for it.
        paymentMethodSelector.setSelection(Math.max(selectedPosition, 0));

        showLoader(false);
    }

    private void getPaymentMethods() {

        // Fetches the saved methods for the current filter. A non-empty result goes to the spinner
        // and an empty one to the card form, a null list leaves the page and loader as they are,
        // and an error only hides the loader.
        if (getActivity() == null) {
            return;
        }

        Wallet.getInstance().getPaymentMethods(false, mCreditCardFilter, new Wallet.OnGetPaymentMethodsListener() {
            @Override
            public void onGetPaymentMethodsSuccess(PaymentMethodsData result) {
                // updatePaymentMethods receives the whole result before the branching below.
                updatePaymentMethods(result);
                List<PaymentMethodData> paymentMethodsList = result.getPaymentMethods();
                if (paymentMethodsList != null) {
                    if (paymentMethodsList.size() != 0) {
                        initPaymentMethodSpinner(paymentMethodsList);
                    } else {
                        // Clearing mPmList makes checkForPayPalPm return false, so grid cells get
                        // factory buttons again.
                        mPmList = null;
                        showLoader(false);
                        initCreditCardForm();
                        setSelectedCard(null);
                    }
                }
            }

            @Override
            public void onGetPaymentMethodsError(int errorCode, String errorMessage) {
                showLoader(false);
            }
        });
    }

    /**
     * Swaps the spinner for the entry form and wires its callbacks: submitting sends the card, and
     * cancelling hides the keyboard through both helper calls.
     */
    private void initCreditCardForm() {
        if (spinnerLayout != null) {
            spinnerLayout.setVisibility(View.GONE);
        }

        if (mCreditCardForm == null) {
            return;
        }

        mCreditCardForm.setVisibility(View.VISIBLE);
        mCreditCardForm.setListener(new CreditCardForm.AddCreditCardCallback() {
            @Override
            public void addCreditCard(CreditCardDetails creditCardData) {
                sendCreditCard(creditCardData);
            }

            @Override
            public void cancel() {
                if (Logger.isNull(getActivity())) {
                    return;
                }

                KeyboardUtils.hideKeyboard(getActivity());
                KeyboardUtils.hideKeyboardWitoutView(getActivity());
            }
        });
    }

    private void sendCreditCard(CreditCardDetails creditCardData) {
        // actual request to the server for adding a credit card

        if (Logger.isNull(getActivity())) {
            return;
        }

        // The keyboard is hidden before the request starts.
        KeyboardUtils.hideKeyboardWitoutView(getActivity());
        KeyboardUtils.hideKeyboard(getActivity());
        // When the do-not-store box is checked, the card is added as single use.
        final boolean isSingleUse = mStoreCardCheckBox.isChecked();
        showLoader(true);
        Wallet.getInstance().addCreditCard(getActivity(),
                creditCardData.getRawNumber(),
                creditCardData.getExpireMonth(),
                creditCardData.getExpireYear(),
                creditCardData.getCvc(),
                creditCardData.getType(),
                creditCardData.getZip(),
                isSingleUse,
                new Wallet.OnAddCreditCardListener() {
                    @Override
                    public void onAddCreditCardSuccess(PaymentMethodData paymentMethodData) {
                        showLoader(false);

                        if (getActivity() == null) {
                            return;
                        }

                        mCreditCardForm.clearCreditCardFields();

                        // For a single-use card the spinner is built from a one-element list
                        // holding the returned card, which is selected first and therefore kept as
                        // the prior selection at position 0; otherwise the list is reloaded from
                        // the server.
                        if (isSingleUse) {
                            List<PaymentMethodData> cards = new ArrayList<>();
                            cards.add(paymentMethodData);
                            setSelectedCard(paymentMethodData);
                            initPaymentMethodSpinner(cards);
                        } else {
                            getPaymentMethods();
                        }
                        // The box is reset after each success, so the next card is stored unless
                        // the user checks it again.
                        mStoreCardCheckBox.setChecked(false);
                    }

                    @Override
                    public void onAddCreditCardError(int errorCode, String errorMessage) {
                        showLoader(false);

                        if (getActivity() == null) {
                            return;
                        }

                        // The fields are cleared on failure too, and the server's message is
                        // shown, or the built-in text when that message is empty.
                        mCreditCardForm.clearCreditCardFields();

                        String msgPrepared = TextUtils.isEmpty(errorMessage) ? CheckoutFragment.this.getString(R.string.checkout_card_not_added) : errorMessage;
                        mCreditCardForm.showErrorMessage(msgPrepared);
                    }
                });
    }

    /**
     * The factory section is visible only when at least one factory exists, and the grid gets a
     * new adapter over the factories.
     */
    private void initPaymentMethodsGridView(View view) {

        LinearLayout extPmLayout = (LinearLayout) view.findViewById(R.id.checkout_ext_pm);

        if (mPaymentMethodFactories.size() > 0) {
            extPmLayout.setVisibility(View.VISIBLE);
        } else {
            extPmLayout.setVisibility(View.GONE);
        }

        mPmGridView = (GridView) view.findViewById(R.id.payment_methods_grid);

        mPaymentMethodsGridViewAdapter = new PaymentMethodsGridViewAdapter();

        mPmGridView.setAdapter(mPaymentMethodsGridViewAdapter);

        setPmGridLayoutColumnNumber();
    }

    /**
     * One factory gets one column, and any other count, zero included, gets two.
     */
    private void setPmGridLayoutColumnNumber() {

        int numColumns;

        if (mPaymentMethodFactories.size() == 1) {
            numColumns = 1;
        } else {
            numColumns = 2;
        }

        mPmGridView.setNumColumns(numColumns);
    }

    /**
     * Builds one grid cell per factory. getItem and getItemId carry no data, and getView inflates
     * a new cell on each call without reusing convertView.
     */
    public class PaymentMethodsGridViewAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mPaymentMethodFactories.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Returns no view while the fragment is detached.
            if (Logger.isNull(getActivity())) {
                return null;
            }

            LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View gridView = new View(getActivity());
            gridView = inflater.inflate(R.layout.mc_grid_items_checkout, null);

            // When the current list holds any PayPal method, the cell is returned with no factory
            // button and no listener.
            if (checkForPayPalPm()) {
                return gridView;
            }

            PaymentMethodFactory factory = mPaymentMethodFactories.get(position);
            // The listener is set each time the cell is built and ties the factory to this page:
            // added methods reload the list, the loader follows the factory's requests, and the
            // do-not-store box decides single use.
            factory.setPaymentMethodFactoryListener(new PaymentMethodFactoryListener() {

                @Override
                public void addedPaymentMethod() {
                    getPaymentMethods();

                    // The success text comes from the factory at this cell's position and is shown
                    // in a Snackbar only when it is non-empty.
                    String successMsg = mPaymentMethodFactories.get(position).getAddPaymentMethodSuccessText(getActivity());
                    if (!TextUtils.isEmpty(successMsg)) {
                        Snackbar.make(mView, successMsg, Snackbar.LENGTH_LONG).show();
                    }
                }

                @Override
                public void addedPaymentMethod(PaymentMethodData pmData) {

                    // With a filter set, a method whose full issuer is not in the filtered set is
                    // rejected with a toast and the list is not reloaded; without a filter or
                    // data, it goes straight to the reload.
                    if (pmData != null && mCreditCardFilter != null) {
                        if (!mCreditCardFilter.getFilteredCreditCardSet().contains(pmData.getIssuerFull())) {
                            Toast.makeText(getActivity(), R.string.card_not_supported, Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    addedPaymentMethod();
                }

                @Override
                public void showLoadingIndicator(boolean shouldShow) {
                    showLoader(shouldShow);
                }

                @Override
                public boolean shouldBeSingleUse() {
                    return mStoreCardCheckBox.isChecked();
                }

                @Override
                public void displayFragment(BaseFragment fragment) {
                    // Nothing to do
                }

                @Override
                public void dismissFragment(BaseFragment fragment) {
                    // Nothing to do
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    // Nothing to do
                }
            });

            RelativeLayout containerLayout = (RelativeLayout) gridView.findViewById(R.id.grid_payment_methods_layout);
            // The factory's button view is added to the cell's container.
            containerLayout.addView(factory.getCheckoutFragmentButton(getActivity()));

            return gridView;
        }
    }

    /**
     * Returns true when any entry in mPmList has type PAYPAL; a null or empty list gives false.
     */
    private boolean checkForPayPalPm() {
        if (mPmList == null || mPmList.size() == 0) {
            return false;
        }

        for (PaymentMethodData pmList : mPmList) {
            // Entries with a null type are skipped.
            if (pmList.getType() != null && pmList.getType() == PaymentMethodType.PAYPAL) {
                return true;
            }
        }

        return false;
    }

}
