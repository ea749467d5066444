package com.qualalix.connect_common.customviews.customfloatingactionmenu;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.DataBindingUtil;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.databinding.CustomFabMenuControllerBinding;
import com.qualalix.connect_common.databinding.CustomFabMenuItemBinding;
import com.qualalix.connect_common.utilities.AnimationUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;

/**
 * One menu entry. A positive XML index inflates a secondary item that starts hidden; any other
 * index inflates the controller layout.
 */
public class CustomFloatingActionMenuItem extends LinearLayout {
    public static class FABMenuItemData {
        public String mText;
        public int mDrawableResId;
        public FABMenuItemData(String iText, int iDrawableResId) {
            mText = iText;
            mDrawableResId = iDrawableResId;
        }
    }

    private int mIndex;
    private boolean mOpen = false;
    private FloatingActionButton mFloatingActionButton;
    private TextView mText;
    private boolean mItemDoneAnimating;
    private boolean mOpenMenuMode = false;
    private int mTotalMenuItems = 0;

    public CustomFloatingActionMenuItem(Context iContext, AttributeSet iAttrs) {
        super(iContext, iAttrs);

        TypedArray fCustomFabMenuItemAttributes = iContext.obtainStyledAttributes(iAttrs, R.styleable.CustomFloatingActionMenuItem);
        // A missing attribute gives -1, which inflates the controller layout. The animation code
        // likewise treats any index of 0 or less as the main button.
        mIndex = fCustomFabMenuItemAttributes.getInt(R.styleable.CustomFloatingActionMenuItem_index, -1);

        // Initialize item binding based on its index
        if (mIndex > 0) {
            CustomFabMenuItemBinding fBinding = DataBindingUtil.inflate(LayoutInflater.from(iContext), R.layout.custom_fab_menu_item, this, true);
            mFloatingActionButton = fBinding.fabMenuItemButton;
            mText = fBinding.fabMenuItemText;
        } else {
            CustomFabMenuControllerBinding fBinding = DataBindingUtil.inflate(LayoutInflater.from(iContext), R.layout.custom_fab_menu_controller, this, true);
            mFloatingActionButton = fBinding.fabMenuItemButton;
            mText = fBinding.fabMenuItemText;
        }
        mFloatingActionButton.setImageDrawable(fCustomFabMenuItemAttributes.getDrawable(R.styleable.CustomFloatingActionMenuItem_buttonIcon));
        setClickable(true);

        // Hide the non-main item
        if (mIndex > 0)
            this.setVisibility(GONE);

        // Recycle typed array
        fCustomFabMenuItemAttributes.recycle();
    }

    public void SetOpenMenuMode(boolean iOpenMenuMode) {
        mOpenMenuMode = iOpenMenuMode;
    }

    public void SetClickListener(View.OnClickListener iClickListener) {
        setOnClickListener(iClickListener);
    }

    public void SetAppearance(FABMenuItemData iFabMenuItemData) {
        mText.setText(iFabMenuItemData.mText);
        mFloatingActionButton.setImageDrawable(ResourceUtility.GetDrawable(iFabMenuItemData.mDrawableResId));
        this.setVisibility(VISIBLE);
    }

    public void Open() {
        OpenOrClose(true);
    }

    public void Close() {
        OpenOrClose(false);
    }

    public void Toggle() {
        OpenOrClose(!mOpen);
    }

    public void SetTotalMenuItems(int iTotal) {
        mTotalMenuItems = iTotal;
    }

    /**
     * Opens the button, or closes the main button directly and secondary items by sliding their text out first
     * @param iOpen Whether or not we are opening or closing the item
     */
    private void OpenOrClose(boolean iOpen) {
        // Acts only in open-menu mode, only on a real state change, and only on items that have a
        // click listener.
        if (mOpenMenuMode && iOpen != mOpen && hasOnClickListeners()) {
            // Opening slides the button first, and its listener then scales the text in. Closing a
            // secondary item scales the text out first, then slides the button.
            if (iOpen)
                OpenOrCloseButton(true);
            else if (mIndex <= 0)
                OpenOrCloseButton(false);
            else
                OpenOrCloseText(false);
        }
    }

    /**
     * Animation listeners that alter visibility when completed
     */
    private Animation.AnimationListener kScaleTextRightAnimation = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation iAnimation) {

        }

        @Override
        public void onAnimationEnd(Animation iAnimation) {
            mText.setVisibility(GONE);
            OpenOrCloseButton(false);
        }

        @Override
        public void onAnimationRepeat(Animation iAnimation) {

        }
    };
    private Animation.AnimationListener kTranslateUpAnimation = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation iAnimation) {

        }

        @Override
        public void onAnimationEnd(Animation iAnimation) {
            OpenOrCloseText(true);
        }

        @Override
        public void onAnimationRepeat(Animation iAnimation) {

        }
    };
    private Animation.AnimationListener kScaleTextAnimation = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation iAnimation) {

        }

        @Override
        public void onAnimationEnd(Animation iAnimation) {

        }

        @Override
        public void onAnimationRepeat(Animation iAnimation) {

        }
    };

    public void Destroy() {
        // After this, closing a secondary item still scales the text out but no longer chains into
        // the button slide.
        kScaleTextAnimation = null;
        kScaleTextRightAnimation = null;
        kTranslateUpAnimation = null;
    }

    /**
     * Will slide in or out the item's text. If closing, will then collapse the button back in
     * @param iOpen Whether or not we are going to opening or closing the text
     */
    private void OpenOrCloseText(boolean iOpen) {
        if (iOpen && !hasOnClickListeners()) return;

        int fDirectionAnimationResId = iOpen ? R.anim.scale_left : R.anim.scale_right;
        Animation fAnim = AnimationUtils.loadAnimation(this.getContext(), fDirectionAnimationResId);
        fAnim.setAnimationListener(iOpen ? null : kScaleTextRightAnimation);
        fAnim.setDuration(CustomFloatingActionMenu.kAnimationDuration);
        mText.setVisibility(VISIBLE);
        mText.startAnimation(fAnim);
    }

    /**
     * Will rotate or slide the button based on whether or not we are the floating action button
     * @param iOpen Whether or not we are opening or closing the button
     */
    private void OpenOrCloseButton(boolean iOpen) {
        if (iOpen && !hasOnClickListeners()) return;
        // mOpen changes only at the button step. While a secondary item's text is closing, the
        // item still counts as open.
        mOpen = iOpen;

        if (mIndex <= 0) {
            // We are on the main button
            if (mOpenMenuMode) {
                // For example, 3 items give -(270 - 45) = -225 degrees over 200 ms, with the close
                // starting 100 ms late.
                int fDesiredAngle = -(mTotalMenuItems * 90 - 45);
                int fFrom = iOpen ? 0 : fDesiredAngle;
                int fTo = iOpen == false ? 0 : fDesiredAngle;
                RotateAnimation anim = new RotateAnimation(fFrom, fTo, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                anim.setDuration(CustomFloatingActionMenu.kAnimationDuration * (mTotalMenuItems - 1));
                anim.setFillAfter(true);
                anim.setStartOffset(iOpen ? 0 : CustomFloatingActionMenu.kAnimationDuration);
                mFloatingActionButton.startAnimation(anim);
            }
        } else {
            // We are not on the main button

            // Slide the item up or down
            float fDelta = (iOpen ? -1 : 1) * GetDelta();
            // setY jumps to the final position at once. The animation starts at -fDelta, the old
            // spot, and moves to 0, so the item visibly slides. Farther items take longer; index 3
            // takes 300 ms.
            TranslateAnimation anim = new TranslateAnimation(0, 0, -fDelta, 0);
            anim.setDuration(CustomFloatingActionMenu.kAnimationDuration * mIndex);
            setY(getY() + fDelta);

            anim.setAnimationListener(iOpen ? kTranslateUpAnimation : null);
            startAnimation(anim);
        }
    }

    private float GetDelta() {
        float fPixelsPerDp = AnimationUtility.GetPixelsPerDP();
        double fMargin = getHeight() * 0.5 + ((LayoutParams)mFloatingActionButton.getLayoutParams()).topMargin;
        // For example, a 48 px height, a 0 top margin and 2 px per dp give 24 + 16 = 40 px per
        // step. Index 2 then moves 80 + 16 = 96 px.
        return mIndex * (float)(fMargin + 8 * fPixelsPerDp) + 8 * fPixelsPerDp;
    }
}
