/*
 * Implements the generic express check-in screen with one theme pass. That pass sets the
 * disclaimer text colour to ThemeUtility.GetAppSubTextColor() and gives the relevant-button text
 * view a solid background from GetAppColorPrimary(). The constructor maps eight view slots, clears
 * the tags of the tagged views, sets flag 0x1 and requests a rebind. The layout has no variables,
 * so only invalidateAll sets the flag again and so repeats the pass.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.customviews.AspectRatioImageView;
import com.qualalix.connect_common.utilities.ThemeUtility;

public class ExpressCheckinGenericFragmentBindingImpl extends ExpressCheckinGenericFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The five id-mapped views fill slots 3 to 7; the root, the relevant button and the
        // disclaimer come from binding tags in slots 0 to 2.
        sViewsWithIds.put(R.id.propertyImage, 3);
        sViewsWithIds.put(R.id.propertyTitleTextView, 4);
        sViewsWithIds.put(R.id.titleTextView, 5);
        sViewsWithIds.put(R.id.preRegisterTextView, 6);
        sViewsWithIds.put(R.id.preRegisterButton, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ExpressCheckinGenericFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 8 slots: 0 is the root RelativeLayout, 1 the relevant button, 2 the
        // disclaimer, and 3 to 7 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ExpressCheckinGenericFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (AspectRatioImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        // Tags are cleared only on the views in slots 0, 1 and 2, the ones mapBindings found by
        // tag.
        this.disclaimerTextView.setTag(null);
        // The root layout is kept privately, because the public fields do not expose it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.relevantButtonTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag covers both theme-dependent writes.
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
        // No variables exist for this layout; the method returns true for any id without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Both colours are read from ThemeUtility at the time the pass runs, so they follow
            // the theme as it stands then.
            this.disclaimerTextView.setTextColor(ThemeUtility.GetAppSubTextColor());
            // Converters turns the colour int into a ColorDrawable, because setBackground needs a
            // drawable.
            ViewBindingAdapter.setBackground(this.relevantButtonTextView, Converters.convertColorToDrawable(ThemeUtility.GetAppColorPrimary()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
