/*
 * Checkout variant of the card form, whose extra fields sit in a panel that slides open and shut.
 * After the base init inflates the layout, the panel is looked up. A click on the card-number
 * field expands it by animating its height from zero to its measured height. Cancel clears the
 * fields, notifies the listener and collapses the panel back to GONE. Both animations go through
 * slideAnimator, which rewrites the panel's layout height on each frame.
 */
package com.albelia.mycheck_wallet_ui.creditcard.library;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.albelia.mycheck_wallet.data.CreditCardFilter;
import com.albelia.mycheck_wallet_ui.R;
import com.albelia.mycheck_wallet_ui.creditcard.fields.CreditEntryFieldBase;
import com.albelia.mycheck_wallet_ui.util.ColorUtil;

public class CheckoutCreditCardForm extends CreditCardForm {
    private LinearLayout hiddenCreditCardDetails;

    public CheckoutCreditCardForm(Context context) {
        super(context);
    }

    public CheckoutCreditCardForm(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Activity activity, boolean isInPaymentMethod, CreditCardFilter filter) {
        // Must run first: it inflates the layout, so the panel lookup in initViews would otherwise
        // find nothing. The base init also calls initButtons, which dispatches to the override in
        // this class.
        super.init(activity, isInPaymentMethod, filter);
        initViews();
        initExpandOnClickAnimation();
    }

    @Override
    protected void handleBadInput(final CreditEntryFieldBase field) {
        super.handleBadInput(field);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // An empty textColor means no custom colour was configured, so the resource
                // default is used instead.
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

    @Override
    protected void initButtons() {
        applyTv.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                hideErrorMessage();
                onFinishEditCreditCard();
            }
        });
        cancelTv.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                CheckoutCreditCardForm.this.clearCreditCardFields();
                // The collapse happens only when a listener is set. Without one the fields are
                // still cleared, but the panel stays open.
                if (listener != null){
                    listener.cancel();
                    layoutCollapse();
                }
            }
        });
    }

    private void initExpandOnClickAnimation() {
        creditCardText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel expands only from the collapsed state. Clicks while it is visible,
                // including during a collapse animation, are ignored.
                if (hiddenCreditCardDetails.getVisibility() == View.GONE) {
                    layoutExpand();
                }
            }
        });
    }

    private void initViews() {
        hiddenCreditCardDetails =  (LinearLayout) findViewById(R.id.card_hidden_fields);
    }

    private void layoutExpand() {
        // Must be VISIBLE before measuring. Measuring at the parent's content width with an
        // UNSPECIFIED height gives the panel's full natural height as the animation target.
        hiddenCreditCardDetails.setVisibility(View.VISIBLE);
        final View parent = (View) hiddenCreditCardDetails.getParent();
        // Content width of the parent. For a parent 360 px wide with 16 px padding on each side
        // this is 328, the most the panel may take when measured.
        final int parentWidth = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.AT_MOST);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        hiddenCreditCardDetails.measure(widthSpec, heightSpec);

        // Height grows from 0 to the measured height over 400 ms. The last frame leaves that fixed
        // pixel height in the layout params.
        ValueAnimator mAnimator = slideAnimator(0, hiddenCreditCardDetails.getMeasuredHeight());
        mAnimator.setDuration(400);
        mAnimator.start();
    }

    private void layoutCollapse() {
        // Starts from the current laid-out height, so the collapse mirrors whatever height the
        // expand reached.
        int finalHeight = hiddenCreditCardDetails.getHeight();

        ValueAnimator mAnimator = slideAnimator(finalHeight, 0);

        mAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // Setting GONE once the height reaches zero restores the state that the expand
                // click checks for.
                hiddenCreditCardDetails.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        mAnimator.setDuration(400);
        mAnimator.start();
    }

    private ValueAnimator slideAnimator(int start, int end) {

        ValueAnimator animator = ValueAnimator.ofInt(start, end);

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int value = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = hiddenCreditCardDetails.getLayoutParams();
                // Writing the params back through setLayoutParams requests a new layout, so each
                // frame's height takes effect.
                layoutParams.height = value;
                hiddenCreditCardDetails.setLayoutParams(layoutParams);
            }
        });
        return animator;
    }

    @Override
    public void clearCreditCardFields() {
        super.clearCreditCardFields();
        // findViewById returns null when the inflated layout has no such checkbox, hence the
        // check.
        if (storeCardCheckBox != null) {
            storeCardCheckBox.setChecked(false);
        }
    }
}
