/*
 * Binds the custom_fab_menu layout, which has no expressions, so the binding only collects views.
 * The constructor fills a seven-slot array through mapBindings and routes the six menu items to
 * CustomFabMenuBinding in the parent's argument order. It then tags the root and marks bit 0
 * dirty. executeBindings has nothing to apply and only clears the flags.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect_common.R;

/**
 * Binds the custom_fab_menu layout; it has no expressions.
 */
public class CustomFabMenuBindingImpl extends CustomFabMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run in reverse of the item numbers: fabMenuItem5 is slot 1 and fabMenuItem1 is
        // slot 5, with mainFab last at 6.
        sViewsWithIds.put(R.id.fabMenuItem5, 1);
        sViewsWithIds.put(R.id.fabMenuItem4, 2);
        sViewsWithIds.put(R.id.fabMenuItem3, 3);
        sViewsWithIds.put(R.id.fabMenuItem2, 4);
        sViewsWithIds.put(R.id.fabMenuItem1, 5);
        sViewsWithIds.put(R.id.mainFab, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CustomFabMenuBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the FrameLayout root at 0 and the six items at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CustomFabMenuBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Undoes the reversal: slot 5 becomes fabMenuItem1, slot 4 becomes fabMenuItem2, and so on
        // down to slot 1 as fabMenuItem5, while slot 6 becomes mainFab.
        super(bindingComponent, root, 0
            , (com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem) bindings[5]
            , (com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem) bindings[4]
            , (com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem) bindings[3]
            , (com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem) bindings[2]
            , (com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem) bindings[1]
            , (com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags start with every bit set. This call leaves only bit 0, so hasPendingBindings
        // returns true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no views to update, so the pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
