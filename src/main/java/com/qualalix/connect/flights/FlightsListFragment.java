/*
 * Shows a list of flights in a RecyclerView under a header with four sortable columns, in either
 * arriving or departing mode, which is fixed when the fragment is built. The owner supplies rows
 * through SetFlightsList, which keeps its own copy of the list and binds a fresh adapter. Clicking
 * a header flips that column's static direction flag, shows that column's arrow and hides the
 * other three, sorts the stored copy with a comparator for that column, and binds the list again.
 * Gates use a natural order that reads runs of non-letter characters as integers. Vertical scroll
 * deltas are passed to an optional listener as one boolean.
 */
package com.qualalix.connect.flights;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.FlightsListFragmentBinding;
import com.qualalix.connect_common.TabbedFragment;
import com.qualalix.connect_common.listeners.RecyclerViewScrollListener;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_flights.FlightsModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FlightsListFragment extends TabbedFragment
{
    /**
     * Set in onCreateView and read by the click handlers and by SetFlightsList; while it is null,
     * SetFlightsList stores the list but shows nothing.
     */
    private FlightsListFragmentBinding mBinding;
    /**
     * Set by NewInstance and restored from the arguments in onCreate. It picks which airport and which time the Destination and Time
     * sorts use, and it is passed to the binding and to each adapter.
     */
    private FlightArrivingOrDeparting mFlightArrivingOrDeparting;
    /**
     * In arriving mode the Destination sort uses the departure airport and the Time sort uses the
     * arrival time; in departing mode they use the arrival airport and the departure time.
     */
    public enum FlightArrivingOrDeparting
    {
        kArriving,
        kDeparting
    }
    /**
     * Optional: onScrolled checks it for null, and onDestroy clears it.
     */
    private RecyclerViewScrollListener mListener;
    public void SetListener(RecyclerViewScrollListener Listener)
    {
        mListener = Listener;
    }




    /**
     * One value per header column; onCreateView builds one click listener per value, and that
     * value picks both the comparator branch and the arrow icon to change.
     */
    public enum FlightsModelSortingType
    {
        Flights,
        Gate,
        Destination,
        Time
    }

    /**
     * Static, so each column's direction is shared by every instance of this fragment, arriving
     * and departing alike, and it outlives a rebuilt view. Each starts false, so the first click
     * on a column sets it true and shows sort_down.
     */
    static public boolean mFlightsDescending = false;
    static public boolean mDestOrArrAirportDescending = false;
    static public boolean mTimeDescending = false;
    static public boolean mGateDescending = false;

    /**
     * Uses the same end index for both strings, so both runs must end at the same place.
     */
    private int compareIntegerSubstrings(String left, String right, int startLeftIndex, int endLeftIndex)
    {
        return compareIntegerSubstrings(left, right, startLeftIndex, endLeftIndex, endLeftIndex);
    }

    /**
     * Both substrings start at startLeftIndex, which works because the caller only passes an index
     * where both strings start a run. A run holding a non-digit such as a space or a dash, or a
     * number above Integer.MAX_VALUE, makes parseInt throw, and the run then counts as equal.
     */
    private int compareIntegerSubstrings(String left, String right, int startLeftIndex, int endLeftIndex, int endRightIndex)
    {
        try
        {
            int leftNum = Integer.parseInt(left.substring(startLeftIndex, endLeftIndex));
            int rightNum = Integer.parseInt(right.substring(startLeftIndex, endRightIndex));

            return Integer.compare(leftNum, rightNum);
        }
        catch (NumberFormatException e)
        {
            // Not a plain number; report equal so the character test decides.
            return 0;
        }
    }

    /**
     * Runs of non-letters that start at the same index compare by numeric value; everything else
     * compares character by character. Example: "A10" against "A9" gives runs {1→3} and {1→2};
     * index 0 ties on 'A', both runs start at index 1, 10 against 9 gives 1, so "A10" sorts after
     * "A9", unlike plain string order.
     */
    private int compareNaturally(String left, String right)
    {
        // Maps the start index of each run to its exclusive end index. A run is any stretch of
        // characters that are not letters, so spaces and punctuation count as well as digits.
        Map<Integer, Integer> leftNumberRunStartEnd = new HashMap<>();
        Map<Integer, Integer> rightNumberRunStartEnd = new HashMap<>();

        int i;
        int startNumberRun = -1;

        /* put the indices where number runs start in the left string in which they end
         * ex: "sha090bit" -> [3, 6]
         */
        for (i = 0; i < left.length(); ++i)
        {
            if (!Character.isLetter(left.charAt(i)))
            {
                if (startNumberRun == -1)
                    startNumberRun = i;
            }
            else
            {
                if (startNumberRun != -1)
                {
                    leftNumberRunStartEnd.put(startNumberRun, i);
                    startNumberRun = -1;
                }
            }
        }

        // Closes a run that reaches the end of the string; "B12" gives {1→3}.
        if (startNumberRun != -1)
            leftNumberRunStartEnd.put(startNumberRun, left.length());

        // same for right string
        startNumberRun = -1;
        for (i = 0; i < right.length(); ++i)
        {
            if (!Character.isLetter(right.charAt(i)))
            {
                if (startNumberRun == -1)
                    startNumberRun = i;
            }
            else
            {
                if (startNumberRun != -1)
                {
                    rightNumberRunStartEnd.put(startNumberRun, i);
                    startNumberRun = -1;
                }
            }
        }

        if (startNumberRun != -1)
            rightNumberRunStartEnd.put(startNumberRun, right.length());

        // Only indexes below the shorter length are visited. A numeric comparison happens only
        // where both strings start a run at the same index: "AB1" and "A12" start their runs at 2
        // and 1, so they are decided by the characters 'B' and '1'.
        for (i = 0; i < left.length() && i < right.length(); i++)
        {
            if (leftNumberRunStartEnd.containsKey(i) && rightNumberRunStartEnd.containsKey(i))
            {
                /* If a numeric run starts here in both strings, make a numeric comparison, and
                 * return if the numbers aren't equal.
                 */

                int endsAt = leftNumberRunStartEnd.get(i);
                int comparison = compareIntegerSubstrings(left, right, i, endsAt, rightNumberRunStartEnd.get(i));

                // When the numbers tie, the loop still compares the characters, so "07" against
                // "7" gives {0→2} and {0→1}, 7 equals 7, and then '0' against '7' puts "07" first.
                if (comparison != 0)
                    return comparison;
            }

            // compare the single characters at this index
            int comparison = Character.compare(left.charAt(i), right.charAt(i));

            if (comparison != 0)
                return comparison;
        }

        // this only occurs if we reached the minimum of left and right lengths without the strings being different, so the longer one sorts after

        if (left.length() > right.length())
            return 1;             // left is longer
        else if (left.length() < right.length())
            return -1;            // right is longer
        else
            return 0;             // both equal
    }

    /**
     * Each call makes a new listener with its own comparator. The comparator reads the static
     * direction flags while it sorts, so it follows the flag that onClick has just flipped.
     */
    private View.OnClickListener MakeSortFlightsListClickListener(final FlightsModelSortingType inType)
    {
        return new View.OnClickListener()
        {

            // In every branch a true flag compares left against right in natural order, and a
            // false flag swaps the operands, which reverses that order.
            Comparator<FlightsModel> flightListComparator = new Comparator<FlightsModel>()
            {
                @Override
                public int compare(FlightsModel left, FlightsModel right)
                {
                    // Stays 0 for a type that no case handles; Collections.sort is stable, so
                    // those items keep their current order.
                    int retval = 0;
                    switch(inType)
                    {
                        case Flights:
                        {
                            // When both airline ids are null this block is skipped and the
                            // tie-breakers decide. A null id sorts after a non-null one in either
                            // direction, because the 1 and -1 below ignore the flag.
                            if (left.mPrimaryShare.mAirline.mId != null || right.mPrimaryShare.mAirline.mId != null)
                            {
                                if (left.mPrimaryShare.mAirline.mId == null && right.mPrimaryShare.mAirline.mId != null)
                                {
                                    retval = 1;         // left is > right if left is null  default is ascending
                                }
                                else if (right.mPrimaryShare.mAirline.mId == null && left.mPrimaryShare.mAirline.mId != null)
                                {
                                    retval = -1;        // left is < right if right is null and left isnt
                                }
                                else
                                {
                                    if (mFlightsDescending)
                                        retval = left.mPrimaryShare.mAirline.mId.compareTo(right.mPrimaryShare.mAirline.mId);
                                    else
                                        retval = right.mPrimaryShare.mAirline.mId.compareTo(left.mPrimaryShare.mAirline.mId);
                                }
                            }

                            //default is ascending
                            if (retval == 0)
                            {
                                // Ties on airline id fall back to flight number and then to
                                // airline name, in the same direction. Neither field is checked
                                // for null here, so both must be set whenever a tie reaches them.
                                retval = mFlightsDescending ?
                                        left.mPrimaryShare.mFlightNumber.compareTo(right.mPrimaryShare.mFlightNumber)
                                        : right.mPrimaryShare.mFlightNumber.compareTo(left.mPrimaryShare.mFlightNumber);
                            }

                            if (retval == 0)
                            {
                                retval = mFlightsDescending ?
                                        left.mPrimaryShare.mAirline.mName.compareTo(right.mPrimaryShare.mAirline.mName)
                                        : right.mPrimaryShare.mAirline.mName.compareTo(left.mPrimaryShare.mAirline.mName);
                            }
                        }
                        break;
                        case Gate:
                        {
                            // Null gates are replaced with "" on the model itself, so the change
                            // stays after sorting. An empty gate is shorter than any other, so
                            // compareNaturally puts it first, and after the negation below it
                            // comes last.
                            if (left.mGate == null)
                                left.mGate = "";
                            if (right.mGate == null)
                                right.mGate = "";

                            retval = compareNaturally(left.mGate, right.mGate);
                            // compareNaturally gives ascending order, so a false flag negates it.
                            if (!mGateDescending)
                                retval = -retval;
                        }
                        break;
                        case Destination:
                        {
                            // A null airport id sorts after a non-null one in either direction.
                            // Two null ids tie at 0, and this column has no tie-breaker.
                            if (mFlightArrivingOrDeparting == FlightArrivingOrDeparting.kArriving)
                            {
                                if (left.mDepartureAirport.mId == null && right.mDepartureAirport.mId != null)
                                {
                                    retval = 1; // if left Destination is null, it is > Destination.  default is ascending
                                }
                                else if (right.mDepartureAirport.mId == null && left.mDepartureAirport.mId != null)
                                {
                                    retval = -1; // if Destination is null, left is < Destination.  default is ascending
                                }
                                else if (left.mDepartureAirport.mId != null)
                                {
                                    if (mDestOrArrAirportDescending)
                                        retval = left.mDepartureAirport.mId.compareTo(right.mDepartureAirport.mId);
                                    else
                                        retval = right.mDepartureAirport.mId.compareTo(left.mDepartureAirport.mId);
                                }
                            }
                            else
                            {
                                if (left.mArrivalAirport.mId == null && right.mArrivalAirport.mId != null)
                                {
                                    retval = 1; // if left Destination is null, it is > Destination.  default is ascending
                                }
                                else if (right.mArrivalAirport.mId == null && left.mArrivalAirport.mId != null)
                                {
                                    retval = -1; // if Destination is null, left is < Destination.  default is ascending
                                }
                                else if (left.mArrivalAirport.mId != null)
                                {
                                    if (mDestOrArrAirportDescending)
                                        retval = left.mArrivalAirport.mId.compareTo(right.mArrivalAirport.mId);
                                    else
                                        retval = right.mArrivalAirport.mId.compareTo(left.mArrivalAirport.mId);
                                }
                            }
                        }
                        break;
                        case Time:
                        {
                            // Times compare as primitive longs, so no null case arises.
                            if (mFlightArrivingOrDeparting == FlightArrivingOrDeparting.kArriving)
                            {
                                if (mTimeDescending)
                                    retval = Long.compare(left.mArrivalMs, right.mArrivalMs);
                                else
                                    retval = Long.compare(right.mArrivalMs, left.mArrivalMs);

                            }
                            else
                            {
                                if (mTimeDescending)
                                    retval = Long.compare(left.mDepartureMs, right.mDepartureMs);
                                else
                                    retval = Long.compare(right.mDepartureMs, left.mDepartureMs);

                            }
                        }
                        break;
                        default:
                        break;
                    }
                    return retval;
                }
            };

            @Override
            public void onClick(View v)
            {
                // Logged before the sort; getClass() here returns the anonymous listener class,
                // not the fragment.
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click,
                        v, getClass());
                switch (inType)
                {
                    case Flights:
                    {
                        // Only the clicked column's flag flips; the other columns keep their last
                        // direction for their next click.
                        mFlightsDescending = !mFlightsDescending;
                        // sort_down is shown when the flag is true and sort_up when it is false.
                        // The other three arrows are hidden, so only the active column shows one.
                        if (mFlightsDescending)
                        {
                            mBinding.header.flightImageView.setImageResource(R.drawable.sort_down);
                            mBinding.header.flightImageView.setVisibility(View.VISIBLE);
                            mBinding.header.destImageView.setVisibility(View.GONE);
                            mBinding.header.gateImageView.setVisibility(View.GONE);
                            mBinding.header.timeImageView.setVisibility(View.GONE);
                        }
                        else
                        {
                            mBinding.header.flightImageView.setImageResource(R.drawable.sort_up);
                            mBinding.header.flightImageView.setVisibility(View.VISIBLE);
                            mBinding.header.destImageView.setVisibility(View.GONE);
                            mBinding.header.gateImageView.setVisibility(View.GONE);
                            mBinding.header.timeImageView.setVisibility(View.GONE);
                        }
                    }
                        break;
                    case Gate:
                    {
                        mGateDescending = !mGateDescending;
                        if (mGateDescending)
                        {
                            mBinding.header.gateImageView.setImageResource(R.drawable.sort_down);
                            mBinding.header.gateImageView.setVisibility(View.VISIBLE);
                            mBinding.header.flightImageView.setVisibility(View.GONE);
                            mBinding.header.destImageView.setVisibility(View.GONE);
                            mBinding.header.timeImageView.setVisibility(View.GONE);
                        }
                        else
                        {
                            mBinding.header.gateImageView.setImageResource(R.drawable.sort_up);
                            mBinding.header.gateImageView.setVisibility(View.VISIBLE);
                            mBinding.header.flightImageView.setVisibility(View.GONE);
                            mBinding.header.destImageView.setVisibility(View.GONE);
                            mBinding.header.timeImageView.setVisibility(View.GONE);
                        }
                    }
                    break;
                    case Destination:
                    {
                        mDestOrArrAirportDescending = !mDestOrArrAirportDescending;
                        if (mDestOrArrAirportDescending)
                        {
                            mBinding.header.destImageView.setImageResource(R.drawable.sort_down);
                            mBinding.header.destImageView.setVisibility(View.VISIBLE);
                            mBinding.header.flightImageView.setVisibility(View.GONE);
                            mBinding.header.gateImageView.setVisibility(View.GONE);
                            mBinding.header.timeImageView.setVisibility(View.GONE);
                        }
                        else
                        {
                            mBinding.header.destImageView.setImageResource(R.drawable.sort_up);
                            mBinding.header.destImageView.setVisibility(View.VISIBLE);
                            mBinding.header.flightImageView.setVisibility(View.GONE);
                            mBinding.header.gateImageView.setVisibility(View.GONE);
                            mBinding.header.timeImageView.setVisibility(View.GONE);
                        }
                    }
                        break;
                    case Time:
                    {
                        mTimeDescending = !mTimeDescending;
                        if (mTimeDescending)
                        {
                            mBinding.header.timeImageView.setImageResource(R.drawable.sort_down);
                            mBinding.header.timeImageView.setVisibility(View.VISIBLE);
                            mBinding.header.flightImageView.setVisibility(View.GONE);
                            mBinding.header.destImageView.setVisibility(View.GONE);
                            mBinding.header.gateImageView.setVisibility(View.GONE);
                        }
                        else
                        {
                            mBinding.header.timeImageView.setImageResource(R.drawable.sort_up);
                            mBinding.header.timeImageView.setVisibility(View.VISIBLE);
                            mBinding.header.flightImageView.setVisibility(View.GONE);
                            mBinding.header.destImageView.setVisibility(View.GONE);
                            mBinding.header.gateImageView.setVisibility(View.GONE);
                        }
                    }
                    break;
                    default:
                    break;
                }

                // Null until SetFlightsList has been called with inNewListData true, so clicks
                // before that only change the arrow. The sort reorders the fragment's own copy in
                // place, and passing false binds it again without making a new copy.
                if (mFlightsModelList != null)
                {
                    Collections.sort(mFlightsModelList, flightListComparator);
                    SetFlightsList(mFlightsModelList, false);
                }
            }
        };
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // NewInstance has already set the field, but when the system recreates the fragment only
        // the arguments remain, so the value is read back from them here.
        if (getArguments() != null && getArguments().containsKey(kArgFlightArrivingOrDeparting))
            mFlightArrivingOrDeparting = (FlightArrivingOrDeparting) getArguments().getSerializable(kArgFlightArrivingOrDeparting);
        // Created here, before onCreateView adds it to the RecyclerView; onDestroyView removes it
        // and onDestroy drops it.
        kOnScrollListener = new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                // Reports true when the vertical delta is at most 1 pixel, which covers upward and
                // zero scrolls, and false when scrolling down by more than that.
                if (mListener != null)
                    mListener.OnScroll(dy <= 1);
            }
        };
    }

    @Override
    public String GetPageTitle()
    {
        return null;
    }

    @Override public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.flights_list_fragment, container, false);
        mBinding.setFlightArrivingOrDeparting(mFlightArrivingOrDeparting);
        mBinding.header.flightLayout.setOnClickListener(MakeSortFlightsListClickListener(FlightsModelSortingType.Flights));
        mBinding.header.destLayout.setOnClickListener(MakeSortFlightsListClickListener(FlightsModelSortingType.Destination));
        mBinding.header.timeLayout.setOnClickListener(MakeSortFlightsListClickListener(FlightsModelSortingType.Time));
        mBinding.header.gateLayout.setOnClickListener(MakeSortFlightsListClickListener(FlightsModelSortingType.Gate));
        mBinding.flightsRecyclerView.setHasFixedSize(true);
        mBinding.flightsRecyclerView.addOnScrollListener(kOnScrollListener);
        return mBinding.getRoot();
    }

    @Override public void onResume() {
        super.onResume();

        // A new layout manager is set on every resume and replaces the previous one.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.flightsRecyclerView.setLayoutManager(layoutManager);
    }

    @Override public void onDestroyView()
    {
        // Clears the header listeners and the scroll listener before the view goes, so the views
        // stop referring to listeners that capture this fragment.
        mBinding.header.flightLayout.setOnClickListener(null);
        mBinding.header.destLayout.setOnClickListener(null);
        mBinding.header.timeLayout.setOnClickListener(null);
        mBinding.header.gateLayout.setOnClickListener(null);
        mBinding.flightsRecyclerView.removeOnScrollListener(kOnScrollListener);
        mBinding.flightsRecyclerView.Destroy();
        super.onDestroyView();
    }

    @Override public void onDestroy()
    {
        kOnScrollListener = null;
        mListener = null;
        super.onDestroy();
    }

    /**
     * The arriving/departing type is set here and kept in the arguments so it survives recreation.
     */
    public static FlightsListFragment NewInstance(FlightArrivingOrDeparting inFlightArrivingOrDeparting)
    {
        FlightsListFragment fragment = new FlightsListFragment();
        // Set directly as well as in the arguments, so the field already holds the mode before
        // onCreate runs.
        fragment.mFlightArrivingOrDeparting = inFlightArrivingOrDeparting;
        Bundle args = new Bundle();
        args.putSerializable(kArgFlightArrivingOrDeparting, inFlightArrivingOrDeparting);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Bundle key written by NewInstance and read by onCreate.
     */
    private static final String kArgFlightArrivingOrDeparting = "FlightArrivingOrDeparting";

    /**
     * The fragment's own ArrayList, which header clicks sort in place; the caller's list is not
     * reordered.
     */
    private List<FlightsModel> mFlightsModelList;
    private RecyclerView.OnScrollListener kOnScrollListener;
    
    /**
     * When inNewListData is true the stored copy is replaced; when false it is kept. In both
     * cases, if the view exists, the new adapter gets inFlights and not the stored copy. New data
     * is therefore shown in the caller's order, and an earlier column sort is not applied again
     * until the next header click.
     */
    public void SetFlightsList(List<FlightsModel> inFlights, boolean inNewListData)
    {
        if (inNewListData)
        {
            mFlightsModelList = new ArrayList<>();
            mFlightsModelList.addAll(inFlights);
        }
        if (mBinding != null)
        {
            // A new adapter is built on every call with the current mode, so the whole list is
            // bound again rather than updated.
            FlightsRecyclerViewAdapter itemsAdapter = new FlightsRecyclerViewAdapter(mFlightArrivingOrDeparting);
            itemsAdapter.hasStableIds();
            mBinding.flightsRecyclerView.setAdapter(itemsAdapter);
            itemsAdapter.SetItems(inFlights);
        }
    }

    @Override
    public void GetData()
    {

    }
}
