/*
 * Fills a button-stack row from two inputs. A vertical-mode flag sets the row's orientation and
 * the gravity of the row and its label, and a navigation entry supplies the label's display name
 * and the icon's theme image path. The setters record bit 0 (mode) or bit 1 (menu) in mDirtyFlags
 * and request a rebind; invalidateAll sets bit 2, which both mask tests accept. executeBindings
 * snapshots and clears the flags under the lock. It applies layout values when 0x5 matches and
 * text and image when 0x6 matches, so changing one input leaves the other input's views alone.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.core_sdk.MobileMenuModel;

public class ButtonStackViewHolderBindingImpl extends ButtonStackViewHolderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public ButtonStackViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three tagged views are mapped; the private constructor takes slot 0 as the button, slot
        // 2 as the label and slot 1 as the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ButtonStackViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.buttonStackButton.setTag(null);
        this.buttonStackButtonLabel.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 and the 0x6 tests in executeBindings, so every
                // view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 60: isVerticalMode, 65: mobileMenu
        if (60 == variableId) {
            // The Boolean is unboxed into the primitive setter before it is stored.
            setIsVerticalMode((Boolean) variable);
        }
        else if (65 == variableId) {
            setMobileMenu((MobileMenuModel.NavigationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsVerticalMode(boolean IsVerticalMode) {
        this.mIsVerticalMode = IsVerticalMode;
        synchronized(this) {
            // Bit 0 marks the mode as changed; the OR keeps any menu or full-rebind bit already
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setMobileMenu(MobileMenuModel.NavigationModel MobileMenu) {
        this.mMobileMenu = MobileMenu;
        synchronized(this) {
            // Bit 1 marks the menu as changed; the OR keeps the other pending bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a setter called during this pass sets bits for the
            // next pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean isVerticalMode = mIsVerticalMode;
        int orientationVal = 0;
        boolean isVerticalModeJavaLangObjectNull = false;
        String mobileMenuDisplayName = null;
        boolean isVerticalMode1 = false;
        MobileMenuModel.NavigationModel mobileMenu = mMobileMenu;
        MobileMenuModel.NavigationModel.ThemeModel mobileMenuTheme = null;
        String mobileMenuThemeImagePath = null;
        int buttonStackButtonLabeljavaLangObjectAndroidGravityGravityIsVerticalModeGravityCenterAndroidGravityGravityStart = 0;

        // Example: after only setMobileMenu the flags are 0x2; 0x2 & 0x6 runs this block, while
        // 0x2 & 0x5 is zero and the layout step is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null menu, or a null theme, leaves the name or image path null, and that null
                // is passed to the views below.
                if (mobileMenu != null) {
                    // read mobileMenu.mTheme
                    mobileMenuTheme = mobileMenu.mTheme;
                    // read mobileMenu.mDisplayName
                    mobileMenuDisplayName = mobileMenu.mDisplayName;
                }


                if (mobileMenuTheme != null) {
                    // read mobileMenu.mTheme.mImagePath
                    mobileMenuThemeImagePath = mobileMenuTheme.mImagePath;
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

                isVerticalModeJavaLangObjectNull = isVerticalMode;
            if((dirtyFlags & 0x5L) != 0) {
                if(isVerticalModeJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                isVerticalMode1 = isVerticalModeJavaLangObjectNull;
            if((dirtyFlags & 0x5L) != 0) {
                if(isVerticalMode1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isVerticalMode ? VERTICAL : HORIZONTAL
                orientationVal = ((isVerticalMode) ? (1) : (0));
                // read isVerticalMode ? Gravity.CENTER : Gravity.START
                buttonStackButtonLabeljavaLangObjectAndroidGravityGravityIsVerticalModeGravityCenterAndroidGravityGravityStart = ((isVerticalMode1) ? (android.view.Gravity.CENTER) : (android.view.Gravity.START));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // 1 and 0 are the values of LinearLayout.VERTICAL and HORIZONTAL, so vertical mode
            // stacks the icon and label.
            this.buttonStackButton.setOrientation(orientationVal);
            // One gravity serves both the row and the label: CENTER in vertical mode, START
            // otherwise.
            this.buttonStackButton.setGravity(buttonStackButtonLabeljavaLangObjectAndroidGravityGravityIsVerticalModeGravityCenterAndroidGravityGravityStart);
            this.buttonStackButtonLabel.setGravity(buttonStackButtonLabeljavaLangObjectAndroidGravityGravityIsVerticalModeGravityCenterAndroidGravityGravityStart);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.buttonStackButtonLabel, mobileMenuDisplayName);
            ImageUtility.LoadImage(this.icon, mobileMenuThemeImagePath);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so there is no observed field change to handle.
        return false;
    }

    // dirty flag: bit 0 isVerticalMode, bit 1 mobileMenu, bit 2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
