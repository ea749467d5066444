/*
 * Implements the message row binding, where the option model's name becomes the text of
 * messageTextView. The setter stores the model, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings swaps the flags to zero under the lock and, if
 * either bit was set, reads mName and pushes it to the TextView.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect_common.BR;

/**
 * Binds the request_template_message_view_holder layout.
 */
public class RequestTemplateMessageViewHolderBindingImpl extends RequestTemplateMessageViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RequestTemplateMessageViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots and no id table: slot 0 is the LinearLayout root and slot 1 the TextView, both
        // found through binding tags that the constructor then clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RequestTemplateMessageViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTextView.setTag(null);
        setRootTag(root);
        // Construction ends with every binding dirty, so the first pass sets the text even if no
        // model is ever given.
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
        // Unknown ids return false and leave the model unchanged.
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
        // A null model is allowed and makes the next pass set the text to null.
        this.mRequestOptionsModel = RequestOptionsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.requestOptionsModel);
        // Schedules the pass that actually copies mName to the view; until then the text still
        // shows the previous model.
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
            // Zeroing inside the lock lets a setter that runs later set a fresh bit and trigger
            // another pass.
            mDirtyFlags = 0;
        }
        com.qualalix.qualalix_requests.RequestTemplateModel.RequestTemplateOptionModel requestOptionsModel = mRequestOptionsModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // Starts as null, so a missing model yields null text instead of a dereference of
            // null.
            java.lang.String requestOptionsModelName = null;
            if (requestOptionsModel != null) {
                requestOptionsModelName = requestOptionsModel.mName;
            }
            // Example: a model whose mName is "Note" sets the text to "Note"; with no model, the
            // text is set to null.
            TextViewBindingAdapter.setText(this.messageTextView, requestOptionsModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
