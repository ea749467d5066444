/*
 * Help menu screen for the door lock: each of three rows opens its own sub-screen through
 * NavigationUtility (device position, troubleshooting, lost or stolen device). As a toolbar
 * controller it shows the toolbar with close navigation and the Mobile Key Help title, and returns
 * null for the menu, the menu listener and both colours.
 */
package com.qualalix.doorlock_support;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.doorlock_support.databinding.DoorlockHelpFragmentBinding;

public class DoorlockHelpFragment extends Fragment implements Activity.ToolbarController
{


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The binding is local because the only things that outlive this method are the click
        // listeners and the returned root view.
        DoorlockHelpFragmentBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.doorlock_help_fragment, container, false);

        mBinding.devicePositionLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kDoorlockDevicePositionFragment);
            }
        });

        mBinding.troubleshootingLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kDoorlockTroubleshootingFragment);
            }
        });

        mBinding.lostOrStolenDeviceLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kDoorlockLostOrStolenDeviceFragment);
            }
        });

        return mBinding.getRoot();
    }

    @Override
    public String Title()
    {
        return ResourceUtility.GetString(R.string.MobileKeyHelp);
    }

    @Override
    public boolean ShowToolbar()
    {
        return true;
    }

    /**
     * Null means this screen has no toolbar menu, so MenuClickListener also returns null.
     */
    @Override
    public Integer MenuId()
    {
        return null;
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener() {return null;}

    @Override
    public ToolbarNavigationType NavigationType()
    {
        return ToolbarNavigationType.kClose;
    }

    @Override
    public Class ClickContextClass()
    {
        // Returns the runtime class, so a subclass reports itself.
        return DoorlockHelpFragment.this.getClass();
    }

    /**
     * Null for both colours here leaves the status bar and toolbar colours to the controller's
     * caller.
     */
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
}
