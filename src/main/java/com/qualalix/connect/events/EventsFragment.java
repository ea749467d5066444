/*
 * Shows the current place's events in two pager tabs, today and upcoming, and lets the user filter
 * them or submit an event access code. onResume reads the events cached under the place id and
 * then requests fresh ones. kEventsCallback stores the reply in mAllEvents, caches a non-empty
 * list and calls PopulateEvents. PopulateEvents narrows mAllEvents by the filter dialog's ticked
 * groups and dates, splits the result by start date, and hands each tab name-sorted groups built
 * by SortEventsByGroup. Codes submitted in the search view go to the validate endpoint; while
 * signed out, accepted codes are kept in shared preferences and sent with later event requests.
 */
package com.qualalix.connect.events;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.reflect.TypeToken;
import com.qualalix.connect.R;
import com.qualalix.connect.databinding.EventsFragmentBinding;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.utilities.SharedPreferencesUtility;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.complex_preference.ComplexPreferenceConstant;
import com.qualalix.connect_common.complex_preference.ComplexPreferences;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.core_sdk.utilities.GeneralUtilities;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_events.EventModel;
import com.qualalix.qualalix_events.EventsApi;
import com.qualalix.qualalix_events.EventsListModel;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own toolbar controller: it asks for the filter_options menu with go-back navigation
 * and receives that menu's clicks, which open the filter dialog.
 */
public class EventsFragment extends Fragment
        implements Activity.ToolbarController,
                   Toolbar.OnMenuItemClickListener
{
    /**
     * Argument keys read by PopulateEvents: the two tab dates are millisecond times and the time
     * zone is a string. When a key is absent, the defaults are now, this moment tomorrow, and
     * null.
     */
    public static final String kTabOneDate = "tabOneDate";
    public static final String kTabTwoDate = "tabTwoDate";
    public static final String kTimeZone   = "timeZone";

    /**
     * Given to the filter dialog as its accept button listener; it reapplies the filter and then
     * closes the dialog.
     */
    public View.OnClickListener kAcceptFilterListener;

    private Callback<EventsListModel>          kEventsCallback;
    private SearchView.OnQueryTextListener     kOnSearchViewTextChangeListener;
    private SearchView.OnQueryTextListener     kSearchQueryListener;
    private Callback<ResponseBody>             kValidateEventCodeCallback;
    /**
     * The latest event list for the current place, from the cache or the server. It stays null
     * until onResume reads a cached list or a reply arrives, and while it is null onMenuItemClick
     * opens no dialog.
     */
    private List<EventModel>                   mAllEvents;
    private EventsFragmentBinding              mBinding;
    private EventsListFragment                 mTodaysEvents;
    private EventsListFragment                 mUpComingEvents;
    /**
     * Set while a code validation request is in flight, so repeated submits send only one request.
     * Both callback methods clear it.
     */
    private boolean                            mIsSubmitting              = false;
    private View.OnClickListener               mStandardGoBackClickListener = null;
    /**
     * Built on the first filter click and kept afterwards. While it is null, PopulateEvents shows
     * every event unfiltered.
     */
    private FilterDialogFragment               mFilterDialogFragment;

    /*-----------------------------*/
    /* Overridden Public Functions */
    /*-----------------------------*/

    @Override
    public void onCreate(final Bundle args)
    {
        super.onCreate(args);

        kOnSearchViewTextChangeListener = new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String query)
            {
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click,
                                                   mBinding.eventCodeSearchView,
                                                   getClass());

                if(!mIsSubmitting)
                {
                    mIsSubmitting = true;
                    // The submitted text is sent as the access code for the current place, and the
                    // reply goes to kValidateEventCodeCallback.
                    Call<ResponseBody> loadingCall = EventsApi.Events.Events_PostValidateEventGroupAccessCode(PlaceUtility.sCurrentPlace.mId, query);
                    loadingCall = Activity.AddCallForLoadingAnimation(loadingCall);
                    loadingCall.enqueue(kValidateEventCodeCallback);
                }

                // Returning true tells the SearchView that this listener has handled the submit.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String query)
            {
                // Returning false leaves text changes to the SearchView's default handling.
                return false;
            }
        };
        kValidateEventCodeCallback = new Callback<ResponseBody>()
        {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
            {
                // Cleared before the isAdded check, so a reply that arrives after the fragment is
                // detached still lets later submits through.
                mIsSubmitting = false;

                // A detached fragment has no UI to update, so the reply is dropped.
                if(!isAdded())
                {
                    return;
                }

                if(response.isSuccessful())
                {
                    mBinding.invalidateAll();
                    AlertUtility.Show(R.string.ToastEventCodeSuccess);

                    try
                    {
                        ResponseBody res = response.body();
                        // Signed-in users keep no codes locally. bytes() reads the whole body,
                        // which is why an IOException is caught below.
                        if(!GlobalData.IsSignedIn() && res.bytes().length> 0) // Checking for length prevents error from nothing in body
                        {
                            // Appends to the stored list, starting from an empty list when none is
                            // stored, then writes the whole list back.
                            List<String> accessCodes = SharedPreferencesUtility.GetStringArray(SharedPreferencesUtility.Preferences.kAccessCodes, new ArrayList<String>());
                            // The code was sent as the request's accessCode query value.
                            accessCodes.add(response.raw().request().url().queryParameter("accessCode"));
                            SharedPreferencesUtility.PutStringArray(SharedPreferencesUtility.Preferences.kAccessCodes, accessCodes);
                        }
                    }
                    catch(IOException e)
                    {
                        InternalTestingErrorUtility.ReportException(e);
                    }
                }
                else if(response.code() != 401)
                {
                    AlertUtility.Show(R.string.ToastEventCodeFailure);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t)
            {
                // On a network failure the flag is cleared as well, so the user can submit again.
                mIsSubmitting = false;
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
                AlertUtility.Show(R.string.ToastEventCodeFailure);
            }
        };
        kEventsCallback = new Callback<EventsListModel>()
        {
            @Override
            public void onResponse(Call<EventsListModel> call, Response<EventsListModel> response)
            {
                if(!isAdded())
                {
                    return;
                }

                if(response.isSuccessful())
                {
                    // A reply without an events list holds no events.
                    mAllEvents = response.body().mEvents != null ? response.body().mEvents : new ArrayList<EventModel>();
                    // Only a non-empty list is written under the place id, so an empty reply
                    // leaves the previous cache in place for the next onResume.
                    if(!mAllEvents.isEmpty())
                    {
                        ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(getActivity(), ComplexPreferenceConstant.EVENT_LIST_FRAG_DATA_PREF,
                                getActivity().MODE_PRIVATE);
                        complexPreferences.putObject(PlaceUtility.sCurrentPlace.mId + "", mAllEvents);
                    }
                    // Runs even for an empty list, so that both tabs leave their downloading
                    // state.
                    PopulateEvents();
                }
                else
                {
                    // An error status leaves mAllEvents as it was before the request.
                    AlertUtility.ShowUnableToFindError(R.string.event);
                }
            }

            @Override
            public void onFailure(Call<EventsListModel> call, Throwable t)
            {
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
                AlertUtility.ShowUnableToFindError(R.string.event);
            }
        };
        kSearchQueryListener = new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String query)
            {
                mBinding.emptyListView.SetIsDownloading(true);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query)
            {
                return true;
            }
        };
        kAcceptFilterListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, view, getClass());

                // Populate Events Fields, merging selected groups with selected times and such
                PopulateEvents();

                // Dismiss this dialog
                mFilterDialogFragment.dismiss();
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Each view creation makes a new binding and a new pair of list fragments. The child back
        // stack is emptied first.
        mBinding           = DataBindingUtil.inflate(inflater, R.layout.events_fragment, container, false);
        FragmentManager fm = getChildFragmentManager();
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE); // clear back-stack on remake
        // PopulateEvents writes into whichever pair of list fragments exists when it runs.
        mTodaysEvents      = new EventsListFragment();
        mUpComingEvents    = new EventsListFragment();

        mBinding.eventCodeSearchView.setOnQueryTextListener(kSearchQueryListener);
        mBinding.eventsViewPager.setCallingClassForViewPager(getClass());
        mBinding.eventsViewPager.AddPageAndTitle(mTodaysEvents, R.string.eventTab1, fm);
        mBinding.eventsViewPager.AddPageAndTitle(mUpComingEvents, R.string.eventTab2, fm);
        mBinding.eventsTabLayout.setupWithViewPager(mBinding.eventsViewPager);
        // Besides the usual tab syncing, this listener rebinds the layout whenever a page is
        // selected.
        mBinding.eventsViewPager.addOnPageChangeListener(new CustomOnTabPageChangeListener(mBinding.eventsTabLayout));
        // Submits from the code search view go to kOnSearchViewTextChangeListener, which sends
        // them for validation.
        mBinding.eventCodeSearchView.setOnQueryTextListener(kOnSearchViewTextChangeListener);

        // Return
        return mBinding.getRoot();
    }
    @Override
    public void onDestroyView()
    {
        // Pager
        mBinding.eventsViewPager.setCallingClassForViewPager(null);

        // Views
        mBinding.emptyListView.Destroy();
        mBinding.eventCodeSearchView.Destroy();
        mBinding.eventsViewPager.Destroy();

        // Listeners
        mBinding.eventCodeSearchView.setOnQueryTextListener(null);
        mBinding.eventCodeSearchView.setOnQueryTextListener(null);

        // Fields
        mTodaysEvents   = null;
        mUpComingEvents = null;

        super.onDestroyView();
    }
    @Override
    public void onDestroy()
    {
        kEventsCallback                 = null;
        kOnSearchViewTextChangeListener = null;
        kValidateEventCodeCallback      = null;
        kAcceptFilterListener           = null;
        kSearchQueryListener            = null;

        super.onDestroy();
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        if(!GlobalData.IsSignedIn())
        {
            SharedPreferencesUtility.GetStringArray(SharedPreferencesUtility.Preferences.kAccessCodes, null);
        }

        // When mAllEvents is still held from before, such as after a view rebuild while the
        // fragment stays created, the new tabs are filled at once instead of waiting for
        // onResume's request.
        if(mAllEvents != null && !mAllEvents.isEmpty())
        {
            PopulateEvents();
        }
    }
    @Override
    public void onResume()
    {
        super.onResume();
        mBinding.eventsViewPager.Refresh();

        // Only signed-out users send their stored access codes with the request; signed-in users
        // send null.
        List<String> accessCodes = !GlobalData.IsSignedIn()
            ? SharedPreferencesUtility.GetStringArray(SharedPreferencesUtility.Preferences.kAccessCodes, null)
            : null;

        // Cached events are refreshed quietly; without a cache the loading animation is shown
        ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(getActivity(), ComplexPreferenceConstant.EVENT_LIST_FRAG_DATA_PREF, getActivity().MODE_PRIVATE);
        Type listType = new TypeToken<List<EventModel>>(){}.getType();
        // The cached list for this place id is read with the TypeToken's generic list type; it may
        // be null when nothing is cached.
        mAllEvents = (List<EventModel>) complexPreferences.getArray(PlaceUtility.sCurrentPlace.mId + "", listType);
        if(mAllEvents != null && !mAllEvents.isEmpty())
        {
            EventsApi.Events.Events_GetEventsByPlace(PlaceUtility.sCurrentPlace.mId, null, null, accessCodes).enqueue(kEventsCallback);
        }
        else
        {
            Call<EventsListModel> loadingCall = EventsApi.Events.Events_GetEventsByPlace(PlaceUtility.sCurrentPlace.mId, null, null, accessCodes);
            loadingCall = Activity.AddCallForLoadingAnimation(loadingCall);
            loadingCall.enqueue(kEventsCallback);
        }
    }
    @Override
    public void onPause()
    {
        mBinding.eventsViewPager.setCallingClassForViewPager(null);
        super.onPause();
    }
    @Override
    public boolean onMenuItemClick(MenuItem item)
    {
        // The dialog is built once and reused, so ticked groups and dates persist between
        // openings. Until mAllEvents is loaded there is nothing to filter, and no dialog opens.
        if(mAllEvents == null)
        {
            return false;
        }
        if(mFilterDialogFragment == null)
        {
            // The dialog's groups come from the events held at this moment. Later replies don't
            // change the groups it lists, because the dialog is not rebuilt.
            mFilterDialogFragment = FilterDialogFragment.NewInstance(SortEventsByGroup(mAllEvents), kAcceptFilterListener);
        }

        mFilterDialogFragment.show(getChildFragmentManager(), "tag");

        // Returning false leaves the click open to any other handling.
        return false;
    }
    @Override
    public String Title()
    {
        // A navigationTitle argument from the caller overrides the default Events title.
        Bundle bundle = getArguments();

        if(bundle != null && bundle.containsKey("navigationTitle"))
        {
            return bundle.getString("navigationTitle");
        }
        else
        {
            return ResourceUtility.GetString(R.string.Events);
        }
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
    @Override
    public Integer MenuId()
    {
        return R.menu.filter_options;
    }
    @Override
    public Activity.ToolbarController.ToolbarNavigationType NavigationType()
    {
        return Activity.ToolbarController.ToolbarNavigationType.kGoBack;
    }
    @Override
    public boolean ShowToolbar()
    {
        return true;
    }
    @Override
    public Class ClickContextClass()
    {
        return getClass();
    }
    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener()
    {
        return this;
    }

    /*------------------*/
    /* Public Functions */
    /*------------------*/

    public void PopulateEvents()
    {
        // mAllEvents must be set before this runs. With no filter dialog, every event passes.
        List<EventModel> filteredEvents = new ArrayList<>(mAllEvents);
        if(mFilterDialogFragment != null)
        {
            // With a dialog, an event is kept only when its group name is ticked and its start day
            // matches a ticked date. If nothing is ticked in either list, no event is kept.
            filteredEvents = new ArrayList<>();

            List<String> selectedGroups = mFilterDialogFragment.GetSelectedGroups();
            List<Long> selectedDays     = mFilterDialogFragment.GetSelectedDates();
            for(int i = 0; i < mAllEvents.size(); i++)
            {
                EventModel model     = mAllEvents.get(i);
                boolean isInGroup    = false;
                boolean isOnSelected = false;

                // Is the group selected?
                for(int k = 0; k < selectedGroups.size() && !isInGroup; k++)
                {
                    if(model.mGroupName.equals(selectedGroups.get(k)))
                    {
                        isInGroup = true;
                    }
                }

                // Is the selected date one that this event falls on?
                for(int k = 0; k < selectedDays.size() && !isOnSelected; k++)
                {
                    // Each start time goes through the same GetMidnightPlusMilliseconds(…, 0L)
                    // step that GetSelectedDates applies to ticked dates, so the match compares
                    // those normalized values rather than exact start times.
                    long startTime = DateUtility.GetDateFromString(model.mStartTime).getTime();
                    startTime = DateUtility.GetMidnightPlusMilliseconds(startTime, 0L).getTimeInMillis();

                    if(startTime == selectedDays.get(k) && !filteredEvents.contains(model))
                    {
                        isOnSelected = true;
                    }
                }

                if(isInGroup && isOnSelected)
                {
                    filteredEvents.add(model);
                }
            }
        }

        List<EventModel> todayGroup    = new ArrayList<>();
        List<EventModel> upComingGroup = new ArrayList<>();
        Bundle args                    = getArguments();
        // Defaults used when the arguments give no times: tab one is now, and tab two is this
        // moment tomorrow.
        long tab1MS                    = new Date().getTime();
        Calendar tab2Date              = Calendar.getInstance();
        tab2Date.add(Calendar.DAY_OF_YEAR, 1);
        long tab2MS                    = tab2Date.getTime().getTime();
        String timeZone                = null;

        if(args != null)
        {
            if(args.containsKey(kTabOneDate))
            {
                tab1MS = args.getLong(kTabOneDate);
            }
            if(args.containsKey(kTabTwoDate))
            {
                tab2MS = args.getLong(kTabTwoDate);
            }
            if(args.containsKey(kTimeZone))
            {
                timeZone = args.getString(kTimeZone);
            }
        }

        for(EventModel event : filteredEvents)
        {
            Date eventDate = new Date();
            // The start string is parsed in the place's time zone when the place has a zone id and
            // the event has a start string. Otherwise the one-argument parse is used.
            if(event != null && PlaceUtility.sCurrentPlace.mTimeZoneModel != null && PlaceUtility.sCurrentPlace.mTimeZoneModel.mTimeZoneId != null && !GeneralUtilities.IsNullOrWhitespace(event.mStartTime))
            {
                eventDate = DateUtility.GetDateFromString(event.mStartTime, TimeZone.getTimeZone(PlaceUtility.sCurrentPlace.mTimeZoneModel.mTimeZoneId));
            }
            else
            {
                eventDate = DateUtility.GetDateFromString(event.mStartTime);
            }

            /*---------------------------------------------------*/
            /* EDGE CASE: Normal date comparisons aren't needed. */
            /* Simply say the event is for today.                */
            /*---------------------------------------------------*/
            if(DateUtility.isToday(eventDate))
            {
                todayGroup.add(event);
            }
            else if(DateUtility.isTomorrow(eventDate) || DateUtility.IsOnOrAfterDate(eventDate.getTime(), tab2MS))
            {
                upComingGroup.add(event);
            }
        }

        // Each tab gets grouped, name-sorted lists. SetGroups ignores the call while that tab has
        // no view.
        mUpComingEvents.SetGroups(SortEventsByGroup(upComingGroup));
        mTodaysEvents.SetGroups(SortEventsByGroup(todayGroup));
    }

    /*-------------*/
    /* Definitions */
    /*-------------*/

    public class CustomOnTabPageChangeListener extends TabLayout.TabLayoutOnPageChangeListener
    {
        public CustomOnTabPageChangeListener(TabLayout tabLayout)
        {
            super(tabLayout);
        }

        @Override
        public void onPageSelected(int page)
        {
            super.onPageSelected(page);
            // After the superclass moves the tab selection, every binding expression in the
            // fragment's layout is rebound.
            mBinding.invalidateAll();
        }
    }

    /*-------------------*/
    /* Private Functions */
    /*-------------------*/

    private List<EventGroup> SortEventsByGroup(List<EventModel> events)
    {
        // Group names are collected in first-seen order, and a name is collected only from an
        // event whose mStartTimeMS is at or after GetMidnightPlusMilliseconds(0L). Once a name is
        // collected, every event with that name joins its group, so an earlier event still appears
        // if a later one in the same group qualifies.
        List<String> groups           = new ArrayList<>();
        List<EventGroup> sectionItems = new ArrayList<>();

        for(EventModel event : events)
        {
            if(!groups.contains(event.mGroupName) && event.mStartTimeMS >= DateUtility.GetMidnightPlusMilliseconds(0L).getTimeInMillis())
            {
                groups.add(event.mGroupName);
            }
        }

        for(String group : groups)
        {
            List<EventModel> sortedEvents = new ArrayList<>();

            for(EventModel event : events)
            {
                if(event.mGroupName.contentEquals(group))
                {
                    sortedEvents.add(event);
                }
            }

            sectionItems.add(new EventGroup(group, group, sortedEvents));
        }

        // Groups are ordered by name, ignoring case; for example alpha, Beta, gamma. Events inside
        // a group keep their input order.
        Collections.sort(sectionItems, new Comparator<EventGroup>()
        {
            @Override
            public int compare(EventGroup group1, EventGroup group2)
            {
                return group1.GetGroupName().compareToIgnoreCase(group2.GetGroupName());
            }
        });

        return sectionItems;
    }
}
