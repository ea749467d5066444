/*
 * Shows the details of one reservation, described by the fragment arguments. onCreate builds three
 * handlers that outlive any one view: the detail callback stores the loaded reservation in the
 * binding, the cancel callback alerts and goes back, and a listener opens the create-reservation
 * screen. onCreateView fetches the reservation only when both the confirmation number and the
 * amenity id are present, and it titles the page as upcoming or past. The toolbar overflow menu is
 * offered only when kAllowCancel is true. Cancelling passes the cancel callback to a dialog, and
 * updating serializes the loaded reservation to JSON for the create-reservation screen.
 */
package com.qualalix.connect.useraccount;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.ReservationDetailsFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.core_sdk.utilities.GsonUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_useraccounts.IntegrationsApi;
import com.qualalix.qualalix_useraccounts.ReservationModel;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReservationDetailsFragment extends Fragment implements Activity.ToolbarController, Toolbar.OnMenuItemClickListener {

    /**
     * Argument keys that callers put in this fragment's Bundle. Each is read back with
     * getArguments() in the methods below.
     */
    public static final String kAmenityName = "amenityName";
    public static final String kAmenityId = "amenityId";
    public static final String kReservationId = "reservationId";
    public static final String kConfirmationNumber = "confirmationNumber";
    public static final String kPageTitle = "pageTitle";
    public static final String kIsUpcoming = "kIsUpcoming";
    public static final String kAllowCancel = "allowCancel";
    private ReservationDetailsFragmentBinding mBinding;
    private Callback<ReservationModel> kGetReservationDetailCallback;
    private Callback<ResponseBody> kCancelReservationCallback;
    private View.OnClickListener kCreateReservationListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.kGetReservationDetailCallback = new Callback<ReservationModel>() {
            @Override
            public void onResponse(@NonNull Call<ReservationModel> call, @NonNull Response<ReservationModel> response) {
                if (response.isSuccessful()) {
                    // Storing the body in the binding is what lets onMenuItemClick find a loaded
                    // reservation later. If the load fails, getReservation() stays null and both
                    // menu actions fall back.
                    mBinding.setReservation(response.body());
                    Bundle data = getArguments();
                    // This runs after onCreateView has returned. So when kAllowCancel is true, it
                    // shows the link even if onCreateView hid it for a past reservation.
                    if (data != null && data.containsKey(kAllowCancel) && data.getBoolean(kAllowCancel)) {
                        mBinding.createReservationTextView.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ReservationModel> call, Throwable e) {
                InternalTestingErrorUtility.ShowOnFailureError(call, e);
            }
        };

        this.kCancelReservationCallback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // On success the user sees the confirmation alert and is then taken back one
                    // screen. Any failure, from an HTTP error or onFailure, shows the same
                    // could-not-cancel alert.
                    AlertUtility.Show(R.string.ReservationHasBeenCancelled, R.string.Reservation);
                    Activity.GoBack();
                } else {
                    AlertUtility.Show(R.string.CouldNotCancelYourReservation);
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull
                    Throwable e) {
                AlertUtility.Show(R.string.CouldNotCancelYourReservation);
                InternalTestingErrorUtility.ShowOnFailureError(call, e);
            }
        };

        kCreateReservationListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                Bundle args = getArguments();
                // The target screen reads the keys "AmenityName", "AmenityId" and "pageTitle", not
                // this fragment's own key names. A missing amenity id is sent as Bundle.getInt's
                // default of 0.
                bundle.putString("AmenityName", args.getString(kAmenityName));
                bundle.putInt("AmenityId", args.getInt(kAmenityId));
                // The page title is passed as a string resource id, not as text.
                bundle.putInt("pageTitle", R.string.CREATERESERVATION);
                NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kCreateReservationFragment, bundle);
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.reservation_details_fragment, container, false);
        // The listener is attached before the visibility is decided, so it is in place whenever
        // the detail callback later reveals the link.
        mBinding.createReservationTextView.setOnClickListener(kCreateReservationListener);

        Bundle data = getArguments();
        if (data != null) {
            if (data.containsKey(kConfirmationNumber) && data.containsKey(kAmenityId)) {
                // The reservation is looked up by confirmation number and amenity id.
                // kReservationId is not used here and is only needed later for cancelling.
                Call<ReservationModel> reservationModelCall = IntegrationsApi.Proxce_Integration_Service.PmsProxce_GetReservationsWithResId(data.getString(kConfirmationNumber), data.getInt(kAmenityId));
                // The call is passed through Activity.AddCallForLoadingAnimation, and the call it
                // returns is the one enqueued with the detail callback.
                Activity.AddCallForLoadingAnimation(reservationModelCall).enqueue(this.kGetReservationDetailCallback);
            }
            if (data.containsKey(kAmenityName)) {
                mBinding.venueNameTextView.setText(data.getString(kAmenityName));
            }
        }
        // getBoolean returns false for a missing key, so when the flag or the arguments are
        // absent, the page is titled past and the create link is hidden.
        if (data != null && data.getBoolean(kIsUpcoming)) {
            mBinding.reservationTitleTextView.setText(R.string.upcoming_reservation);
        } else {
            mBinding.reservationTitleTextView.setText(R.string.past_reservation);
            mBinding.createReservationTextView.setVisibility(View.GONE);
        }
        return mBinding.getRoot();
    }


    @Override
    public void onDestroyView() {
        // Only the view's reference to the listener is dropped here. The listener itself survives
        // until onDestroy, so a recreated view can attach it again.
        mBinding.createReservationTextView.setOnClickListener(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        kCreateReservationListener = null;
        kGetReservationDetailCallback = null;
        super.onDestroy();
    }

    @NonNull
    @Override
    public String Title() {
        return ResourceUtility.GetString(R.string.reservation);
    }

    // Override properties if/as necessary
    @Override
    public boolean ShowToolbar() {
        return true;
    }

    @Override
    public @Nullable
    Integer StatusbarColor() {
        return null;
    }

    @Override
    public @Nullable
    Integer ToolbarColor() {
        return null;
    }

    @Nullable
    @Override
    public ToolbarNavigationType NavigationType() {
        return ToolbarNavigationType.kGoBack;
    }

    @Nullable
    @Override
    public Class ClickContextClass() {
        return this.getClass();
    }

    @Nullable
    @Override
    public Integer MenuId() {
        Bundle data = getArguments();
        // Uses the same kAllowCancel test as the detail callback. Without the flag, no overflow
        // menu is offered and neither menu action can be reached.
        if (data != null && data.containsKey(kAllowCancel) && data.getBoolean(kAllowCancel)) {
            return R.menu.reservation_details_overflow_menu;
        } else
            return null;
    }

    @Nullable
    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener() {
        return this;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Cancelling needs amenity id, amenity name, reservation id and the loaded reservation. If any is missing, the
        // failure alert is shown instead. The dialog gets the time as "hh:mm a" (e.g. "07:30 PM")
        // and the day as "MMM dd", both from the loaded reservation.
        if (item.getItemId() == R.id.cancelReservation) {
            Bundle data = getArguments();
            if (data != null
                    && data.containsKey(kAmenityId)
                    && data.containsKey(kAmenityName)
                    && data.containsKey(kReservationId)
                    && mBinding.getReservation() != null) {
                // The dialog receives kCancelReservationCallback, so the outcome of the cancel
                // request comes back to the handler built in onCreate.
                CancelReservationDialogFragment.NewInstance(
                        data.getInt(kAmenityId),
                        DateUtility.GetDateString(mBinding.getReservation().mReservationDateTime, "hh:mm a"),
                        DateUtility.GetDateString(mBinding.getReservation().mReservationDateTime, "MMM dd"),
                        data.getString(kAmenityName),
                        data.getString(kReservationId),
                        kCancelReservationCallback)
                        .show(getChildFragmentManager(), "TAG");
            } else {
                AlertUtility.Show(R.string.CouldNotCancelYourReservation);
            }
        }
        // Checked separately from the cancel branch. Because the two item ids differ, at most one
        // branch runs, and this one needs a loaded reservation.
        if (item.getItemId() == R.id.updateReservation && mBinding.getReservation() != null) {
            // The whole loaded reservation goes to the create-reservation screen as JSON under
            // "ResToModify". Together with the EDITRESERVATION title, this opens that screen for
            // editing instead of for a new booking.
            String jsonReservationRequest = GsonUtility.GetJsonString(mBinding.getReservation());
            Bundle data = getArguments();
            Bundle bundle = new Bundle();
            bundle.putString("ResToModify", jsonReservationRequest);
            bundle.putInt("AmenityId", data.getInt(kAmenityId));
            bundle.putString("AmenityName", data.getString(kAmenityName));
            bundle.putInt("pageTitle", R.string.EDITRESERVATION);
            NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kCreateReservationFragment, bundle);
        }
        // Returns false for every item, so the click is never reported as consumed.
        return false;
    }
}
