/*
 * Implements the express check-in screen by applying theme colours on each refresh: it sets the
 * text colour of both buttons to ThemeUtility.GetColorPrimary(). The constructor resolves seven
 * view slots, clears their tags, sets bit 0x1 and requests a rebind. executeBindings clears that
 * bit under the lock and applies the colours. The layout has no variables, so only invalidateAll
 * sets the bit again and so repeats the colour pass.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.customviews.AspectRatioImageView;

public class ExpressCheckinFragmentBindingImpl extends ExpressCheckinFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have ids rather than binding tags, so mapBindings places them by id into
        // slots 3 to 6; slots 0 to 2 come from tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.toolBar, 4);
        sViewsWithIds.put(R.id.imageHeaderText, 5);
        sViewsWithIds.put(R.id.expressCheckinHeaderText, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ExpressCheckinFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 7 slots: 0 is the root LinearLayout, 1 the express check-in button, 2
        // the pre-register button, and 3 to 6 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ExpressCheckinFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (TextView) bindings[6]
            , (AspectRatioImageView) bindings[3]
            , (TextView) bindings[5]
            , (Button) bindings[2]
            , (Toolbar) bindings[4]
            );
        // Only the views found by tag, in slots 0, 1 and 2, have their tags cleared.
        this.expressCheckinButton.setTag(null);
        // The root layout is kept privately, because the public fields do not expose it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.preRegisterButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag here, and it covers the whole colour pass.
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
        // The layout declares no variables; true is returned for any id and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The colours are read from ThemeUtility at the time the pass runs, so a theme change only
        // shows after invalidateAll runs another pass.
        if ((dirtyFlags & 0x1L) != 0) {

            this.expressCheckinButton.setTextColor(ThemeUtility.GetColorPrimary());
            this.preRegisterButton.setTextColor(ThemeUtility.GetColorPrimary());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
