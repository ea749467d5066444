/*
 * Fills a help navigation row from its NavigationModel. The display name goes into the label, and
 * the theme's image path is handed to ImageUtility.LoadImage for the icon. setMobileMenu stores
 * the model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 and is called
 * from the constructor. executeBindings snapshots and clears the flags under the lock. On either
 * bit, it reads the model through two null checks and then updates both views.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class HowCanWeHelpNavigationViewHolderBindingImpl extends HowCanWeHelpNavigationViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped, so all three views, the root included, are found through their
        // binding tags.
        sViewsWithIds = null;
    }
    // variables
    private long mDirtyFlags = -1L;

    public HowCanWeHelpNavigationViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 is the root RelativeLayout, index 1 the icon and index 2 the label.
        // The root doubles as the layout field, so no separate root field is kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HowCanWeHelpNavigationViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.icon.setTag(null);
        this.iconTextView.setTag(null);
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
            }
        }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 65 is accepted; any other id returns false.
        if (65 == variableId) {
            setMobileMenu((com.qualalix.core_sdk.MobileMenuModel.NavigationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobileMenu(@Nullable com.qualalix.core_sdk.MobileMenuModel.NavigationModel MobileMenu) {
        this.mMobileMenu = MobileMenu;
        synchronized(this) {
            // ORed in so that a pending 0x2 from the constructor's invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalix.core_sdk.MobileMenuModel.NavigationModel mobileMenu = mMobileMenu;
        if ((dirtyFlags & 0x3L) != 0) {
                // read mobileMenu
                java.lang.String mobileMenuMDisplayName = null;
                com.qualalix.core_sdk.MobileMenuModel.NavigationModel.ThemeModel mobileMenuMTheme = null;
                java.lang.String mobileMenuMThemeMImagePath = null;

                if (mobileMenu != null) {
                    // read mobileMenu.mDisplayName
                    mobileMenuMDisplayName = mobileMenu.mDisplayName;
                    // read mobileMenu.mTheme
                    mobileMenuMTheme = mobileMenu.mTheme;
                }


                // The theme is checked separately from the model. A model without a theme still
                // gets its display name shown, while the image path stays null.
                if (mobileMenuMTheme != null) {
                    // read mobileMenu.mTheme.mImagePath
                    mobileMenuMThemeMImagePath = mobileMenuMTheme.mImagePath;
                }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both calls run even when the model is null. They pass null, so the label is emptied
            // and LoadImage receives no path.
            com.qualalix.connect_common.utilities.ImageUtility.LoadImage(this.icon, mobileMenuMThemeMImagePath);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.iconTextView, mobileMenuMDisplayName);
        }
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
