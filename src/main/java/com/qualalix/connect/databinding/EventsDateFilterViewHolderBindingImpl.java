/*
 * Binds one date filter row, turning the event model's start time into the check box label as a
 * UTC yyyy-MM-dd date and tinting the check box with the theme primary color. Setting the model
 * marks bit 0x1 and invalidateAll sets 0x2. executeBindings then derives 0x4 for a non-null model
 * and 0x8 for a null one, and formats the date only under 0x4. A null model therefore does no
 * formatting and yields an empty label.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.qualalix.connect_common.utilities.DateUtility;

import java.util.TimeZone;

public class EventsDateFilterViewHolderBindingImpl extends EventsDateFilterViewHolderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so both mapBindings slots come from tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;

    public EventsDateFilterViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EventsDateFilterViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        this.dateCheckBox.setTag(null);
        // The root layout is kept only so its tag can be cleared; no property is bound on it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // The same variable id as the event row binding; other ids are refused with false.
            if (42 == variableId) {
                setEventModel((com.qualalix.qualalix_events.EventModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setEventModel(com.qualalix.qualalix_events.EventModel EventModel) {
        this.mEventModel = EventModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventModelDateStringEmpty = null;
        java.lang.String eventModelDateString = null;
        com.qualalix.qualalix_events.EventModel eventModel = mEventModel;
        boolean eventModelEmpty = false;

        // eventModelEmpty decides both whether a date is formatted and what the label shows, so it
        // is computed before either step.
        if ((dirtyFlags & 0x3L) != 0) {

                // read eventModel == null
                eventModelEmpty = (eventModel) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(eventModelEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Reached only when the model was non-null, so the 0L fallback inside the call is never
        // taken on this path.
        if ((dirtyFlags & 0x4L) != 0) {

                // read eventModel.startTime as a UTC date
                eventModelDateString = DateUtility.GetTimeString(eventModel != null ? eventModel.mStartTimeMS : 0L, "yyyy-MM-dd", TimeZone.getTimeZone("UTC"));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read eventModel == null ? "" : eventModel start date
                eventModelDateStringEmpty = ((eventModelEmpty) ? ("") : (eventModelDateString));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // setButtonTintList exists only from API 21, so older devices keep the default check
            // box tint.
            if (getBuildSdkInt() >= 21) {
                this.dateCheckBox.setButtonTintList(android.databinding.adapters.Converters.convertColorToColorStateList(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary()));
            }
        }
        // Runs on either 0x1 or 0x2, so both a new model and a full refresh rewrite the label.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateCheckBox, eventModelDateStringEmpty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
