/*
 * Lists events, with each row an EventsViewHolder built from the event layout and given the
 * current date-display flag. The flag is read only when a holder is created, so a SetShowDate call
 * affects only holders created after it.
 */
package com.qualalix.connect.events.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.EventViewHolderBinding;
import com.qualalix.connect.events.viewholder.EventsViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_events.EventModel;

public class EventsListAdapter extends RecyclerViewAdapter<EventModel> {
    private boolean mShowDate;

    public void SetShowDate(boolean showDate) {
        mShowDate = showDate;
    }

    @Override
    public EventsViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        EventViewHolderBinding binding = DataBindingUtil.inflate(inflater, R.layout.event_view_holder, parent, false);
        return new EventsViewHolder(binding, mShowDate);
    }
}
