/*
 * Binds the loading overlay. Both the root RelativeLayout and the ProgressBar are found by their
 * binding tags, so no id table is needed. The constructor hides the root and schedules one pass,
 * and that pass tints the spinner with the theme's primary colour. Only invalidateAll sets the
 * dirty bit, so the tint is refreshed only when invalidateAll is called again. Visibility is never
 * touched by the binding pass.
 */
package com.qualalix.connect_common.databinding;

import android.content.res.ColorStateList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect_common.utilities.ThemeUtility;

/**
 * Binds the loading_animation layout.
 */
public class LoadingAnimationBindingImpl extends LoadingAnimationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because both views are located through tags, not ids.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public LoadingAnimationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root RelativeLayout at 0 and the ProgressBar at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoadingAnimationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the binding tag of the root; the spinner's tag is cleared below, and setRootTag
        // then stores this binding on the root.
        this.loadingAnimationLayout.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        // The overlay starts hidden; LoadingAnimationController shows it while work is pending.
        this.loadingAnimationLayout.setVisibility(View.GONE);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole dirty bit; the lock guards it across threads.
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
            // Reads and clears the flags together so a request made during this pass sets the bit
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Tint is applied only when bit 0x1 was set, so a pass with no new request skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            // Reads the primary colour at bind time and wraps it in a single-colour ColorStateList
            // for the indeterminate spinner.
            this.mboundView1.setIndeterminateTintList(ColorStateList.valueOf(ThemeUtility.GetColorPrimary()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
