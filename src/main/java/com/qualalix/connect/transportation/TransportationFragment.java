/*
 * Shows a request form for one transportation type and posts it as a hotel transportation request
 * when the single send item of the floating menu is tapped. The type arrives as an enum constant
 * name in the arguments. onCreateView parses that name, and a submit maps it by name onto the
 * API's TransportationType, so both enums must share constant names. One callback, built in
 * onCreate, serves every submission. It clears the in-flight flag and shows a success or failure
 * alert. On success it returns home, but only if the fragment is still attached. mIsSubmitting
 * blocks duplicate posts until that callback has run.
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
import com.qualalix.connect.databinding.TransportationFragmentBinding;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.core_sdk.MobileMenuModel;
import com.qualalix.qualalix_places.PlacesApi;

import java.util.Arrays;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TransportationFragment extends Fragment implements Activity.ToolbarController , CustomFloatingActionMenu.OnMenuItemClickedListener
{
    /**
     * This argument key must map to a MobileMenuButtonType constant name, or valueOf throws.
     */
    public static final String kTransportationType = "transportationType";

    private TransportationFragmentBinding mBinding;
    private MobileMenuModel.NavigationModel.MobileMenuButtonType mTransportationType;
    private boolean mIsSubmitting = false;

    /**
     * Built once in onCreate and shared by every submission. It is dropped in onDestroy.
     */
    private Callback<ResponseBody> kSubmitTransportationCallback;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        kSubmitTransportationCallback = new Callback<ResponseBody>()
        {
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
            {
                mIsSubmitting = false;

                if (response.isSuccessful())
                {
                    AlertUtility.Show(R.string.YourRequestHasBeenSubmitted);

                    // The response can arrive after the user has left this screen. In that case
                    // the alert still shows, but navigation is skipped.
                    if (isAdded())
                    {
                        Activity.GoHome();
                    }
                }
                else
                {
                    AlertUtility.Show(R.string.YourRequestCouldNotBeSubmittedTryAgain);
                }
            }

            public void onFailure(Call<ResponseBody> call, Throwable throwable)
            {
                mIsSubmitting = false;
                AlertUtility.Show(R.string.YourRequestCouldNotBeSubmittedTryAgain);
                InternalTestingErrorUtility.ShowOnFailureError(call, throwable);
            }
        };
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.transportation_fragment, container, false);

        // Arguments must be set and must hold the key. A null or unknown name makes valueOf throw.
        mTransportationType = MobileMenuModel.NavigationModel.MobileMenuButtonType.valueOf(
                getArguments().getString(kTransportationType)
        );

        // The menu has a single send item with an empty label. MenuItemClicked ignores the tag, so
        // any item tap submits.
        mBinding.MenuFab.SetMenuItems(Arrays.asList(
                new CustomFloatingActionMenuItem.FABMenuItemData("", R.drawable.ic_send)));

        mBinding.MenuFab.SetMenuItemClickedListener(this);

        return(mBinding.getRoot());
    }

    public void onDestroyView()
    {
        mBinding.MenuFab.SetMenuItemClickedListener(null);
        mBinding.MenuFab.Destroy();
        mBinding.dateTimeController.Destroy();
        super.onDestroyView();
    }

    public void onDestroy()
    {
        kSubmitTransportationCallback = null;
        super.onDestroy();
    }

    public void MenuItemClicked(int itemTag)
    {
        // Further taps are ignored while a post is in flight. Both onResponse and onFailure reset
        // the flag, so another attempt is possible after either outcome.
        if (!mIsSubmitting)
        {
            mIsSubmitting = true;
            // This needs PlaceUtility.sCurrentPlace to be set before the tap. The locale is sent
            // as Locale.toString(), for example en_US. The type conversion throws if the API enum
            // lacks the menu type's name.
            Call<ResponseBody> call = PlacesApi.Hotel_Transportation.HotelTransportation_PostHotelTransportation(
                    PlaceUtility.sCurrentPlace.mId,
                    mBinding.dateTimeController.GetTime(),
                    PlacesApi.Hotel_Transportation.TransportationType.valueOf(mTransportationType.name()),
                    mBinding.additionalInstructionsEditText.getText().toString(),
                    Locale.getDefault().toString()
            );

            // The call is passed through AddCallForLoadingAnimation, and the call that comes back
            // is the one enqueued.
            Activity.AddCallForLoadingAnimation(call).enqueue(kSubmitTransportationCallback);
        }
    }

    public String Title()
    {
        // The title is the button type's name from the arguments rather than a string resource;
        // the toolbar asks for it before onCreateView sets mTransportationType.
        return getArguments().getString(kTransportationType);
    }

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
     * Click tracking records events under this fragment's class.
     */
    public Class ClickContextClass()
    {
        return getClass();
    }
}
