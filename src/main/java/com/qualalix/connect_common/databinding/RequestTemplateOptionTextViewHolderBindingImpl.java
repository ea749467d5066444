/*
 * Concrete binding for the text option row that puts the option's name, with "*" added when
 * mRequired is true, into the TextInputLayout's hint. Pending updates are bits in mDirtyFlags. The
 * constructor, invalidateAll and setRequestOptionsModel set bits and request a rebind.
 * executeBindings copies and clears the bits under the object lock, derives the hint string, and
 * sets it when the model changed (0x1) or a full rebind was asked for (0x2). No other view
 * property is bound, so a full rebind and a model change lead to the same work.
 */
package com.qualalix.connect_common.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualalix.connect_common.BR;
import com.qualalix.connect_common.R;

public class RequestTemplateOptionTextViewHolderBindingImpl extends RequestTemplateOptionTextViewHolderBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The edit text carries no binding expression and is found by its id into slot 2. Slot 0
        // (the root) and slot 1 (the input layout) hold the other two of the three mapped views.
        sViewsWithIds.put(R.id.textOptionEditText, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // 0x1: requestOptionsModel changed, 0x2: full rebind, 0x4/0x8: option not required/required
    private long mDirtyFlags = -1L;
    public RequestTemplateOptionTextViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a 3-slot array, which the private constructor then unpacks
        // by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RequestTemplateOptionTextViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked. Slot 1 must
        // be the TextInputLayout and slot 2 the edit text, or the casts fail.
        super(bindingComponent, root, 0
            , (android.support.design.widget.TextInputLayout) bindings[1]
            , (android.support.design.widget.TextInputEditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the binding tags from the views that mapBindings located through them, leaving
        // the tags free afterwards.
        this.optionInputLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the hint is set even before any model is supplied; with no
        // model the hint is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright. This still meets every 0x3 check, so dropping a pending
                // 0x1 loses no update.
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
        // Only requestOptionsModel is accepted; any other id returns false and leaves this binding
        // untouched.
        if (BR.requestOptionsModel == variableId) {
            setRequestOptionsModel((com.qualalix.qualalix_requests.RequestTemplateModel.RequestTemplateOptionModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRequestOptionsModel(@Nullable com.qualalix.qualalix_requests.RequestTemplateModel.RequestTemplateOptionModel RequestOptionsModel) {
        this.mRequestOptionsModel = RequestOptionsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers before the rebind is queued; the hint itself changes only
        // when executeBindings runs.
        notifyPropertyChanged(BR.requestOptionsModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered, so field changes never mark
        // this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together lets any update that arrives during execution queue
            // another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // read requestOptionsModel
        com.qualalix.qualalix_requests.RequestTemplateModel.RequestTemplateOptionModel requestOptionsModel = mRequestOptionsModel;
        // read requestOptionsModel.mRequired
        boolean requestOptionsModelMRequired = false;
        // read requestOptionsModel.mName
        java.lang.String requestOptionsModelMName = null;
        // read requestOptionsModel.mName + "*"
        java.lang.String requestOptionsModelMNameJavaLangObjectNull = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Without a model, required stays false and name stays null, which produces a null
            // hint.
            if (requestOptionsModel != null) {
                // read requestOptionsModel.mRequired
                requestOptionsModelMRequired = requestOptionsModel.mRequired;
                // read requestOptionsModel.mName
                requestOptionsModelMName = requestOptionsModel.mName;
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Records which branch of the required test will be taken; either bit makes the
                // 0xc check below true.
                if(requestOptionsModelMRequired) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            if ((dirtyFlags & 0xcL) != 0) {

                    // read requestOptionsModel.mName + "*"
                    requestOptionsModelMNameJavaLangObjectNull = (requestOptionsModelMName) + ("*");
            }
        }

        java.lang.String requestOptionsModelMNameRequestOptionsModelMNameJavaLangObjectNull = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // read requestOptionsModel.mRequired ? requestOptionsModel.mName + "*" : requestOptionsModel.mName
            requestOptionsModelMNameRequestOptionsModelMNameJavaLangObjectNull = ((requestOptionsModelMRequired) ? (requestOptionsModelMNameJavaLangObjectNull) : (requestOptionsModelMName));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The hint is shown by the TextInputLayout, not the inner edit text.
            this.optionInputLayout.setHint(requestOptionsModelMNameRequestOptionsModelMNameJavaLangObjectNull);
        }
    }
}
