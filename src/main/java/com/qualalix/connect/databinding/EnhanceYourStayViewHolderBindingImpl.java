/*
 * Binds one navigation menu entry to a row view. The entry's display name goes into the title
 * text, and its theme's image path is handed to ImageUtility.LoadImage for the image view. Setting
 * the entry or calling invalidateAll sets bits in mDirtyFlags under this object's lock and
 * requests a rebind. Later, executeBindings copies and clears those bits and pushes the values to
 * the views. Bit 0x1 tracks the menu entry and bit 0x2 is the full-invalidate bit; either one
 * refreshes both views.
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

public class EnhanceYourStayViewHolderBindingImpl extends EnhanceYourStayViewHolderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final ImageView mboundView1;

    public EnhanceYourStayViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array with the layout's bound views. No included layouts
        // and no extra id lookups are needed, so both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EnhanceYourStayViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout and slot 2 the title TextView. The local field count of
        // 0 means no observable fields are watched, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.driExploreMenuItem.setTag(null);
        // Slot 1 has no public field in the base type, so it is kept privately here for image
        // loading.
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Marking everything dirty at construction makes the first rebind write both views even
        // before a menu entry is set. With no entry, null values are written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because 0x2 alone already passes
                // the 0x3 mask that executeBindings uses for every view.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 65 belongs to this layout. Any other id leaves the binding unchanged
        // and returns false, so the caller can tell the variable was not accepted.
        if (65 == variableId) {
            setMobileMenu((MobileMenuModel.NavigationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobileMenu(MobileMenuModel.NavigationModel MobileMenu) {
        // The field is written before the dirty bit is set, so a rebind triggered by this call
        // reads the new entry.
        this.mMobileMenu = MobileMenu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String driExploreMenuItemTitle = null;
        MobileMenuModel.NavigationModel.ThemeModel driExploreMenuItemTheme = null;
        String driExploreMenuItemThemeImagePath = null;
        MobileMenuModel.NavigationModel mobileMenu = mMobileMenu;

        // Either dirty bit selects this branch. A null entry leaves both the title and the image
        // path null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mobileMenu != null) {
                // read mobileMenu.theme
                driExploreMenuItemTheme = mobileMenu.mTheme;
                // read mobileMenu.displayName
                driExploreMenuItemTitle = mobileMenu.mDisplayName;
            }


            // The theme is checked separately, so an entry without a theme still gets its title
            // while the image path stays null.
            if (driExploreMenuItemTheme != null) {
                // read mobileMenu.theme.imagePath
                driExploreMenuItemThemeImagePath = driExploreMenuItemTheme.mImagePath;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageUtility.LoadImage(this.mboundView1, driExploreMenuItemThemeImagePath);
            TextViewBindingAdapter.setText(this.titleTextView, driExploreMenuItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
