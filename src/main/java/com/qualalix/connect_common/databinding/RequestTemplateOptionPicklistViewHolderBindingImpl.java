/*
 * Concrete binding for the picklist row that writes the option's name into the header, adds "*"
 * when the option's mRequired is true, and colours the header with the theme's primary colour.
 * Pending work is tracked as bits in mDirtyFlags. The constructor, invalidateAll and
 * setRequestOptionsModel set bits and request a rebind. executeBindings then takes and clears the
 * bits under the object lock, derives the header text from the model, and applies only the updates
 * whose bits were set. The text is reapplied on a model change or a full rebind; the colour is
 * reapplied only on a full rebind.
 */
package com.qualalix.connect_common.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualalix.connect_common.BR;
import com.qualalix.connect_common.R;

public class RequestTemplateOptionPicklistViewHolderBindingImpl extends RequestTemplateOptionPicklistViewHolderBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The spinner has no binding expression, so it is located by its id into slot 2. The
        // header (slot 1) and the root LinearLayout (slot 0) fill the other slots of the
        // three-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.picklistOptionSpinner, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // 0x1: requestOptionsModel changed, 0x2: full rebind, 0x4/0x8: option not required/required
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated view tree and returns an array of 3 views indexed by slot.
     */
    public RequestTemplateOptionPicklistViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RequestTemplateOptionPicklistViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields inside the model are
        // watched. The casts must match the slot numbers set up in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views, so they do not remain on
        // the views after binding.
        this.mboundView0.setTag(null);
        this.spinnerOptionHeader.setTag(null);
        // setRootTag links this binding to the root view, so a later bind() on the same view can
        // find it.
        setRootTag(root);
        // Without this call, neither the colour nor the text would be applied until the model was
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. A pending 0x1 bit is lost, but 0x2 alone still
                // satisfies every 0x3 mask, so the text is still refreshed.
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
        // Returns false for any other variable id, so the caller can tell that this layout does
        // not declare that variable.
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
            // The bit is set under the lock because executeBindings reads and clears the flags
            // under the same lock.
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
            // Clearing at the moment of the read means a setter that runs while bindings execute
            // sets fresh bits for the next pass, instead of being wiped out.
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

        // 0x3 covers both a model change (0x1) and a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves required false and name null, so the header is later set to
            // null.
            if (requestOptionsModel != null) {
                // read requestOptionsModel.mRequired
                requestOptionsModelMRequired = requestOptionsModel.mRequired;
                // read requestOptionsModel.mName
                requestOptionsModelMName = requestOptionsModel.mName;
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Exactly one of 0x8 and 0x4 is added here, so the 0xc test below passes whenever
                // this block runs.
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

        if ((dirtyFlags & 0x2L) != 0) {
            // The colour does not depend on the model, so it is applied only on a full rebind.
            this.spinnerOptionHeader.setTextColor(com.qualalix.connect_common.utilities.ThemeUtility.GetAppColorPrimary());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The text goes through the data binding TextViewBindingAdapter rather than a direct
            // setText call.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.spinnerOptionHeader, requestOptionsModelMNameRequestOptionsModelMNameJavaLangObjectNull);
        }
    }
}
