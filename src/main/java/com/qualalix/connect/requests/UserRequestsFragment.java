/*
 * Wraps the request list in a screen that has a toolbar. onCreateView inflates the layout and adds
 * a RequestListFragment to its container as a child. The ToolbarController methods tell the host
 * activity to show the toolbar with a back button and the Requests title. They return null for the
 * menu listener, the menu id and both colors.
 */
package com.qualalix.connect.requests;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.UserRequestsFragmentBinding;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.core_sdk.utilities.ResourceUtility;

public class UserRequestsFragment extends Fragment implements Activity.ToolbarController
{

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        UserRequestsFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.user_requests_fragment, container, false);

        FragmentManager childFragmentManager = getChildFragmentManager();
        // The child fragment manager may already hold a restored child after a configuration
        // change, and this check keeps a second list from being stacked on top of it.
        if (childFragmentManager.findFragmentById(R.id.containerView) == null)
        {
            FragmentTransaction transaction = childFragmentManager.beginTransaction();
            // Created with the plain constructor, so it has no parent pager and fetches its own
            // data in onResume.
            transaction.add(R.id.containerView,
                    new RequestListFragment());
            transaction.commit();
        }

        return binding.getRoot();
    }

    @Override
    public String Title()
    {
        return ResourceUtility.GetString(R.string.Requests);
    }

    @Override
    public ToolbarNavigationType NavigationType()
    {
        return ToolbarNavigationType.kGoBack;
    }

    @Override
    public Class ClickContextClass()
    {
        // Returns the runtime class, so a subclass reports itself rather than this class.
        return this.getClass();
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener()
    {
        return null;
    }

    @Override
    public Integer MenuId()
    {
        return null;
    }

    @Override
    public boolean ShowToolbar()
    {
        return true;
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
}
