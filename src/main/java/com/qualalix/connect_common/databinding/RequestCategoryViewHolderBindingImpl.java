/*
 * Shows a request category row: the model's mName goes into templateTextView, and the header text
 * colour from ThemeUtility is applied to it. Bit 0x1, set by setRequestCategory, and bit 0x2, set
 * by invalidateAll, drive executeBindings, which takes and clears them under the object lock. The
 * name is rewritten when either bit is set, but the colour only on 0x2, so a new category alone
 * keeps the colour already applied. The two image views are mapped but get no values here.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect_common.BR;
import com.qualalix.connect_common.R;
import com.qualalix.connect_common.utilities.ThemeUtility;
import com.qualalix.qualalix_requests.RequestTemplateModel;

public class RequestCategoryViewHolderBindingImpl extends RequestCategoryViewHolderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image views have ids but no expressions, so they are found by id into slots 2 and 3.
        // The constructor passes slot 3 as templateCategoryIndicator and slot 2 as templateImage.
        sViewsWithIds.put(R.id.templateImage, 2);
        sViewsWithIds.put(R.id.templateCategoryIndicator, 3);
    }


    public RequestCategoryViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, the text view and the two image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RequestCategoryViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.layout_2.setTag(null);
        this.templateTextView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass applies both text and colour.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.requestCategory == variableId) {
            setRequestCategory((RequestTemplateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequestCategory(RequestTemplateModel RequestCategory) {
        this.mRequestCategory = RequestCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.requestCategory);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RequestTemplateModel requestCategory = mRequestCategory;
        String requestCategoryMName = null;

        // A null category leaves requestCategoryMName null, so the text view gets null text.
        if ((dirtyFlags & 0x3L) != 0) {



                if (requestCategory != null) {
                    // read requestCategory.mName
                    requestCategoryMName = requestCategory.mName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.templateTextView, requestCategoryMName);
        }
        // Worked case: after only setRequestCategory, dirtyFlags is 0x1 and 0x1 & 0x2 = 0, so
        // setTextColor is skipped. After invalidateAll it is 0x2, and the colour is read again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.templateTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requestCategory
        flag 1 (0x2L): null
    flag mapping end*/
}
