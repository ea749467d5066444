/*
 * Applies the theme to the valet form and sets up its date-time picker; there are no variables or
 * observed fields to bind. The constructor collects the views through mapBindings, hands them to
 * ValetFragmentBinding and sets the single dirty bit, so the first rebind pass runs
 * executeBindings. That pass reads the ThemeUtility colours each time bit 0 is set, so calling
 * invalidateAll again reapplies the current colours and the time mode.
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
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu;
import com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout;
import com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment;

/**
 * No variables: ValetFragment reads the form. The picker gets its mode and theme colours here.
 */
public class ValetFragmentBindingImpl extends ValetFragmentBinding {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 is the root, and slot 3, the
        // picker, is absent because it carries expressions and is found through its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ticketEditText, 1);
        sViewsWithIds.put(R.id.nameEditText, 2);
        sViewsWithIds.put(R.id.additionalInstructionsEditText, 4);
        sViewsWithIds.put(R.id.MenuFab, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ValetFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five children at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ValetFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: the menu button in slot 5 comes first and the
        // edit text in slot 1 comes last.
        super(bindingComponent, root, 0
            , (CustomFloatingActionMenu) bindings[5]
            , (EditText) bindings[4]
            , (DateTimePickerControllerLayout) bindings[3]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            );
        this.dateTimeController.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup on the same view finds it.
        setRootTag(root);
        // Runs after the field initializer, so the all-ones start value becomes exactly 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag. requestRebind schedules executeBindings rather than
                // running it here.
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
        // The layout declares no variables, so every id is refused.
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
        // Takes and clears the flags under one lock, so an invalidateAll that lands after the
        // snapshot sets bit 0 again and is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The colour int is turned into a drawable for the root background, and it is read
            // fresh on each pass.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
            // Time-only mode. The two calls that follow colour the picker's label text and value
            // text.
            DateTimePickerControllerLayout.SetMode(this.dateTimeController, DateTimePickerDialogFragment.Mode.kTime);
            DateTimePickerControllerLayout.SetTextColor(this.dateTimeController, ThemeUtility.GetHeaderTextColor());
            DateTimePickerControllerLayout.SetValueTextColor(this.dateTimeController, ThemeUtility.GetSubTextColor());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
