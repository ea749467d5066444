/*
 * Shows or hides the date and time pickers according to the mode variable. setMode stores the
 * mode, sets a dirty bit and schedules a rebind. executeBindings snapshots and clears the bits,
 * treats kDate and kMonth as date modes and kTime and kTimeShowDate as time modes, and applies
 * GONE or VISIBLE to each picker. The calendar is kept but drives no view.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect_common.BR;
import com.qualalix.connect_common.R;

public class DateTimePickerDialogFragmentBindingV24Impl extends DateTimePickerDialogFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two id-matched views, heading and OK button, fill slots 3 and 4. The root and both
        // pickers fill slots 0 to 2.
        sViewsWithIds.put(R.id.heading, 3);
        sViewsWithIds.put(R.id.okButton, 4);
    }
    /**
     * Starting with all ones makes hasPendingBindings true before any pass. The constructor's
     * invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;

    public DateTimePickerDialogFragmentBindingV24Impl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for five binding slots, indexed as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DateTimePickerDialogFragmentBindingV24Impl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.DatePicker) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TimePicker) bindings[2]
            );
        // Clears the tags of the views matched by tag, records this binding on the root view, and
        // then forces a full first pass.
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
                // 0x4 stands for a full refresh. Together with setMode's 0x1 it forms the 0x5 mask
                // that executeBindings checks.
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
        // The mode is stored before its bit is raised, so the scheduled pass sees the new value.
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mode);
        super.requestRebind();
    }
    @Override
    public void setCalendar(java.util.Calendar Calendar) {
        // No dirty bit and no rebind follow, so changing the calendar alone never triggers a
        // binding pass.
        this.mCalendar = Calendar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and resets the pending bits atomically, so a bit set concurrently is kept for the
        // following pass.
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



                // If mode is null, none of the comparisons run, both visibilities stay VISIBLE,
                // and neither picker is hidden.
                if (mode != null) {
                    // read mode == kDate
                    modeKDate = (mode) == (com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment.Mode.kDate);
                    // read mode == kTime
                    modeKTime = (mode) == (com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment.Mode.kTime);
                }
            // The local-only bits 0x20 and 0x80 are raised when kDate or kTime did not match,
            // which sends the code on to test kMonth and kTimeShowDate.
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
        // Example: mode kTimeShowDate sets modeKTime false at first, so 0x80 is raised,
        // modeKTimeShowDate becomes true, and modeKTime becomes true. The date picker becomes GONE
        // while the time picker stays VISIBLE.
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

        // Visibility is written only when a mode change or a full refresh is pending.
        if ((dirtyFlags & 0x5L) != 0) {

            this.datePicker.setVisibility(datePickerVisibility);
            this.timePicker.setVisibility(timePickerVisibility);
        }
    }
}
