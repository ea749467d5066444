/*
 * Fills CheckOutFragmentBinding's view fields from the check-out layout and tints three views from
 * theme colours. The constructor runs mapBindings over 19 slots and passes them in the
 * superclass's parameter order. It then clears binding tags, registers itself on the root view and
 * sets the one dirty bit through invalidateAll. executeBindings snapshots and clears that bit
 * under the lock. If the bit was set, it colours the check-out button background and the contact
 * text, and tints unnamedImageView.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect.R;

public class CheckOutFragmentBindingImpl extends CheckOutFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 18 come from view ids. Slots 0 to 3 are left out because mapBindings fills them
     * from tagged views, giving the 19 passed below. For example R.id.checkOutTime maps to 17, and
     * bindings[17] becomes the checkOutTime field as a DateTimePickerControllerLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageLayout, 4);
        sViewsWithIds.put(R.id.placeImage, 5);
        sViewsWithIds.put(R.id.toolBarFrame, 6);
        sViewsWithIds.put(R.id.toolBar, 7);
        sViewsWithIds.put(R.id.brandLogoImageView, 8);
        sViewsWithIds.put(R.id.placeTextView, 9);
        sViewsWithIds.put(R.id.toggleLayout, 10);
        sViewsWithIds.put(R.id.sendViaEmailTextView, 11);
        sViewsWithIds.put(R.id.emailCheckBox, 12);
        sViewsWithIds.put(R.id.emailLayout, 13);
        sViewsWithIds.put(R.id.emailEditText, 14);
        sViewsWithIds.put(R.id.checkOutDateLayout, 15);
        sViewsWithIds.put(R.id.checkOutDateEditText, 16);
        sViewsWithIds.put(R.id.checkOutTime, 17);
        sViewsWithIds.put(R.id.contactLayout, 18);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.ImageView unnamedImageView;

    public CheckOutFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private CheckOutFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: checkOutLayout is
        // bindings[1] yet comes fourth. A wrong index of the same type binds the wrong view
        // silently, while one of another type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[16]
            , (android.support.design.widget.TextInputLayout) bindings[15]
            , (android.widget.Button) bindings[1]
            , (com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Switch) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.support.design.widget.TextInputLayout) bindings[13]
            , (com.qualalix.connect_common.customviews.AspectRatioRelativeLayout) bindings[4]
            , (com.qualalix.connect_common.customviews.AspectRatioImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.support.v7.widget.Toolbar) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Only the four tagged views in slots 0 to 3 carry binding tags to clear; views found by
        // id are left alone.
        this.checkOutLayout.setTag(null);
        this.contactText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unnamedImageView = (android.widget.ImageView) bindings[2];
        this.unnamedImageView.setTag(null);
        setRootTag(root);
        // Starts with the dirty bit set, so the first executeBindings applies the colours although
        // no variable exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts any id without storing anything and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing here ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing in one locked step keeps an invalidateAll that arrives mid-bind as a
        // new pending bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int checkOutLayoutColorProvidersGetAppColorPrimary = 0;
        int contactTextGetSubTextColor = 0;
        android.content.res.ColorStateList unnamedImageViewSubTextColorColorStateList = null;

        if ((dirtyFlags & 0x1L) != 0) {

                    // The button background uses GetAppColorPrimary, while the contact text and
                    // icon tint use GetSubTextColor.
                    checkOutLayoutColorProvidersGetAppColorPrimary = com.qualalix.connect.utilities.ThemeUtility.GetAppColorPrimary();
                    contactTextGetSubTextColor = com.qualalix.connect.utilities.ThemeUtility.GetSubTextColor();
                // The tint list is built only on API 21 or later, matching the guarded
                // setImageTintList below; elsewhere it stays null.
                if(getBuildSdkInt() >= 21) {

                        unnamedImageViewSubTextColorColorStateList = android.databinding.adapters.Converters.convertColorToColorStateList(com.qualalix.connect.utilities.ThemeUtility.GetSubTextColor());
                }
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // The colour int becomes a ColorDrawable so it can serve as the button background.
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.checkOutLayout, android.databinding.adapters.Converters.convertColorToDrawable(checkOutLayoutColorProvidersGetAppColorPrimary));
                this.contactText.setTextColor(contactTextGetSubTextColor);
            // image tint lists need API 21
            if(getBuildSdkInt() >= 21) {
                this.unnamedImageView.setImageTintList(unnamedImageViewSubTextColorColorStateList);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
