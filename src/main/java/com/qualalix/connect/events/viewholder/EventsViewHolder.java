/*
 * Binds one event row in a recycler list and handles taps on it. SetData stores the event on the
 * binding and writes its time label. The showDate flag, fixed in the constructor, decides whether
 * that label starts with the date. A tap logs a click and opens the event detail screen for the
 * bound event's id, and Detach removes the tap handler before the base class detaches.
 */
package com.qualalix.connect.events.viewholder;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.EventViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.core_sdk.DateTime;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_events.EventModel;

import java.text.SimpleDateFormat;

public class EventsViewHolder extends RecyclerViewHolder<EventViewHolderBinding> implements View.OnClickListener
{
    /**
     * Set only in the constructor and read only in FormatTime to choose between the time-only and
     * the date-plus-time label.
     */
    private boolean mShowDate;

    public EventsViewHolder(EventViewHolderBinding binding, boolean showDate)
    {
        super(binding);
        // The whole row is the tap target; Detach clears this listener again.
        binding.getRoot().setOnClickListener(this);
        mShowDate = showDate;
    }

    @Override
    public void onClick(View view)
    {
        EventModel eventModel = mBinding.getEventModel();

        // Taps that arrive before SetData has bound an event do nothing.
        if(eventModel != null)
        {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, view, getClass(), ClickTrackingModel.ClickTrackRefIdType.Event, eventModel.mRefId);
            Bundle bundle = new Bundle();
            bundle.putInt("eventId", eventModel.mId);
            NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kEventDetailFragment, bundle);
        }
    }

    @Override
    public void SetData(Object...args)
    {
        // Only EventModel arguments are used and other types are skipped; if several events are
        // passed, the last one wins.
        for (Object arg : args)
        {
            if (arg instanceof EventModel)
            {
                EventModel event = (EventModel)arg;
                mBinding.setEventModel(event);
                mBinding.eventTime.setText(FormatTime(event));
            }
        }
    }

    /**
     * Parses the event's start and end strings and formats both as hour and minute. For a start of
     * 14:30 and an end of 16:00, the time-only label is "2:30 PM - 4:00 PM". With mShowDate, the
     * start date in long month form comes first, followed by "@" with no spaces around it.
     */
    private String FormatTime(EventModel eventModel)
    {
        SimpleDateFormat hourMinuteDateFormat = new SimpleDateFormat("h:mm a");
        SimpleDateFormat monthDayYearDateFormat = new SimpleDateFormat("MMMM dd, yyyy");

        DateTime startTime = DateUtility.GetDateFromString(eventModel.mStartTime);
        DateTime endTime = DateUtility.GetDateFromString(eventModel.mEndTime);

        String startTimeString = hourMinuteDateFormat.format(startTime);
        String endTimeString = hourMinuteDateFormat.format(endTime);

        // The date part comes from the start time only, so an event that ends on a later day still
        // shows a single date.
        String dateString = monthDayYearDateFormat.format(startTime);
        String timeString = startTimeString + " - " + endTimeString;
        String dateTimeString = dateString + "@" + startTimeString + " - " + endTimeString;

        return mShowDate ? dateTimeString : timeString;
    }

    @Override
    public void Detach()
    {
        // Removes the listener that the constructor set, before the base class runs its own
        // detach.
        mBinding.getRoot().setOnClickListener(null);
        super.Detach();
    }

    public static final int kLayoutResId = R.layout.event_view_holder;
}
