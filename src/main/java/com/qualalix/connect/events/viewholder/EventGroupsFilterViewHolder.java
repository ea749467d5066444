/*
 * Shows one event group as a checkable filter choice. SetData binds the group, ignoring other
 * argument types and keeping the last group passed, and IsChecked reports the check box's current
 * state.
 */
package com.qualalix.connect.events.viewholder;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.EventGroupsFilterViewHolderBinding;
import com.qualalix.connect.events.EventGroup;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;

public class EventGroupsFilterViewHolder extends RecyclerViewHolder<EventGroupsFilterViewHolderBinding> {
    /**
     * Exposed so that EventGroupsFilterAdapter inflates this same layout.
     */
    public static final int kLayoutResId = R.layout.event_groups_filter_view_holder;

    public EventGroupsFilterViewHolder(EventGroupsFilterViewHolderBinding binding) {
        super(binding);
    }

    @Override
    public void SetData(Object... args) {
        for (Object arg : args) {
            if (arg instanceof EventGroup) {
                mBinding.setEventGroup((EventGroup) arg);
            }
        }
    }

    public boolean IsChecked() {
        return mBinding.checkBox.isChecked();
    }
}
