/*
 * Binds the checkout balance layout to its views and paints them with colours read from
 * ThemeUtility; no data variables are bound. Construction maps the inflated hierarchy into an
 * 18-slot array, hands the named views to the base class, clears their binding tags and calls
 * invalidateAll. invalidateAll sets the single dirty bit and requests a rebind. executeBindings
 * later takes and clears the flags under the object's lock and, when that bit is set, applies
 * button, toolbar, divider and text colours plus an image tint. Colours are read only at bind
 * time, so a theme change shows only after another invalidateAll.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;

public class CheckoutBalanceFragmentBindingImpl extends CheckoutBalanceFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array: slots 10 to 17 are views found by id,
     * while slots 0 to 9 come from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.confirmationLayout, 10);
        sViewsWithIds.put(R.id.dateTextView, 11);
        sViewsWithIds.put(R.id.totalLayout, 12);
        sViewsWithIds.put(R.id.totalTextView, 13);
        sViewsWithIds.put(R.id.balanceLayout, 14);
        sViewsWithIds.put(R.id.balanceTextView, 15);
        sViewsWithIds.put(R.id.balanceAmountTextView, 16);
        sViewsWithIds.put(R.id.contactLayout, 17);
    }
    private final RelativeLayout mboundView0;
    private final ImageView mboundView8;

    public CheckoutBalanceFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 18 passed here is the array length and must cover the highest slot, 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private CheckoutBalanceFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by position, so this order must match the base constructor's parameter
        // list. A local field count of 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[16]
            , (RelativeLayout) bindings[14]
            , (TextView) bindings[15]
            , (Button) bindings[7]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (Toolbar) bindings[1]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[13]
            , (View) bindings[4]
            , (View) bindings[6]
            );
        // Clearing each tag removes the binding marker that mapBindings used to locate the view.
        this.checkOutButton.setTag(null);
        this.confirmationTextView.setTag(null);
        this.contactText.setTag(null);
        this.itemCostTextView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.toolBar.setTag(null);
        this.totalAmountTextView.setTag(null);
        this.view1.setTag(null);
        this.view2.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the theme colours are applied on the first pending binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class tests, and it means a full rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step keeps a flag set during binding for the
        // next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapter.setBackground(this.checkOutButton, Converters.convertColorToDrawable(ThemeUtility.GetAppColorPrimary()));
            this.confirmationTextView.setTextColor(ThemeUtility.GetAppSubTextColor());
            this.contactText.setTextColor(ThemeUtility.GetSubTextColor());
            this.itemCostTextView.setTextColor(ThemeUtility.GetAppSubTextColor());
            ViewBindingAdapter.setBackground(this.toolBar, Converters.convertColorToDrawable(ThemeUtility.GetColorPrimary()));
            this.totalAmountTextView.setTextColor(ThemeUtility.GetAppSubTextColor());
            ViewBindingAdapter.setBackground(this.view1, Converters.convertColorToDrawable(ThemeUtility.GetAppSubTextColor()));
            ViewBindingAdapter.setBackground(this.view2, Converters.convertColorToDrawable(ThemeUtility.GetAppSubTextColor()));
            // image tinting needs API 21
            if(getBuildSdkInt() >= 21) {
                this.mboundView8.setImageTintList(Converters.convertColorToColorStateList(ThemeUtility.GetSubTextColor()));
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
