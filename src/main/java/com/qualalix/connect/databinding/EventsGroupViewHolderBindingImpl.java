/*
 * Binds an event group row by putting the group's name into the header text and, on a full
 * refresh, taking the arrow tint, header background and header text color from the theme. Setting
 * the group marks bit 0x1 and invalidateAll sets 0x2. executeBindings writes the name under either
 * bit and the theme styling only under 0x2. The nested RecyclerView is exposed as a field, but
 * nothing here binds to it.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.qualalix.connect.R;

public class EventsGroupViewHolderBindingImpl extends EventsGroupViewHolderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has an id but no expression, so it is found by id into slot 3 and its
        // tag is left untouched.
        sViewsWithIds.put(R.id.eventsRecyclerView, 3);
    }

    public EventsGroupViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: tagged views fill 0 to 2 and the id map fills 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private EventsGroupViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.arrowImage.setTag(null);
        this.eventGroupName.setTag(null);
        this.layout.setTag(null);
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
            // Only the group variable id is accepted; other ids return false.
            if (4 == variableId) {
                setEventGroup((com.qualalix.connect.events.EventGroup) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * The field is written outside the lock and only the dirty bit is guarded; the redraw waits
     * for the scheduled pass.
     */
    public void setEventGroup(com.qualalix.connect.events.EventGroup EventGroup) {
        this.mEventGroup = EventGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
        java.lang.String eventGroupGroupName = null;
        com.qualalix.connect.events.EventGroup eventGroup = mEventGroup;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null group leaves the name null, so the header text is cleared rather than
                // kept from an earlier group.
                if (eventGroup != null) {
                    // read eventGroup.groupName
                    eventGroupGroupName = eventGroup.GetGroupName();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // setImageTintList exists only from API 21, so older devices show the arrow without
            // the theme tint.
            if (getBuildSdkInt() >= 21) {
                this.arrowImage.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(com.qualalix.connect.utilities.ThemeUtility.GetSubTextColor()));
            }
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.eventGroupName, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
            this.eventGroupName.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
        }
        // Runs after the styling block, so a full refresh sets the background, text color and name
        // in one pass.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventGroupName, eventGroupGroupName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
