/*
 * Shows a MenuSectionModel's name in the layout's TextView and colors that text with the theme's
 * sub text color. setMenuSection sets dirty bit 0x1 and invalidateAll sets bit 0x2, and each
 * requests a rebind. executeBindings takes and clears the bits under the lock. It then sets the
 * text when either bit is set, but sets the color only for bit 0x2. The constructor calls
 * invalidateAll, so the first pass does both.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.qualalix_menus.MenuSectionModel;

public class MenuSectionViewHolderBindingImpl extends MenuSectionViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public MenuSectionViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, mapBindings puts the two bound views into slots 0 and 1. The constructor
        // reads slot 0 as the LinearLayout root and slot 1 as the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MenuSectionViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 alone still refreshes the name, because executeBindings tests the
                // name against mask 0x3.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the generated id of the "menuSection" variable
        if (11 == variableId) {
            setMenuSection((MenuSectionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuSection(@Nullable MenuSectionModel menuSection) {
        this.mMenuSection = menuSection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 11 matches the id that setVariable handles, so listeners for the menuSection property
        // hear about the change.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed in one locked step, so a setMenuSection that arrives
        // during the pass marks a new bit instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field MenuSectionModel menuSection
        MenuSectionModel menuSection = mMenuSection;
        // field String name
        java.lang.String name = null;

        // A null section leaves name null, and null is then passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (menuSection != null) {
                    // read menuSection.name
                    name = menuSection.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, name);
        }
        // The color is applied only on a full invalidation. Changing the section keeps the color
        // from the last invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetSubTextColor());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuSection
        flag 1 (0x2L): null
    flag mapping end*/
}
