/*
 * Shows a cart item modifier's name in a single text view. setModifier, or setVariable with id 16,
 * stores the model, sets flag 0x1, notifies observers and requests a rebind; invalidateAll sets
 * 0x2. executeBindings reads and clears the flags under the lock, reads mName when the model is
 * non-null and writes it to the text view.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.qualalix_menus.CartItemModifierModel;

public class MenuCartItemModiferViewHolderBindingImpl extends MenuCartItemModiferViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no includes and no id-only views, both slots are found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public MenuCartItemModiferViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout at 0 and the name TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MenuCartItemModiferViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because the model is stored, not observed, so onFieldChange never
        // matches.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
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
        // 16 is the same id setModifier passes to notifyPropertyChanged; any other id returns
        // false.
        if (16 == variableId) {
            setModifier((CartItemModifierModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModifier(@Nullable CartItemModifierModel Modifier) {
        this.mModifier = Modifier;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the id that setVariable accepts, then schedules executeBindings.
        notifyPropertyChanged(16);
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
        com.qualalix.qualalix_menus.CartItemModifierModel modifier = mModifier;
        java.lang.String modifierName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null modifier leaves modifierName null, so the text view is given null text.
                if (modifier != null) {
                    // read modifier.mName
                    modifierName = modifier.mName;
                }
        }
        // Either flag in 0x3 rewrites the text: 0x1 after setModifier, 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, modifierName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modifier
        flag 1 (0x2L): null
    flag mapping end*/
}
