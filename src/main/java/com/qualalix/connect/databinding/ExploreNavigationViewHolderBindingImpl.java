/*
 * Implements the explore navigation row: it keeps a bitmask of pending changes and applies them in
 * executeBindings. That method copies the navigation model's display name into the text view and
 * hands the model's theme image path to ImageUtility.LoadImage along with the icon. The
 * constructor locates the three views, marks the binding dirty and asks for a first rebind.
 * setMobileMenu raises bit 0x1, and setVariable reaches it for id 65; invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the object's lock, so a model set during a
 * refresh raises the flag again and schedules another pass.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.core_sdk.MobileMenuModel;

public class ExploreNavigationViewHolderBindingImpl extends ExploreNavigationViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ExploreNavigationViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 3 slots: slot 0 is the root
        // RelativeLayout, slot 1 the icon and slot 2 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExploreNavigationViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views, which leaves each
        // view's tag free for other use.
        this.icon.setTag(null);
        this.transLayout.setTag(null);
        this.transportationText.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first pass even if no model is ever set, so the views start out showing the
        // null-model state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them. 0x2 on its own already passes the 0x3
                // test in executeBindings, so a pending 0x1 that gets overwritten is still
                // covered.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters use, because a setter may run on
            // another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 is the only variable id this layout accepts. Any other id returns false and leaves
        // the state untouched.
        if (65 == variableId) {
            setMobileMenu((MobileMenuModel.NavigationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobileMenu(@Nullable MobileMenuModel.NavigationModel MobileMenu) {
        // The field is written before the flag is raised, so any pass that sees the flag also
        // reads the new model.
        this.mMobileMenu = MobileMenu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered for id 65 before the refresh is scheduled.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed field by field, so no change is ever reported from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and resets them, so the views are refreshed once per batch
        // of changes.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MobileMenuModel.NavigationModel mobileMenu = mMobileMenu;
        String textViewAndroidTextMobileMenuDisplayName = null;
        String mobileMenuThemeImagePath = null;
        MobileMenuModel.NavigationModel.ThemeModel mobileMenuTheme = null;

        // Example: a model with display name "Shuttle" and a null theme leaves the image path
        // null. The text view then shows "Shuttle", and LoadImage receives null for the icon.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves every local null, so a reused row has its text and image
                // path reset rather than keeping the previous item's values.
                if (mobileMenu != null) {
                    // read mobileMenu.theme
                    mobileMenuTheme = mobileMenu.mTheme;
                    // read mobileMenu.displayName
                    textViewAndroidTextMobileMenuDisplayName = mobileMenu.mDisplayName;
                }

                if (mobileMenuTheme != null) {
                    // read mobileMenu.theme.imagePath
                    mobileMenuThemeImagePath = mobileMenuTheme.mImagePath;
                }
        }
        // Both views are written together whenever either bit is set, so a full reset and a model
        // change take the same path.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageUtility.LoadImage(this.icon, mobileMenuThemeImagePath);
            TextViewBindingAdapter.setText(this.transportationText, textViewAndroidTextMobileMenuDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mobileMenu
        flag 1 (0x2L): null
    flag mapping end*/
}
