/*
 * Static information screen for a lost or stolen device: onCreateView only inflates its layout and
 * returns the root. The toolbar controller methods give the LostOrStolenDevice title, a visible
 * toolbar, close navigation, and null for the menu, the menu listener and both colours.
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
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.doorlock_support.databinding.LostOrStolenDeviceFragmentBinding;

public class LostOrStolenDeviceFragment extends Fragment implements Activity.ToolbarController
{


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // No views are wired, so the binding is used only to inflate the layout and get its root.
        LostOrStolenDeviceFragmentBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.lost_or_stolen_device_fragment, container, false);
        return mBinding.getRoot();
    }

    @Override
    public String Title()
    {
        return ResourceUtility.GetString(R.string.LostOrStolenDevice);
    }

    @Override
    public boolean ShowToolbar() {return true;}

    @Override
    public Integer MenuId()
    {
        // Null means no toolbar menu, which matches the null click listener below.
        return null;
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener() {return null;}

    @Override
    public ToolbarNavigationType NavigationType()
    {
        // Close navigation, the same as the help screen that leads here.
        return ToolbarNavigationType.kClose;
    }

    @Override
    public Class ClickContextClass()
    {
        return LostOrStolenDeviceFragment.this.getClass();
    }

    @Override
    public Integer StatusbarColor()
    {
        // Null status bar and toolbar colours mean this screen sets no colour of its own.
        return null;
    }

    @Override
    public Integer ToolbarColor()
    {
        return null;
    }
}
