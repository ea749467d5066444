/*
 * Binds the personal-information form layout, whose only data-bound work is painting two divider
 * views with the theme's sub-text color. The base class exposes the text fields and their layouts,
 * found by id, while this class holds the root scroll view and the dividers. No variable is
 * stored. The constructor's invalidateAll raises the single dirty bit 0x1, and the next
 * executeBindings consumes it to set both divider backgrounds.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;

public class PersonalInformationFragmentBindingImpl extends PersonalInformationFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id take slots 3 through 9, after the three tagged slots (the root
        // and two dividers). The super call below picks its fields out of these slots, so the
        // numbers must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstNameEditTextLayout, 3);
        sViewsWithIds.put(R.id.firstNameEditText, 4);
        sViewsWithIds.put(R.id.lastNameEditTextLayout, 5);
        sViewsWithIds.put(R.id.lastNameEditText, 6);
        sViewsWithIds.put(R.id.emailEditText, 7);
        sViewsWithIds.put(R.id.countryCodeEditText, 8);
        sViewsWithIds.put(R.id.phoneNumberEditText, 9);
    }
    // views
    private final ScrollView scrollView;
    private final View dividerView1;
    private final View dividerView2;

    public PersonalInformationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PersonalInformationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the base constructor takes country code (8),
        // email (7), first name (4), first-name layout (3), last name (6), last-name layout (5)
        // and phone (9).
        super(bindingComponent, root, 0
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[7]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            , (TextInputEditText) bindings[6]
            , (TextInputLayout) bindings[5]
            , (TextInputEditText) bindings[9]
            );
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.dividerView1 = (View) bindings[1];
        this.dividerView1.setTag(null);
        this.dividerView2 = (View) bindings[2];
        this.dividerView2.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x1, the only bit executeBindings tests.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given a local field count of 0, so no observed field reports
        // here and false is returned for any id.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so an invalidateAll arriving mid-pass sets
        // a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll raises bit 0x1, so a theme color change reaches the dividers only
        // through another invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            ViewBindingAdapter.setBackground(this.dividerView1, Converters.convertColorToDrawable(ThemeUtility.GetSubTextColor()));
            ViewBindingAdapter.setBackground(this.dividerView2, Converters.convertColorToDrawable(ThemeUtility.GetSubTextColor()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
