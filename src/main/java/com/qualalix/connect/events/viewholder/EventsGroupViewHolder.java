/*
 * Shows one event group as a header that expands or collapses a nested list of its events. The
 * constructor wires the header tap and gives the nested list a linear layout manager. SetData
 * binds the group and fills a new EventsListAdapter with its events, with dates shown, and onClick
 * toggles the list between visible and gone while swapping the arrow icon. Detach unhooks the
 * header and destroys the nested list.
 */
package com.qualalix.connect.events.viewholder;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.EventsGroupViewHolderBinding;
import com.qualalix.connect.events.EventGroup;
import com.qualalix.connect.events.adapter.EventsListAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

public class EventsGroupViewHolder extends RecyclerViewHolder<EventsGroupViewHolderBinding> implements View.OnClickListener {
    public EventsGroupViewHolder(EventsGroupViewHolderBinding binding) {
        super(binding);
        Context context = ContextUtility.GetContext();
        // Without a context, neither the tap listener nor the layout manager is set, so the header
        // does not respond to taps.
        if (context == null) {
            return;
        }
        binding.layout.setOnClickListener(this);
        mBinding.eventsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public void onClick(View v) {
        EventGroup item = mBinding.getEventGroup();
        if (item != null) {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, this.getClass(), ClickTrackingModel.ClickTrackRefIdType.EventGroup, item.GetGroupId());
            // Only GONE counts as collapsed; a tap hides a list that is either VISIBLE or
            // INVISIBLE.
            if (mBinding.eventsRecyclerView.getVisibility() == View.GONE) {
                mBinding.eventsRecyclerView.setVisibility(View.VISIBLE);
                mBinding.arrowImage.setImageResource(R.drawable.ic_grey_keyboard_arrow_up);
            } else {
                mBinding.eventsRecyclerView.setVisibility(View.GONE);
                mBinding.arrowImage.setImageResource(R.drawable.ic_grey_keyboard_arrow_down);
            }
        }
    }

    @Override
    public void SetData(Object... args) {
        for (Object arg : args) {
            if (arg instanceof EventGroup) {
                EventGroup group = (EventGroup) arg;
                mBinding.setEventGroup(group);
                // A fresh adapter replaces any earlier one each time a group is bound, and it is
                // read back through GetAdapter and cast.
                mBinding.eventsRecyclerView.setAdapter(new EventsListAdapter());
                EventsListAdapter adapter = (EventsListAdapter) mBinding.eventsRecyclerView.GetAdapter();
                adapter.SetItems(group.GetEventModels());
                // Calling SetShowDate after SetItems still takes effect, because EventsListAdapter
                // reads the flag only when it creates holders. RecyclerView does that during
                // layout, after this method returns.
                adapter.SetShowDate(true);
            }
        }
    }

    @Override
    public void Detach() {
        // The header listener is removed before the nested list is destroyed and the base Detach
        // runs.
        mBinding.layout.setOnClickListener(null);
        mBinding.eventsRecyclerView.Destroy();
        super.Detach();
    }
}
