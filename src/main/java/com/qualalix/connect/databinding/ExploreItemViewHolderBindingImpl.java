/*
 * Concrete binding for one explore menu row that shows the item's image and display name from a
 * NavigationModel. setMobileMenuItemModel stores the model, raises bit 0x1 and requests a rebind.
 * executeBindings then reads displayName and theme.imagePath with null checks and hands them to
 * ImageUtility.LoadImage and the title TextView. setVariable routes ids 13 and 2 to the two
 * setters. A full invalidation uses bit 0x4 and also triggers the image and text update.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ExploreItemViewHolderBindingImpl extends ExploreItemViewHolderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id lookups: all three views are found through their binding
        // tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.ImageView mboundView1;

    public ExploreItemViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 3 slots: 0 is the root ExploreButtonLayout, 1 is the ImageView kept
        // privately as mboundView1, and 2 is titleTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExploreItemViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qualalix.diamondresortsinternational.explore.ExploreButtonLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.driExploreMenuItem.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // The first pass sets 0x4, which the 0x5 mask catches. Image and title are therefore
        // applied even before a model is set, using null for both.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 13 goes to the model and id 2 to the colour, and any other id returns false. A wrongly
     * typed value fails the cast, and a null for id 2 throws NullPointerException on unboxing.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setMobileMenuItemModel((com.qualalix.core_sdk.MobileMenuModel.NavigationModel) variable);
        }
        else if (2 == variableId) {
            setBackgroundColor((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written first, then bit 0x1 is set under the lock, then listeners are notified
     * and a pass is scheduled.
     */
    public void setMobileMenuItemModel(com.qualalix.core_sdk.MobileMenuModel.NavigationModel MobileMenuItemModel) {
        this.mMobileMenuItemModel = MobileMenuItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setBackgroundColor(int BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a model set during this pass raises its bit
            // again for a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalix.core_sdk.MobileMenuModel.NavigationModel mobileMenuItemModel = mMobileMenuItemModel;
        java.lang.String imagePath = null;
        java.lang.String displayName = null;
        com.qualalix.core_sdk.MobileMenuModel.NavigationModel.ThemeModel mobileMenuItemModelTheme = null;

        // 0x5 is model (0x1) or full invalidation (0x4). Example: after setMobileMenuItemModel,
        // flags are 0x1, and 0x1&0x5 is 1, so both values are re-read.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves theme, displayName and imagePath all null. A model whose
                // mTheme is null still yields its displayName, but imagePath stays null.
                if (mobileMenuItemModel != null) {
                    // read mobileMenuItemModel.theme
                    mobileMenuItemModelTheme = mobileMenuItemModel.mTheme;
                    // read mobileMenuItemModel.displayName
                    displayName = mobileMenuItemModel.mDisplayName;
                }

                if (mobileMenuItemModelTheme != null) {
                    // read mobileMenuItemModel.theme.imagePath
                    imagePath = mobileMenuItemModelTheme.mImagePath;
                }
        }
        // Both views are updated together, so a new model refreshes the image and the title even
        // when only one of them differs.
        if ((dirtyFlags & 0x5L) != 0) {
            com.qualalix.connect_common.utilities.ImageUtility.LoadImage(this.mboundView1, imagePath);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, displayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mobileMenuItemModel
        flag 1 (0x2L): backgroundColor
        flag 2 (0x4L): null
    flag mapping end*/
}
