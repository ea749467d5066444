/*
 * Keeps the empty-list view in step with the bound controller. mapBindings fills four slots: 0 is
 * the root LinearLayout, 2 and 3 come from the recycler and menu ids, and 1 is the empty-list
 * view, found through its binding tag. Setting the controller, through setEmptyListViewController
 * or setVariable with id 37, raises bit 0x1 and asks for a rebind, while invalidateAll raises 0x2.
 * executeBindings then hands the current controller to EmptyListView.SetController whenever either
 * bit was set.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualalix.connect.R;

public class PostcardListFragmentBindingImpl extends PostcardListFragmentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.postcardRecyclerView, 2);
        sViewsWithIds.put(R.id.createNewPostCard, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PostcardListFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PostcardListFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu) bindings[3]
            , (com.qualalix.connect_common.customviews.EmptyListView) bindings[1]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[2]
            );
        // Slot 1 has no entry in sViewsWithIds, so mapBindings found it by its tag; the tag is
        // cleared once found, as with the root below.
        this.emptyListView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation, and the 0x3 mask in executeBindings
                // includes it, so the controller is pushed even if the setter never ran, null
                // included.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        switch (variableId) {
            // Any other id leaves variableSet false, telling the caller this layout has no such
            // variable.
            case 37 :
                setEmptyListViewController((com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController) variable);
                return true;
        }
        return variableSet;
    }

    @Override
    public void setEmptyListViewController(@Nullable com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController EmptyListViewController) {
        this.mEmptyListViewController = EmptyListViewController;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll: after construction the flags are 0x2, a
            // set makes them 0x3, and one executeBindings handles both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter running during the rest
            // of this method sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController emptyListViewController = mEmptyListViewController;
        if ((dirtyFlags & 0x3L) != 0) {
            com.qualalix.connect_common.customviews.EmptyListView.SetController(this.emptyListView, emptyListViewController);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyListViewController
        flag 1 (0x2L): null
    flag mapping end*/
}
