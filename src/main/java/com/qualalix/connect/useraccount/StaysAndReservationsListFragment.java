/*
 * Shows one tab's list, upcoming or past, of stays or reservations in a recycler view, with an
 * empty-state message naming the tab. NewInstance sets the tab in a field and also stores it in
 * the arguments, so a fragment the system rebuilds through the empty constructor can read it back
 * in onCreateView. PopulateStays and PopulateReservations post the list to the UI thread when a
 * view exists and always cache it in mStays, which onCreateView replays; the last list given wins,
 * whatever its type.
 */
package com.qualalix.connect.useraccount;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.StaysAndReservationsListFragmentBinding;
import com.qualalix.connect.useraccount.adapters.StaysAndReservationsRecyclerViewAdapter;
import com.qualalix.connect_common.TabbedFragment;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.useraccount.StaysDataProvider;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_useraccounts.ReservationModel;
import com.qualalix.qualalix_useraccounts.StayModel;

import java.util.List;

public class StaysAndReservationsListFragment extends TabbedFragment implements EmptyListView.EmptyListViewController
{
    private StaysAndReservationsListFragmentBinding mBinding;
    private StaysDataProvider.UpcomingOrPast        mUpcomingOrPast;
    /**
     * Last list given to either populate method, stays or reservations; null until one of them is
     * called.
     */
    private List<?> mStays = null;

    private static final String kUpcomingOrPastKey = "upcomingOrPast";

    public StaysAndReservationsListFragment()
    {
    }

    /**
     * The tab is kept both in the field and, under kUpcomingOrPastKey, in the arguments Bundle as
     * a Serializable enum.
     */
    public static StaysAndReservationsListFragment NewInstance(StaysDataProvider.UpcomingOrPast inUpcomingOrPast)
    {
        StaysAndReservationsListFragment myStaysFragment = new StaysAndReservationsListFragment();
        myStaysFragment.mUpcomingOrPast = inUpcomingOrPast;
        Bundle args = new Bundle();
        args.putSerializable(kUpcomingOrPastKey, inUpcomingOrPast);
        myStaysFragment.setArguments(args);
        return myStaysFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.stays_and_reservations_list_fragment, container, false);

        // Only instances built by NewInstance have the field set; a fragment recreated by the
        // system has just its arguments, so the tab is read back from there.
        if (mUpcomingOrPast == null && getArguments() != null)
        {
            mUpcomingOrPast = (StaysDataProvider.UpcomingOrPast) getArguments().getSerializable(kUpcomingOrPastKey);
        }

        StaysAndReservationsRecyclerViewAdapter adapter = new StaysAndReservationsRecyclerViewAdapter(mUpcomingOrPast);
        mBinding.myStaysRecyclerView.setAdapter(adapter);

        // Stays empty when the tab is null, and the message then has two spaces between its outer
        // parts.
        String upcomingOrPastString = "";
        if (mUpcomingOrPast == StaysDataProvider.UpcomingOrPast.kPast)
        {
            upcomingOrPastString = ResourceUtility.GetString(R.string.past);
        }
        else if (mUpcomingOrPast == StaysDataProvider.UpcomingOrPast.kUpcoming)
        {
            upcomingOrPastString = ResourceUtility.GetString(R.string.upcoming);
        }

        mBinding.setEmptyListDrawableResId(R.drawable.building);
        mBinding.setEmptyListTextResId(ResourceUtility.GetString(R.string.empty_stays_list1) + " " + upcomingOrPastString + " " + ResourceUtility.GetString(R.string.empty_stays_list2));
        mBinding.setEmptyViewController(this);

        // Replays stays or reservations that arrived before this view existed.
        if (mStays != null)
        {
            mBinding.myStaysRecyclerView.SetItems(mStays);
        }

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        mBinding.myStaysRecyclerView.Destroy();
        super.onDestroyView();
    }

    /**
     * Without a view, the list is only cached. With a view but no current activity, it is also
     * only cached and shows on the next onCreateView. The runnable captures inStays, so assigning
     * mStays after posting does not change what it shows.
     */
    public void PopulateStays(final List<StayModel> inStays)
    {
        if (mBinding != null)
        {
            Activity activity = Activity.GetActivity();

            if (activity != null)
            {
                activity.runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        mBinding.myStaysRecyclerView.SetItems(inStays);
                    }
                });
            }
        }

        mStays = inStays;
    }

    /**
     * Cached as stays are, so reservations that arrive before this view exists show once it does.
     */
    public void PopulateReservations(final List<ReservationModel> inReservations)
    {
        if (mBinding != null)
        {
            Activity activity = Activity.GetActivity();

            if (activity != null)
            {
                activity.runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        mBinding.myStaysRecyclerView.SetItems(inReservations);
                    }
                });
            }
        }
        mStays = inReservations;
    }

    @Override
    public String GetPageTitle()
    {
        return null;
    }

    /**
     * True when GeneralUtilities.IsNullOrEmpty reports the recycler view's adapter as null or
     * empty; it reads mBinding, so a view must have been created first.
     */
    @Override
    public boolean EmptyViewIsNeeded()
    {
        return GeneralUtilities.IsNullOrEmpty(mBinding.myStaysRecyclerView.GetAdapter());
    }

    @Override
    public void GetData()
    {

    }
}
