/*
 * Keeps one tile's image, label and click target in step with its ItemViewModel through a two-bit
 * dirty mask. Bit 0x1 means a new model was set, and bit 0x2 means a full refresh.
 * setItemViewModel and invalidateAll set bits and ask for a rebind. executeBindings later copies
 * and clears the mask under the object's lock, then updates the views for whichever bits were set.
 * Image, text and listener update when either bit is set, while the label colour is reapplied only
 * on a full refresh.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.BR;
import com.qualalix.connect.R;
import com.qualalix.connect.places.HowCanWeHelpPlaceMenu;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.utilities.ImageUtility;

/**
 * Icon and label of the bound tile, and its navigation click listener. The two views are found by id
 * (item_img, item_txt) because HowCanWeHelpPlaceMenu looks them up too.
 */
public class HowCanWeHelpPlaceMenuItemBindingImpl extends HowCanWeHelpPlaceMenuItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sets the slots of the bindings array: the root is slot 0, the image slot 1 and the text
        // slot 2. The count of 3 passed to mapBindings must cover every slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_img, 1);
        sViewsWithIds.put(R.id.item_txt, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public HowCanWeHelpPlaceMenuItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HowCanWeHelpPlaceMenuItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first full bind with flag 0x2, so the label colour is applied even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A pending 0x1 is therefore dropped, but nothing is
                // lost, because 0x2 alone already passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.itemViewModel is accepted. Any other id changes nothing and returns false.
        if (BR.itemViewModel == variableId) {
            setItemViewModel((HowCanWeHelpPlaceMenu.ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable HowCanWeHelpPlaceMenu.ItemViewModel ItemViewModel) {
        // The model is stored before bit 0x1 is set, so the pass that follows reads the new value.
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever dirties this binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means a setter call made during a pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HowCanWeHelpPlaceMenu.ItemViewModel itemViewModel = mItemViewModel;
        String imageUrl = null;
        String displayText = null;
        View.OnClickListener clickListener = null;
        // After setItemViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so image, text and
        // listener update and the colour block is skipped. After invalidateAll it is 0x2, and both
        // blocks run.
        if ((dirtyFlags & 0x3L) != 0) {
            if (itemViewModel != null) {
                imageUrl = itemViewModel.imageUrl;
                displayText = itemViewModel.displayText;
                clickListener = itemViewModel.navigationOnClickListener;
            }
            // Runs with a null URL and null text when the model is null, which clears the previous
            // tile contents instead of keeping them.
            ImageUtility.LoadImage(this.itemImg, imageUrl);
            TextViewBindingAdapter.setText(this.itemTxt, displayText);
            // A null listener removes any listener set for an earlier model.
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The header text colour is read from ThemeUtility at bind time, so a theme change
            // shows only after the next invalidateAll.
            this.itemTxt.setTextColor(ThemeUtility.GetHeaderTextColor());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
