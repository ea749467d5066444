/*
 * Fills the bool option row from a RequestTemplateOptionModel. The header shows the option's name,
 * with an asterisk appended when the option is required, and uses the app's primary color.
 * setRequestOptionsModel and invalidateAll record what changed as bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object lock and updates
 * only the views they cover. The switch is only located by id, and no value is bound to it here.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect_common.BR;
import com.qualalix.connect_common.R;
import com.qualalix.connect_common.utilities.ThemeUtility;

public class RequestTemplateBoolViewHolderBindingImpl extends RequestTemplateBoolViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the switch is found by its id. mapBindings places it at index 2 of the three-slot
        // array, with the root at 0 and the header at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.boolOptionSwitch, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public RequestTemplateBoolViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RequestTemplateBoolViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.spinnerOptionHeader.setTag(null);
        setRootTag(root);
        // Sets the dirty bits to 0x2, so the first executeBindings applies the theme color.
        // Because 0x2 also falls inside the 0x3 mask, the header text is set as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in, which also discards the all-ones
                // starting value of mDirtyFlags.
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
        // Returns false for any other variable id, so the caller knows the value was not taken.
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
            // Bit 0x1 marks the model as changed; only the header text depends on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.requestOptionsModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never schedules a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under the lock means a flag set during the rest of
            // this method triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String requestOptionsModelName = null;
        com.qualalix.qualalix_requests.RequestTemplateModel.RequestTemplateOptionModel requestOptionsModel = mRequestOptionsModel;
        boolean requestOptionsModelRequired = false;
        java.lang.String requestOptionsModelNameRequiredRequiredAsterisk = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the name null and required false, so the header gets a null
                // text.
                if (requestOptionsModel != null) {
                    // read requestOptionsModel.name
                    requestOptionsModelName = requestOptionsModel.mName;
                }

                if (requestOptionsModel != null) {
                    // read requestOptionsModel.required
                    requestOptionsModelRequired = requestOptionsModel.mRequired;
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(requestOptionsModelRequired) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // Either 0x4 or 0x8 was just set, so this branch always runs inside the outer block.
            // For example, the name "Size" with required true yields "Size*".
            if((dirtyFlags & 0xcL) != 0) {
                    // read (requestOptionsModel.required) ? (requestOptionsModel.name + "*") : (requestOptionsModel.name)
                    requestOptionsModelNameRequiredRequiredAsterisk = ((requestOptionsModelRequired) ? (requestOptionsModelName + "*") : (requestOptionsModelName));
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on bit 0x2, which only invalidateAll sets, so assigning a new model does
            // not reapply the color.
            this.spinnerOptionHeader.setTextColor(ThemeUtility.GetAppColorPrimary());
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The required check is repeated here, so a non-required option shows the bare name.
            TextViewBindingAdapter.setText(this.spinnerOptionHeader, requestOptionsModelRequired ? requestOptionsModelNameRequiredRequiredAsterisk : requestOptionsModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requestOptionsModel
        flag 1 (0x2L): null
        flag 2 (0x4L): !requestOptionsModel.required
        flag 3 (0x8L): requestOptionsModel.required
    */
}
