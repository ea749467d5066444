/*
 * Copies a NavigationModel's display name into the title TextView and its theme image path into an
 * ImageView through ImageUtility.LoadImage. Setting the model or invalidating everything raises a
 * bit in mDirtyFlags under the instance lock and requests a rebind. executeBindings later
 * snapshots and clears those bits and, if either bit was set, rereads the model and writes both
 * views. A null model, theme or path yields null values handed to the views rather than an
 * exception.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class PropertyPageExploreViewHolderBindingImpl extends PropertyPageExploreViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: the layout includes no other layouts and no view is located by id
        // alone, so all three views come from binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;

    public PropertyPageExploreViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 holds the root LinearLayout, slot 1 the
        // ImageView and slot 2 the title TextView, which is what the cast indices below rely on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PropertyPageExploreViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags that mapBindings used to find the views leaves each view's tag free
        // for other code.
        this.driExploreMenuItem.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleTextView.setTag(null);
        // Stores this binding on the root so later lookups of the root view return this instance.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings writes both
        // views even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; this is harmless
                // because 0x2 alone already triggers the full rebind.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 13, so generic callers can tell this layout lacks
        // that variable; a value of another type for id 13 throws ClassCastException.
        boolean variableSet = true;
        // 13 is the binding variable id of mobileMenuItemModel
        if (13 == variableId) {
            setMobileMenuItemModel((com.qualalix.core_sdk.MobileMenuModel.NavigationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMobileMenuItemModel(@Nullable com.qualalix.core_sdk.MobileMenuModel.NavigationModel MobileMenuItemModel) {
        this.mMobileMenuItemModel = MobileMenuItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told the bindable changed, and requestRebind then defers the view
        // update instead of writing immediately.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setter running during the rebind
            // raises a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mobileMenuItemModelMThemeMImagePath = null;
        java.lang.String mobileMenuItemModelMDisplayName = null;
        com.qualalix.core_sdk.MobileMenuModel.NavigationModel mobileMenuItemModel = mMobileMenuItemModel;
        com.qualalix.core_sdk.MobileMenuModel.NavigationModel.ThemeModel mobileMenuItemModelMTheme = null;

        // The mask 0x3 covers both the model bit and the invalidate bit. For example,
        // setMobileMenuItemModel (0x1) and invalidateAll (0x2) each reach the reads below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mobileMenuItemModel != null) {
                    // read mobileMenuItemModel.mTheme
                    mobileMenuItemModelMTheme = mobileMenuItemModel.mTheme;
                    // read mobileMenuItemModel.mDisplayName
                    mobileMenuItemModelMDisplayName = mobileMenuItemModel.mDisplayName;
                }


                // This is checked separately because the theme stays null when the model is null
                // or has no mTheme; the image path then stays null too.
                if (mobileMenuItemModelMTheme != null) {
                    // read mobileMenuItemModel.mTheme.mImagePath
                    mobileMenuItemModelMThemeMImagePath = mobileMenuItemModelMTheme.mImagePath;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.qualalix.connect_common.utilities.ImageUtility.LoadImage(this.mboundView1, mobileMenuItemModelMThemeMImagePath);
            TextViewBindingAdapter.setText(this.titleTextView, mobileMenuItemModelMDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mobileMenuItemModel
        flag 1 (0x2L): null
    flag mapping end*/
}
