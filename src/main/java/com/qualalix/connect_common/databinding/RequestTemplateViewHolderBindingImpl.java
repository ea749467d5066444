/*
 * Fills the view-holder binding: the constructor maps a three-slot array into the inherited fields
 * and queues a full bind. setRequestTemplate stores the model, marks bit 0x1 and schedules a
 * rebind, and executeBindings copies the template's mName into templateTextView. The image view is
 * mapped into a field but no binding writes to it.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualalix.connect_common.BR;
import com.qualalix.connect_common.R;

public class RequestTemplateViewHolderBindingImpl extends RequestTemplateViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The image has an id but no binding expression, so it takes slot 2; slots 0 and 1 are the
        // bound root and text view.
        sViewsWithIds.put(R.id.templateImage, 2);
    }

    public RequestTemplateViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RequestTemplateViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order: root layout, image, then text view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.layout_2.setTag(null);
        this.templateTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full rebind; executeBindings tests mask 0x3, so it and a template
                // change take the same path.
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
        if (BR.requestTemplate == variableId) {
            // A null value is accepted and later clears the text.
            setRequestTemplate((com.qualalix.qualalix_requests.RequestTemplateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRequestTemplate(@Nullable com.qualalix.qualalix_requests.RequestTemplateModel RequestTemplate) {
        this.mRequestTemplate = RequestTemplate;
        synchronized(this) {
            // Bit 0x1 marks a template change before the rebind request.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.requestTemplate);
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
            mDirtyFlags = 0;
        }
        java.lang.String requestTemplateJavaLangStringName = null;
        com.qualalix.qualalix_requests.RequestTemplateModel requestTemplate = mRequestTemplate;


        // Example: a null template leaves the name null, so the text view is set to null; a
        // template whose mName is set shows that string.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (requestTemplate != null) {
                        // read requestTemplate.name
                        requestTemplateJavaLangStringName = requestTemplate.mName;
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Written on every template change or full rebind, even when the name is unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.templateTextView, requestTemplateJavaLangStringName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
