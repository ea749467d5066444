/*
 * Turns each event attachment into a row: the row layout is inflated against the parent list
 * without being attached, and the binding is wrapped in an EventAttachmentViewHolder, which
 * handles the tap that downloads the file. Holders here are returned directly and are not passed
 * to AddViewHolder.
 */
package com.qualalix.connect.events.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.EventAttachmentViewHolderBinding;
import com.qualalix.connect.events.viewholder.EventAttachmentViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_events.EventAttachmentModel;

public class EventsAttachmentAdapter extends RecyclerViewAdapter<EventAttachmentModel> {
    @Override
    public EventAttachmentViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        EventAttachmentViewHolderBinding binding = DataBindingUtil.inflate(inflater, R.layout.event_attachment_view_holder, parent, false);
        return new EventAttachmentViewHolder(binding);
    }
}
