/*
 * Inflates the layout, then Init either waits for the mobile menu, registering a listener and
 * starting its download, or, once the menu is there, subscribes to the active stay of the current
 * place. Each stay update then refills the grid with the entries visible for that stay. Both
 * listeners are removed in onDestroyView.
 */
package com.qualalix.connect.places;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.PlaceHomeMetroGridFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.useraccount.StaysDataProvider;

/**
 * Place home that shows the property menu as a metro grid (MetroGridUtility), filled once the menu is loaded and
 * again when the place's active stay changes.
 */
public class PlaceHomeMetroGridFragment extends PlaceHomeBaseFragment
{
    private PlaceHomeMetroGridFragmentBinding mBinding;

    /**
     * Casts the binding root to LinearLayout, so the layout's root must be one; Fill removes all
     * children first, so each stay update replaces the grid instead of adding to it.
     */
    private final StaysDataProvider.ActiveStayListener kStayListener = stay ->
        MetroGridUtility.Fill((LinearLayout) mBinding.getRoot(), NavigationUtility.sMobileMenu.mProperty, stay, getClass());

    /**
     * The menu arriving reruns Init, which now finds the menu and subscribes to the active stay.
     */
    private final com.qualalix.connect_common.navigation.NavigationUtility.NavigationLoadedListener kNavigationLoadedListener = call -> Init();

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.place_home_metro_grid_fragment, container, false);
        Init();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        NavigationUtility.RemoveNavigationListener(kNavigationLoadedListener);
        StaysDataProvider.GetInstance().RemoveListener(kStayListener);
        super.onDestroyView();
    }

    @Override
    protected void Init()
    {
        // Init also runs from the place refresh callback, which can arrive before onCreateView.
        if(mBinding == null)
        {
            return;
        }
        if(NavigationUtility.sMobileMenu == null)
        {
            NavigationUtility.AddNavigationListener(kNavigationLoadedListener);
            NavigationUtility.DownloadMobileMenu(mLoadingAnimationController);
        }
        else
        {
            // The subscription is keyed by the current place's id, so a stay listener only exists
            // after both the view and the menu are ready.
            StaysDataProvider.GetInstance().AddListener(PlaceUtility.sCurrentPlace.mId, kStayListener);
        }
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
