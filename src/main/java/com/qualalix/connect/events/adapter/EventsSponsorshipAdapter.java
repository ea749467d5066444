/*
 * Builds one row per event sponsorship by inflating the sponsorship layout against the parent
 * without attaching it and wrapping it in an EventSponsorshipViewHolder. Tapping that holder's
 * image opens the sponsor's website when one is set. Holders are returned directly without
 * AddViewHolder.
 */
package com.qualalix.connect.events.adapter;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.EventSponsorshipViewholderBinding;
import com.qualalix.connect.events.viewholder.EventSponsorshipViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_events.EventSponsorshipModel;

public class EventsSponsorshipAdapter extends RecyclerViewAdapter<EventSponsorshipModel> {
    @Override
    public EventSponsorshipViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        EventSponsorshipViewholderBinding binding = DataBindingUtil.inflate(inflater, R.layout.event_sponsorship_viewholder, parent, false);
        return new EventSponsorshipViewHolder(binding);
    }
}
