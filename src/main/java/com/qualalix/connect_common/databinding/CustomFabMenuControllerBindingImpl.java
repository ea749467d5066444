/*
 * Connects the custom fab menu controller view tree to its binding fields and tints its floating
 * action button with the app's primary color. The tree is a LinearLayout root, a label and the
 * button. The constructor maps these views into a three-slot array, hands the button and label to
 * the superclass, then calls invalidateAll, which marks bit 0x1 dirty and asks for a rebind. The
 * later executeBindings pass takes and clears the dirty bits under the object's lock and applies
 * the tint while bit 0x1 is set. No variable or observable field feeds this layout, so the tint is
 * reapplied only after another invalidateAll.
 */
package com.qualalix.connect_common.databinding;

import android.content.res.ColorStateList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.utilities.ThemeUtility;

/**
 * Binds the custom_fab_menu_controller layout.
 */
public class CustomFabMenuControllerBindingImpl extends CustomFabMenuControllerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the label is listed by id here; slot 0 (the root) and slot 2 (the button) are
        // filled by mapBindings without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fabMenuItemText, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CustomFabMenuControllerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the binding array as root at 0, label at 1 and button at 2, which is
        // the order the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomFabMenuControllerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.FloatingActionButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags the mapping step read on the root and the button, leaving those views
        // untagged once they are held in fields.
        this.mboundView0.setTag(null);
        this.fabMenuItemButton.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass finds the button field already set; it also replaces
        // the all-ones starting value of the dirty flag with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR, so any earlier bits collapse to 0x1, the only bit
        // executeBindings tests.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means an invalidateAll that arrives after
        // this point sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The color is read on each pass, so a new primary color shows only after
            // invalidateAll causes another pass.
            this.fabMenuItemButton.setBackgroundTintList(ColorStateList.valueOf(ThemeUtility.GetAppColorPrimary()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
