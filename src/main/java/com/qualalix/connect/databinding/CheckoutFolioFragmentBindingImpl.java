/*
 * Binds the checkout folio layout's views and tints its contact text, divider and image with
 * ThemeUtility colours; there are no data variables. The constructor maps an 11-slot array and
 * passes nine views to the base class. It keeps the root layout and the image privately, clears
 * the binding tags and calls invalidateAll. executeBindings consumes the dirty bit 0x1 set there,
 * reading the colours and applying them once per full invalidation.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.RecyclerView;

public class CheckoutFolioFragmentBindingImpl extends CheckoutFolioFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 10 are views located by id; slots 0 to 3 are the tagged views that receive bound
     * values.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.contactLayout, 4);
        sViewsWithIds.put(R.id.totalChargesRecyclerView, 5);
        sViewsWithIds.put(R.id.totalLayout, 6);
        sViewsWithIds.put(R.id.amountDueTextView, 7);
        sViewsWithIds.put(R.id.amountTextView, 8);
        sViewsWithIds.put(R.id.totalTextView, 9);
        sViewsWithIds.put(R.id.totalAmountTextView, 10);
    }
    private final RelativeLayout mboundView0;
    private final ImageView mboundView1;

    public CheckoutFolioFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 is the array length, one more than the highest slot, 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CheckoutFolioFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the base constructor's parameters. For example, slot 7 becomes
        // amountDueTextView, the first view argument.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (RecyclerView) bindings[5]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[9]
            , (View) bindings[3]
            );
        this.contactText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // Makes sure the first pending binding applies the theme colours.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so an invalidation that arrives mid-bind
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            this.contactText.setTextColor(ThemeUtility.GetSubTextColor());
            ViewBindingAdapter.setBackground(this.view, Converters.convertColorToDrawable(ThemeUtility.GetAppSubTextColor()));
            // image tinting needs API 21
            if(getBuildSdkInt() >= 21) {
                this.mboundView1.setImageTintList(Converters.convertColorToColorStateList(ThemeUtility.GetSubTextColor()));
            }
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
