/*
 * Hosts the room selection screen. It only inflates its layout, and the rest of the class answers
 * the activity's toolbar questions. The toolbar gets the choose_a_room title, back navigation, and
 * null for the menu id, the menu listener and both colour overrides.
 */
package com.qualalix.connect.places;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RoomSelectorFragmentBinding;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.core_sdk.utilities.ResourceUtility;

public class RoomSelectorFragment extends Fragment implements Activity.ToolbarController
{
    private RoomSelectorFragmentBinding mBinding;

    @Override
    public View         onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState)
    {
        // No data is loaded here; the layout is returned as inflated.
        mBinding = DataBindingUtil.inflate(inInflater, R.layout.room_selector_fragment, inContainer, false);

        return mBinding.getRoot();
    }

    @Override
    public String                                       Title()
    {
        return ResourceUtility.GetString(R.string.choose_a_room);
    }

    @Override
    public boolean                                      ShowToolbar()
    {
        return true;
    }

    @Override
    public Activity.ToolbarController.ToolbarNavigationType      NavigationType()
    {
        return Activity.ToolbarController.ToolbarNavigationType.kGoBack;
    }

    @Override
    public Class                                        ClickContextClass()
    {
        // Returns the runtime class, so a subclass would report itself rather than this class.
        return getClass();
    }

    @Override
    public Integer                                      ToolbarColor()
    {
        return null;
    }

    @Override
    public Integer                                      StatusbarColor()
    {
        return null;
    }

    @Override
    public Integer       MenuId()
    {
        // Null here pairs with the null listener below, so there is no menu to handle.
        return null;
    }

    @Override
    public Toolbar.OnMenuItemClickListener              MenuClickListener()
    {
        return null;
    }
}
