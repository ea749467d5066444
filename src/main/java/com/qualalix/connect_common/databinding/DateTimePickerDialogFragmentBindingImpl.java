/*
 * Binds the mode variable to the visibility of the date and time pickers. setMode records a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * lock, works out whether the mode is a date mode (kDate or kMonth) or a time mode (kTime or
 * kTimeShowDate), and sets both pickers' visibility from that. The calendar is stored but bound to
 * no view.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect_common.BR;
import com.qualalix.connect_common.R;

public class DateTimePickerDialogFragmentBindingImpl extends DateTimePickerDialogFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Heading and OK button are matched by view id into binding slots 3 and 4. Slots 0 to 2
        // hold the root layout, the date picker and the time picker.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading, 3);
        sViewsWithIds.put(R.id.okButton, 4);
    }
    /**
     * With every bit set, bindings count as pending before the first pass. The constructor's
     * invalidateAll then replaces this with the full-refresh bit.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;

    public DateTimePickerDialogFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: root, date picker, time picker, heading and OK button, in the order the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DateTimePickerDialogFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.DatePicker) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TimePicker) bindings[2]
            );
        // Clears the tags on the views the binding found by tag, ties this binding to root, and
        // requests the first full pass.
        this.datePicker.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timePicker.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means refresh everything and setMode uses 0x1, so executeBindings tests
                // 0x5 to react to either one.
                mDirtyFlags = 0x4L;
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
        if (BR.mode == variableId) {
            setMode((com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment.Mode) variable);
        }
        else if (BR.calendar == variableId) {
            setCalendar((java.util.Calendar) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment.Mode Mode) {
        // The field is written before the dirty bit is set, so the pass that follows reads the new
        // mode.
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
    }
    @Override
    public void setCalendar(java.util.Calendar Calendar) {
        // Only stores the calendar: it sets no dirty bit, sends no change notice and requests no
        // rebind, and executeBindings reads nothing from it.
        this.mCalendar = Calendar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear happen under the lock, so a setter that runs during this pass leaves
        // its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment.Mode mode = mMode;
        boolean modeKDate = false;
        boolean modeKMonth = false;
        boolean modeKTime = false;
        boolean modeKTimeShowDate = false;
        int datePickerVisibility = 0;
        int timePickerVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null mode leaves every flag false, so both pickers end up VISIBLE.
                if (mode != null) {
                    // read mode == kDate
                    modeKDate = (mode) == (com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment.Mode.kDate);
                    // read mode == kTime
                    modeKTime = (mode) == (com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment.Mode.kTime);
                }
            // Bits 0x20 and 0x80 exist only in the local copy. They record that kMonth and
            // kTimeShowDate still need checking because the direct kDate and kTime comparisons
            // failed.
            if((dirtyFlags & 0x5L) != 0) {
                if(modeKDate) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modeKTime) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {

                if (mode != null) {
                    // read mode == kMonth
                    modeKMonth = (mode) == (com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment.Mode.kMonth);
                }
        }

        if ((dirtyFlags & 0x80L) != 0) {

                if (mode != null) {
                    // read mode == kTimeShowDate
                    modeKTimeShowDate = (mode) == (com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment.Mode.kTimeShowDate);
                }
        }
        // Example: mode kMonth sets 0x20 and 0x80, so modeKMonth becomes true and
        // modeKTimeShowDate false. modeKDate then becomes true and modeKTime false, which gives a
        // GONE time picker and a VISIBLE date picker.
        if ((dirtyFlags & 0x5L) != 0) {



                // read mode == kDate ? true : modeKMonth
                modeKDate = ((modeKDate) ? (true) : (modeKMonth));
                // read mode == kTime ? true : modeKTimeShowDate
                modeKTime = ((modeKTime) ? (true) : (modeKTimeShowDate));
            if((dirtyFlags & 0x5L) != 0) {
                if(modeKDate) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modeKTime) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // date modes hide the time picker, time modes hide the date picker
            timePickerVisibility = ((modeKDate) ? (View.GONE) : (View.VISIBLE));
            datePickerVisibility = ((modeKTime) ? (View.GONE) : (View.VISIBLE));
        }

        // Views are touched only when a mode change or a full refresh is pending, so a calendar
        // change alone leaves them as they are.
        if ((dirtyFlags & 0x5L) != 0) {

            this.datePicker.setVisibility(datePickerVisibility);
            this.timePicker.setVisibility(timePickerVisibility);
        }
    }
}
