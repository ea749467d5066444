/*
 * Fills a website row from a MoreModel: one TextView shows the label, or the value when the label
 * is null. viewSite and websiteLayout are found by id for callers, but nothing here writes to
 * them. setMoreModel stores the model, sets bit 0x1 and requests a rebind; invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock and computes the text. Unlike the
 * phone row, it reads the value only when the label is null.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.qualalix_places.MoreModel;

public class MoreWebsiteViewHolderBindingImpl extends MoreWebsiteViewHolderBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts. websiteLayout (slot 2) and viewSite (slot 3) are found by id, and
        // these slots must match the constructor's casts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.websiteLayout, 2);
        sViewsWithIds.put(R.id.viewSite, 3);
    }

    private long mDirtyFlags = -1L;

    private final android.widget.TextView mboundView1;
    public MoreWebsiteViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, label view 1, websiteLayout 2, viewSite 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private MoreWebsiteViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed as viewSite before slot 2 as websiteLayout, following the superclass
        // parameter order rather than the slot order.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
        );
        // The root keeps a fixed string tag, while the label view's tag is cleared; readers of the
        // row's tag get that string.
        this.layout.setTag("EABBB917-7C5E-4F65-B765-191C65DEA19C");
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Sets only 0x2, which executeBindings treats like a model change.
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
        // Only id 67 is accepted, matching setMoreModel's notification; other ids return false.
        if (67 == variableId) {
            setMoreModel((MoreModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMoreModel(@Nullable MoreModel MoreModel) {
        // The model is stored first so the requested rebind reads it; the OR keeps any pending
        // 0x2.
        this.mMoreModel = MoreModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so every notification reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setMoreModel call during execution schedule its own
            // rebind.
            mDirtyFlags = 0;
        }
        java.lang.String moreModelLabel = null;
        com.qualalix.qualalix_places.MoreModel moreModel = mMoreModel;
        java.lang.String moreModelValue = null;
        java.lang.String moreModelLabelOrValue = null;
        boolean moreModelLabelNotNull = false;

        // Work happens only on a model change or a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {
                if (moreModel != null) {
                    // read moreModel.label
                    moreModelLabel = moreModel.mLabel;
                }


                // the label is shown when present, otherwise the value
                moreModelLabelNotNull = moreModelLabel != null;
            // Sets 0x8 for a set label or 0x4 for a null one on the local copy; the 0x4 bit gates
            // the value read just below.
            if((dirtyFlags & 0x3L) != 0) {
                if(moreModelLabelNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // The value is read only when the label is null. With a label set, moreModelValue
                // stays null, but that branch does not use it.
                if ((dirtyFlags & 0x4L) != 0) {
                        if (moreModel != null) {
                            // read moreModel.value
                            moreModelValue = moreModel.mValue;
                        }
                }
                // Example: label "Home page" shows "Home page"; a null label with value "V" shows
                // "V"; a null model shows null.
                if (moreModelLabelNotNull) {
                        moreModelLabelOrValue = moreModelLabel;
                }
                else {
                        moreModelLabelOrValue = moreModelValue;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the label view is written; viewSite and websiteLayout keep whatever the layout
            // or callers gave them.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, moreModelLabelOrValue);
        }
    }

    /* flag mapping
        flag 0 (0x1L): moreModel
        flag 1 (0x2L): null
        flag 2 (0x4L): moreModel.label != null ? moreModel.label : moreModel.value (label is null)
        flag 3 (0x8L): moreModel.label != null ? moreModel.label : moreModel.value (label is set)
    flag mapping end*/
}
