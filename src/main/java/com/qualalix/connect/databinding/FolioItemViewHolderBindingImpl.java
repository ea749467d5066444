/*
 * Concrete binding that writes a FolioItemModel's name, price and count into three TextViews
 * whenever the item is replaced or the binding is invalidated. setFolioItem sets bit 0x1 and
 * invalidateAll sets bit 0x2 in mDirtyFlags under synchronized(this), and both request a rebind.
 * executeBindings takes and clears the bits atomically, reads the item's fields once, and sets all
 * three texts whenever either bit was set.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.qualalix_useraccounts.FolioModel;

public class FolioItemViewHolderBindingImpl extends FolioItemViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone: all four views, the root and three TextViews, are located
        // through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FolioItemViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root RelativeLayout and 1 to 3 are the TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FolioItemViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow the parameter order: slot 2 becomes the name view, slot 3 the
        // price view and slot 1 the quantity view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's lookup tag is cleared once it has been captured, and setRootTag then
        // ties the root view to this binding.
        this.itemNameTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceTextView.setTag(null);
        this.quantityTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone triggers a full pass, because executeBindings tests the texts
                // against mask 0x3.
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
        // Only id 50 is accepted, the same id setFolioItem sends to notifyPropertyChanged; other
        // ids return false.
        if (50 == variableId) {
            setFolioItem((FolioModel.FolioSectionModel.FolioItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFolioItem(@Nullable FolioModel.FolioSectionModel.FolioItemModel FolioItem) {
        this.mFolioItem = FolioItem;
        synchronized(this) {
            // Marks the item as changed; the actual text update waits for the rebind requested
            // just below.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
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
        java.lang.String folioItemMName = null;
        int folioItemMCount = 0;
        FolioModel.FolioSectionModel.FolioItemModel folioItem = mFolioItem;
        java.lang.String folioItemMPrice = null;
        java.lang.String countIntegerToString = null;

        // Any set bit in 0x3 refreshes all three fields together, so a change to one field of the
        // item rewrites all three texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the name and price stay null and the count stays 0, so the
                // quantity shows "0" while the other two texts are cleared.
                if (folioItem != null) {
                    // read folioItem.mName
                    folioItemMName = folioItem.mName;
                    // read folioItem.mCount
                    folioItemMCount = folioItem.mCount;
                    // read folioItem.mPrice
                    folioItemMPrice = folioItem.mPrice;
                }


                // read Integer.toString(folioItem.mCount)
                countIntegerToString = java.lang.Integer.toString(folioItemMCount);
        }
        // Name and price are passed through as strings; the quantity is the count after
        // Integer.toString, so a count of 3 appears as "3".
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemNameTextView, folioItemMName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, folioItemMPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.quantityTextView, countIntegerToString);
        }
    }
}
