/*
 * Binds one category row by copying the category model's name into the row's single text view.
 * Callers set the category directly or through setVariable with id 26. Setters and invalidateAll
 * set bits in a shared dirty mask under the instance lock and request a rebind. executeBindings
 * later takes and clears that mask in one locked step, and writes the view only when bit 0x1 or
 * 0x2 was set.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualalix.qualalix_recommendations.RecommendationCategoryModel;

public class NearbyCategoryViewHolderBindingImpl extends NearbyCategoryViewHolderBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public NearbyCategoryViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects 2 views. Index 0 is the layout root and index 1 is
        // the text view; with no includes and no id table, both are found through their binding
        // tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NearbyCategoryViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // The tags are cleared once the views have been picked up, so no binding tag stays on
        // these views.
        this.layout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The field initializer left every bit set; invalidateAll narrows the mask to 0x2, which
        // still passes the 0x3 test, so the first executeBindings writes the text even when the
        // name is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are dropped; 0x2 alone is
                // enough to pass the 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, counts as pending until
            // executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the binding id of "category"
        if (26 == variableId) {
            setCategory((RecommendationCategoryModel) variable);
        }
        else {
            // An unknown id leaves the binding untouched and returns false, so the caller can tell
            // the variable was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable RecommendationCategoryModel Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x1 marks the category as changed; ORing keeps a pending 0x2 bit intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so a field change never
        // triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask under one lock means a setter running at the same time
            // either lands in this pass or sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryName = null;
        com.qualalix.qualalix_recommendations.RecommendationCategoryModel Category = mCategory;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null category leaves categoryName null, and that null is what setText
                // receives.
                if (Category != null) {
                    // read Category.name
                    categoryName = Category.mName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same 0x3 mask guards the write, so a pass with no dirty bits leaves the text as
            // it is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, categoryName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
