/*
 * Binds a LinearLayout containing three included navigation rows and gives it the theme
 * background. The children are local fields 0 to 2 (bits 0x1, 0x2 and 0x4), and this binding's own
 * invalidation is bit 0x8. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to all three children, so the rows invalidate, report and bind
 * together with the parent.
 */
package com.qualalix.connect.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.qualalix.connect.BR;
import com.qualalix.connect.R;
import com.qualalix.connect.databinding.ExploreNavigationViewHolderBinding;
import com.qualalix.connect.utilities.ThemeUtility;

/**
 * Slots 1 to 3 are the included rows; TransportationListFragment sets their menus and listeners.
 */
public class TransportationListFragmentBindingImpl extends TransportationListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Sized for the four slots. setIncludes on slot 0 names three includes placed in slots 1
        // to 3, each with its layout id, so mapBindings stores a child binding there instead of a
        // View.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
                new String[] {"explore_navigation_view_holder", "explore_navigation_view_holder", "explore_navigation_view_holder"},
                new int[] {1, 2, 3},
                new int[] {R.layout.explore_navigation_view_holder, R.layout.explore_navigation_view_holder, R.layout.explore_navigation_view_holder});
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public TransportationListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings uses sIncludes to create the three child bindings in slots 1 to 3; slot 0 is
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TransportationListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, one per child, matching cases 0 to 2 of onFieldChange.
        super(bindingComponent, root, 3
            , (ExploreNavigationViewHolderBinding) bindings[1]
            , (ExploreNavigationViewHolderBinding) bindings[2]
            , (ExploreNavigationViewHolderBinding) bindings[3]
            );
        // Registers each row as contained in this binding, so its rebinds run as part of this
        // binding's pass.
        setContainedBinding(this.cabLayout);
        setContainedBinding(this.limoLayout);
        setContainedBinding(this.shuttleLayout);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only this binding's own bit; the children are invalidated separately just
                // below.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the children here makes a full invalidate also rebind the three rows.
        cabLayout.invalidateAll();
        limoLayout.invalidateAll();
        shuttleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding first, then each child in order; the first pending one returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cabLayout.hasPendingBindings()) {
            return true;
        }
        if (limoLayout.hasPendingBindings()) {
            return true;
        }
        if (shuttleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to every child so all rows observe the same lifecycle as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        cabLayout.setLifecycleOwner(lifecycleOwner);
        limoLayout.setLifecycleOwner(lifecycleOwner);
        shuttleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a BR._all change from a child sets its bit and returns true; other field
                // ids return false. executeBindings never tests bits 0x1 to 0x4.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes arriving during the pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The background is reapplied only after invalidateAll sets 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
        }
        // Each child is executed on every pass, whatever the flags; each child then applies only
        // its own pending changes.
        executeBindingsOn(cabLayout);
        executeBindingsOn(limoLayout);
        executeBindingsOn(shuttleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cabLayout
        flag 1 (0x2L): limoLayout
        flag 2 (0x4L): shuttleLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
