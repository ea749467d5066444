/*
 * Binds the folio list fragment layout. The constructor maps the inflated view tree into a
 * two-slot array, passes the RecyclerView in slot 1 up to the parent binding and keeps the root
 * layout from slot 0. Dirty flags start with every bit set, invalidateAll resets them to 0x2, and
 * executeBindings clears them without writing to any view. The FolioCurrentOrPast variable is only
 * stored: setting it neither marks a flag dirty nor requests a rebind.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.qualalix.connect.R;

public class FolioListFragmentBindingImpl extends FolioListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by its id rather than by a binding tag, and it is stored at
        // index 1, which is where the private constructor reads it from.
        sViewsWithIds.put(R.id.folioRecyclerView, 1);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public FolioListFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sets the size of the array that mapBindings fills: index 0 holds the root
        // and index 1 holds the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FolioListFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after every field is assigned. It replaces the initial -1 flags with 0x2 and
        // schedules the first binding pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
            }
        }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 49 is accepted. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (49 == variableId) {
            setFolioCurrentOrPast((com.qualalix.connect.useraccount.FolioListFragment.FolioCurrentOrPast) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFolioCurrentOrPast(@Nullable com.qualalix.connect.useraccount.FolioListFragment.FolioCurrentOrPast FolioCurrentOrPast) {
        this.mFolioCurrentOrPast = FolioCurrentOrPast;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
