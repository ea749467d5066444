/*
 * Shows one stay's details on a screen with its own toolbar and hides the activity toolbar,
 * because ShowToolbar returns false. onCreateView fills the binding from optional arguments: the
 * hotel name and image strings, and a stay stored as JSON under kStay that Gson turns into a
 * StayModel. The guest name comes from GlobalData.sUserAccount.
 */
package com.qualalix.connect.useraccount;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.StaysDetailFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_useraccounts.StayModel;

public class StaysDetailsFragment extends Fragment implements Activity.ToolbarController
{
    /**
     * Argument keys; each is optional, and a missing one leaves that binding value unset. kStay
     * holds a StayModel serialized to JSON.
     */
    public static final String kHotelName  = "hotelName";
    public static final String kHotelImage = "hotelImage";
    public static final String kStay       = "stay";
    protected           StaysDetailFragmentBinding mBinding;

    public StaysDetailsFragment()
    {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.stays_detail_fragment, container, false);

        // With a transparent status bar, the toolbar is padded down by the status bar's height so
        // its content sits below the status bar.
        if(ResourceUtility.GetBoolean(R.bool.transparentStatusBar)){
            mBinding.toolBar.setPadding(0, Activity.GetStatusBarHeight(), 0, 0);
        }


        Bundle arguments = this.getArguments();

        // Reads first and last name straight from GlobalData.sUserAccount, which must already be
        // set when this view is created.
        String reservationName = GlobalData.sUserAccount.mFirstName + " " + GlobalData.sUserAccount.mLastName;
        mBinding.reservationNameTextView.setText(reservationName);

        mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The back arrow goes back through NavigationUtility, with this class as the click
        // context.
        mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(getClass()));

        if (arguments != null)
        {
            if (arguments.containsKey(kHotelName))
            {
                mBinding.setPlaceName(arguments.getString(kHotelName));
            }
            if (arguments.containsKey(kHotelImage))
            {
                mBinding.setPlaceImage(arguments.getString(kHotelImage));
            }
            if (arguments.containsKey(kStay))
            {
                final String stayString = arguments.getString(kStay);
                StayModel stay = GsonUtility.GetGsonObject(stayString, StayModel.class);
                mBinding.setStay(stay);
            }
        }

        return mBinding.getRoot();
    }


    /**
     * Title, navigation type, menu and colors are null because this screen draws its own toolbar
     * and asks the activity to hide its toolbar.
     */
    @Override
    public String Title()
    {
        return null;
    }

    @Override
    public ToolbarNavigationType NavigationType()
    {
        return null;
    }

    @Override
    public Class ClickContextClass()
    {
        return getClass();
    }

    @Override
    public Integer MenuId()
    {
        return null;
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener()
    {
        return null;
    }

    @Override
    public boolean ShowToolbar()
    {
        return false;
    }

    @Override
    public Integer ToolbarColor()
    {
        return null;
    }

    @Override
    public Integer StatusbarColor()
    {
        return null;
    }
}
