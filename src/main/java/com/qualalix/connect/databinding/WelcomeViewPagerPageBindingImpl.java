/*
 * Concrete binding for the welcome page layout. The constructor maps the inflated view tree into a
 * four-slot array: slots 1 to 3 fill the parent's view fields, and slot 0 is kept as the root
 * LinearLayout. There are no variables or observed fields; the only binding sets the header text
 * color to the app's primary color. One dirty bit (0x1) drives this. invalidateAll sets the bit
 * and requests a rebind, and executeBindings clears the flags under the lock and applies the color
 * if the bit was set.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;

public class WelcomeViewPagerPageBindingImpl extends WelcomeViewPagerPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image and body views are looked up by resource id, into slots 2 and 3; slots 0
        // and 1 are left for mapBindings to fill from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.welcomePageImageView, 2);
        sViewsWithIds.put(R.id.welcomePageTextView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WelcomeViewPagerPageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering indices 0 through 3 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WelcomeViewPagerPageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the root and header view are cleared once those views are held in fields.
        this.mboundView0.setTag(null);
        this.welcomePageHeaderTextView.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so the first executeBindings applies the header color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x1 is the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as accepted and the value is ignored, since the layout
        // declares none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step, so an invalidateAll that arrives
            // during binding sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The color is read at bind time, so a later theme change shows only after another
            // invalidateAll.
            this.welcomePageHeaderTextView.setTextColor(ThemeUtility.GetAppColorPrimary());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
