/*
 * Asks the user to confirm cancelling one reservation and, on yes, sends the cancel request with
 * the caller's callback. NewInstance sets the fields directly and copies all of them except the
 * callback into the arguments bundle. onCreate reads the values back from that bundle, so a
 * recreated dialog regains its text but not its callback, and it closes itself. The yes and no
 * listeners are built in onCreate, attached in onCreateDialog and cleared in onDestroy; both
 * record a click and then close the dialog.
 */
package com.qualalix.connect.useraccount;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.CancelReservationDialogFragmentBinding;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_useraccounts.IntegrationsApi;

import okhttp3.ResponseBody;

import retrofit2.Callback;

public class CancelReservationDialogFragment extends DialogFragment {
    //Listeners
    private View.OnClickListener kNoClickListener;
    private View.OnClickListener kYesClickListener;

    //CallbackData
    private Callback<ResponseBody> mCancelCallback;

    //Data
    private String mFeatureName;
    /**
     * Only the amenity and reservation ids reach the cancel request; the feature name, time and
     * date only build the message.
     */
    private int mAmenityId;
    private String mReservationId;
    private String mReservationTime;
    private String mReservationDate;

    //Argument keys
    private static final String ARG_AMENITY_ID = "amenityId";
    /**
     * NewInstance writes and onCreate reads through these same constants, so a key must change in
     * both places together.
     */
    private static final String ARG_FEATURE_NAME = "featureName";
    private static final String ARG_RESERVATION_ID = "reservationId";
    private static final String ARG_RESERVATION_TIME = "reservationTime";
    private static final String ARG_RESERVATION_DATE = "reservationDate";

    //Overrides
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the fields keep whatever NewInstance assigned.
        if (args != null) {
            // getInt yields 0 when the key is absent.
            mAmenityId = args.getInt(ARG_AMENITY_ID);
            mFeatureName = args.getString(ARG_FEATURE_NAME);
            mReservationId = args.getString(ARG_RESERVATION_ID);
            mReservationTime = args.getString(ARG_RESERVATION_TIME);
            mReservationDate = args.getString(ARG_RESERVATION_DATE);
        }
        if (mCancelCallback == null) {
            // The result callback cannot be kept across recreation, so close this copy.
            dismiss();
        }
        kNoClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, CancelReservationDialogFragment.this.getClass());
                dismiss();
            }
        };
        kYesClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, CancelReservationDialogFragment.this.getClass());
                // The request is enqueued, so its result reaches mCancelCallback asynchronously;
                // the dialog closes at once without waiting for it.
                Activity.AddCallForLoadingAnimation(
                        IntegrationsApi.Proxce_Integration_Service.PmsProxce_CancelFbReservation(mAmenityId, mReservationId)
                ).enqueue(mCancelCallback);
                dismiss();
            }
        };
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog built by the superclass is discarded in favour of the AlertDialog below.
        super.onCreateDialog(savedInstanceState);
        CancelReservationDialogFragmentBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                R.layout.cancel_reservation_dialog_fragment,
                null,
                true
        );
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
                .setView(binding.getRoot());

        // With date D, time T and feature F the text is the cancelYourReservationFor string, then
        // D, the at string, T, the at string, F and a question mark. Date and time are passed to
        // MakeBoldText separately as the second argument.
        binding.messageText.setText(
            GeneralUtilities.MakeBoldText(ResourceUtility.GetString(R.string.cancelYourReservationFor) + " "
                    + mReservationDate + " "
                    + ResourceUtility.GetString(R.string.at) + " "
                    + mReservationTime + " "
                    + ResourceUtility.GetString(R.string.at) + " "
                    + mFeatureName + "?",
            new String[] {mReservationDate, mReservationTime})
        );

        binding.noButton.setOnClickListener(kNoClickListener);
        binding.yesButton.setOnClickListener(kYesClickListener);


        // show() creates the AlertDialog and displays it immediately, and that same dialog is
        // returned for the fragment to manage.
        return builder.show();
    }

    @Override
    public void onDestroy() {
        // Dropping the listeners releases their references to this fragment and its callback.
        kNoClickListener = null;
        kYesClickListener = null;
        super.onDestroy();
    }

    //Methods
    public static CancelReservationDialogFragment NewInstance (int amenityId, String time, String date, String featureName, String reservationId, Callback<ResponseBody> cancelCallback) {
        // Fields are assigned directly because the callback cannot go into a Bundle, so only this
        // first instance holds it.
        CancelReservationDialogFragment newInstance = new CancelReservationDialogFragment();
        newInstance.mAmenityId = amenityId;
        newInstance.mFeatureName = featureName;
        newInstance.mReservationId = reservationId;
        newInstance.mCancelCallback = cancelCallback;
        newInstance.mReservationTime = time;
        newInstance.mReservationDate = date;
        // The bundle outlives recreation, which lets onCreate restore every value except the
        // callback.
        Bundle args = new Bundle();
        args.putInt(ARG_AMENITY_ID, amenityId);
        args.putString(ARG_FEATURE_NAME, featureName);
        args.putString(ARG_RESERVATION_ID, reservationId);
        args.putString(ARG_RESERVATION_TIME, time);
        args.putString(ARG_RESERVATION_DATE, date);
        newInstance.setArguments(args);
        return newInstance;
    }
}
