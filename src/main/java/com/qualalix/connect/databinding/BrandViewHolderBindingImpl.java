/*
 * Binds one navigation entry to a row holding a LinearLayout, an icon ImageView and a label
 * TextView. The entry's display name goes to the label, its theme image path is loaded into the
 * icon, and the primary theme colour tints both. setMobileMenu sets bit 0 of mDirtyFlags and
 * invalidateAll sets bit 1; each then asks for a rebind. executeBindings later takes and clears
 * the flags under the lock and applies only what the set bits cover. The constructor ends with
 * invalidateAll, so the first pass always includes the colour step.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.core_sdk.MobileMenuModel;

public class BrandViewHolderBindingImpl extends BrandViewHolderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView mboundView2;

    public BrandViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root for three tagged views, indexed 0 to 2, with no included
        // layouts and no id-only views; the private constructor then casts each slot by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BrandViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        this.buttonStackButton.setTag(null);
        this.icon.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2, which still passes the 0x3
        // test in executeBindings, so the first pass sets text, image and colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, yet nothing is lost: 0x2 matches both the 0x3
                // and the 0x2 tests, so every view is refreshed anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any change bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 65: mobileMenu
        if (65 == variableId) {
            setMobileMenu((MobileMenuModel.NavigationModel) variable);
        }
        else {
            // Any other id leaves the binding untouched and returns false, telling the caller this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMobileMenu(MobileMenuModel.NavigationModel MobileMenu) {
        this.mMobileMenu = MobileMenu;
        synchronized(this) {
            // The OR keeps a pending full-rebind bit, so a menu change made before the first pass
            // does not drop the colour step.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told with id 65, the same id setVariable accepts for this variable.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a change made while the views
            // are being updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mobileMenuDisplayName = null;
        MobileMenuModel.NavigationModel mobileMenu = mMobileMenu;
        MobileMenuModel.NavigationModel.ThemeModel mobileMenuTheme = null;
        String mobileMenuThemeImagePath = null;

        // Example: after only setMobileMenu the flags are 0x1, so 0x1 & 0x3 runs this block while
        // 0x1 & 0x2 is zero and the colours are left alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null menu, or a menu whose theme is null, the name and image path stay
                // null and are passed on as null.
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
        // theme colours are applied only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {

            // setImageTintList exists only from API 21, so older devices skip the icon tint while
            // the label still takes the colour.
            if (getBuildSdkInt() >= 21) {
                this.icon.setImageTintList(Converters.convertColorToColorStateList(ThemeUtility.GetColorPrimary()));
            }
            this.mboundView2.setTextColor(ThemeUtility.GetColorPrimary());
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageUtility.LoadImage(this.icon, mobileMenuThemeImagePath);
            TextViewBindingAdapter.setText(this.mboundView2, mobileMenuDisplayName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with zero local fields, so no observed field can report a change.
        return false;
    }

    // dirty flag: bit 0 mobileMenu, bit 1 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
