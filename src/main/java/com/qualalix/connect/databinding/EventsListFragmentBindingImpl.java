/*
 * Concrete binding for the events list layout that pushes three values into the EmptyListView and
 * a theme colour into the root background. Each setter stores its value, raises one dirty bit,
 * announces the property change and asks for a rebind. executeBindings later takes and clears the
 * bits under the object lock and calls only the adapters whose inputs changed. setVariable lets
 * generic code reach the same setters by numeric id. A full invalidation uses its own bit, 0x8,
 * which re-runs every adapter, including the one for the background.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect.R;

public class EventsListFragmentBindingImpl extends EventsListFragmentBinding  {

    /**
     * There are no included layouts. sViewsWithIds puts the RecyclerView, found by its view id
     * rather than a binding tag, into slot 2 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eventsRecyclerView, 2);
    }
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings fills 3 slots: 0 is the root RelativeLayout, 1 is emptyListView (found through
     * its binding tag) and 2 is eventsRecyclerView.
     */
    public EventsListFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EventsListFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which is why onFieldChange has no case to handle and
        // returns false.
        super(bindingComponent, root, 0
            , (com.qualalix.connect_common.customviews.EmptyListView) bindings[1]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[2]
            );
        // Clears the binding tags that mapBindings read, once the views are mapped.
        this.emptyListView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so a later bind on the same root finds it instead of
        // mapping again.
        setRootTag(root);
        // Runs last, so the first pass applies every value, including the defaults of 0 and null
        // for fields never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than ORing into them, and it
                // overwrites the all-ones start value. 0x8 alone matches all four masks in
                // executeBindings (0xc, 0xa, 0x9, 0x8), so every adapter runs.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a scheduled pass has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 36, 35 and 38 match the ids the setters pass to notifyPropertyChanged. Any other id
        // leaves variableSet false, telling the caller this layout lacks that variable. A
        // non-Integer value for 36 or 35 fails the cast, and a null fails unboxing with
        // NullPointerException.
        if (36 == variableId) {
            setEmptyListTextResId((int) variable);
        }
        else if (35 == variableId) {
            setEmptyListDrawableResId((int) variable);
        }
        else if (38 == variableId) {
            setEmptyViewController((com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the lock and the bit inside it. notifyPropertyChanged then
     * informs listeners before requestRebind schedules the pass that reads the field.
     */
    public void setEmptyListTextResId(int EmptyListTextResId) {
        this.mEmptyListTextResId = EmptyListTextResId;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setEmptyListDrawableResId(int EmptyListDrawableResId) {
        this.mEmptyListDrawableResId = EmptyListDrawableResId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setEmptyViewController(com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController EmptyViewController) {
        this.mEmptyViewController = EmptyViewController;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // Snapshot then clear under the lock. A setter that runs while this pass applies
            // values sets its bit again and gets a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int emptyListTextResId = mEmptyListTextResId;
        int emptyListDrawableResId = mEmptyListDrawableResId;
        com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController emptyViewController = mEmptyViewController;
        // 0xc is controller (0x4) or full invalidation (0x8). Example: after only
        // setEmptyListTextResId, flags are 0x1. Then 0x1&0xc and 0x1&0xa are 0 while 0x1&0x9 is 1,
        // so only SetNoDataText runs.
        if ((dirtyFlags & 0xc) != 0) {
            com.qualalix.connect_common.customviews.EmptyListView.SetController(this.emptyListView, emptyViewController);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.qualalix.connect_common.customviews.EmptyListView.SetNoDataDrawable(this.emptyListView, emptyListDrawableResId);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.qualalix.connect_common.customviews.EmptyListView.SetNoDataText(this.emptyListView, emptyListTextResId);
        }
        // The background depends on no variable, so ThemeUtility.GetBackgroundColor() is re-read
        // only on a full invalidation, as in the constructor. A later colour change shows only
        // after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyListTextResId
        flag 1 (0x2L): emptyListDrawableResId
        flag 2 (0x4L): emptyViewController
        flag 3 (0x8L): null
    flag mapping end*/
}
