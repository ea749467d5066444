/*
 * A tab page that lists event groups in a recycler view and shows an empty-state view while it
 * waits for data. EventsFragment pushes data in through SetGroups. onResume installs a new empty
 * adapter and marks the page as downloading, so the page stays empty until the next SetGroups
 * call.
 */
package com.qualalix.connect.events;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.EventsListFragmentBinding;
import com.qualalix.connect.events.adapter.EventsGroupListAdapter;
import com.qualalix.connect_common.TabbedFragment;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.utilities.GeneralUtilities;

import java.util.List;

public class EventsListFragment extends TabbedFragment
        implements EmptyListView.EmptyListViewController
{

    /*------------------*/
    /* Private Fields   */
    /*------------------*/

    private EventsListFragmentBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The binding lives as long as the view, so setup runs each time the view is created.
        if(mBinding == null)
        {
            mBinding     = DataBindingUtil.inflate(inflater, R.layout.events_list_fragment, container, false);
            mBinding.eventsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.setEmptyListDrawableResId(R.drawable.ic_grey_event);
            mBinding.setEmptyListTextResId(R.string.NoEventsListed);
            mBinding.setEmptyViewController(this);
            // The page starts in the downloading state, which SetGroups clears.
            mBinding.emptyListView.SetIsDownloading(true);
        }

        return mBinding.getRoot();
    }
    @Override
    public void onDestroyView()
    {
        // Controllers
        mBinding.setEmptyViewController(null);

        // Views
        mBinding.emptyListView.Destroy();
        mBinding.eventsRecyclerView.Destroy();
        // Nulled so the next onCreateView inflates a new binding instead of returning views from
        // the destroyed layout.
        mBinding = null;

        super.onDestroyView();
    }
    @Override
    public void onResume()
    {
        super.onResume();
        // Each resume swaps in a new, empty adapter, so items set before the resume are no longer
        // shown.
        mBinding.emptyListView.SetIsDownloading(true);
        mBinding.eventsRecyclerView.setAdapter(new EventsGroupListAdapter());
    }
    @Override
    public boolean EmptyViewIsNeeded()
    {
        // The empty view is wanted whenever the GeneralUtilities check finds the adapter empty.
        return GeneralUtilities.IsNullOrEmpty(mBinding.eventsRecyclerView.GetAdapter());
    }
    @Override
    public String GetPageTitle()
    {
        return null;
    }
    @Override
    public void GetData()
    {

    }

    public void SetGroups(List<EventGroup> items)
    {
        // Calls made before the view exists or after onDestroyView are ignored, and their data is
        // not kept for later.
        if(mBinding != null && mBinding.emptyListView != null)
        {
            mBinding.emptyListView.SetIsDownloading(false);
            mBinding.eventsRecyclerView.SetItems(items);
        }
    }
    public List<EventGroup> GetEvents()
    {
        return mBinding.eventsRecyclerView.GetAdapter().GetItems();
    }
}
