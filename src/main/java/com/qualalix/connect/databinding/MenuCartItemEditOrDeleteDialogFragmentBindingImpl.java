/*
 * Turns an item name into the text of the dialog's two buttons by joining a localized delete or
 * edit string, a space and the name. setItemName, or setVariable with id 61, stores the name, sets
 * flag 0x1, notifies observers and requests a rebind. invalidateAll sets flag 0x2. executeBindings
 * reads and clears the flags under the lock and rewrites both labels if either flag is set.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.qualalix.connect.R;
import com.qualalix.core_sdk.utilities.ResourceUtility;

public class MenuCartItemEditOrDeleteDialogFragmentBindingImpl extends MenuCartItemEditOrDeleteDialogFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id-only views, mapBindings finds all three slots through their
        // binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MenuCartItemEditOrDeleteDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the delete button at 1 and the edit button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MenuCartItemEditOrDeleteDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is tracked, so onFieldChange never matches.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            );
        this.deleteCartButton.setTag(null);
        this.editCartButton.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 61 is the same id that setItemName passes to notifyPropertyChanged; any other id is
        // rejected with false.
        if (61 == variableId) {
            setItemName((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemName(@Nullable String ItemName) {
        this.mItemName = ItemName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable accepts, then schedules executeBindings.
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, outside the lock; a name set after this read sets its own flag and is caught
        // on the next pass.
        java.lang.String itemName = mItemName;
        java.lang.String itemNameRemoveItemCartestring = null;
        java.lang.String itemNameEditItemCartestring = null;

        if ((dirtyFlags & 0x3L) != 0) {

                    // read itemName
                    itemNameRemoveItemCartestring = ResourceUtility.GetString(R.string.deleteItem) + " " + itemName;
                    itemNameEditItemCartestring = ResourceUtility.GetString(R.string.editItem) + " " + itemName;
        }
        // The 0x3 mask means either 0x1 from setItemName or 0x2 from invalidateAll refreshes both
        // buttons.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.deleteCartButton, itemNameRemoveItemCartestring);
            TextViewBindingAdapter.setText(this.editCartButton, itemNameEditItemCartestring);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemName
        flag 1 (0x2L): null
    flag mapping end*/
}
