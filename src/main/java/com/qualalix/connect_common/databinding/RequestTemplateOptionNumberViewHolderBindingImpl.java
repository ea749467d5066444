/*
 * Implements the numeric option binding by turning the option model into the hint of the
 * TextInputLayout. The setter stores the model, sets dirty bit 0x1 and schedules a rebind, and
 * invalidateAll sets bit 0x2. executeBindings swaps the flags to zero under the lock and, if
 * either bit was set, builds the hint from mName and mRequired and passes it to setHint. The edit
 * text is only located through its id, and nothing is bound to it.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect_common.BR;
import com.qualalix.connect_common.R;

/**
 * Binds the request_template_option_number_view_holder layout.
 */
public class RequestTemplateOptionNumberViewHolderBindingImpl extends RequestTemplateOptionNumberViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The edit text is found by id and stored in slot 2; the input layout gets slot 1 from its
        // binding tag.
        sViewsWithIds.put(R.id.numberOptionEditText, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RequestTemplateOptionNumberViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the LinearLayout root, 1 the TextInputLayout and 2 the
        // TextInputEditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RequestTemplateOptionNumberViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.design.widget.TextInputEditText) bindings[2]
            , (android.support.design.widget.TextInputLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only views found by tag have their tags cleared; the edit text was found by id and is
        // left as it is.
        this.optionInputLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: after invalidateAll the flags are exactly 0x2, which
                // is still inside the 0x3 mask that executeBindings checks.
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
        // Any other variable id returns false and leaves the model unchanged.
        if (BR.requestOptionsModel == variableId) {
            setRequestOptionsModel((com.qualalix.qualalix_requests.RequestTemplateModel.RequestTemplateOptionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequestOptionsModel(@Nullable com.qualalix.qualalix_requests.RequestTemplateModel.RequestTemplateOptionModel RequestOptionsModel) {
        // Null is accepted and yields a null hint on the next pass.
        this.mRequestOptionsModel = RequestOptionsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.requestOptionsModel);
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the same lock as the read means a concurrent setter's bit is not lost;
            // it causes another pass.
            mDirtyFlags = 0;
        }
        com.qualalix.qualalix_requests.RequestTemplateModel.RequestTemplateOptionModel requestOptionsModel = mRequestOptionsModel;
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String requestOptionsModelName = null;
            // Defaults to false, so a null model gets no asterisk.
            boolean requestOptionsModelRequired = false;
            if (requestOptionsModel != null) {
                requestOptionsModelName = requestOptionsModel.mName;
                requestOptionsModelRequired = requestOptionsModel.mRequired;
            }
            // A required option shows its name with a trailing "*".
            java.lang.String requestOptionsModelHeading = requestOptionsModelRequired ? requestOptionsModelName + "*" : requestOptionsModelName;
            // Example: mName "Quantity" with mRequired true gives the hint "Quantity*", and a null
            // model gives a null hint. A null name with mRequired true gives "null*" through
            // string concatenation.
            this.optionInputLayout.setHint(requestOptionsModelHeading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
