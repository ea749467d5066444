/*
 * Binds the registration form to its views and applies theme colours to the root, the checkbox and
 * the button. Construction maps nine slots, clears the binding tags and sets the single invalidate
 * bit. The next executeBindings reads that bit once and paints the views. Input values are never
 * bound here, so reading the form is done on the view fields directly.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;

/**
 * No variables: CreateAccountFragment reads the fields. Only theme colours are bound here.
 */
public class CreateAccountFragmentBindingImpl extends CreateAccountFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The six edit texts in slots 1 to 6 are found by id. The button and checkbox in slots 8
        // and 7, and the root in slot 0, are found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.firstNameEditText, 1);
        sViewsWithIds.put(R.id.lastNameEditText, 2);
        sViewsWithIds.put(R.id.emailEditText, 3);
        sViewsWithIds.put(R.id.phoneEditText, 4);
        sViewsWithIds.put(R.id.passwordEditText, 5);
        sViewsWithIds.put(R.id.confirmPasswordEditText, 6);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    public CreateAccountFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight views, indexed as the private constructor expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CreateAccountFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pair slots with parameters: for example, slot 6 is confirmPasswordEditText and
        // slot 1 is firstNameEditText.
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (Button) bindings[8]
            , (EditText) bindings[3]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[5]
            , (EditText) bindings[4]
            , (CheckBox) bindings[7]
            );
        // Clears the tags only on views that were found by tag; the id-found edit texts keep
        // whatever tag the layout gives them.
        this.createAccountButton.setTag(null);
        this.showPasswordCheckbox.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the colours appear without any variable being set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit exists, so any earlier state is simply overwritten.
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
        // No variables are declared for this layout, so every id reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped to zero under the lock, so a later invalidateAll is not lost
            // while the views are being painted.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The colours are read from ThemeUtility only on this bit, so a theme change needs
        // invalidateAll to take effect.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
            this.showPasswordCheckbox.setTextColor(ThemeUtility.GetSubTextColor());
            // The button background becomes a flat ColorDrawable of the primary colour, which
            // replaces any drawable the layout set.
            ViewBindingAdapter.setBackground(this.createAccountButton, Converters.convertColorToDrawable(ThemeUtility.GetColorPrimary()));
            this.createAccountButton.setTextColor(ThemeUtility.GetToolbarTextColor());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
