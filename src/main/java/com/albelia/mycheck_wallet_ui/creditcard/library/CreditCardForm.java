/*
 * Compound LinearLayout that collects a card number, expiry date, security code and, when
 * configured, a zip code, and hands them to an AddCreditCardCallback. init inflates one of two
 * layouts, looks up the views, and makes this form the delegate of every field. It then wires the
 * keyboard actions and the buttons. The fields call back into the CreditCardFieldDelegate methods
 * when the card type changes, the number becomes valid or input is bad. Submitting through Apply
 * or the keyboard's Done key on the zip field validates every field, flashes the bad ones red, and
 * passes a CreditCardDetails to the listener. The textColor field is shared between colour setup
 * and the timed restore after a bad-input flash.
 */
package com.albelia.mycheck_wallet_ui.creditcard.library;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.albelia.mycheck_wallet.data.CreditCardFilter;
import com.albelia.mycheck_wallet_ui.R;
import com.albelia.mycheck_wallet_ui.WalletUI;
import com.albelia.mycheck_wallet_ui.creditcard.fields.CreditCardText;
import com.albelia.mycheck_wallet_ui.creditcard.fields.CreditEntryFieldBase;
import com.albelia.mycheck_wallet_ui.creditcard.fields.ExpDateText;
import com.albelia.mycheck_wallet_ui.creditcard.fields.SecurityCodeText;
import com.albelia.mycheck_wallet_ui.creditcard.fields.ZipCodeText;
import com.albelia.mycheck_wallet_ui.creditcard.internal.CreditCardUtil;
import com.albelia.mycheck_wallet_ui.creditcard.internal.FlipAnimator;
import com.albelia.mycheck_wallet_ui.creditcard.util.CreditCardDetails;
import com.albelia.mycheck_wallet_ui.data.configuration.AddCreditStrings;
import com.albelia.mycheck_wallet_ui.util.ColorUtil;
import com.albelia.mycheck_wallet_ui.util.CreditCardIconUtil;

public class CreditCardForm extends LinearLayout implements CreditCardUtil.CreditCardFieldDelegate {

    private ImageView creditCardIV;
    private ImageView backCreditCardIV;
    /**
     * Which card face was last requested; updateCardImage compares against it so a flip runs only
     * on a change.
     */
    private boolean isShowingBack;
    protected CreditCardText creditCardText;
    protected ExpDateText expDateText;
    protected SecurityCodeText securityCodeText;
    private LinearLayout secondFlow;
    protected ZipCodeText zipCodeText;
    private TextView fourDigitTV;
    private boolean actionDone;
    protected Button applyTv, cancelTv;
    protected AddCreditCardCallback listener;
    /**
     * Last custom text colour string. It is set by the colour setup methods and read when a
     * field's colour is restored after a bad-input flash.
     */
    protected String textColor;
    public boolean isInPaymentMethod;
    private TextView mErrorMessageTextView;
    private CreditCardFilter mCreditCardFilter;
    /**
     * Field that most recently gained focus. It is updated by the focus listener and by
     * focusOnField, and it decides where the keyboard's Next action moves.
     */
    private CreditEntryFieldBase focusedView;
    /**
     * Read once from the wallet configuration in initVariable. It controls zip initialisation, the
     * Next-key chain, validation and the zip value that is submitted.
     */
    private boolean mIsZipCodeEnabled;
    protected CheckBox storeCardCheckBox;

    public interface AddCreditCardCallback {
        void addCreditCard(CreditCardDetails creditCardDetails);

        void cancel();
    }

    public CreditCardForm(Context context) {
        super(context.getApplicationContext());
    }


    public CreditCardForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void initVariable() {
        creditCardIV = (ImageView) findViewById(R.id.credit_card_img);
        backCreditCardIV = (ImageView) findViewById(R.id.credit_card_back_img);
        creditCardText = (CreditCardText) findViewById(R.id.cerdit_card_first_flow);

        // Requires isInPaymentMethod and mCreditCardFilter to be set already, which init does
        // before calling this method.
        creditCardText.init(isInPaymentMethod);
        creditCardText.setCreditCardFilter(mCreditCardFilter);
        secondFlow = (LinearLayout) findViewById(R.id.cerdit_card_second_flow);
        mIsZipCodeEnabled =
                WalletUI.getInstance().getConfigurationData()
                        .getWallet().getWalletUI().getSettings().isZipEnabled();
        zipCodeText = (ZipCodeText) findViewById(R.id.cerdit_card_zip_code);
        // The zip view is looked up either way, because hints, delegates, colours and clearing
        // touch it regardless. Only its init depends on the setting.
        if (mIsZipCodeEnabled) {
            zipCodeText.init(isInPaymentMethod);
        }

        securityCodeText = (SecurityCodeText) findViewById(R.id.credit_card_security_code);
        securityCodeText.init(isInPaymentMethod);
        expDateText = (ExpDateText) findViewById(R.id.credit_card_exp_date);
        expDateText.init(isInPaymentMethod);

        fourDigitTV = (TextView) findViewById(R.id.cerdit_card_four_digits);
        applyTv = (Button) findViewById(R.id.btn_apply);
        cancelTv = (Button) findViewById(R.id.btn_cancel);
        mErrorMessageTextView = (TextView) findViewById(R.id.error_text_view);
        storeCardCheckBox = (CheckBox) findViewById(R.id.checkout_checkbox);
        setDoNotStoreCheckboxesVisibility();
    }

    private void setDoNotStoreCheckboxesVisibility() {
        LinearLayout ccCheckboxLayout = (LinearLayout) findViewById(R.id.cc_checkbox_layout);
        if (WalletUI.getInstance().getConfigurationData().getWallet().getWalletUI().getSettings().isDoNotStoreEnabled()) {
            ccCheckboxLayout.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the checkbox row's space in the layout.
            ccCheckboxLayout.setVisibility(View.INVISIBLE);
        }
    }

    private void addHideKeyboardListener() {
        TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Next moves card number to expiry to security code, then to zip only when zip is
                // enabled. The action is consumed even when there is nowhere to move, so on the
                // security code field with zip disabled the focus stays put.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    if (focusedView instanceof CreditCardText) {
                        focusOnField(expDateText);
                    } else if (focusedView instanceof ExpDateText) {
                        focusOnField(securityCodeText);
                    } else if (mIsZipCodeEnabled && focusedView instanceof SecurityCodeText) {
                        focusOnField(zipCodeText);
                    }
                    return true;
                }
                return false;
            }
        };

        OnFocusChangeListener focusChangeListener = new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Only card entry fields are recorded. The zip field gets this listener too,
                    // but it has no Next handler here, since its editor listener is set in
                    // initEndOfInsertCreditCard.
                    if (v instanceof CreditEntryFieldBase) {
                        focusedView = (CreditEntryFieldBase) v;
                    }
                }
            }
        };
        creditCardText.setOnFocusChangeListener(focusChangeListener);
        creditCardText.setOnEditorActionListener(editorActionListener);
        securityCodeText.setOnEditorActionListener(editorActionListener);
        securityCodeText.setOnFocusChangeListener(focusChangeListener);
        expDateText.setOnEditorActionListener(editorActionListener);
        expDateText.setOnFocusChangeListener(focusChangeListener);
        zipCodeText.setOnFocusChangeListener(focusChangeListener);
    }

    public void init(Activity activity, boolean isInPaymentMethod, CreditCardFilter creditCardFilter) {
        // Both fields must be assigned before inflating: getCreditCardLayout reads
        // isInPaymentMethod, and initVariable passes the filter to the card number field.
        this.isInPaymentMethod = isInPaymentMethod;
        this.mCreditCardFilter = creditCardFilter;
        LayoutInflater.from(activity).inflate(getCreditCardLayout(), this);
        initVariable();
        initDelegates();
        initEndOfInsertCreditCard();
        addHideKeyboardListener();
        // Called last because subclasses override it and may use any view looked up above.
        initButtons();
    }

    public void initTextsFromServer(AddCreditStrings addCreditStrings) {
        // A null argument leaves the layout's own hints and button labels. Views must already
        // exist, so this must follow init.
        if (addCreditStrings == null){
            return;
        }
        creditCardText.setHint(addCreditStrings.getCardNumPlaceHoldar());
        securityCodeText.setHint(addCreditStrings.getCvvPlaceholder());
        expDateText.setHint(addCreditStrings.getCardDatePlaceHoldar());
        zipCodeText.setHint(addCreditStrings.getZipPlaceHolder());
        applyTv.setText(addCreditStrings.getApplyAddingCardButton());
        cancelTv.setText(addCreditStrings.getCancelAddingCardButton());
    }


    /**
     * Initial Line Color and Text Color
     *
     * @param isInPaymentMethod - whether the form is shown in payment method
     * @param strLineColor      - String color
     * @param style             - line style
     * @param strTextColor      - String color
     * @param strHintColor      - String color
     */
    public void initDefaultLineColorAndTextColor(boolean isInPaymentMethod, String strLineColor, String style, String strTextColor,
                                                 String strHintColor) {
        // Each of the three colours is applied only when its string is non-empty, so passing empty
        // strings keeps the current styling for that part.
        if (!TextUtils.isEmpty(strLineColor)) {
            creditCardText.setDefaultLineColor(isInPaymentMethod, style, strLineColor);
            securityCodeText.setDefaultLineColor(isInPaymentMethod, style, strLineColor);
            expDateText.setDefaultLineColor(isInPaymentMethod, style, strLineColor);
            zipCodeText.setDefaultLineColor(isInPaymentMethod, style, strLineColor);
        }
        if (!TextUtils.isEmpty(strTextColor)) {
            // Saved so that handleBadInput restores this colour, not the resource default, after
            // the red flash.
            textColor = strTextColor;
            int color = ColorUtil.parseColor(strTextColor);
            creditCardText.setTextColor(color);
            securityCodeText.setTextColor(color);
            expDateText.setTextColor(color);
            zipCodeText.setTextColor(color);
        }

        if (!TextUtils.isEmpty(strHintColor)) {
            int color = ColorUtil.parseColor(strHintColor);
            creditCardText.setHintTextColor(color);
            securityCodeText.setHintTextColor(color);
            expDateText.setHintTextColor(color);
            zipCodeText.setHintTextColor(color);
        }
    }

    /**
     * Line color and text color
     */
    public void initFieldBorder(String strLineColor, String strTextColor) {
        // Both colours are required; if either is null, nothing is changed.
        if (strLineColor == null || strTextColor == null) {
            return;
        }

        colorizeBoxSolidAndTextColor(creditCardText, strLineColor, strTextColor);
        colorizeBoxSolidAndTextColor(securityCodeText, strLineColor, strTextColor);
        colorizeBoxSolidAndTextColor(expDateText, strLineColor, strTextColor);
        colorizeBoxSolidAndTextColor(zipCodeText, strLineColor, strTextColor);
    }

    protected void colorizeBoxSolidAndTextColor(TextView textView, String strLineColor, String strTextColor) {
        colorizeTextView(textView, strTextColor);
        // The cast requires every field's background to be a GradientDrawable. Only its stroke is
        // recoloured, with a width taken from a dimension resource.
        GradientDrawable drawable = (GradientDrawable) textView.getBackground();
        drawable.setStroke(getResources().getDimensionPixelOffset(R.dimen.checkout_buttons_stroke),
                ColorUtil.parseColor(strLineColor));
    }

    private void colorizeTextView(TextView textView, String strTextColor) {
        // Also overwrites the shared textColor, so later bad-input restores use this colour.
        textColor = strTextColor;
        textView.setTextColor(ColorUtil.parseColor(strTextColor));
    }

    public void backPressed() {
        onKeyboardHidden();
    }

    public void showErrorMessage(String message) {
        if (mErrorMessageTextView != null) {
            mErrorMessageTextView.setText(message);
            mErrorMessageTextView.setVisibility(VISIBLE);
        }
    }

    public void hideErrorMessage() {
        if (mErrorMessageTextView != null) {
            mErrorMessageTextView.setVisibility(INVISIBLE);
        }
    }

    public EditText getFocusedView()
    {
        // Moves focus to the card number field and returns that field, whichever field had focus
        // before.
        focusOnField(creditCardText);
        return creditCardText;
    }


    public void onCardTypeChange(final CreditCardUtil.CardType type) {
        // The card type is passed to the security code field, then both card images are redrawn.
        // updateCardImage(false) flips back to the front only if the back was showing.
        securityCodeText.setType(type);
        CreditCardIconUtil.cardImageForCardType(getContext(), type, creditCardIV, false, isInPaymentMethod);
        CreditCardIconUtil.cardImageForCardType(getContext(), type, backCreditCardIV, true, isInPaymentMethod);
        updateCardImage(false);
    }

    public void onCreditCardNumberValid() {
        String creditCard = creditCardText.getText().toString();
        // Takes the last four characters of the text as typed. For "4111 1111 1111 1111" the label
        // shows "1111".
        String lastForDigit = creditCard.substring(creditCard.length() - 4);
        fourDigitTV.setText(lastForDigit);
    }

    public void onBadInput(CreditEntryFieldBase field) {
        // Routed through the overridable handleBadInput so subclasses can extend the highlight.
        handleBadInput(field);

    }

    public void onZipCodeValid() {

    }


    public void onSecurityCodeValid() {


    }

    public void onExpirationDateValid() {

    }

    public boolean focusOnFieldOnEnter(CreditEntryFieldBase field) {
        return false;
    }

    public void focusOnField(CreditEntryFieldBase field) {
        // Exact class match, so subclasses of SecurityCodeText are not refreshed. The type is
        // copied from the number field so the expected code length matches the detected card.
        if (field.getClass().equals(SecurityCodeText.class)) {
            ((SecurityCodeText) field).setType(creditCardText.getType());
        }
        focusedView = field;
        field.setFocusableInTouchMode(true);
        field.requestFocus();
        field.setEnabled(true);
    }

    public void focusOnPreviousField(CreditEntryFieldBase field) {
        // Backward chain mirroring the Next chain. The card number field has no predecessor, so it
        // falls through and nothing happens.
        if (field.getClass().equals(ExpDateText.class)) {
            focusOnField(creditCardText);
        } else if (field.getClass().equals(SecurityCodeText.class)) {
            focusOnField(expDateText);
        } else if (field.getClass().equals(ZipCodeText.class)) {
            focusOnField(securityCodeText);
        }
    }

    private void focusOnEnter(CreditEntryFieldBase field) {
        field.requestFocus();
    }

    private void onKeyboardHidden() {

    }

    public void updateCardImage(boolean showBack) {
        // Flips only on an actual change, then records the requested face.
        if (isShowingBack != showBack) {
            flipCardImage();
        }
        isShowingBack = showBack;
    }

    private int getCreditCardLayout() {
        // The payment-method screen uses the layout with every field visible. Anything else gets
        // the checkout layout.
        if (isInPaymentMethod) {
            return R.layout.mc_credit_card_all_fields_visible;
        }
        return R.layout.mc_checkout_credit_card;
    }

    public void flipCardImage() {
        // Pivot is the centre of the back image. The animation direction is reversed when the
        // front image is GONE.
        FlipAnimator flipAnimator = new FlipAnimator(creditCardIV, backCreditCardIV, backCreditCardIV.getWidth() / 2, backCreditCardIV.getHeight() / 2);
        if (creditCardIV.getVisibility() == View.GONE) {
            flipAnimator.reverse();
        }
        creditCardIV.startAnimation(flipAnimator);
    }

    private void initDelegates() {
        creditCardText.setDelegate(this);
        expDateText.setDelegate(this);
        securityCodeText.setDelegate(this);
        zipCodeText.setDelegate(this);
    }

    public void setListener(AddCreditCardCallback listener) {
        this.listener = listener;
    }

    /**
     * Pressing the 'done' button on the keyboard in the zip code field finishes editing and
     * passes the card details to the {@link AddCreditCardCallback} listener.
     */
    private void initEndOfInsertCreditCard() {
        TextView.OnEditorActionListener onEditorActionListener = new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onFinishEditCreditCard();
                    // Returning true consumes Done. Other actions return false, so the default
                    // handling still runs.
                    return true;
                }
                return false;
            }
        };
        zipCodeText.setOnEditorActionListener(onEditorActionListener);
    }

    protected void onFinishEditCreditCard() {
        // isCardValid has already highlighted every failing field, so nothing is built or sent.
        if (!isCardValid()) {
            return;
        }

        CreditCardDetails creditCardDetails = new CreditCardDetails();
        // All whitespace is stripped, turning "4111 1111 1111 1111" into "4111111111111111". The
        // card type below is derived from this cleaned number.
        String creditCardNumber = creditCardText.getText().toString().replaceAll("\\s", "");
        String expDate = expDateText.getText().toString();
        String[] expDateArray = expDate.split("/");
        // The expiry is split on "/": "07/25" gives month "07" and year "2025", while "07/2025"
        // keeps its four-digit year. Text without a slash becomes the whole month and no year is
        // set.
        String expMonth = expDateArray[0];
        if (expDateArray.length > 1) {
            String expYear = expDateArray[1];
            creditCardDetails.setExpireYear(expYear.length() < 4 ? "20" + expYear : expYear);
        }
        // Placeholder zip that is sent when the zip field is disabled.
        String zipCode = "0000";
        if (mIsZipCodeEnabled) {
            zipCode = zipCodeText.getText().toString();
        }
        String securityCode = securityCodeText.getText().toString();
        String type = CreditCardUtil.cardTypeToString(CreditCardUtil.findCardType(creditCardNumber));

        creditCardDetails.setRawNumber(creditCardNumber);
        creditCardDetails.setCvc(securityCode);
        creditCardDetails.setExpireMonth(expMonth);
        creditCardDetails.setZip(zipCode);
        creditCardDetails.setType(type);

        // A checked store-card box marks the card as single use.
        if (storeCardCheckBox.isChecked()) {
            creditCardDetails.setSingleUse(true);
        } else{
            creditCardDetails.setSingleUse(false);
        }

        fireAddCreditCard(creditCardDetails);
    }

    protected boolean isCardValid() {
        boolean isCardValid = true;
        // Every check runs without stopping early, so all bad fields flash red together rather
        // than one per attempt.
        if (!creditCardText.isValid()) {
            handleBadInput(creditCardText);
            isCardValid = false;
        }
        if (!expDateText.isValid()) {
            handleBadInput(expDateText);
            isCardValid = false;
        }

        // Zip is validated only when enabled; a disabled zip never blocks submission.
        if (mIsZipCodeEnabled && !zipCodeText.isValid()) {
            handleBadInput(zipCodeText);
            isCardValid = false;
        }

        if (!securityCodeText.isValid()) {
            handleBadInput(securityCodeText);
            isCardValid = false;
        }

        return isCardValid;
    }

    protected void fireAddCreditCard(CreditCardDetails creditCardDetails) {
        // With no listener set, the details are dropped without notice.
        if (listener != null) {
            listener.addCreditCard(creditCardDetails);
        }
    }

    protected void handleBadInput(final CreditEntryFieldBase field) {
        // The field turns red immediately. The Runnable restores the text colour and the default
        // line after 3000 ms.
        field.setTextColor(getResources().getColor(R.color.app_red_color));
        field.setRedLineColor();
        // new Handler() binds to the calling thread's Looper, which for these UI callbacks is the
        // main thread.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // An empty textColor means no custom colour was set, so the resource default is
                // used.
                if (TextUtils.isEmpty(textColor)){
                    field.setTextColor(getResources().getColor(R.color.credit_card_text_color));
                }
                else {
                    field.setTextColor(ColorUtil.parseColor(textColor));
                }
                field.setDefaultLineColor(isInPaymentMethod);
            }
        }, 3000);
    }

    public boolean isCreditCardValid() {
        boolean isZipValid = true;
        if (mIsZipCodeEnabled) {
            isZipValid = zipCodeText.isValid();
        }

        // Same rules as isCardValid but without highlighting, so callers can test the form
        // quietly.
        return creditCardText.isValid() && expDateText.isValid()
                && securityCodeText.isValid() && isZipValid;
    }

    public CreditCard getCreditCard() {
        if (isCreditCardValid()) {

            // Passes the raw texts, with any spaces in the number, and includes the zip text even
            // when zip is disabled. Returns null when any required field is invalid.
            return new CreditCard(creditCardText.getText().toString(), expDateText.getText().toString(),
                    securityCodeText.getText().toString(), zipCodeText.getText().toString());
        }
        return null;
    }

    public void clearCreditCardFields() {
        creditCardText.setText("");
        expDateText.setText("");
        securityCodeText.setText("");
        zipCodeText.setText("");
        fourDigitTV.setText("");
        // Refocuses the card number field so entry restarts from the first field.
        focusOnField(creditCardText);
        hideErrorMessage();
    }

    public boolean getStoreCardCheckoboxValue() {
        // A layout without the checkbox reports false, meaning not checked.
        if(storeCardCheckBox == null) {
            return false;
        }
        return storeCardCheckBox.isChecked();
    }

    protected void initButtons() {
        applyTv.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // The old error is hidden before validation, so a successful submit does not leave
                // a stale message.
                hideErrorMessage();
                onFinishEditCreditCard();
            }
        });
        cancelTv.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // The fields are cleared before the listener hears about the cancel.
                CreditCardForm.this.clearCreditCardFields();
                if (listener != null){
                    listener.cancel();
                }
            }
        });
    }
}
