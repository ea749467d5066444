/*
 * Applies theme values to the root LinearLayout of stacked_button: its orientation comes from
 * ThemeUtility.GetStackedButtonLayoutDirection and its background from the primary color. The only
 * dirty bit is 0x1, which invalidateAll sets. executeBindings takes and clears that bit under the
 * lock and then reapplies both properties. The theme is therefore read again only after another
 * invalidateAll.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualalix.connect.utilities.ThemeUtility;

public class StackedButtonBindingImpl extends StackedButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout stackedLayout;

    public StackedButtonBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects a single view, the root LinearLayout at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private StackedButtonBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.stackedLayout = (android.widget.LinearLayout) bindings[0];
        this.stackedLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 and schedules the first binding pass, which applies orientation and
        // background.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock lets a concurrent invalidateAll set the bit
            // again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // The ThemeUtility value is passed straight to LinearLayout.setOrientation.
            this.stackedLayout.setOrientation(ThemeUtility.GetStackedButtonLayoutDirection());
            // Converters.convertColorToDrawable wraps the color int in a ColorDrawable before it
            // is set as the background.
            ViewBindingAdapter.setBackground(this.stackedLayout, Converters.convertColorToDrawable(ThemeUtility.GetColorPrimary()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
