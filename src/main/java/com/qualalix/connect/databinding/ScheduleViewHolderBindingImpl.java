/*
 * Connects the schedule_view_holder row views to a binding that holds a ScheduleModel but writes
 * nothing into them. Both text views are found by id rather than by binding tag, and only the root
 * RelativeLayout's tag is cleared. setScheduleModel stores the model without touching the dirty
 * flags. executeBindings only zeroes the flags, so this class never sets the day or time text.
 */
package com.qualalix.connect.databinding;

import android.view.View;

import com.qualalix.connect.R;

public class ScheduleViewHolderBindingImpl extends ScheduleViewHolderBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Neither text view has an expression, so ids map them to slots 1 and 2; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.scheduleDayTextView, 1);
        sViewsWithIds.put(R.id.scheduleTimeTextView, 2);
    }
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ScheduleViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScheduleViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, but nothing tests it because executeBindings only
                // zeroes the flags.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 17 is the generated binding id of the "scheduleModel" variable
        if (17 == variableId) {
            setScheduleModel((com.qualalix.qualalix_recommendations.ScheduleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScheduleModel(com.qualalix.qualalix_recommendations.ScheduleModel ScheduleModel) {
        // Only the field changes: no dirty bit, property notice or rebind follows, so views and
        // listeners are not told.
        this.mScheduleModel = ScheduleModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
