/*
 * Builds a floating action menu from six item views held in a fixed order, main button first, and
 * drives their open, close and toggle animations together. SetMenuItems decides how many items
 * show and gives each a click listener carrying its list position. A click disables the main
 * button, toggles every item and then reports that position to the registered listener. Scrolling
 * a parent list closes the menu, and ReactToScroll also slides the whole menu off or back on
 * screen.
 */
package com.qualalix.connect_common.customviews.customfloatingactionmenu;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.databinding.CustomFabMenuBinding;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

import java.util.ArrayList;
import java.util.List;

public class CustomFloatingActionMenu extends FrameLayout {
    /**
     * Base animation step in milliseconds; items multiply it, and Toggle waits eight steps (800
     * ms) before re-enabling the main button.
     */
    public static final int kAnimationDuration = 100;

    private CustomFabMenuBinding mBinding;
    /**
     * Guards SetVisibility so a hide or show animation runs only when the state actually changes.
     */
    private boolean mHidden = false;
    private OnMenuItemClickedListener mMenuItemClickedListener;
    private List<CustomFloatingActionMenuItem> mMenuItems = new ArrayList<>();

    public interface OnMenuItemClickedListener {
        void MenuItemClicked(int iItemIndex);
    }

    public CustomFloatingActionMenu(Context iContext, AttributeSet attrs) {
        super(iContext, attrs);

        // Initialize layout
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(iContext), R.layout.custom_fab_menu, this, true);

        // Add menu items to array list
        mMenuItems.add(mBinding.mainFab);
        // List position, main button at 0 and fabMenuItem1 at 1 onward, is the index later
        // reported to the listener, so this order matters.
        mMenuItems.add(mBinding.fabMenuItem1);
        mMenuItems.add(mBinding.fabMenuItem2);
        mMenuItems.add(mBinding.fabMenuItem3);
        mMenuItems.add(mBinding.fabMenuItem4);
        mMenuItems.add(mBinding.fabMenuItem5);
    }

    public void SetMenuItemClickedListener(OnMenuItemClickedListener iMenuItemClickListener) {
        mMenuItemClickedListener = iMenuItemClickListener;
    }

    public void SetMenuItems(List<CustomFloatingActionMenuItem.FABMenuItemData> iMenuItemData) {
        // A null list hides the whole menu, while an empty list keeps it visible but hides the
        // main button.
        if (iMenuItemData == null) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        mBinding.mainFab.setVisibility(View.VISIBLE);

        // Hide all secondary menu items
        int fSize = iMenuItemData.size();
        for (int i = 1; i < mMenuItems.size(); i++)
            mMenuItems.get(i).setVisibility(GONE);

        if (fSize > 1) {
            mMenuItems.get(0).SetTotalMenuItems(fSize);

            // Runs through the main button plus one view per entry, capped at six views; for three
            // entries i goes 0 to 3, so items 1 to 3 show entries 0 to 2 and report indices 1 to
            // 3.
            for (int i = 0; i < fSize + 1 && i < mMenuItems.size(); i++) {
                mMenuItems.get(i).SetClickListener(MakeMenuItemClickListener(i));
                mMenuItems.get(i).SetOpenMenuMode(true);

                if (i > 0)
                    mMenuItems.get(i).SetAppearance(iMenuItemData.get(i - 1));
            }
        } else if (fSize == 1) {
            // Make it so that there is no secondary menu
            mBinding.mainFab.SetAppearance(iMenuItemData.get(0));
            // With one entry the main button itself takes that entry's look and reports index 0;
            // open menu mode is not set here, so no secondary menu opens.
            mBinding.mainFab.SetClickListener(MakeMenuItemClickListener(0));
        } else {
            mBinding.mainFab.setVisibility(View.GONE);
        }
    }

    public void SetParentRecyclerView(RecyclerView iParentRecyclerView) {
        iParentRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Any scroll state change, including settling back to idle, closes the menu.
                Close();
            }
        });
    }

    public void Destroy() {
        mBinding.mainFab.Destroy();
        mBinding.fabMenuItem1.Destroy();
        mBinding.fabMenuItem2.Destroy();
        mBinding.fabMenuItem3.Destroy();
        mBinding.fabMenuItem4.Destroy();
        mBinding.fabMenuItem5.Destroy();
    }

    public void Close() {
        for (int i = 0; i < mMenuItems.size(); i++)
            mMenuItems.get(i).Close();
    }

    public void Open() {
        for (int i = 0; i < mMenuItems.size(); i++)
            mMenuItems.get(i).Open();
    }

    public void SetVisibility(int iVisibility) {
        // Hide the menu by translating its position below the screen
        int fFabMenuDelta = getPaddingBottom() + mBinding.mainFab.getHeight();
        if (iVisibility == GONE && !mHidden) {
            TranslateAnimation fAnim = new TranslateAnimation(0, 0, 0, fFabMenuDelta);
            fAnim.setDuration(kAnimationDuration);
            startAnimation(fAnim);
            setVisibility(iVisibility);
            mHidden = true;
        } else if (iVisibility == View.VISIBLE && mHidden) {
            // Made visible before the slide-up starts so the animation can be seen; hiding instead
            // starts its slide before setting GONE.
            setVisibility(iVisibility);
            TranslateAnimation fAnim = new TranslateAnimation(0, 0, fFabMenuDelta, 0);
            fAnim.setDuration(kAnimationDuration);
            startAnimation(fAnim);
            mHidden = false;
        }
    }

    public void Toggle() {
        for (int i = 0; i < mMenuItems.size(); i++)
            mMenuItems.get(i).Toggle();

        // Wait for animation to complete
        final Handler fHandler = new Handler();
        // Re-enables the main button that the click listener disabled, once eight animation steps
        // have passed.
        fHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBinding.mainFab.setEnabled(true);
            }
        }, kAnimationDuration * 8);
    }

    public void ReactToScroll(boolean iScrolledDown) {
        Close();
        SetVisibility(iScrolledDown ? GONE : VISIBLE);
    }

    private View.OnClickListener MakeMenuItemClickListener(final int iIndex) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View iView) {
                // Click tracking records the listener's class, so it is skipped when no listener
                // is set.
                if (mMenuItemClickedListener != null)
                    ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, iView, mMenuItemClickedListener.getClass());
                // Disabling the main button blocks further taps on it until the delayed task in
                // Toggle enables it again.
                mBinding.mainFab.setEnabled(false);
                Toggle();

                if (mMenuItemClickedListener != null)
                    mMenuItemClickedListener.MenuItemClicked(iIndex);
            }
        };
    }
}
