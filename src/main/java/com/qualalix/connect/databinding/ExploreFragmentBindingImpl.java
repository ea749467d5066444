/*
 * Concrete binding for the explore layout that owns no values of its own and mainly keeps the
 * included loading animation binding in step. mapBindings fills five slots: the root
 * RelativeLayout, the included binding, galleryLayout, gallery and the RecyclerView.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on the
 * included binding. A change reported by that binding marks this one dirty through onFieldChange.
 */
package com.qualalix.connect.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect.R;

public class ExploreFragmentBindingImpl extends ExploreFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits inside slot 0 (the root), and its binding is stored in slot 1. The size
        // of 5 matches the count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"loading_animation"},
            new int[] {1},
            new int[] {com.qualalix.connect.R.layout.loading_animation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.galleryLayout, 2);
        sViewsWithIds.put(R.id.gallery, 3);
        sViewsWithIds.put(R.id.exploreRecyclerView, 4);
    }
    private final android.widget.RelativeLayout mboundView0;

    public ExploreFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExploreFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: field 0 is the included loading animation binding, handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[4]
            , (com.qualalix.connect_common.customviews.gallery.Gallery) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.qualalix.connect_common.databinding.LoadingAnimationBinding) bindings[1]
            );
        // Registers loadingAnimation with this binding as local field 0, so its changes are routed
        // to onFieldChange.
        setContainedBinding(this.loadingAnimation);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. The included binding is invalidated too, so its
                // own values are reapplied.
                mDirtyFlags = 0x2L;
        }
        loadingAnimation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass pending in the included binding counts as pending here, since executeBindings
        // runs it.
        if (loadingAnimation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        loadingAnimation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingAnimation((com.qualalix.connect_common.databinding.LoadingAnimationBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which makes the base class request a rebind.
     * Other ids are ignored.
     */
    private boolean onChangeLoadingAnimation(com.qualalix.connect_common.databinding.LoadingAnimationBinding LoadingAnimation, int fieldId) {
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
        // No expression reads the bits, so they are only cleared. executeBindingsOn then runs the
        // included binding's pending pass in the same step.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(loadingAnimation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingAnimation
        flag 1 (0x2L): null
    flag mapping end*/
}
