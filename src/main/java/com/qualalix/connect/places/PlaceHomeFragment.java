/*
 * Place home screen with a background image and a floating how-can-we-help button that opens the
 * help screen. onCreateView sets up the button hidden, runs Init and then GetData. Init loads the
 * background and shows the button at once when the loaded mobile menu has help entries, otherwise
 * it registers a listener that checks again when the menu arrives. Because the base class calls
 * Init after every place refresh, the background image is also reloaded each time.
 */
package com.qualalix.connect.places;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.PlaceHomeFragmentBinding;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.core_sdk.MobileMenuModel;

import java.util.Arrays;

import retrofit2.Call;

/**
 * Place home with a background image and a floating help button. The button shows once the
 * place's how-can-we-help list is known to be non-empty.
 */
public class PlaceHomeFragment extends PlaceHomeBaseFragment implements CustomFloatingActionMenu.OnMenuItemClickedListener
{
    public PlaceHomeFragmentBinding mBinding;

    /**
     * Shows the help button when the menu arrives with a non-empty help list; it is created in
     * onCreate and cleared in onDestroy.
     */
    private NavigationUtility.NavigationLoadedListener kNavigationLoadedListener;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        kNavigationLoadedListener = new NavigationUtility.NavigationLoadedListener()
        {
            @Override
            public void NavigationReady(final Call<MobileMenuModel> call)
            {
                // The listener reads the static menu directly, relying on it being set once
                // NavigationReady is called.
                if(!GeneralUtilities.IsNullOrEmpty(com.qualalix.connect.navigation.NavigationUtility.sMobileMenu.mHowCanIhelp))
                {
                    InitiateHCWH();
                }
            }
        };
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.place_home_fragment, container, false);
        SetLoadingAnimationBinding(mBinding.loadingAnimation);
        mBinding.howCanWeHelpButton.SetMenuItemClickedListener(this);
        // A single item with an empty label and the help icon; MenuItemClicked ignores the
        // position and always opens the help screen.
        mBinding.howCanWeHelpButton.SetMenuItems(Arrays.asList(new CustomFloatingActionMenuItem.FABMenuItemData("", R.drawable.ic_white_how_can_we_help)));
        // Hidden until InitiateHCWH runs, so an empty or absent help list leaves no button.
        mBinding.howCanWeHelpButton.setVisibility(View.GONE);
        Init();
        // Here GetData runs once per view creation, not on every resume.
        GetData();
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        // The click listener is cleared before the menu is destroyed.
        mBinding.howCanWeHelpButton.SetMenuItemClickedListener(null);
        mBinding.howCanWeHelpButton.Destroy();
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
        // Init can also run from the place refresh callback before onCreateView has made the
        // binding; then there is nothing to draw.
        if(mBinding != null)
        {
            Init(mBinding.howCanWeHelpButton);
            // ImageUtility receives the image path with these comma-separated options appended.
            ImageUtility.LoadImage(mBinding.backgroundImage, PlaceUtility.sCurrentPlace.mBackgroundImage + ",ZOOM,CENTER,TOP");
        }
    }

    @Override
    public void MenuItemClicked(final int position)
    {
        com.qualalix.connect.navigation.NavigationUtility.GoTo(com.qualalix.connect.navigation.NavigationUtility.ConnectNavigationType.kHowCanWeHelpFragment);
    }

    protected void Init(final View howCanWeHelpButton)
    {
        // Only registers a listener; this class never starts the menu download, so without a menu
        // the button waits until the menu is loaded elsewhere.
        if(com.qualalix.connect.navigation.NavigationUtility.sMobileMenu == null)
        {
            com.qualalix.connect.navigation.NavigationUtility.AddNavigationListener(kNavigationLoadedListener);
        }
        else
        {
            if(!GeneralUtilities.IsNullOrEmpty(com.qualalix.connect.navigation.NavigationUtility.sMobileMenu.mHowCanIhelp))
            {
                InitiateHCWH();
            }
        }

        // Forces the binding to re-evaluate all its expressions against the refreshed place.
        mBinding.invalidateAll();
    }

    /**
     * Shows the help entry point; a subclass that shows none overrides it.
     */
    protected void InitiateHCWH()
    {
        mBinding.howCanWeHelpButton.setVisibility(View.VISIBLE);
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
