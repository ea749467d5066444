/*
 * Builds one row per event section. Each row is inflated from the section layout and wrapped in an
 * EventSectionViewHolder, which lays out the section's gallery, attachments, sponsorships, website
 * link, name and description. Holders are returned directly without AddViewHolder.
 */
package com.qualalix.connect.events.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.EventSectionViewHolderBinding;
import com.qualalix.connect.events.viewholder.EventSectionViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_events.EventSectionModel;

public class EventsSectionListAdapter extends RecyclerViewAdapter<EventSectionModel> {
    @Override
    public EventSectionViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        EventSectionViewHolderBinding binding = DataBindingUtil.inflate(inflater, R.layout.event_section_view_holder, parent, false);
        return new EventSectionViewHolder(binding);
    }
}
