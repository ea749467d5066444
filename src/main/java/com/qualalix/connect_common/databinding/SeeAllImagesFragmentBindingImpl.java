/*
 * Ties the see_all_images_fragment views to the controller variable and to the app theme. The
 * constructor maps a three-slot array: the root, the grid found by id, and the button.
 * invalidateAll then sets bit 0x2, so the first executeBindings pass tints the button with
 * ThemeUtility.GetAppColorPrimary(). setController only sets bit 0x1 and requests a rebind.
 * Because executeBindings tests 0x2 alone, the tint is reapplied only after a full invalidation,
 * not when the controller changes.
 */
package com.qualalix.connect_common.databinding;

import android.content.res.ColorStateList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect_common.BR;
import com.qualalix.connect_common.R;
import com.qualalix.connect_common.utilities.ThemeUtility;

/**
 * Binds the see_all_images_fragment layout.
 */
public class SeeAllImagesFragmentBindingImpl extends SeeAllImagesFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the grid is located by id; the button at slot 2 is not listed here, and its tag is
        // cleared after mapping.
        sViewsWithIds.put(R.id.seeAllImagesRecyclerView, 1);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public SeeAllImagesFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 is the root, 1 the grid, 2 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SeeAllImagesFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.FloatingActionButton) bindings[2]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.addImageFAB.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; 0x1 belongs to controller.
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
        // Any other id returns false, so the caller can tell the variable was not taken.
        if (BR.controller == variableId) {
            setController((com.qualalix.connect_common.requests.ImageCaptureController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.qualalix.connect_common.requests.ImageCaptureController Controller) {
        this.mController = Controller;
        synchronized(this) {
            // The OR keeps any bit already pending; for example, 0x2 from the constructor stays
            // set until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the controller change before the rebind is queued.
        notifyPropertyChanged(BR.controller);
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
            // Copy and clear under the lock, so a setter that races this pass sets a fresh bit for
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalix.connect_common.requests.ImageCaptureController controller = mController;
        // Example: after setController alone the copy is 0x1, and 0x1 & 0x2 is 0, so the button
        // keeps its tint. After invalidateAll the copy is 0x2, and the color is read again from
        // the theme.
        if ((dirtyFlags & 0x2L) != 0) {
            this.addImageFAB.setBackgroundTintList(ColorStateList.valueOf(ThemeUtility.GetAppColorPrimary()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
