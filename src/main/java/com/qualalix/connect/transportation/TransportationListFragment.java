/*
 * Builds a fixed list of three transportation rows (Cab, Limo and Shuttle). Each row is bound to a
 * navigation model made here, and tapping a row opens that type's screen through
 * NavigationUtility. Three parallel arrays hold the row bindings, the labels and the models, all
 * indexed by a type's ordinal minus Cab's ordinal. This gives slots 0, 1 and 2 only when the three
 * constants are declared consecutively in that order. The toolbar title comes from a
 * "navigationTitle" argument when one is present, and otherwise from the Transportation string.
 */
package com.qualalix.connect.transportation;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.ExploreNavigationViewHolderBinding;
import com.qualalix.connect.databinding.TransportationListFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.core_sdk.MobileMenuModel;
import com.qualalix.core_sdk.utilities.ResourceUtility;

public class TransportationListFragment extends Fragment implements Activity.ToolbarController
{
    /**
     * Size of all three arrays. Each ordinal offset used below must fall in 0 to 2, or the store
     * throws ArrayIndexOutOfBoundsException.
     */
    private static final int kTransportationTypeCount = 3;

    private TransportationListFragmentBinding mBinding;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.transportation_list_fragment, container, false);

        // Each type's slot is type.ordinal() - Cab.ordinal(). Example: if Cab, Limo and Shuttle
        // had ordinals 5, 6 and 7, they would land in slots 0, 1 and 2, and the offset stays
        // correct even when other constants come before Cab.
        ExploreNavigationViewHolderBinding[] typeBindings = new ExploreNavigationViewHolderBinding[kTransportationTypeCount];
        typeBindings[MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal() - MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal()] = mBinding.cabLayout;
        typeBindings[MobileMenuModel.NavigationModel.MobileMenuButtonType.Limo.ordinal() - MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal()] = mBinding.limoLayout;
        typeBindings[MobileMenuModel.NavigationModel.MobileMenuButtonType.Shuttle.ordinal() - MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal()] = mBinding.shuttleLayout;

        // Labels come from string resources, so they follow the app's language. The mValue set
        // later keeps the untranslated constant name.
        String[] typeNames = new String[kTransportationTypeCount];
        typeNames[MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal() - MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal()] = ResourceUtility.GetString(R.string.Cab);
        typeNames[MobileMenuModel.NavigationModel.MobileMenuButtonType.Limo.ordinal() - MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal()] = ResourceUtility.GetString(R.string.Limo);
        typeNames[MobileMenuModel.NavigationModel.MobileMenuButtonType.Shuttle.ordinal() - MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal()] = ResourceUtility.GetString(R.string.Shuttle);

        MobileMenuModel.NavigationModel[] typeMenus = new MobileMenuModel.NavigationModel[kTransportationTypeCount];
        // Each row gets its own new NavigationModel. Only mType, mValue (the type's name, which
        // opens that type's screen) and mDisplayName are set below.
        typeMenus[MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal() - MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal()] = new MobileMenuModel.NavigationModel();
        typeMenus[MobileMenuModel.NavigationModel.MobileMenuButtonType.Limo.ordinal() - MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal()] = new MobileMenuModel.NavigationModel();
        typeMenus[MobileMenuModel.NavigationModel.MobileMenuButtonType.Shuttle.ordinal() - MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal()] = new MobileMenuModel.NavigationModel();

        typeMenus[MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal() - MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal()].mType = MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab;
        typeMenus[MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal() - MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal()].mValue = MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.name();
        // mDisplayName takes the translated label from the matching typeNames slot, so the row
        // text and the value used for navigation can differ. For example, the row could show a
        // translated word while mValue is still "Cab".
        typeMenus[MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal() - MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal()].mDisplayName = typeNames[MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal() - MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal()];
        typeMenus[MobileMenuModel.NavigationModel.MobileMenuButtonType.Limo.ordinal() - MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal()].mType = MobileMenuModel.NavigationModel.MobileMenuButtonType.Limo;
        typeMenus[MobileMenuModel.NavigationModel.MobileMenuButtonType.Limo.ordinal() - MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal()].mValue = MobileMenuModel.NavigationModel.MobileMenuButtonType.Limo.name();
        typeMenus[MobileMenuModel.NavigationModel.MobileMenuButtonType.Limo.ordinal() - MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal()].mDisplayName = typeNames[MobileMenuModel.NavigationModel.MobileMenuButtonType.Limo.ordinal() - MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal()];
        typeMenus[MobileMenuModel.NavigationModel.MobileMenuButtonType.Shuttle.ordinal() - MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal()].mType = MobileMenuModel.NavigationModel.MobileMenuButtonType.Shuttle;
        typeMenus[MobileMenuModel.NavigationModel.MobileMenuButtonType.Shuttle.ordinal() - MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal()].mValue = MobileMenuModel.NavigationModel.MobileMenuButtonType.Shuttle.name();
        typeMenus[MobileMenuModel.NavigationModel.MobileMenuButtonType.Shuttle.ordinal() - MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal()].mDisplayName = typeNames[MobileMenuModel.NavigationModel.MobileMenuButtonType.Shuttle.ordinal() - MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal()];

        // Here typeMenus is read with the literal indexes 0, 1 and 2, while typeBindings uses the
        // ordinal offset. Both pick the same type only when the offsets really are 0, 1 and 2, as
        // the earlier slot assignments require.
        typeBindings[MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal() - MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal()].setMobileMenu(typeMenus[0]);
        typeBindings[MobileMenuModel.NavigationModel.MobileMenuButtonType.Limo.ordinal() - MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal()].setMobileMenu(typeMenus[1]);
        typeBindings[MobileMenuModel.NavigationModel.MobileMenuButtonType.Shuttle.ordinal() - MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal()].setMobileMenu(typeMenus[2]);

        // Each row's transLayout gets its own listener, made from that row's model and this
        // fragment's class. The same model object is therefore both bound to the row and used for
        // the navigation it triggers.
        typeBindings[MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal() - MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal()].transLayout.setOnClickListener(
                NavigationUtility.MakeNavigationClickListener(
                        typeMenus[MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal() - MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal()],
                        getClass()
                )
        );
        typeBindings[MobileMenuModel.NavigationModel.MobileMenuButtonType.Limo.ordinal() - MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal()].transLayout.setOnClickListener(
                NavigationUtility.MakeNavigationClickListener(
                        typeMenus[MobileMenuModel.NavigationModel.MobileMenuButtonType.Limo.ordinal() - MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal()],
                        getClass()
                )
        );
        typeBindings[MobileMenuModel.NavigationModel.MobileMenuButtonType.Shuttle.ordinal() - MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal()].transLayout.setOnClickListener(
                NavigationUtility.MakeNavigationClickListener(
                        typeMenus[MobileMenuModel.NavigationModel.MobileMenuButtonType.Shuttle.ordinal() - MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab.ordinal()],
                        getClass()
                )
        );

        // The rows, models and listeners are built again on every onCreateView. mBinding is the
        // only state the fragment keeps.
        return(mBinding.getRoot());
    }

    public String Title()
    {
        Bundle args = getArguments();
        // getArguments() can be null for a fragment created without arguments. Checking
        // containsKey means a key stored with a null value still returns null instead of the
        // default title.
        if (args != null && args.containsKey("navigationTitle"))
        {
            return(args.getString("navigationTitle"));
        }
        // This is the default title when no "navigationTitle" argument was given.
        return ResourceUtility.GetString(R.string.Transportation);
    }

    /**
     * The toolbar offers back navigation, the same as the form screen it opens.
     */
    public ToolbarNavigationType NavigationType()
    {
        return ToolbarNavigationType.kGoBack;
    }

    /**
     * This and the next three hooks return null, so this screen supplies no status bar color,
     * toolbar color, menu or menu listener.
     */
    public Integer StatusbarColor()
    {
        return null;
    }

    public Integer ToolbarColor()
    {
        return null;
    }

    public Integer MenuId()
    {
        return null;
    }

    public Toolbar.OnMenuItemClickListener MenuClickListener()
    {
        return null;
    }

    public boolean ShowToolbar()
    {
        return true;
    }

    /**
     * Click tracking records taps under this fragment's class.
     */
    public Class ClickContextClass()
    {
        return getClass();
    }
}
