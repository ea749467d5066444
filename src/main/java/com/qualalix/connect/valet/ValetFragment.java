/*
 * Collects a valet request (ticket, name, requested time and extra instructions) and posts it for
 * the current place when the single send item of the floating menu is tapped. onCreate builds the
 * response callback once, onCreateView inflates the form and wires the menu to this fragment, and
 * MenuItemClicked sends the request through that callback. A flag set on send and cleared in both
 * callback branches keeps a second tap from posting again while a request is in flight. A
 * successful reply shows a confirmation and returns home.
 */
package com.qualalix.connect.valet;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.ValetFragmentBinding;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.core_sdk.utilities.LocaleUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_places.PlacesApi;

import java.util.Arrays;
import java.util.Date;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ValetFragment extends Fragment implements Activity.ToolbarController, CustomFloatingActionMenu.OnMenuItemClickedListener {

    /**
     * True from the moment a request is enqueued until either callback branch runs, so repeated
     * taps are ignored meanwhile.
     */
    private boolean mIsSubmitting = false;
    private ValetFragmentBinding mBinding;
    /**
     * Built once in onCreate so every submission shares one callback, and cleared in onDestroy.
     */
    private Callback<ResponseBody> kSubmitValetCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        kSubmitValetCallback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Cleared before anything else so the user can submit again after any reply,
                // success or error.
                mIsSubmitting = false;

                if (response.isSuccessful()) {
                    AlertUtility.Show(R.string.YourRequestHasBeenSubmitted);
                    // Navigation only happens while the fragment is still attached; a reply that
                    // arrives after it has left still shows the alert but does not move the app.
                    if (isAdded()) {
                        Activity.GoHome();
                    }
                } else {
                    AlertUtility.Show(R.string.YourRequestCouldNotBeSubmittedTryAgain);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mIsSubmitting = false;
                AlertUtility.Show(R.string.YourRequestCouldNotBeSubmittedTryAgain);
                // Both the user-facing alert and the internal-testing error report are shown for a
                // transport failure.
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.valet_fragment, container, false);

        // Exactly one menu item with no label, so MenuItemClicked ignores which index was tapped.
        mBinding.MenuFab.SetMenuItems(Arrays.asList(new CustomFloatingActionMenuItem.FABMenuItemData("", R.drawable.ic_send)));
        mBinding.MenuFab.SetMenuItemClickedListener(this);

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The listener is detached before the menu is destroyed, so the destroyed view holds no
        // reference back to this fragment.
        mBinding.MenuFab.SetMenuItemClickedListener(null);
        mBinding.MenuFab.Destroy();
        mBinding.dateTimeController.Destroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        kSubmitValetCallback = null;
        super.onDestroy();
    }

    @Override
    public void MenuItemClicked(int index) {
        // Guards against double submission; the flag is only reset by the callback.
        if (!mIsSubmitting) {
            mIsSubmitting = true;
            final int kMillisecondsInMinute = 60 * 1000;
            // Both instants are floored to whole minutes before subtracting, and the controller
            // value is treated as milliseconds like Date.getTime. For example, a picked time of
            // 2,850,000 ms gives minute 47 and a current time of 1,000,000 ms gives minute 16, so
            // 31 minutes is sent.
            long minutesFromNow = mBinding.dateTimeController.GetTime() / kMillisecondsInMinute - new Date().getTime() / kMillisecondsInMinute;

            // The place id comes from the shared current place, and the minute count is narrowed
            // to int for the request.
            Call<ResponseBody> call = PlacesApi.Hotel_Transportation.HotelTransportation_PostValetTransportation(PlaceUtility.sCurrentPlace.mId,
                    (int)minutesFromNow, mBinding.ticketEditText.getText().toString(), mBinding.nameEditText.getText().toString(),
                    mBinding.additionalInstructionsEditText.getText().toString(), LocaleUtility.GetLanguage());
            // The call is registered for the activity's loading animation before it is enqueued.
            Activity.AddCallForLoadingAnimation(call).enqueue(kSubmitValetCallback);
        }
    }

    //region ToolbarController overrides
    @Override
    public Class ClickContextClass() {
        return getClass();
    }

    @Override
    public String Title() {
        Bundle args = getArguments();

        // A "navigationTitle" argument overrides the default Valet title.
        if (args != null && args.containsKey("navigationTitle")) {
            return args.getString("navigationTitle");
        } else {
            return ResourceUtility.GetString(R.string.Valet);
        }
    }

    @Override
    public ToolbarNavigationType NavigationType() {
        return ToolbarNavigationType.kGoBack;
    }

    @Override
    public Integer MenuId() {
        return null;
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener() {
        return null;
    }

    @Override
    public boolean ShowToolbar() {
        return true;
    }

    @Override
    public Integer StatusbarColor() {
        return null;
    }

    @Override
    public Integer ToolbarColor() {
        return null;
    }
    //endregion
}
