/*
 * Wires the views of menu_cart_fragment into the MenuCartFragmentBinding fields and applies two
 * fixed values: the theme's primary colour as the checkout button background and a localized
 * heading on the delivery time picker. The static tables tell mapBindings where each view goes in
 * an 11-slot array; the constructor casts the slots to fields, clears their tags, links the
 * included options binding and calls invalidateAll. Dirty flags record what needs refreshing.
 * executeBindings consumes them under the lock, then always runs the options child.
 */
package com.qualalix.connect.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout;
import com.qualalix.connect_common.databinding.RequestTemplateOptionsLayoutBinding;
import com.qualalix.core_sdk.utilities.ResourceUtility;

public class MenuCartFragmentBindingImpl extends MenuCartFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the total slot count. Slot 2, the inner RelativeLayout, hosts one include,
        // request_template_options_layout, whose binding lands in slot 4.
        sIncludes =new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2
            , new String[] {"request_template_options_layout"}
            , new int[] {4}
            , new int[] {R.layout.request_template_options_layout});
        // Views that are found by id rather than by binding tag go to slots 5 to 10, so the
        // constructor can read them by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewItemsRecyclerView, 5);
        sViewsWithIds.put(R.id.totalLayout, 6);
        sViewsWithIds.put(R.id.totalAmountTextView, 7);
        sViewsWithIds.put(R.id.deliverToLayout, 8);
        sViewsWithIds.put(R.id.deliverToHeader, 9);
        sViewsWithIds.put(R.id.deliverTo, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView2;

    public MenuCartFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MenuCartFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 because only the options child is observed; it is field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (DateTimePickerControllerLayout) bindings[3]
            , (EditText) bindings[10]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (RequestTemplateOptionsLayoutBinding) bindings[4]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[6]
            );
        // Clears the tags used for lookup so the views carry no leftover binding tag.
        this.cartCheckoutButton.setTag(null);
        this.deliverTime.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links the child to this binding so its changes reach onFieldChange as field 0.
        setContainedBinding(this.options);
        setRootTag(root);
        // Leaves flag 0x2 set, so the first executeBindings applies the colour and the heading.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag that drives this binding's views; the child is invalidated
                // too, so both rebind.
                mDirtyFlags = 0x2L;
        }
        options.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding or the included options binding still has changes not yet
            // flushed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (options.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables; every id is returned true without anything being
        // stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes under the same lifecycle owner.
        options.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the options child; any other local field id is not observed and
                // yields false.
                return onChangeOptions((RequestTemplateOptionsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOptions(RequestTemplateOptionsLayoutBinding Options, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Reports a change by returning true. executeBindings tests only 0x2, so
                        // this flag alone updates none of this binding's own views; the child
                        // still executes.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so flags set while the views update
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On the first bind, dirtyFlags 0x2 & 0x2 gives 0x2 and the background and heading are
        // set; a lone 0x1 gives 0 and skips them.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapter.setBackground(this.cartCheckoutButton, Converters.convertColorToDrawable(ThemeUtility.GetColorPrimary()));
            DateTimePickerControllerLayout.SetHeading(this.deliverTime, ResourceUtility.GetString(R.string.DeliverTime));
        }
        // Runs the child's pending bindings after this binding's own, whichever flags were set.
        executeBindingsOn(options);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Options
        flag 1 (0x2L): null
    flag mapping end*/
}
