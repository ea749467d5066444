/*
 * Fills a phone row from a MoreModel. One TextView shows the model's label, or its value when the
 * label is null, and phoneNumberTextView always shows the value. setMoreModel stores the model,
 * sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the flags under
 * the lock, reads the model once and writes both texts. invalidateAll sets bit 0x2 to force the
 * same writes with whatever model is current.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualalix.qualalix_places.MoreModel;

public class MorePhoneViewHolderBindingImpl extends MorePhoneViewHolderBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = -1L;

    private final android.widget.TextView mboundView1;
    public MorePhoneViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MorePhoneViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is watched. Slot 0 is the root and slot 2 is the
        // phone text view; slot 1, the label view, is kept privately as mboundView1.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[2]
        );
        this.layout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.phoneNumberTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which executeBindings treats like a model
                // change.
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
        // Only id 67 is accepted, the same id setMoreModel reports through notifyPropertyChanged.
        // Any other id returns false, so callers can tell that nothing was set.
        if (67 == variableId) {
            setMoreModel((MoreModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMoreModel(@Nullable MoreModel MoreModel) {
        // The model is stored before the dirty bit and the rebind request, so the execution that
        // follows reads the new model.
        this.mMoreModel = MoreModel;
        synchronized(this) {
            // OR keeps bit 0x2 if a full refresh is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every change notification reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setMoreModel call during execution
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String moreModelLabel = null;
        com.qualalix.qualalix_places.MoreModel moreModel = mMoreModel;
        java.lang.String moreModelValue = null;
        java.lang.String moreModelLabelOrValue = null;
        boolean moreModelLabelNotNull = false;

        // 0x3 covers a model change or a full refresh; with neither, the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves both strings null, so both texts are cleared.
                if (moreModel != null) {
                    // read moreModel.value
                    moreModelValue = moreModel.mValue;
                    // read moreModel.label
                    moreModelLabel = moreModel.mLabel;
                }


                // the label is shown when present, otherwise the value
                moreModelLabelNotNull = moreModelLabel != null;
            // Records on the local copy which branch of the label-or-value choice is taken: 0x8
            // when a label is set, 0x4 when it is null.
            if((dirtyFlags & 0x3L) != 0) {
                if(moreModelLabelNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: label "Office" with value "123" shows "Office" here and "123" in the
                // phone view; with a null label, both views show "123".
                if (moreModelLabelNotNull) {
                        moreModelLabelOrValue = moreModelLabel;
                }
                else {
                        moreModelLabelOrValue = moreModelValue;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts are written together whenever bit 0x1 or 0x2 was set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, moreModelLabelOrValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumberTextView, moreModelValue);
        }
    }

    /* flag mapping
        flag 0 (0x1L): moreModel
        flag 1 (0x2L): null
        flag 2 (0x4L): moreModel.label != null ? moreModel.label : moreModel.value (label is null)
        flag 3 (0x8L): moreModel.label != null ? moreModel.label : moreModel.value (label is set)
    flag mapping end*/
}
