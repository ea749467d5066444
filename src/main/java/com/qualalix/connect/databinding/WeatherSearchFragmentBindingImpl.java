/*
 * Concrete binding for the weather search fragment. The constructor maps the inflated views into a
 * five-slot array, wires them into the base fields and schedules a first full rebind. Changes are
 * tracked in the mDirtyFlags bit mask, guarded by synchronizing on this. Setters OR in a bit and
 * request a rebind, and executeBindings snapshots and clears the mask before updating views. Bit
 * 0x1 marks a new empty-view controller, and 0x2 marks a full refresh that also recolours the
 * search frame from the transparentStatusBar resource.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.qualalix.connect.R;

public class WeatherSearchFragmentBindingImpl extends WeatherSearchFragmentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * These views are found by id rather than by binding tag; the values 3 and 4 choose their
     * slots in the array that mapBindings builds.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.weatherPlaceSearch, 3);
        sViewsWithIds.put(R.id.weatherSearchRecyclerView, 4);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public WeatherSearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root LinearLayout, 1 the search frame, 2 the empty-list view, and 3
        // and 4 the id-mapped search view and recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WeatherSearchFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qualalix.connect_common.customviews.EmptyListView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (com.qualalix.connect_common.customviews.customsearchview.CustomSearchView) bindings[3]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[4]
            );
        // Clears the tags on the views that were found through binding tags; the id-mapped views
        // in slots 3 and 4 keep theirs.
        this.emptyListView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchFrame.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings applies both the background and
        // the controller.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. 0x2 alone still
                // passes the 0x3 test in executeBindings, so the controller is reapplied along
                // with the background.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, including the all-ones start value before the constructor
            // calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38: emptyViewController
        if (38 == variableId) {
            setEmptyViewController((com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyViewController(@Nullable com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController EmptyViewController) {
        this.mEmptyViewController = EmptyViewController;
        synchronized(this) {
            // Sets only the controller bit, so executeBindings skips the background work unless a
            // full refresh is also pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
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
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean safeUnboxTransparentStatusBar = false;
        java.lang.Boolean transparentStatusBar = null;
        com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController emptyViewController = mEmptyViewController;

        // The boolean resource is read only on a full refresh. safeUnbox turns a null Boolean into
        // false, which selects the theme colour branch.
        if ((dirtyFlags & 0x2L) != 0) {
                transparentStatusBar = com.qualalix.core_sdk.utilities.ResourceUtility.GetBoolean(R.bool.transparentStatusBar);
                safeUnboxTransparentStatusBar = android.databinding.ViewDataBinding.safeUnbox(transparentStatusBar);
            if(safeUnboxTransparentStatusBar) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Mask 0x3 runs this step for a new controller or for a full refresh. SetController
            // receives null when no controller has been set.
            com.qualalix.connect_common.customviews.EmptyListView.SetController(this.emptyListView, emptyViewController);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // When transparentStatusBar is true, the frame gets the fixed colour constant;
            // otherwise it gets the theme primary colour. This runs only on a full refresh, so
            // setting a new controller never recolours the frame.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.searchFrame, android.databinding.adapters.Converters.convertColorToDrawable(android.databinding.ViewDataBinding.safeUnbox(com.qualalix.core_sdk.utilities.ResourceUtility.GetBoolean(R.bool.transparentStatusBar)) ? 0x884C4C4C : com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary()));
        }
    }
    /**
     * Starts all-ones, so the binding reports pending work from the moment it is created; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyViewController
        flag 1 (0x2L): null
        flag 2 (0x4L): transparentStatusBar is false
        flag 3 (0x8L): transparentStatusBar is true
    flag mapping end*/
}
