/*
 * Place home screen that lists the property navigation entries in a two-column grid of
 * button-stack tiles, where entries in an unfilled last row stretch across the full width.
 * onCreateView inflates the layout and hands its loading animation to the base class. It then
 * fills the list from the loaded mobile menu, or registers a listener and starts the download,
 * filling the list when the menu arrives. onResume calls GetData each time the screen returns,
 * refreshing place and beacons. Init is empty, so place refreshes leave the grid as it is.
 */
package com.qualalix.connect.places;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.PlaceHomeButtonStackFragmentBinding;
import com.qualalix.connect.navigation.NavigationRecyclerViewAdapter;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.qualalix_places.ThemeModel;

public class PlaceHomeButtonStackFragment extends PlaceHomeBaseFragment
{
    protected PlaceHomeButtonStackFragmentBinding mBinding;

    /**
     * Created in onCreate and opens the check-in screen; it is public and is not attached to any
     * view in this class.
     */
    public View.OnClickListener checkInClickListener;

    protected NavigationUtility.NavigationLoadedListener kNavigationLoadedListener;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        checkInClickListener = v -> com.qualalix.connect.navigation.NavigationUtility.GoTo(com.qualalix.connect.navigation.NavigationUtility.ConnectNavigationType.kCheckinFragment);

        // Removes the finished menu request from the loading animation before filling the list.
        kNavigationLoadedListener = call ->
        {
            mLoadingAnimationController.RemoveRequest(call.request());
            FillList();
        };
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.place_home_button_stack_fragment, container, false);
        SetLoadingAnimationBinding(mBinding.loadingAnimation);
        mBinding.navigationRecyclerView.setLayoutManager(GetGridLayoutManager());

        // Without a menu the listener is registered before the download starts, so its completion
        // leads to FillList.
        if(com.qualalix.connect.navigation.NavigationUtility.sMobileMenu == null)
        {
            com.qualalix.connect.navigation.NavigationUtility.AddNavigationListener(kNavigationLoadedListener);
            com.qualalix.connect.navigation.NavigationUtility.DownloadMobileMenu(mLoadingAnimationController);
        }
        else
        {
            FillList();
        }

        Init();
        return mBinding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        GetData();
    }

    @Override
    public void onDestroyView()
    {
        // Unregistering keeps a menu that arrives after the view is gone from calling FillList on
        // a binding that no longer exists.
        com.qualalix.connect.navigation.NavigationUtility.RemoveNavigationListener(kNavigationLoadedListener);
        mBinding.navigationRecyclerView.Destroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        kNavigationLoadedListener = null;
        super.onDestroy();
    }

    @Override
    protected void Init()
    {

    }

    // Items in an incomplete last row span the full width
    protected int GetSpanSize(final int position)
    {
        // With 5 items and 2 columns lastRowSize is 1, so position 4 spans both columns and
        // positions 0 to 3 span one; with 4 items lastRowSize is 0, no position reaches 4, and
        // every item spans one.
        final int itemCount = mBinding.navigationRecyclerView.GetAdapter().GetItems().size();
        final int lastRowSize = itemCount % GetColumnCount();
        return (position >= itemCount - lastRowSize) ? GetColumnCount() : 1;
    }

    protected GridLayoutManager GetGridLayoutManager()
    {
        // The span count equals GetColumnCount, so a span of GetColumnCount is exactly one full
        // row.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), GetColumnCount());
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
        {
            @Override
            public int getSpanSize(final int position)
            {
                return GetSpanSize(position);
            }
        });
        return gridLayoutManager;
    }

    protected void FillList()
    {
        final NavigationRecyclerViewAdapter adapter = GetAdapter();
        // A new adapter is set on each call before its items, so a second FillList replaces the
        // list instead of adding to it.
        mBinding.navigationRecyclerView.setAdapter(adapter);
        adapter.SetItems(com.qualalix.connect.navigation.NavigationUtility.sMobileMenu.mProperty, mLoadingAnimationController);
    }

    protected NavigationRecyclerViewAdapter GetAdapter()
    {
        return new NavigationRecyclerViewAdapter(ThemeModel.StyleTypes.ButtonStack, true);
    }

    protected int GetColumnCount()
    {
        // A subclass can override this; the layout manager and GetSpanSize both follow it.
        return 2;
    }

    @Nullable
    @Override
    public Integer ToolbarColor()
    {
        return null;
    }

    @Nullable
    @Override
    public Integer StatusbarColor()
    {
        return null;
    }
}
