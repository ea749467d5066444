/*
 * Lets the user plan arrival for one stay, which is passed in as JSON in the fragment arguments. A
 * seek bar picks an arrival time in 30-minute steps counted from the stay's check-in time, and the
 * chosen time is shown through SliderTextController and the data binding. Tapping the check-in
 * layout builds a CheckInOutModel from the stay, the slider value and the special-requests text
 * and sends it through IntegrationsApi.PreCheckin. The input controls are disabled while the
 * request is pending and re-enabled by the failure path; a successful response shows the server's
 * message and navigates back. The contact button hands the stay to StayContactManager.
 */
package com.qualalix.diamondresortsinternational.useraccounts;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.qualalix.connect.databinding.PrearrivalPlanningFragmentBinding;
import com.qualalix.connect.useraccount.CheckInFragment;
import com.qualalix.connect.useraccount.SliderTextController;
import com.qualalix.connect.useraccount.StayContactManager;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.connect_common.utilities.ThemeUtility;
import com.qualalix.core_sdk.DateTime;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.diamondresortsinternational.R;
import com.qualalix.qualalix_useraccounts.CheckInOutModel;
import com.qualalix.qualalix_useraccounts.CheckInOutResponseModel;
import com.qualalix.qualalix_useraccounts.IntegrationsApi;
import com.qualalix.qualalix_useraccounts.StayModel;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrearrivalPlanningFragment extends CheckInFragment implements SliderTextController
{
    /**
     * Assigned in onCreateView; every listener and callback reads it, so none may run before the
     * view exists.
     */
    private PrearrivalPlanningFragmentBinding mBinding = null;

    /**
     * Parsed in onCreateView and null when there are no arguments; without it the slider max stays
     * 0 and the slider base is DateUtility.kOneDay.
     */
    private StayModel mStay;

    /**
     * Passes the current mStay, which may still be null, to StayContactManager.
     */
    private View.OnClickListener kCallListener;

    private Callback<CheckInOutResponseModel> kSubmitPreCheckinCallback;

    public PrearrivalPlanningFragment()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        kCallListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                StayContactManager.GetInstance().Contact(mStay);
            }
        };

        kSubmitPreCheckinCallback = new Callback<CheckInOutResponseModel>()
        {
            @Override
            public void onResponse(Call<CheckInOutResponseModel> call, Response<CheckInOutResponseModel> response)
            {
                // Non-successful responses are routed into onFailure with the HTTP message, so
                // controls are re-enabled in one place for both kinds of failure.
                if (response.isSuccessful())
                {
                    mBinding.checkInButtonText.setText(ResourceUtility.GetString(R.string.confirmed));
                    mBinding.checkInLayout.setBackgroundColor(ThemeUtility.GetSubTextColor());

                    AlertUtility.Show(response.body().mMessage, response.body().mTitle);

                    Activity.GoBack();
                }
                else
                {
                    onFailure(call, new Exception(response.message()));
                }
            }

            @Override
            public void onFailure(Call<CheckInOutResponseModel> call, Throwable t)
            {
                // Re-enables the five controls that the submit click disabled, so the user can
                // change the input and retry.
                mBinding.checkInLayout.setEnabled(true);
                mBinding.checkInDate.setEnabled(true);
                mBinding.checkInTimeEditText.setEnabled(true);
                mBinding.checkInTimeLayout.setEnabled(true);
                mBinding.seekBarLayout.setEnabled(true);

                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        };
    }

    /**
     * This screen hides the activity toolbar and instead sets up the toolBar from its own layout
     * in onCreateView.
     */
    @Override
    public boolean ShowToolbar()
    {
        return false;
    }

    @Override
    public String GetSliderText()
    {
        // Formats the instant from GetSliderValue with the pattern "h:mm a"; it is used for the
        // initial label, on every progress change, and by the layout through setSliderText.
        return DateUtility.GetDateString(this.GetSliderValue(), "h:mm a");
    }

    private long GetSliderValue()
    {
        long sliderValue = 0;

        long arrivalDate = DateUtility.kOneDay; // used when there is no stay

        if(mStay != null)
        {
            arrivalDate = mStay.mCheckInTime.getTime();
        }

        // Example: progress 3 gives 3 × 1,800,000 = 5,400,000 ms, which is 90 minutes after
        // arrivalDate.
        sliderValue = (mBinding.checkInTimeSeekBar.getProgress() * (1000 * 60 * 30)) + arrivalDate; //the progress is in 30 minute increments so the slider value is an offset of 30 minutes in milliseconds (ms)

        return sliderValue;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.prearrival_planning_fragment, container, false);

        Bundle bundle = this.getArguments();

        if (bundle != null)
        {
            // The stay arrives as a JSON string stored under the key
            // MyVacationsViewHolder.kStayBundle.
            mStay = GsonUtility.GetGsonObject(bundle.getString(MyVacationsViewHolder.kStayBundle), StayModel.class);
        }

        // Set the toolbar navigation icon as the closing x
        mBinding.toolBar.setNavigationIcon(R.drawable.ic_cancel_button);
        mBinding.toolBar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The close icon returns all the way to the home screen rather than one step back.
                Activity.GoBackTillHome();
            }
        });

        mBinding.checkInDateLayout.setHint(ResourceUtility.GetString(R.string.check_in_date).toUpperCase());

        // Only an Enrolled stay shows the express check-in status; otherwise the layout's own
        // visibility is kept.
        if (mStay != null && mStay.mCheckinEligibility == StayModel.CheckinEligibility.Enrolled) {
            mBinding.expressCheckInStatusLayout.setVisibility(View.VISIBLE);
        }

        mBinding.checkInValueTextView.setText(this.GetSliderText());

        // When requests are disabled only the label changes; the click still goes to
        // kCallListener.
        if(mStay != null && !mStay.mRequestsEnabled)
        {
            mBinding.contactText.setText(ResourceUtility.GetString(R.string.call_us));
        }

        mBinding.contactLayout.setOnClickListener(kCallListener);

        int progressMax = 0;

        if(mStay != null)
        {
            // Zone offset in ms at the check-in instant, so daylight saving at that moment is
            // taken into account.
            int offset = Calendar.getInstance().getTimeZone().getOffset(mStay.mCheckInTime.getTime());

            // Range in ms left after subtracting both the check-in time and the zone offset from
            // DateUtility.kOneDay.
            long sliderMax = DateUtility.kOneDay - mStay.mCheckInTime.getTime() - offset;

            // Integer division drops partial blocks: 5,400,000 ms gives a max of 3, while
            // 5,000,000 ms gives 2.
            progressMax = (int) (sliderMax / (1000 * 60 * 30)); //convert from milliseconds to 30 minute time blocks. Set the slider max to the equivalent 30 minute time blocks.
        }

        // Progress is reset before the max is set; incrementProgressBy(0) leaves the progress
        // unchanged.
        mBinding.checkInTimeSeekBar.setProgress(0); // always start at 0
        mBinding.checkInTimeSeekBar.incrementProgressBy(0);
        mBinding.checkInTimeSeekBar.setMax(progressMax);
        mBinding.checkInTimeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                // Runs for user drags and for programmatic changes alike; invalidateAll makes the
                // binding read GetSliderText again for any expressions that use it.
                mBinding.checkInValueTextView.setText(GetSliderText());

                mBinding.invalidateAll();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {

            }
        });

        if (mStay != null)
        {
            // The heading uses the place name only when it is present and not blank; otherwise the
            // layout's own text stays.
            if (mStay.mProperty != null && mStay.mProperty.mPlace != null
                    && !GeneralUtilities.IsNullOrWhitespace(mStay.mProperty.mPlace.mName))
            {
                mBinding.placeTextView.setText(getString(R.string.when_will_you_be_arriving) + " " + mStay.mProperty.mPlace.mName + "?");
            }

            // Without a stay the date field stays empty, so the submit click below shows the
            // must-enter-date error instead of sending.
            mBinding.checkInDate.setText(DateUtility.GetDateString(mStay.mDates.mArrival, "MMMM dd, yyyy"));

            if (mStay.mStayCardImage != null)
            {
                ImageUtility.LoadImage(mBinding.placeImage, mStay.mStayCardImage);
            }
        }

        // Binds this fragment as the SliderTextController so layout expressions can call
        // GetSliderText.
        mBinding.setSliderText(this);

        mBinding.checkInLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (!mBinding.checkInDate.getText().toString().isEmpty())
                {
                    CheckInOutModel preCheckInOutModel = new CheckInOutModel();

                    preCheckInOutModel.mOptions = new CheckInOutModel.OptionsModel();

                    preCheckInOutModel.mConfirmation = mStay.mConfirmation;
                    // The arrival instant is the sum of the arrival date in ms, the full slider
                    // value (which already includes the check-in ms) and the zone offset taken at
                    // the slider instant.
                    preCheckInOutModel.mOptions.mArrivalDate = new DateTime(mStay.mDates.mArrival.getTime() + GetSliderValue() + Calendar.getInstance().getTimeZone().getOffset(GetSliderValue())); // adds the local time zone offset
                    preCheckInOutModel.mOptions.mCheckinDate = mStay.mDates.mArrival;
                    preCheckInOutModel.mOptions.mCheckoutDate = mStay.mDates.mDeparture;

                    preCheckInOutModel.mSpecialRquests = new ArrayList<>();

                    // The request text is sent as a single list entry, even when it is empty.
                    preCheckInOutModel.mSpecialRquests.add(mBinding.specialRequestsEditText.getText().toString());

                    // If the property or place is missing, the click returns after building the
                    // model but before anything is sent, and the controls stay enabled.
                    if (mStay.mProperty == null || mStay.mProperty.mPlace == null)
                    {
                        return;
                    }

                    Call<CheckInOutResponseModel> checkInOutCall = IntegrationsApi.PreCheckin(mStay.mProperty.mPlace.mId, preCheckInOutModel);

                    // The controls are disabled right after enqueueing so a second tap cannot send
                    // again; only onFailure re-enables them, and on success the screen is left.
                    Activity.AddCallForLoadingAnimation(checkInOutCall).enqueue(kSubmitPreCheckinCallback);
                    mBinding.checkInLayout.setEnabled(false);
                    mBinding.checkInDate.setEnabled(false);
                    mBinding.checkInTimeEditText.setEnabled(false);
                    mBinding.checkInTimeLayout.setEnabled(false);
                    mBinding.seekBarLayout.setEnabled(false);
                }
                else
                {
                    mBinding.checkInDateLayout.setError(ResourceUtility.GetString(R.string.must_enter_check_in_date));
                }

            }
        });

        return mBinding.getRoot();
    }
}
