/*
 * Binds the more-list fragment layout: a root RelativeLayout, an included loading-animation
 * binding, a recycler view and a separator view. The constructor collects these into a four-slot
 * array and hands them to the base class. The only thing this binding watches is the included
 * loading-animation binding. Invalidation, pending-work checks, lifecycle owner and execution are
 * all forwarded to that child, so both rebind together. A bit set of dirty flags, read and written
 * under the object's lock, records what still needs binding.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualalix.connect.R;

public class MoreListFragmentBindingImpl extends MoreListFragmentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots in all: the root at index 0 includes the loading_animation layout, and that
        // layout's binding lands at index 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"loading_animation"}, new int[] {1}, new int[] {R.layout.loading_animation});
        // Views that have ids but no expressions go in here: the recycler view at slot 2 and the
        // separator at slot 3. These must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.moreRecyclerView, 2);
        sViewsWithIds.put(R.id.seperatorRect, 3);
    }

    /**
     * Starts with every bit set and is reset to 0x2 by the constructor's invalidateAll; guarded by
     * synchronized(this) everywhere.
     */
    private long mDirtyFlags = -1L;

    private final android.widget.RelativeLayout mboundView0;
    public MoreListFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 4-element array using the slot numbers
        // above; the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MoreListFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the included binding, which is local
        // id 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (com.qualalix.connect_common.databinding.LoadingAnimationBinding) bindings[1]
                , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[2]
                , (android.view.View) bindings[3]
        );
        // Links the child so that its rebinds and lifecycle follow this binding.
        this.setContainedBinding(this.loadingAnimation);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the mapping's null bit, a full refresh that is not tied to any variable.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh also rebinds the loading animation.
        loadingAnimation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the included child has dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingAnimation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; the result is true whatever id is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingAnimation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included loading-animation binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingAnimation((com.qualalix.connect_common.databinding.LoadingAnimationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingAnimation(com.qualalix.connect_common.databinding.LoadingAnimationBinding LoadingAnimation, int fieldId) {
        // Only fieldId 0 from the child sets bit 0x1 and returns true; other field ids return
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first; with no expressions of its own, the only work left is
            // rebinding the included layout.
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingAnimation);
    }

    /* flag mapping
        flag 0 (0x1L): loadingAnimation
        flag 1 (0x2L): null
    flag mapping end*/
}
