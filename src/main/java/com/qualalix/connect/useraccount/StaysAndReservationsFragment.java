/*
 * Hosts two child lists, upcoming and past, in a tab pager and fills them with either stays or
 * reservations. In stay mode it registers as a StaysDataProvider listener in onCreateView and
 * splits each StaysFound batch by stay state. In reservation mode GetPageTitle starts a
 * reservations request, and its callback splits the results by comparing each reservation time
 * with now. Both paths write only to children that still exist, because onDestroyView nulls them
 * and unregisters the listener. SetListFragment sorts one list, fills its tab, ends its loading
 * animation and replaces that tab's Realm cache; the window and status helpers read resource flags
 * and return null when a flag is off.
 */
package com.qualalix.connect.useraccount;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.StaysAndReservationsFragmentBinding;
import com.qualalix.connect_common.RealmBuilder;
import com.qualalix.connect_common.TabbedFragment;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.useraccount.StaysDataProvider;
import com.qualalix.connect_common.useraccount.StaysRealmModel;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.core_sdk.DateTime;
import com.qualalix.core_sdk.utilities.GeneralUtilities;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_useraccounts.IntegrationsApi;
import com.qualalix.qualalix_useraccounts.ReservationModel;
import com.qualalix.qualalix_useraccounts.StayModel;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Tab host that splits stays and reservations into an "upcoming" and a "past" child list. It
 * listens to StaysDataProvider for stays or, in reservation mode, fetches reservations itself.
 */
public class StaysAndReservationsFragment extends TabbedFragment implements Activity.ToolbarController, StaysDataProvider.AllStaysListener
{
    /**
     * Argument key whose value is a StayOrReservation name; GetPageTitle parses it with valueOf
     * and onCreateView compares it with kReservation.name().
     */
    public static final String        kDataType          = "dataType";
    public static final String        kUpcomingOrPast    = "kUpcomingOrPast";
    public              StaysAndReservationsFragmentBinding mBinding;

    /**
     * Shared by every reservation request this fragment enqueues, and routes results into
     * whichever children mPastFragment and mUpcomingFragment hold at that moment.
     */
    private     retrofit2.Callback<List<ReservationModel>> kGetReservationCallback;
    /**
     * Random per instance; SetListFragment passes these to Activity.RemoveIdForLoadingAnimation to
     * end the loading animation for the past or upcoming tab.
     */
    final       UUID mPastStayUuid = UUID.randomUUID();
    final       UUID mUpcomingStayUuid = UUID.randomUUID();
    /**
     * Created anew in each onCreateView and set to null in onDestroyView, so every writer checks
     * them for null and drops results that arrive while no view exists.
     */
    private StaysAndReservationsListFragment mPastFragment;
    private StaysAndReservationsListFragment mUpcomingFragment;

    public StaysAndReservationsFragment() {}

    @Override
    public String Title()
    {
        return GetPageTitle();
    }

    @Override
    public ToolbarNavigationType NavigationType()
    {
        return ToolbarNavigationType.kGoBack;
    }

    @Override
    public Class ClickContextClass()
    {
        return getClass();
    }

    /**
     * Every stay whose state is anything but Past, including a null state, goes to upcoming, which
     * keeps the provider's order. Past is reversed in place only when its child exists, so past
     * stays A, B, C show as C, B, A. A null list still pushes two empty lists, which clears both
     * tabs.
     */
    @Override
    public void StaysFound(final List<StayModel> inStays)
    {
        final List<StayModel> upcoming = new ArrayList<>();
        final List<StayModel> past = new ArrayList<>();
        DateTime today = new DateTime();

        if (inStays != null)
        {
            for (StayModel stay : inStays)
            {
                if (stay.mStayState != StayModel.StayState.Past)
                {
                    upcoming.add(stay);
                }
                else
                {
                    past.add(stay);
                }
            }
        }

        if (mPastFragment != null)
        {
            Collections.reverse(past);
            mPastFragment.PopulateStays(past);
        }
        if (mUpcomingFragment != null)
        {
            mUpcomingFragment.PopulateStays(upcoming);
        }
    }

    /**
     * Stored by name under kDataType; kReservation selects the reservations request, while kStay
     * or a missing value selects the stays provider.
     */
    public enum StayOrReservation
    {
        kStay,
        kReservation
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    {
        // Built with the fragment, so it exists before GetPageTitle (which navigation calls before onCreate) enqueues it.
        kGetReservationCallback = new retrofit2.Callback<List<ReservationModel>>()
        {
            @Override
            public void onResponse(Call<List<ReservationModel>> call, Response<List<ReservationModel>> response)
            {
                // A non-successful response changes nothing, so both tabs keep what they showed
                // before.
                if (response.isSuccessful())
                {
                    List<ReservationModel> listToShow = new ArrayList<>();
                    List<ReservationModel> pastReservations = new ArrayList<>();
                    List<ReservationModel> response_body = response.body();
                    if (response_body != null)
                    {
                        for (ReservationModel reservationModel : response_body)
                        {
                            // Compared in milliseconds with the current time, so a reservation at
                            // exactly now or later counts as upcoming.
                            if (reservationModel.mReservationDateTime.getTime() < new Date().getTime())
                            {
                                pastReservations.add(reservationModel);
                            }
                            else
                            {
                                listToShow.add(reservationModel);
                            }
                        }

                        // The past tab shows the reverse of the server's order, and upcoming keeps
                        // that order. A null body leaves both lists empty, and both tabs are still
                        // cleared below.
                        Collections.reverse(pastReservations);
                    }

                    if (mPastFragment != null)
                    {
                        mPastFragment.PopulateReservations(pastReservations);
                    }
                    if (mUpcomingFragment != null)
                    {
                        mUpcomingFragment.PopulateReservations(listToShow);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<ReservationModel>> call, Throwable t)
            {
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.stays_and_reservations_fragment, container, false);


        FragmentManager fragmentManager = getChildFragmentManager();
        // Pops every entry of the child back stack, so a rebuilt view does not start with child
        // transactions left from the previous one.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        // New children are made each time the view is built; upcoming is added first, so it is the
        // first tab and past is the second.
        mUpcomingFragment = StaysAndReservationsListFragment.NewInstance(StaysDataProvider.UpcomingOrPast.kUpcoming);
        mPastFragment = StaysAndReservationsListFragment.NewInstance(StaysDataProvider.UpcomingOrPast.kPast);

        mBinding.tabViewPager.AddPageAndTitle(mUpcomingFragment, R.string.upcoming, fragmentManager);
        mBinding.tabViewPager.AddPageAndTitle(mPastFragment, R.string.pastStays, fragmentManager);

        mBinding.tabLayout.setupWithViewPager(mBinding.tabViewPager);
        mBinding.tabViewPager.setCallingClassForViewPager(this.getClass());

        // Registered only after both children exist, so the first StaysFound call can reach them;
        // not in reservation mode, whose tabs the reservations call fills.
        if (getArguments() == null || !StayOrReservation.kReservation.name().equals(getArguments().getString(kDataType)))
        {
            StaysDataProvider.GetInstance().AddListener(this);
        }

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        mBinding.tabViewPager.Destroy();
        // With the listener removed and the children nulled, a StaysFound call or reservation
        // response that arrives later writes to no list.
        StaysDataProvider.GetInstance().RemoveListener(this);
        mPastFragment = null;
        mUpcomingFragment = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        kGetReservationCallback = null;

        super.onDestroy();
    }

    /**
     * Sorts in place, so the caller's list is reordered with the latest arrival first and, for
     * equal arrivals, the later departure first. For example, arrivals 200 and 100 put 200 first,
     * and equal arrivals with departures 300 and 400 put 400 first. A null or empty list is not
     * sorted but is still passed on. The loading id is removed even when the child is gone, and
     * the cache for this tab is always rewritten.
     */
    protected synchronized void SetListFragment(final StaysDataProvider.UpcomingOrPast inUpcomingOrPast, final List<StayModel> inStays)
    {
        if (!GeneralUtilities.IsNullOrEmpty(inStays))
        {
            Collections.sort(inStays, new Comparator<StayModel>()
            {
                @Override
                public int compare(StayModel s1, StayModel s2)
                {
                    if (s1.mDates.mArrival.getTime() > s2.mDates.mArrival.getTime())
                    {
                        return -1;
                    }
                    else if (s1.mDates.mArrival.getTime() < s2.mDates.mArrival.getTime())
                    {
                        return 1;
                    }
                    else if (s1.mDates.mDeparture.getTime() < s2.mDates.mDeparture.getTime())
                    {
                        return 1;
                    }
                    else if (s1.mDates.mDeparture.getTime() > s2.mDates.mDeparture.getTime())
                    {
                        return -1;
                    }
                    else
                    {
                        return 0;
                    }
                }
            });
        }

        switch (inUpcomingOrPast)
        {
            case kUpcoming:

                if (mUpcomingFragment != null)
                {
                    mUpcomingFragment.PopulateStays(inStays);
                }
                Activity.RemoveIdForLoadingAnimation(mUpcomingStayUuid);

                break;

            case kPast:

                if (mPastFragment != null)
                {
                    mPastFragment.PopulateStays(inStays);
                }
                Activity.RemoveIdForLoadingAnimation(mPastStayUuid);

                break;
        }

        RealmBuilder.GetInstance().Execute(new Realm.Transaction()
        {
            @Override
            public void execute(Realm realm)
            {
                // Deletes only the cached rows tagged with this tab's name before storing the new
                // list, so the other tab's cache is untouched.
                final RealmResults<StaysRealmModel> results = realm.where(StaysRealmModel.class).equalTo("mUpcomingOrPast", inUpcomingOrPast.name()).findAll();

                results.deleteAllFromRealm();

                realm.copyToRealm(StaysRealmModel.ConvertToRealmModel(inStays, inUpcomingOrPast));
            }
        });
    }

    /**
     * Start of the upcoming window: null when the staysUseDates flag is false or missing,
     * otherwise the instant DateUtility.GetMidnightPlusMilliseconds returns for an offset of 0 ms.
     */
    protected DateTime GetCurrentStartTime()
    {
        DateTime startTime = null;

        Boolean userDates = ResourceUtility.GetBoolean(R.bool.staysUseDates);

        if (userDates != null && userDates)
        {
            startTime = new DateTime(DateUtility.GetMidnightPlusMilliseconds(0L).getTimeInMillis());
        }

        return startTime;
    }

    /**
     * End of the upcoming window is the start moved 52 weeks later: 52 × 7 × 24 × 60 × 60 =
     * 31,449,600 seconds fits in an int, and the 1000L factor makes the product the long
     * 31,449,600,000 ms. It is null whenever the start is null.
     */
    protected DateTime GetCurrentEndTime()
    {
        // 52 weeks in milliseconds
        final long kFutureInMilliseconds = 52 * 7 * 24 * 60 * 60 * 1000L;

        DateTime endTime = GetCurrentStartTime();

        if (endTime == null)
        {
            endTime = null;
        }
        else
        {
            endTime.setTime(endTime.getTime() + kFutureInMilliseconds);
        }

        return endTime;
    }

    /**
     * Seven statuses from Reserved through WaitListed count as current, or null when
     * staysUseStatus is false or missing; Arrays.asList gives a fixed-size list.
     */
    protected List<StayModel.CheckedInStatusTypes> GetCurrentStatuses()
    {
        List<StayModel.CheckedInStatusTypes> statuses = null;

        Boolean useStatus = ResourceUtility.GetBoolean(R.bool.staysUseStatus);

        if (useStatus != null && useStatus)
        {
            statuses = Arrays.asList(StayModel.CheckedInStatusTypes.Reserved, StayModel.CheckedInStatusTypes.CheckedIn, StayModel.CheckedInStatusTypes.PreCheckedIn, StayModel.CheckedInStatusTypes.DueIn, StayModel.CheckedInStatusTypes.InHouse, StayModel.CheckedInStatusTypes.DueOut, StayModel.CheckedInStatusTypes.WaitListed);
        }

        return statuses;
    }

    /**
     * Start of the past window is 31,449,600,000 ms (52 weeks) before GetPastEndTime, or null when
     * that end is null.
     */
    protected DateTime GetPastStartTime()
    {
        // 52 weeks in milliseconds
        final long kPreviousInMilliseconds = 52 * 7 * 24 * 60 * 60 * 1000L;

        final DateTime endTime = GetPastEndTime();

        DateTime startDateTime = null;

        if (endTime == null)
        {
            startDateTime = null;
        }
        else
        {
            // Shifted in place; GetPastEndTime builds a new DateTime on each call, so no value
            // held elsewhere changes.
            startDateTime = endTime;
            startDateTime.setTime(startDateTime.getTime() - kPreviousInMilliseconds);
        }

        return startDateTime;
    }

    /**
     * End of the past window uses an offset of -1 ms, one millisecond before the offset-0 instant
     * that starts the upcoming window, so the two windows do not share that instant. It is null
     * when staysUseDates is false or missing.
     */
    protected DateTime GetPastEndTime()
    {
        DateTime endTime = null;

        Boolean userDates = ResourceUtility.GetBoolean(R.bool.staysUseDates);

        if (userDates != null && userDates)
        {
            endTime = new DateTime(DateUtility.GetMidnightPlusMilliseconds(-1L).getTimeInMillis());
        }

        return endTime;
    }

    /**
     * Only CheckedOut counts as past when staysUseStatus is true, returned as an immutable
     * singleton list; otherwise null.
     */
    protected List<StayModel.CheckedInStatusTypes> GetPastStatuses()
    {
        List<StayModel.CheckedInStatusTypes> statuses = null;

        Boolean useStatus = ResourceUtility.GetBoolean(R.bool.staysUseStatus);

        if (useStatus != null && useStatus)
        {
            statuses = Collections.singletonList(StayModel.CheckedInStatusTypes.CheckedOut);
        }

        return statuses;
    }

    /**
     * When kDataType is present, both enum cases return, so navigationTitle is read only when
     * kDataType is absent. An unknown name makes valueOf throw IllegalArgumentException, and a
     * null one throws NullPointerException. In reservation mode each call enqueues a new request,
     * registered for the loading animation, whose results go to kGetReservationCallback.
     */
    @Override
    public String GetPageTitle()
    {
        String pageTitle = ResourceUtility.GetString(R.string.MyStays);

        Bundle arguments = getArguments();

        if (arguments != null)
        {
            if (arguments.containsKey(kDataType))
            {
                StayOrReservation dataType = StayOrReservation.valueOf(arguments.getString(kDataType));

                switch (dataType)
                {
                    case kReservation:
                        Activity.AddCallForLoadingAnimation(IntegrationsApi.Proxce_Integration_Service.PmsProxce_GetReservations(false)).enqueue(kGetReservationCallback);
                        return ResourceUtility.GetString(R.string.Reservations);

                    case kStay:
                        return ResourceUtility.GetString(R.string.MyStays);
                }
            }

            if (arguments.containsKey("navigationTitle"))
            {
                pageTitle = arguments.getString("navigationTitle");
            }
        }

        return pageTitle;
    }

    /**
     * Nothing is loaded here; stays come through the provider listener and reservations through
     * the request started in GetPageTitle.
     */
    @Override
    public void GetData()
    {
    }

    @Override
    public Integer MenuId()
    {
        return null;
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener()
    {
        return null;
    }

    /**
     * The activity toolbar is shown with back navigation, no menu and default colors.
     */
    @Override
    public boolean ShowToolbar()
    {
        return true;
    }

    @Override
    public Integer ToolbarColor()
    {
        return null;
    }

    @Override
    public Integer StatusbarColor()
    {
        return null;
    }
}
