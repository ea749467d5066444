/*
 * A filter dialog that lists the dates and groups of the given events, each with a tick box.
 * EventsFragment creates it through NewInstance with the grouped events and an accept listener,
 * then reads the ticked items through GetSelectedDates and GetSelectedGroups when that listener
 * fires. The views and the AlertDialog are built on the first onCreateDialog call and returned
 * again on later shows, so ticks persist between openings.
 */
package com.qualalix.connect.events;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.FilterDialogFragmentBinding;
import com.qualalix.connect.events.adapter.EventGroupsFilterAdapter;
import com.qualalix.connect.events.adapter.EventsDateFilterAdapter;
import com.qualalix.connect.events.viewholder.EventGroupsFilterViewHolder;
import com.qualalix.connect.events.viewholder.EventsDateFilterViewHolder;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.qualalix_events.EventModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class FilterDialogFragment extends DialogFragment
{
    private FilterDialogFragmentBinding mBinding;
    private View.OnClickListener        mAcceptButtonListener;
    private List<EventGroup>            mEventGroups;
    private AlertDialog                 mAlertDialog = null;

    /*-----------------------------*/
    /* Overridden Public Functions */
    /*-----------------------------*/

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Rebuilt by the framework after the activity is recreated, the dialog has neither groups
        // nor accept listener: it closes, and the next Filter tap opens a new one.
        if(mEventGroups == null)
        {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        if(mBinding == null)
        {
            /*---------------------------------*/
            /* Setup bindings, adapters, views */
            /*---------------------------------*/
            LayoutInflater inflater = LayoutInflater.from(getContext());
            mBinding = DataBindingUtil.inflate(inflater, R.layout.filter_dialog_fragment, null, true);
            mBinding.dialogDateRecyclerView.setAdapter(new EventsDateFilterAdapter());
            mBinding.dialogGroupRecyclerView.setAdapter(new EventGroupsFilterAdapter());
            AlertDialog.Builder builder = new AlertDialog.Builder(ContextUtility.GetContext())
                    .setTitle(R.string.filter)
                    .setView(mBinding.getRoot());

            /*-----------------------------*/
            /* Populate groups and dates   */
            /*-----------------------------*/
            List<EventModel> allEvents = new ArrayList();
            // The date list receives the events of all groups, flattened into one list.
            for(EventGroup group : mEventGroups)
            {
                allEvents.addAll(group.GetEventModels());
            }
            mBinding.dialogDateRecyclerView.SetItems(allEvents);
            mBinding.dialogGroupRecyclerView.SetItems(mEventGroups);

            /*-----------------*/
            /* Setup listeners */
            /*-----------------*/
            mBinding.acceptButton.setOnClickListener(mAcceptButtonListener);

            /*-----------------*/
            /* Show and return */
            /*-----------------*/
            mAlertDialog = builder.show();
        }


        return mAlertDialog;
    }

    /*------------------*/
    /* Public Functions */
    /*------------------*/

    public List<Long> GetSelectedDates()
    {
        List<Long> acceptedDates                         = new ArrayList();
        List<EventModel> dataSet                         = mBinding.dialogDateRecyclerView.GetAdapter().GetItems();
        List<EventsDateFilterViewHolder> filterViewHolds = mBinding.dialogDateRecyclerView.GetAdapter().GetViewHolders();

        // Only the view holders the adapter keeps are checked. A ticked holder is mapped back to
        // its event by adapter position, and holders no longer bound (NO_POSITION) are skipped.
        for(int i = 0; i < filterViewHolds.size(); i++)
        {
            EventsDateFilterViewHolder holder = filterViewHolds.get(i);

            if(holder.IsChecked() && holder.getAdapterPosition() != RecyclerView.NO_POSITION)
            {
                // The ticked event's start time goes through the same GetMidnightPlusMilliseconds
                // step that PopulateEvents uses, so the two values can be compared for equality.
                long startTime = DateUtility.GetDateFromString(dataSet.get(holder.getAdapterPosition()).mStartTime).getTime();

                startTime = DateUtility.GetMidnightPlusMilliseconds(startTime, 0L).getTimeInMillis();
                acceptedDates.add(startTime);
            }
        }

        return acceptedDates;
    }
    /**
     * Returns the names of ticked groups. It pairs each holder with its item by adapter position,
     * as GetSelectedDates does.
     */
    public List<String> GetSelectedGroups()
    {
        List<String> eventGroups                              = new ArrayList();
        List<EventGroup> dataSet                              = mBinding.dialogGroupRecyclerView.GetAdapter().GetItems();
        List<EventGroupsFilterViewHolder> filterViewHolds     = mBinding.dialogGroupRecyclerView.GetAdapter().GetViewHolders();

        for(int i = 0; i < filterViewHolds.size(); i++)
        {
            EventGroupsFilterViewHolder holder = filterViewHolds.get(i);

            if(holder.IsChecked() && holder.getAdapterPosition() != RecyclerView.NO_POSITION)
            {
                eventGroups.add(dataSet.get(holder.getAdapterPosition()).GetGroupName());
            }
        }

        return eventGroups;
    }
    public static FilterDialogFragment NewInstance(List<EventGroup> eventGroups
                                                 , View.OnClickListener acceptButtonListener)
    {
       FilterDialogFragment dialog = new FilterDialogFragment();

       // Copying through a HashSet removes groups that are equal to one another under EventGroup's
       // equals. It also need not keep the name order that SortEventsByGroup gave, so the dialog
       // lists groups in the set's iteration order.
       dialog.mEventGroups = new ArrayList<>(new HashSet<EventGroup>(eventGroups));
       dialog.mAcceptButtonListener = acceptButtonListener;

       return dialog;
    }
}
