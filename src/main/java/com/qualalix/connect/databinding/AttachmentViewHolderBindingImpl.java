/*
 * Shows an attachment's file name in the row's text view. Setting the model or invalidating
 * records a bit in mDirtyFlags under the lock and requests a rebind. executeBindings takes the
 * bits and writes the text when either the model bit or the refresh bit is set. The image view is
 * looked up by id but receives no bound value here.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect.R;

public class AttachmentViewHolderBindingImpl extends AttachmentViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image view is placed in slot 2 by id; slots 0 and 1 hold the root layout and the
        // text view.
        sViewsWithIds.put(R.id.pdfImageView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AttachmentViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, matching indexes 0 to 2 read in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AttachmentViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the root and the text view, the two views that are not looked
        // up by id.
        this.pdfTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask, so a full refresh rewrites the file name.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of attachmentModel
        if (23 == variableId) {
            setAttachmentModel((com.qualalix.core_sdk.AttachmentModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAttachmentModel(@Nullable com.qualalix.core_sdk.AttachmentModel AttachmentModel) {
        this.mAttachmentModel = AttachmentModel;
        synchronized(this) {
            // Bit 0x1 marks that the file name text must be rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
        // field declarations
        java.lang.String attachmentFileName = null;
        // variable declarations
        com.qualalix.core_sdk.AttachmentModel attachmentModel = mAttachmentModel;

        // Either a new model or a full refresh rewrites the text; a null model sets null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (attachmentModel != null) {
                    // read attachmentModel.fileName
                    attachmentFileName = attachmentModel.mFileName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pdfTextView, attachmentFileName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attachmentModel
        flag 1 (0x2L): null
    flag mapping end*/
}
