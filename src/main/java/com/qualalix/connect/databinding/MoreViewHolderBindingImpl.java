/*
 * Shows a PhoneModel's name and phone number in two TextViews inside a RelativeLayout row.
 * setPhoneModel stores the model, marks bit 0x1 and requests a rebind. executeBindings takes and
 * clears the flags under the lock. If bit 0x1 or the full-refresh bit 0x2 was set, it reads both
 * fields once and writes them. A null model clears both texts.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualalix.core_sdk.commonmodels.PhoneModel;

public class MoreViewHolderBindingImpl extends MoreViewHolderBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    public MoreViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MoreViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 and no view parameters; the views are unpacked into private fields
        // below.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root keeps a fixed string tag, unlike the two text views, whose tags are cleared.
        // Anything that reads the row's tag gets that string.
        this.mboundView0.setTag("DE83CC7B-CD6C-4D87-825C-58C6D0987DA8");
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which executeBindings treats like a model change.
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
        // Only id 71 is accepted, matching the id setPhoneModel notifies; other ids return false.
        if (71 == variableId) {
            setPhoneModel((PhoneModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPhoneModel(@Nullable PhoneModel PhoneModel) {
        // The model is stored before the dirty bit and the rebind request, so the pending
        // execution sees it.
        this.mPhoneModel = PhoneModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, every notification reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets a setPhoneModel call during execution schedule its own
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalix.core_sdk.commonmodels.PhoneModel phoneModel = mPhoneModel;
        java.lang.String phoneModelName = null;
        java.lang.String phoneModelPhone = null;

        // Fields are read only on a model change or a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: name "Front desk" and phone "100" show in that order in the two views;
                // a null model writes null to both.
                if (phoneModel != null) {
                    // read phoneModel.name
                    phoneModelName = phoneModel.mName;
                    // read phoneModel.phone
                    phoneModelPhone = phoneModel.mPhone;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView1 gets the name and mboundView2 the phone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, phoneModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, phoneModelPhone);
        }
    }

    /* flag mapping
        flag 0 (0x1L): phoneModel
        flag 1 (0x2L): null
    flag mapping end*/
}
