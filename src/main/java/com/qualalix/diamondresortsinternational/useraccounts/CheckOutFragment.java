/*
 * Checkout screen for one stay. onCreateView reads the stay from its JSON argument and fills in
 * the place name, departure date, image and contact row. Tapping the checkout row opens a
 * confirmation dialog and blocks touches on the activity window. Confirming builds a
 * CheckInOutModel from the stay and the time in checkOutTime, then posts it to the logged-in
 * checkout route. restoreCheckOut reattaches the row listener and lifts the touch block when the
 * dialog is cancelled, when no place id exists, and when the request answers or fails.
 */
package com.qualalix.diamondresortsinternational.useraccounts;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.qualalix.connect.databinding.CheckOutFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.useraccount.StayContactManager;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.useraccount.StaysDataProvider;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.core_sdk.DateTime;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.diamondresortsinternational.R;
import com.qualalix.qualalix_useraccounts.CheckInOutModel;
import com.qualalix.qualalix_useraccounts.CheckInOutResponseModel;
import com.qualalix.qualalix_useraccounts.IntegrationsApi;
import com.qualalix.qualalix_useraccounts.StayModel;

import java.util.Calendar;
import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckOutFragment extends com.qualalix.connect.useraccount.CheckOutFragment {

    /**
     * True from the moment a confirmation starts a submit until the checkout callback or the
     * missing-place branch resets it. The OK handler checks it, so repeated taps send one request.
     */
    private boolean mIsSubmitting = false;

    private StayModel mStay;
    private CheckOutFragmentBinding mBinding;

    /**
     * Built in onCreate and attached in onCreateView, so onCreate has to run first, as the
     * fragment lifecycle ensures.
     */
    private View.OnClickListener kCallListener;

    // region Lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        kCallListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads mStay at click time, so it uses the stay that onCreateView set, which may
                // be null.
                StayContactManager.GetInstance().Contact(mStay);
            }
        };

        kCheckOutClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DialogInterface.OnClickListener okClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Don't allow them to spam click
                        synchronized (CheckOutFragment.this) {

                            // A second OK that arrives while a request is pending skips the whole
                            // block, including the dismiss below.
                            if (!mIsSubmitting) {
                                mIsSubmitting = true;

                                CheckInOutModel options = new CheckInOutModel();
                                options.mOptions = new CheckInOutModel.OptionsModel();
                                if (mStay != null) {
                                    options.mConfirmation = mStay.mConfirmation;
                                    // The check-in and arrival dates both take the stay's arrival.
                                    // They stay null when the stay has no dates.
                                    options.mOptions.mCheckinDate = mStay.mDates != null ? mStay.mDates.mArrival : null;
                                    options.mOptions.mArrivalDate = mStay.mDates != null ? mStay.mDates.mArrival : null;
                                    options.mOptions.mRoomNumber = mStay.mRoom.mNumber;
                                }

                                DateTime coreDate = new DateTime();
                                // The checkout date is the time held by the checkOutTime view,
                                // copied into a core DateTime through setTime, not the stay's
                                // departure.
                                coreDate.setTime(mBinding.checkOutTime.GetTime());
                                options.mOptions.mCheckoutDate = coreDate;

                                // Detaches the checkout row so no further confirmation dialog can
                                // be opened while a submit is pending.
                                mBinding.checkOutLayout.setOnClickListener(null);
                                if (mStay != null && mStay.mProperty != null && mStay.mProperty.mPlace != null) {
                                    // The place id picks the property for the route. Wrapping the
                                    // call with AddCallForLoadingAnimation ties it to the
                                    // activity's loading animation.
                                    Call<CheckInOutResponseModel> call = Activity.AddCallForLoadingAnimation(IntegrationsApi.OWS_Checkin_Routes.OwsCheckin_CheckoutLoggedInUser(mStay.mProperty.mPlace.mId, options));
                                    call.enqueue(kCheckoutCallback);
                                } else {
                                    // Without a place id no request is sent. Resetting the flag
                                    // and restoring the row lets the user try again right away.
                                    mIsSubmitting = false;
                                    restoreCheckOut();
                                }

                                // Runs after either branch, so the dialog closes whether or not a
                                // request went out.
                                dialogInterface.dismiss();
                            }

                        }
                    }
                };

                DialogInterface.OnClickListener cancelClickListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        restoreCheckOut();
                        dialogInterface.dismiss();
                    }
                };

                // The dialog has no title, only the confirmation question, with OK and cancel
                // handlers.
                AlertDialog dialog = AlertUtility.Build(ResourceUtility.GetString(R.string.AreYouSureYouWantToCheckoutRightNow), null, okClickListener, cancelClickListener, Activity.GetActivity());
                if (dialog != null) {
                    // Back or a tap outside cancels without a button, so that restores too.
                    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialogInterface) {
                            restoreCheckOut();
                        }
                    });
                    dialog.show();
                }

                // Runs even when the build returned null. The dialog has its own window, so its
                // buttons stay usable while the activity window ignores touches until
                // restoreCheckOut clears the flag.
                Activity.GetActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        };

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.check_out_fragment, container, false);

        mBinding.checkOutLayout.setOnClickListener(kCheckOutClickListener);

        // The stay arrives as a JSON string under kStayBundle. If parsing gives null, every
        // stay-based label below keeps its layout default.
        StayModel stay = GsonUtility.GetGsonObject(getArguments().getString(MyVacationsViewHolder.kStayBundle), StayModel.class);
        mStay = stay;

        // When requests are disabled, only the label changes to call_us. A tap still goes to
        // StayContactManager.Contact.
        if (mStay != null && !mStay.mRequestsEnabled) {
            mBinding.contactText.setText(ResourceUtility.GetString(R.string.call_us));
        }

        mBinding.toolBar.setNavigationIcon(R.drawable.ic_cancel_button);
        mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(this.getClass()));

        mBinding.contactLayout.setOnClickListener(kCallListener);

        if (mStay != null && mStay.mProperty != null && mStay.mProperty.mPlace != null && !GeneralUtilities.IsNullOrWhitespace(mStay.mProperty.mPlace.mName)) {
            // For a place named "Ocean Club" the text becomes the thank_you_for_your_stay string,
            // a space, "Ocean Club" and a full stop. A blank or missing name leaves the layout
            // text.
            mBinding.placeTextView.setText(getString(R.string.thank_you_for_your_stay) + " " + mStay.mProperty.mPlace.mName + ".");
        }


        if (mStay != null) {
            Date today = Calendar.getInstance().getTime();

            if (mStay.mDates != null) {
                // The pattern gives the full month name, a two-digit day and a four-digit year.
                mBinding.checkOutDateEditText.setText(DateUtility.GetDateString(mStay.mDates.mDeparture, "MMMM dd, yyyy"));
            }

            if (mStay.mStayCardImage != null) {
                ImageUtility.LoadImage(mBinding.placeImage, mStay.mStayCardImage);
            }
        }

        return mBinding.getRoot();
    }

    private View.OnClickListener kCheckOutClickListener;

    // endregion

    // region Private Interface

    private Callback<CheckInOutResponseModel> kCheckoutCallback = new Callback<CheckInOutResponseModel>() {
        @Override
        public void onResponse(Call<CheckInOutResponseModel> call, Response<CheckInOutResponseModel> response) {
            // The flag is reset and the row restored before the result is checked, so the screen
            // is usable again on both the success and error paths.
            mIsSubmitting = false;
            restoreCheckOut();

            if (response.isSuccessful()) {
                CheckInOutResponseModel resp = response.body();

                // Clears the cached stays so the next load reflects the checkout.
                StaysDataProvider.GetInstance().Invalidate();

                // Go to the main screen
                Activity.GoHome();

                // The server message is shown only when it is not blank. The title may be null.
                if (resp != null && !GeneralUtilities.IsNullOrWhitespace(resp.mMessage)) {
                    AlertUtility.Show(resp.mMessage, resp.mTitle);
                }
            } else {
                AlertUtility.Show(R.string.WeWereUnableToProcessYourRequest);
            }
        }

        @Override
        public void onFailure(Call<CheckInOutResponseModel> call, Throwable t) {
            mIsSubmitting = false;
            restoreCheckOut();
            // The failure is handed to the internal-testing error display. Nothing else is shown
            // to the user here.
            InternalTestingErrorUtility.ShowOnFailureError(call, t);
        }
    };

    /**
     * Reattaches the same listener and clears FLAG_NOT_TOUCHABLE. It is called from the cancel
     * button, the dialog's cancel listener, the missing-place branch and both checkout callbacks.
     */
    private void restoreCheckOut() {
        mBinding.checkOutLayout.setOnClickListener(kCheckOutClickListener);
        Activity.GetActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    // endregion
}
