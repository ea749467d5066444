/*
 * Shows the details of one event. onResume reads the event id from the arguments and requests that
 * event for the current place. On success the event callback binds the model, refreshes the
 * toolbar, fills the section list and then requests the event's group, whose callback binds the
 * group model. Callbacks are created in onCreate and cleared in onDestroy; the binding is created
 * in onCreateView, and its recycler is torn down in onDestroyView. The fragment is also its own
 * toolbar controller, supplying the menu, back navigation and event-name title, and it turns the
 * bound event into calendar-insert extras when the add item is clicked.
 */
package com.qualalix.connect.events;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.EventDetailFragmentBinding;
import com.qualalix.connect.events.adapter.EventsSectionListAdapter;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.core_sdk.DateTime;
import com.qualalix.core_sdk.utilities.GeneralUtilities;
import com.qualalix.qualalix_events.EventGroupModel;
import com.qualalix.qualalix_events.EventModel;
import com.qualalix.qualalix_events.EventsApi;
import com.qualalix.qualalix_events.SharedPreferencesUtility;

import java.text.SimpleDateFormat;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EventDetailFragment extends Fragment implements Activity.ToolbarController, android.support.v7.widget.Toolbar.OnMenuItemClickListener
{
    /**
     * Argument key under which the event id is stored as an int.
     */
    public static final String kEventId = "eventId";

    // Bindings
    public EventDetailFragmentBinding mBinding;

    // Callbacks
    public Callback<EventModel> kEventCallback;
    private Callback<EventGroupModel> kEventGroupCallback;


    // PUBLIC METHODS

    //<editor-fold desc="Fragment Lifecycle methods">
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Both callbacks are built here rather than per request, so they exist before onResume
        // enqueues the first call.
        kEventGroupCallback = new Callback<EventGroupModel>()
        {
            @Override
            public void onResponse(Call<EventGroupModel> call,
                   Response<EventGroupModel> response)
            {
                // Responses that arrive after the fragment has been detached are dropped, so the
                // binding is not touched then.
                if(isAdded())
                {
                    // Analyze the response
                    if (response.isSuccessful())
                    {
                        mBinding.setEventGroupModel(response.body());
                    }
                    else
                    {
                        AlertUtility.ShowUnableToFindError(R.string.event_group);
                    }
                }
            }

            @Override
            public void onFailure(Call<EventGroupModel> call, Throwable t)
            {
                // The failure details go to the testing error utility, and the user then sees a
                // generic toast.
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
                AlertUtility.Show(R.string.ToastEventCodeFailure);
            }
        };
        kEventCallback = new Callback<EventModel>()
        {
            @Override
            public void onResponse(@NonNull Call<EventModel> call, @NonNull Response<EventModel> response)
            {
                // The view check is needed as well, because SetEvent writes to views held by
                // mBinding.
                if (!isAdded() || getView() == null)
                    return;
                if (response.isSuccessful())
                    SetEvent(response.body());
                else
                    AlertUtility.ShowUnableToFindError(R.string.event);
            }

            @Override
            public void onFailure(@NonNull Call<EventModel> call, @NonNull Throwable t)
            {
                // A network failure shows the same not-found alert as an unsuccessful response.
                AlertUtility.ShowUnableToFindError(R.string.event);
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Setup View Binding and ViewModel
        mBinding = DataBindingUtil.inflate(inflater, R.layout.event_detail_fragment, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        // Kill the recycler
        mBinding.sectionRecyclerView.Destroy();

        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        // Null the callback(s)
        kEventCallback = null;
        kEventGroupCallback = null;

        super.onDestroy();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Pull out the passed in arguments
        String mobileCode = null;
        // Both values come from the same int argument: id 42 gives eventId 42 and mobileCode "42".
        // With the key absent, eventId stays 0 and mobileCode null, so no request is made. An id
        // of 0 gives mobileCode "0" and takes the string overload. The request repeats on each
        // resume, so returning to the fragment refetches the event.
        Integer eventId = 0;
        Bundle args = getArguments();
        if (args != null && args.containsKey(kEventId))
        {
            eventId = args.getInt(kEventId);
            mobileCode = String.valueOf(args.getInt(kEventId));
        }

        // Inflate the menu.
        setHasOptionsMenu(true);

        // If the eventId isn't populated, fall back to the mobile code
        if (eventId != null && eventId != 0)
            EventsApi.Events.Events_GetEvent(Integer.valueOf(PlaceUtility.sCurrentPlace.mId), eventId, null, SharedPreferencesUtility.GetStringArray(SharedPreferencesUtility.Preferences.kAccessCodes, null)).enqueue(kEventCallback);
        else if (mobileCode != null)
            EventsApi.Events.Events_GetEvent(Integer.valueOf(PlaceUtility.sCurrentPlace.mId), mobileCode, null, SharedPreferencesUtility.GetStringArray(SharedPreferencesUtility.Preferences.kAccessCodes, null)).enqueue(kEventCallback);

    }
    //</editor-fold>

    //<editor-fold desc="Toolbar Controller">
    @Override
    public boolean onMenuItemClick(MenuItem item)
    {
        // Get a handle on the current event
        EventModel eventModel = mBinding.getEventModel();

        // Create the calendar intent
        if (eventModel != null && item.getItemId() == R.id.add_event)
        {
            // Extras use CalendarContract keys; the event's group name is passed as the calendar
            // description.
            Bundle bundle = new Bundle();
            bundle.putString(CalendarContract.Events.TITLE, eventModel.mName);
            bundle.putLong(CalendarContract.EXTRA_EVENT_BEGIN_TIME, eventModel.mStartTimeMS);
            bundle.putLong(CalendarContract.EXTRA_EVENT_END_TIME, eventModel.mEndTimeMS);
            bundle.putBoolean(CalendarContract.EXTRA_EVENT_ALL_DAY, eventModel.mAllDay);
            bundle.putString(CalendarContract.Events.RRULE, eventModel.mICalendarRecurrenceRule);
            bundle.putString(CalendarContract.Events.DESCRIPTION, eventModel.mGroupName);
            // Handing off the bundle only happens when an event is bound and the add item was
            // clicked.
            com.qualalix.connect.navigation.NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kCalendarIntent, bundle);
        }

        // False is returned even for the handled add item.
        return false;
    }
    //</editor-fold>

    // PRIVATE METHODS

    //<editor-fold desc="Helpers">
    @SuppressWarnings("rawtypes")
    private void SetEvent(EventModel eventModel)
    {
        // Bind the event model
        mBinding.setEventModel(eventModel);

        // Update the toolbar
        Activity.SetToolbar(this);

        // Check to see if we have any sections
        mBinding.sectionRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The layout manager is set in both cases; an event with no sections hides the list rather
        // than showing an empty one.
        if (GeneralUtilities.IsNullOrEmpty(eventModel.mSections))
            mBinding.sectionRecyclerView.setVisibility(View.GONE);
        else
        {
            // A new adapter is built for each bound event, replacing any earlier one.
            EventsSectionListAdapter recyclerAdapter = new EventsSectionListAdapter();
            recyclerAdapter.SetItems(eventModel.mSections);
            mBinding.sectionRecyclerView.setAdapter(recyclerAdapter);
        }

        // Fetch the associated event group (GroupName)
        Activity.AddCallForLoadingAnimation(EventsApi.Event_Groups.EventGroup_GetEventGroup(PlaceUtility.sCurrentPlace.mId, eventModel.mGroupId)).enqueue(kEventGroupCallback);

        // Refresh the bound views
        mBinding.invalidateAll();
    }

    /**
     * Static helper that builds a "start - end" time range from the event's start and end strings
     * using the pattern "h:mm a"; for example, 9:00 and 10:30 in the morning give "9:00 AM - 10:30
     * AM" in an English locale. A null model gives an empty string.
     */
    public static String FormatTime(EventModel eventModel)
    {
        // Create the local result
        String result = "";

        if (eventModel != null)
        {
            // Create a simple date format for h:mm a

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mm a");

            // Pull out the start and end date times
            DateTime startDate = DateUtility.GetDateFromString(eventModel.mStartTime);
            // Both strings are parsed before formatting, so the two halves of the range come from
            // the same parser.
            DateTime endDate = DateUtility.GetDateFromString(eventModel.mEndTime);

            // Format them
            result = simpleDateFormat.format(startDate) + " - " +  simpleDateFormat.format(endDate);
        }
        return result;
    }
    //</editor-fold>

    //<editor-fold desc="Toolbar Controller">
    @Override
    public Integer MenuId()
    {
        // Menu that holds the add-to-calendar item handled in onMenuItemClick.
        return R.menu.event_detail_menu;
    }

    @Override
    public ToolbarNavigationType NavigationType()
    {
        // The toolbar shows back navigation for this detail screen.
        return ToolbarNavigationType.kGoBack;
    }

    @Override
    public String Title()
    {
        // The title stays empty until SetEvent binds a model, which is why SetEvent binds the
        // model before calling Activity.SetToolbar.
        String result = "";
        if (mBinding != null && mBinding.getEventModel() != null)
            result = mBinding.getEventModel().mName;
        return result;
    }

    @Override
    public Class ClickContextClass()
    {
        return getClass();
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener()
    {
        // Toolbar menu clicks are routed back to onMenuItemClick here.
        return this;
    }

    @Override
    public boolean ShowToolbar()
    {
        return true;
    }

    @Override
    public Integer StatusbarColor()
    {
        return null;
    }

    @Override
    public Integer ToolbarColor()
    {
        return null;
    }
    //</editor-fold>
}
