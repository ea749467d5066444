/*
 * Builds the rows of a list of event groups shown as filter choices. Each row is inflated from the
 * filter holder's layout and wrapped in an EventGroupsFilterViewHolder, which is handed to the
 * base class's AddViewHolder before it is returned.
 */
package com.qualalix.connect.events.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.EventGroupsFilterViewHolderBinding;
import com.qualalix.connect.events.EventGroup;
import com.qualalix.connect.events.viewholder.EventGroupsFilterViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;

public class EventGroupsFilterAdapter extends RecyclerViewAdapter<EventGroup> {
    @Override
    public EventGroupsFilterViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row view to parent itself.
        EventGroupsFilterViewHolderBinding binding = DataBindingUtil.inflate(inflater, EventGroupsFilterViewHolder.kLayoutResId, parent, false);
        EventGroupsFilterViewHolder holder = new EventGroupsFilterViewHolder(binding);
        AddViewHolder(holder);
        return holder;
    }
}
