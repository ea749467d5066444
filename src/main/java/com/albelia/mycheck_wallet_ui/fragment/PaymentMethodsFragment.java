/*
 * Shows the signed-in user's saved payment methods as a paged card carousel and offers extra
 * payment-method buttons in a two-column grid. With an access token, onStart registers a session
 * listener and loads configuration, and the locale if needed, before initViews builds the header,
 * server texts and colors, accepted cards, pager and grid in that order. Without a token it clears
 * the cached list and builds only the header and pager. Card taps, removals and additions go
 * through Wallet calls whose callbacks refresh the list via updateMethods, which reuses the
 * adapter built by initViewPager. mPaymentMethods is the list cache, and mView is kept so the
 * asynchronous callbacks can look up views.
 */
package com.albelia.mycheck_wallet_ui.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.albelia.mycheck_core.Session;
import com.albelia.mycheck_core.api.Networking;
import com.albelia.mycheck_core.interfaces.OnResponseListener;
import com.albelia.mycheck_core.util.Logger;
import com.albelia.mycheck_core.util.SessionListener;
import com.albelia.mycheck_wallet.Wallet;
import com.albelia.mycheck_wallet.data.CreditCardFilter;
import com.albelia.mycheck_wallet.data.PaymentMethodData;
import com.albelia.mycheck_wallet.data.PaymentMethodsData;
import com.albelia.mycheck_wallet_ui.R;
import com.albelia.mycheck_wallet_ui.WalletUI;
import com.albelia.mycheck_wallet_ui.card.CardFragment;
import com.albelia.mycheck_wallet_ui.data.configuration.AddCreditStrings;
import com.albelia.mycheck_wallet_ui.data.configuration.ConfigurationData;
import com.albelia.mycheck_wallet_ui.data.configuration.LanguageData;
import com.albelia.mycheck_wallet_ui.data.configuration.ManagePaymentMethodsColors;
import com.albelia.mycheck_wallet_ui.data.configuration.ManagePaymentMethodsStrings;
import com.albelia.mycheck_wallet_ui.data.configuration.Values;
import com.albelia.mycheck_wallet_ui.util.CardsPagerAdapter;
import com.albelia.mycheck_wallet_ui.util.ColorUtil;
import com.albelia.mycheck_wallet_ui.util.KeyboardUtils;
import com.albelia.mycheck_wallet_ui.util.OnBackPressed;
import com.albelia.mycheck_wallet_ui.util.PaymentMethodFactory;
import com.albelia.mycheck_wallet_ui.util.PaymentMethodFactoryListener;
import com.albelia.mycheck_wallet_ui.util.ViewUtils;
import com.albelia.mycheck_wallet_ui.view.Header;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodsFragment extends BaseFragment {

    private ViewPager mViewPager;
    private Values mValues;
    private LinearLayout mViewPagerHolder;
    private Wallet mWallet;
    /**
     * Cached list. When it holds a list, initViewPager builds the adapter from it without a
     * network call. It is cleared on logout or when there is no token, and only updateMethods
     * fills it.
     */
    private PaymentMethodsData mPaymentMethods;
    private Header mHeader;
    /**
     * Rebuilt on every initViewPager call. updateMethods and the card-click callback update it in
     * place, so they depend on initViewPager having run first.
     */
    private CardsPagerAdapter mCardsAdapter;
    private LinearLayout mPmContainerView;
    private View mView;
    private AddCreditStrings mAddCreditStrings;
    private ManagePaymentMethodsStrings mManagePaymentMethodsStrings;
    private OnBackPressed mOnBackPressed;
    /**
     * Filled in initViews just before initPaymentMethodsGridView, which reads its size.
     */
    private ArrayList<PaymentMethodFactory> mPaymentMethodFactories;
    /**
     * Stays null unless setCreditCardFilter is called. It is passed to every payment-method fetch
     * and to the add-card dialog. While it is null, addedPaymentMethod(PaymentMethodData) skips
     * the issuer check.
     */
    private CreditCardFilter mCreditCardFilter;
    private View mOtherPmView;
    private ConfigurationData mConfigurationData;
    private ManagePaymentMethodsColors mManagePaymentMethodsColors;

    /**
     * The listener goes into a field. The header back button calls it, or pops the back stack when
     * it is null.
     */
    public static PaymentMethodsFragment newInstance(OnBackPressed onBackPressed) {
        PaymentMethodsFragment fragment = new PaymentMethodsFragment();
        fragment.setOnBackPressed(onBackPressed);
        return fragment;
    }

    @Override
    protected View handleCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Kept because the card callbacks and updateMethods issue every payment-method request
        // through this instance.
        mWallet = Wallet.getInstance();

        // The root is stored because initViews and the session listener look up child views later,
        // after their network callbacks return.
        mView = inflater.inflate(R.layout.mc_frag_payment_methods, null, false);

        return mView;
    }

    /**
     * This runs on every start, so returning to the fragment rebuilds the views and repeats the
     * configuration and payment-method requests.
     */
    @Override
    public void onStart() {
        super.onStart();

        if (!Logger.isNull(getActivity()) && isAdded()) {
            // With no token, the cache is nulled so initViewPager takes its fetch branch.
            if (Networking.getInstance(getActivity()).sAccessToken != null) {
                initSessionListener();
                getConfigAndLanguage();
            } else {
                mPaymentMethods = null;
                initHeader(mView);
                initViewPager(mView);
            }
        }
    }

    @Override
    public void onPause() {
        // Hides any keyboard left open by the add-card dialog or a payment-method button before
        // the fragment leaves the screen.
        super.onPause();
        if (getActivity() != null) {
            KeyboardUtils.hideKeyboardWitoutView(getActivity());
        }
    }

    private void getConfigAndLanguage() {
        // Configurations are loaded first. The locale is set only when no language data exists
        // yet, and then the views are built. On either error the error message is shown.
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
                        public void onSetLocaleError(int errorCode, String errorMessage) {
                            showErrorDialog(errorMessage);
                        }
                    });
                } else {
                    initViews();
                }
            }

            @Override
            public void onGetConfigurationsError(int errorCode, String errorMessage) {
                showErrorDialog(errorMessage);
            }
        });
    }

    /**
     * Configurations are requested again here because this method is also the login entry point,
     * where getConfigAndLanguage did not run.
     */
    private void initViews() {
        Networking.getInstance(Session.getInstance().context).getConfigurations(Session.getInstance().context, new Networking.OnGetConfigurationsListener() {
            @Override
            public void onGetConfigurationsSuccess() {
                // Must run first: later steps read mManagePaymentMethodsColors and
                // mConfigurationData.
                initConfigurations();
                mOtherPmView = mView.findViewById(R.id.pm_other_layout);
                // The header has to exist before initTextsAndColorsFromServer sets its title and
                // colors.
                initHeader(mView);
                initTextsAndColorsFromServer(mView);
                initAcceptedCards(mView, R.id.accepted_cards_layout, mConfigurationData.getWallet().getWalletUI().getAcceptedCardsPM());
                mPaymentMethodFactories = WalletUI.getInstance().getPaymentMethodFactories();
                initViewPager(mView);
                initPaymentMethodsGridView(mView);
            }

            @Override
            public void onGetConfigurationsError(int errorCode, String errorMessage) {
                showErrorDialog(errorMessage);
            }
        });
    }

    /**
     * On login everything is rebuilt through initViews. On logout the cache is dropped and only
     * the pager is rebuilt, which sends it down its fetch branch.
     */
    private void initSessionListener() {

        Session.getInstance().setCheckoutSessionListener(new SessionListener() {
            @Override
            public void onLogin() {
                // The session callback can arrive after the fragment is detached, so view work is
                // skipped unless it is still attached.
                if (!Logger.isNull(getActivity()) && isAdded()) {
                    initViews();
                }
            }

            @Override
            public void onLogout() {
                mPaymentMethods = null;
                if (!Logger.isNull(getActivity()) && isAdded()) {
                    initViewPager(mView);
                }
            }
        });
    }

    /**
     * Assumes the configuration has wallet and walletUI sections. mValues is stored here.
     */
    private void initConfigurations() {
        mConfigurationData = WalletUI.getInstance().getConfigurationData();
        mManagePaymentMethodsColors = mConfigurationData.getWallet().getWalletUI().getManagePaymentMethods().getManagePaymentMethodsColors();
        mValues = WalletUI.getInstance().getConfigurationData().getWallet().getWalletUI().getValues();
    }

    /**
     * Header title and background colors are applied whenever the colors object exists. The
     * add-button and back-button colors are applied only when their strings are non-empty.
     */
    private void initColors(View parent) {
        if (mManagePaymentMethodsColors != null) {
            mHeader.setTitleColor(ColorUtil.parseColor(mManagePaymentMethodsColors.getHeaderText()));
            if (!TextUtils.isEmpty(mManagePaymentMethodsColors.getAddCardText()))
                mHeader.setAddBtnColor(ColorUtil.parseColor(mManagePaymentMethodsColors.getAddCardText()));
            mHeader.setBackgroundColor(ColorUtil.parseColor(mManagePaymentMethodsColors.getHeaderBackground()));
            if (!TextUtils.isEmpty(mManagePaymentMethodsColors.getBackButton()))
                mHeader.setBackButtonColor(ColorUtil.parseColor(mManagePaymentMethodsColors.getBackButton()));
        }
    }

    /**
     * Labels keep their layout text when the language data lacks a section. The separator color is
     * reused for the "or add card with" label. mManagePaymentMethodsStrings is captured here for
     * later use by updateHeader and the remove-error mapping.
     */
    private void initTextsAndColorsFromServer(View parent) {
        if (getActivity() == null) {
            return;
        }

        TextView seporatorText = (TextView) parent.findViewById(R.id.divider_tv);
        TextView pciNotice = (TextView) parent.findViewById(R.id.pci_notice);
        TextView orAddCardWith = (TextView) parent.findViewById(R.id.or_add_card_with);

        LanguageData languageData = WalletUI.getInstance().getLanguageData();

        if (mManagePaymentMethodsColors != null) {
            seporatorText.setTextColor(ColorUtil.parseColor(mManagePaymentMethodsColors.getSeporatorText()));
            pciNotice.setTextColor(ColorUtil.parseColor(mManagePaymentMethodsColors.getPciNotice()));
            orAddCardWith.setTextColor(ColorUtil.parseColor(mManagePaymentMethodsColors.getSeporatorText()));
        }

        if (languageData != null && languageData.getAddCredit() != null) {
            mAddCreditStrings = languageData.getAddCredit();
            pciNotice.setText(mAddCreditStrings.getPciNotice2());
        }
        if (languageData != null && languageData.getManagePaymentMethods() != null) {
            mManagePaymentMethodsStrings = languageData.getManagePaymentMethods();
            seporatorText.setText(mManagePaymentMethodsStrings.getCardAcceptedWallet());
            orAddCardWith.setText(mManagePaymentMethodsStrings.getOtherPaymentMethodsHeader());
            mHeader.setTitle(mManagePaymentMethodsStrings.getHeader());
        }

        // The cards list background changes only when a non-empty color is configured.
        View paymentMethodsLayout = mView.findViewById(R.id.payment_methods_layout);
        if (mManagePaymentMethodsColors != null && !(TextUtils.isEmpty(mManagePaymentMethodsColors.getCardsListBackground()))) {
            paymentMethodsLayout.setBackgroundColor(ColorUtil.parseColor(mManagePaymentMethodsColors.getCardsListBackground()));
        }

        initColors(parent);
    }

    /**
     * Read only when the back button is clicked, so it may be set at any time before that.
     */
    public void setOnBackPressed(OnBackPressed onBackPressed) {
        this.mOnBackPressed = onBackPressed;
    }

    private void initHeader(View parent) {
        mHeader = (Header) parent.findViewById(R.id.header);
        mHeader.showBackButton(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-null listener takes over back handling completely; the back stack is
                // popped only when no listener is set.
                if (mOnBackPressed != null) mOnBackPressed.onBackPressed();
                else getFragmentManager().popBackStack();
            }
        });
    }

    /**
     * Each call clears the holder and adds a new ViewPager, so any earlier pager and adapter are
     * discarded.
     */
    private void initViewPager(View parent) {
        mViewPagerHolder = (LinearLayout) parent.findViewById(R.id.view_pager_holder);
        mViewPagerHolder.removeAllViews();
        if (getActivity() == null) {
            return;
        }
        mViewPager = new ViewPager(getActivity());
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mViewPager.setLayoutParams(params2);
        // Every new pager gets its own id. API 17 and later use the platform generator, and older
        // versions use ViewUtils.
        if (Build.VERSION.SDK_INT >= 17) {
            mViewPager.setId(View.generateViewId());
        } else {
            mViewPager.setId(ViewUtils.generateViewId());
        }
        mViewPagerHolder.addView(mViewPager);
        mViewPager.setVisibility(View.VISIBLE);
        // The horizontal padding, with clipping off, lets neighbouring cards show beside the
        // current one, separated by pageMargin.
        mViewPager.setClipToPadding(false);
        // Multiplying by 1 leaves the dimension unchanged.
        int horizontalPadding = getResources().getDimensionPixelSize(R.dimen.code_page_horizonatal_padding) * 1;
        mViewPager.setPadding(horizontalPadding, 0, horizontalPadding, 0);
        int pageMargin = getResources().getDimensionPixelSize(R.dimen.code_page_horizontal_margin);
        mViewPager.setPageMargin(pageMargin);

        if (getActivity() == null) {
            return;
        }

        // Shared by every adapter this method creates. A click with null data opens the add-card
        // dialog. A click on a card makes it the default, then marks it in the adapter only after
        // the server succeeds.
        CardFragment.CardActionsListener cardActionsListener = new CardFragment.CardActionsListener() {
            @Override
            public void onCardClicked(final PaymentMethodData paymentMethodData) {

                if (getActivity() != null) {
                    if (paymentMethodData != null) {
                        showLoader(true);
                        mWallet.setPaymentMethodAsDefault(getActivity(), paymentMethodData.getId(), new OnResponseListener() {
                            @Override
                            public void onSuccess(JsonObject data) {
                                showLoader(false);
                                mCardsAdapter.updateDefaultCard(paymentMethodData);
                            }

                            @Override
                            public void onFail(int errorCode, String errorMessage) {
                                showLoader(false);
                                showErrorDialog(errorMessage);
                            }
                        });

                    } else {
                        showAddNewCardFragment();
                    }
                }
            }

            @Override
            public void onCardRemoved(PaymentMethodData paymentMethod) {
                if (getActivity() != null) {
                    showLoader(true);
                    mWallet.removePaymentMethod(getActivity(), paymentMethod.getId(), new OnResponseListener() {
                        @Override
                        public void onSuccess(JsonObject data) {
                            showLoader(false);
                            updateMethods();
                        }

                        @Override
                        public void onFail(int errorCode, String errorMessage) {
                            showLoader(false);
                            String errorToDisplay = errorMessage;
                            // Error code 2028 is shown with the configured open-order message when
                            // manage strings are loaded; any other code, or missing strings, shows
                            // the server message.
                            if (errorCode == 2028 && mManagePaymentMethodsStrings != null) {
                                errorToDisplay = mManagePaymentMethodsStrings.getErrorDeleteCardOpenOrder();
                            }
                            showErrorDialog(errorToDisplay);
                        }
                    });
                }
            }
        };

        // Only the cached branch calls selectDefaultCard; the fetch branch leaves the pager on its
        // first page.
        if (mPaymentMethods != null && mPaymentMethods.getPaymentMethods() != null) {
            List<PaymentMethodData> paymentMethods = mPaymentMethods.getPaymentMethods();
            mCardsAdapter = new CardsPagerAdapter(getFragmentManager(), paymentMethods, cardActionsListener);
            mViewPager.setAdapter(mCardsAdapter);
            selectDefaultCard(paymentMethods);
            updateHeader(paymentMethods.size() != 0);
        } else {
            if (getActivity() == null) {
                return;
            }
            showLoader(true);
            mWallet.getPaymentMethods(true, mCreditCardFilter, new Wallet.OnGetPaymentMethodsListener() {
                @Override
                public void onGetPaymentMethodsSuccess(PaymentMethodsData paymentMethodsData) {
                    showLoader(false);
                    // A null result leaves the pager without an adapter and the header unchanged.
                    // This branch does not store the result in mPaymentMethods.
                    if (paymentMethodsData != null) {
                        List<PaymentMethodData> paymentMethods = paymentMethodsData.getPaymentMethods();
                        mCardsAdapter = new CardsPagerAdapter(getFragmentManager(), paymentMethods, cardActionsListener);
                        mViewPager.setAdapter(mCardsAdapter);
                        updateHeader(paymentMethods.size() != 0);
                    }
                }

                @Override
                public void onGetPaymentMethodsError(int errorCode, String errorMessage) {
                    showLoader(false);
                    // On error the pager gets an empty list, so updateHeader(false) hides the add
                    // button.
                    List<PaymentMethodData> paymentMethods = new ArrayList<>();
                    mCardsAdapter = new CardsPagerAdapter(getFragmentManager(), paymentMethods, cardActionsListener);
                    mViewPager.setAdapter(mCardsAdapter);
                    updateHeader(paymentMethods.size() != 0);
                }
            });
        }
    }

    /**
     * A successful add refetches the list. Cancelling hides the keyboard both by the dialog's
     * focus and without a view, so it closes whichever way it was opened.
     */
    private void showAddNewCardFragment() {
        AddNewCardDialogFragment.showDialog(getFragmentManager(),
                mCreditCardFilter, new AddNewCardDialogFragment.AddCreditCardCallback() {
                    @Override
                    public void onCreditCardAdded() {
                        updateMethods();
                    }

                    @Override
                    public void cancel() {
                        if (!Logger.isNull(getActivity())) {
                            KeyboardUtils.hideKeyboard(getActivity());
                            KeyboardUtils.hideKeyboardWitoutView(getActivity());
                        }
                    }
                });
    }

    /**
     * The add button shows only when the list is not empty. Its label falls back to R.string.add
     * when the configured text is empty or mManagePaymentMethodsStrings is not set.
     */
    private void updateHeader(boolean isPayment) {

        if (isPayment) {
            String add = mManagePaymentMethodsStrings != null ? mManagePaymentMethodsStrings.getAdd() : null;
            String addText = TextUtils.isEmpty(add) ? getString(R.string.add) : add;

            mHeader.showAddButton(true, addText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showAddNewCardFragment();
                }
            });

        } else {
            mHeader.showAddButton(false, null, null);
        }

    }

    /**
     * Moves to page index 1 whenever there is at least one method, without checking isDefault. For
     * example, a list of 3 ends on page 1.
     */
    private void selectDefaultCard(List<PaymentMethodData> paymentMethods) {
        if (paymentMethods != null && paymentMethods.size() >= 1) {
            mViewPager.setCurrentItem(1);
        }
    }

    /**
     * Passes the first method flagged default to setSelectedCard, else the first element, else
     * null. For example, [A, B(default), C(default)] selects B, and [A, B] selects A.
     */
    private void setSelectedCardFromList(List<PaymentMethodData> paymentMethods) {
        if (paymentMethods != null && paymentMethods.size() > 0) {
            for (PaymentMethodData paymentMethodData : paymentMethods) {
                if (paymentMethodData.getIsDefault()) {
                    setSelectedCard(paymentMethodData);
                    return;
                }
            }
            setSelectedCard(paymentMethods.get(0));
        } else {
            setSelectedCard(null);
        }
    }

    /**
     * Refreshes the list through the Wallet and updates the current adapter rather than creating a
     * new one. It therefore needs initViewPager to have set mCardsAdapter.
     */
    private void updateMethods() {
        if (getActivity() == null) {
            return;
        }
        showLoader(true);
        // The first argument is false here, while initViewPager passes true.
        mWallet.getPaymentMethods(false, mCreditCardFilter, new Wallet.OnGetPaymentMethodsListener() {
            @Override
            public void onGetPaymentMethodsSuccess(PaymentMethodsData paymentMethodsData) {
                showLoader(false);
                updatePaymentMethods(paymentMethodsData);
                mPaymentMethods = paymentMethodsData;
                List<PaymentMethodData> paymentMethods = paymentMethodsData.getPaymentMethods();
                setSelectedCardFromList(paymentMethods);
                mCardsAdapter.updateData(paymentMethods);

                // Moves the pager to the index of the first default method, or 0 when none is
                // flagged. For example, defaults at indices 2 and 3 give position 2.
                int position = 0;
                for (int i = 0; i < paymentMethods.size(); i++) {
                    if (paymentMethods.get(i).getIsDefault()) {
                        position = i;
                        break;
                    }
                }

                mViewPager.setCurrentItem(position);
                // An empty refreshed list hides the add button; a non-empty one shows it.
                updateHeader(paymentMethods.size() != 0);
            }

            @Override
            public void onGetPaymentMethodsError(int errorCode, String errorMessage) {
                showLoader(false);
                showErrorDialog(errorMessage);
            }
        });
    }

    /**
     * With no factories the grid area is INVISIBLE, which keeps its space, rather than GONE. The
     * configured background color is painted on both the grid and the accepted-cards container.
     */
    private void initPaymentMethodsGridView(View parent) {

        LinearLayout pmLayout = (LinearLayout) parent.findViewById(R.id.ext_pm_layout);
        if (mPaymentMethodFactories.size() >= 1) {
            pmLayout.setVisibility(View.VISIBLE);
        } else {
            pmLayout.setVisibility(View.INVISIBLE);
        }

        View weAcceptContainer = mView.findViewById(R.id.we_accept_container);
        if (mManagePaymentMethodsColors != null && !TextUtils.isEmpty(mManagePaymentMethodsColors.getBackground())) {
            int color = ColorUtil.parseColor(mManagePaymentMethodsColors.getBackground());
            pmLayout.setBackgroundColor(color);
            weAcceptContainer.setBackgroundColor(color);
        }

        mPmContainerView = (LinearLayout) parent.findViewById(R.id.payment_methods_grid_container);
        mPmContainerView.removeAllViews();

        // Buttons are laid out two per row. An even index starts a row; an odd index adds a 10 dp
        // spacer before its button and attaches the finished row. For example, with 3 factories:
        // index 0 starts R1, index 1 fills and attaches R1, and index 2 starts R2, which the code
        // after the loop attaches.
        LinearLayout rowContainer = null;
        boolean shouldAddSeparator = false;
        int pmIndex = 0;
        for (final PaymentMethodFactory paymentMethodFactory : mPaymentMethodFactories) {
            if (pmIndex % 2 == 0) { //start new row
                rowContainer = new LinearLayout(getActivity());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.topMargin = (int) ViewUtils.dpToPx(getActivity(), 10);
                rowContainer.setLayoutParams(layoutParams);
                shouldAddSeparator = false;
            } else { // add separator
                View separator = new View(getActivity());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) ViewUtils.dpToPx(getActivity(), 10), ViewGroup.LayoutParams.MATCH_PARENT);
                separator.setLayoutParams(layoutParams);
                rowContainer.addView(separator);
                shouldAddSeparator = true;
            }

            // Each factory is bound to this fragment. A successful add refreshes the list and
            // shows the factory's success text as a Snackbar when it is non-empty.
            paymentMethodFactory.setPaymentMethodFactoryListener(new PaymentMethodFactoryListener() {
                @Override
                public boolean shouldBeSingleUse() {
                    return false;
                }

                @Override
                public void addedPaymentMethod() {
                    updateMethods();

                    String addPmSuccessMsg = paymentMethodFactory.getAddPaymentMethodSuccessText(getActivity());
                    if (!TextUtils.isEmpty(addPmSuccessMsg))
                        Snackbar.make(mView, addPmSuccessMsg, Snackbar.LENGTH_SHORT).show();
                }

                @Override
                public void addedPaymentMethod(PaymentMethodData paymentMethodData) {
                    // With a filter set, a returned method whose full issuer is not in the
                    // filtered set gets a toast and no refresh. A null method, or no filter, goes
                    // straight to the refresh.
                    if (paymentMethodData != null && mCreditCardFilter != null) {
                        if (!mCreditCardFilter.getFilteredCreditCardSet().contains(paymentMethodData.getIssuerFull())) {
                            Toast.makeText(getActivity(), R.string.card_not_supported, Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    addedPaymentMethod();
                }

                @Override
                public void showLoadingIndicator(boolean visible) {
                    // Forwards the factory's loading state to this fragment's loader.
                    PaymentMethodsFragment.this.showLoader(visible);
                }

                @Override
                public void displayFragment(BaseFragment baseFragment) {
                }

                @Override
                public void dismissFragment(BaseFragment baseFragment) {
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                }
            });

            rowContainer.addView(paymentMethodFactory.getPaymentMethodFragmentButton(getActivity()));

            if (shouldAddSeparator) {
                mPmContainerView.addView(rowContainer);
            }
            pmIndex++;

        }

        // Reached with the flag false only after an odd count, when the last row holds a single
        // button not yet attached. It is skipped when there are no factories.
        if (!shouldAddSeparator && rowContainer != null) { // last element, not even, with no sibling
            mPmContainerView.addView(rowContainer);
        }

    }

    /**
     * Read at fetch time and when the add dialog opens. Set it before onStart so the first load
     * uses it.
     */
    public void setCreditCardFilter(CreditCardFilter creditCardFilter) {
        this.mCreditCardFilter = creditCardFilter;
    }
}
