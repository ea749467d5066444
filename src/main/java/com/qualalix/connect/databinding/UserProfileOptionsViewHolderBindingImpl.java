/*
 * Puts a UserValueModel's name on a checkbox and applies a text colour. setUserValueModel stores
 * the value, sets dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2 instead.
 * executeBindings takes and clears the bits under a lock, refreshes the label when either bit is
 * set, and refreshes the colour only when 0x2 is set.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.qualalix.connect.BR;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.qualalix_useraccounts.UserAccountModel;

/**
 * The checkbox label is the option's name; its checked state is set by UserProfileOptionsViewHolder.
 */
public class UserProfileOptionsViewHolderBindingImpl extends UserProfileOptionsViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public UserProfileOptionsViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the LinearLayout root and 1 is the checkbox. No ids are mapped, so both
        // are found by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private UserProfileOptionsViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            );
        this.optionCheckBox.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2. The label still refreshes because
                // executeBindings tests 0x3 for it.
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
        // Only BR.userValueModel is accepted; other ids leave the binding unchanged and return
        // false. A value of the wrong type throws ClassCastException at the cast.
        if (BR.userValueModel == variableId) {
            setUserValueModel((UserAccountModel.UserValueModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserValueModel(@Nullable UserAccountModel.UserValueModel UserValueModel) {
        this.mUserValueModel = UserValueModel;
        synchronized(this) {
            // OR keeps a pending 0x2, so a value set before the first bind still gets the colour
            // applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userValueModel);
        // The views update when the scheduled executeBindings runs.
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
            // Read and cleared together, so a value set during a bind raises a new bit and causes
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserAccountModel.UserValueModel userValueModel = mUserValueModel;
        String name = null;
        // Example: right after construction the bits are 0x2, and 0x2 & 0x3 is nonzero, so the
        // label is set, to null if no model was given yet.
        if ((dirtyFlags & 0x3L) != 0) {
            if (userValueModel != null) {
                name = userValueModel.mName;
            }
            TextViewBindingAdapter.setText(this.optionCheckBox, name);
        }
        // The colour does not depend on the model, so a model change alone (bits 0x1) skips this
        // block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.optionCheckBox.setTextColor(ThemeUtility.GetHeaderTextColor());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userValueModel
        flag 1 (0x2L): null
    flag mapping end*/
}
