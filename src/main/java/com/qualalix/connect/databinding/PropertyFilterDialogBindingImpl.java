/*
 * Maps the property filter dialog layout. The root LinearLayout sits at slot 0, and the title and
 * spinner are found by id at slots 1 and 2. There are no variables and no view updates, so the
 * dirty flags only cycle: invalidateAll sets 0x1 and requests a rebind, and executeBindings clears
 * the flags without touching a view.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect.R;

public class PropertyFilterDialogBindingImpl extends PropertyFilterDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the constructor's casts: the TextView at 1 and the Spinner
        // at 2.
        sViewsWithIds.put(R.id.distanceFilterTitle, 1);
        sViewsWithIds.put(R.id.distanceFilterSpinner, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public PropertyFilterDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root, the title and the spinner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PropertyFilterDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root has no public field, so it is kept privately; its tag is cleared because it was
        // taken from its binding mark.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared: the method returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
