/*
 * Shows one event as a checkable date choice. SetData binds the event, ignoring other argument
 * types and keeping the last event passed, and IsChecked reports the date check box's current
 * state.
 */
package com.qualalix.connect.events.viewholder;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.EventsDateFilterViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.qualalix_events.EventModel;

public class EventsDateFilterViewHolder extends RecyclerViewHolder<EventsDateFilterViewHolderBinding> {
    /**
     * Exposed so that EventsDateFilterAdapter inflates this same layout.
     */
    public static final int kLayoutResId = R.layout.events_date_filter_view_holder;

    public EventsDateFilterViewHolder(EventsDateFilterViewHolderBinding binding) {
        super(binding);
    }

    @Override
    public void SetData(Object... args) {
        for (Object arg : args) {
            if (arg instanceof EventModel) {
                mBinding.setEventModel((EventModel) arg);
            }
        }
    }

    public boolean IsChecked() {
        return mBinding.dateCheckBox.isChecked();
    }
}
