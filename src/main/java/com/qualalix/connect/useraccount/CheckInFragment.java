/*
 * Runs a check-in screen for a stay that arrives as JSON in the fragment arguments. The guest
 * picks an arrival date and time, and the screen submits a check-in request. onCreate seeds the
 * picked date and time from the current clock and builds the click listeners and the Retrofit
 * callback. onCreateView then wires those listeners to the inflated binding, so onCreate must run
 * first. The showConfirmation resource flag chooses between a confirmation-number flow, which uses
 * the picked fields, and a stay-based flow, which either opens room selection or submits directly.
 */
package com.qualalix.connect.useraccount;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.CheckInFragmentBinding;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.useraccount.StaysDataProvider;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.core_sdk.DateTime;
import com.qualalix.core_sdk.ImagesApi;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.doorlock_support.DoorlockFragment;
import com.qualalix.qualalix_useraccounts.CheckInOutModel;
import com.qualalix.qualalix_useraccounts.CheckInOutResponseModel;
import com.qualalix.qualalix_useraccounts.IntegrationsApi;
import com.qualalix.qualalix_useraccounts.StayModel;

import java.text.DateFormatSymbols;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Supplies toolbar settings through Activity.ToolbarController but hides the shared toolbar,
 * because the layout carries its own toolBar view with a back arrow.
 */
public class CheckInFragment extends Fragment implements Activity.ToolbarController
{

    /**
     * Stays null until onCreateView parses the kStay argument, so the listeners and the view setup
     * check it before reading its nested models.
     */
    private StayModel mSelectedStay = null;
    private CheckInFragmentBinding mBinding;

    /**
     * key constants
     */
    public static final String kStay = "stay";
    /**
     * Bundle key under which the CheckInOutModel is stored as JSON, both for the room-choice
     * screen and for the local round trip before submitting.
     */
    public static final String kCheckInModel = "checkInModel";

    /**
     * Date and time picked in the dialogs; mMonth is held 1-based (1 to 12), so every use with
     * Calendar or DatePickerDialog subtracts 1.
     */
    private int mYear, mMonth, mDay, mHour, mMin;
    private View.OnClickListener kCheckInDateListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            showDateTimePicker(true);
        }
    };

    private View.OnClickListener kCheckInTimeListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            showDateTimePicker(false);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The lambda in kCheckInListener captures this calendar and reuses it; Calendar.set
        // overwrites year through second but leaves the millisecond from the moment it was
        // created.
        final Calendar calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH) + 1;   // stored 1 based
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMin = calendar.get(Calendar.MINUTE);
        // Starts a call intent only when every link of the stay-to-phones chain is present and a
        // main phone exists; otherwise the tap does nothing.
        kCallClickListener = view ->
        {
            if (mSelectedStay != null &&
                    mSelectedStay.mProperty != null &&
                    mSelectedStay.mProperty.mPlace != null &&
                    mSelectedStay.mProperty.mPlace.mPhones != null &&
                    mSelectedStay
                            .mProperty
                            .mPlace
                            .mPhones
                            .containsKey(StayModel.PropertyModel.PlaceModel.PlacePhoneTypes.main))
            {
                final Bundle bundle = new Bundle();
                bundle.putString("callContent",
                        mSelectedStay.mProperty.mPlace.mPhones
                                .get(StayModel.PropertyModel.PlaceModel.PlacePhoneTypes.main));
                com.qualalix.connect.navigation.NavigationUtility.GoTo(
                        NavigationUtility.CommonNavigationType.kCallIntent,
                        bundle);
            }
        };
        // Shared by both submit paths; each path clears the check-in click listener before
        // enqueueing, and this callback restores it.
        kCheckInCallback = new Callback<CheckInOutResponseModel>()
        {
            @Override
            public void onResponse(Call<CheckInOutResponseModel> call, Response<CheckInOutResponseModel> response)
            {
                // A non-2xx response shows no alert and leaves the screen open; it only re-enables
                // the check-in button below.
                if (response.isSuccessful())
                {
                    final CheckInOutResponseModel checkInOutResponseModel = response.body();
                    // The stays cache is invalidated before the returned stay is written back, and
                    // the door key is reset so a key for the new check-in state can be obtained.
                    StaysDataProvider.GetInstance().Invalidate();
                    StaysDataProvider.GetInstance().UpdateStayInCache(response.body().mStay);
                    DoorlockFragment.ResetKey();
                    String confirmationMsgString = ResourceUtility.GetString(R.string.check_in_confirmed);
                    // Message priority: a non-empty check_in_confirmed string wins; otherwise the
                    // server's mMessage; otherwise the generic arrival text with a trailing space.
                    if (TextUtils.isEmpty(confirmationMsgString))
                    {
                        if (checkInOutResponseModel != null &&
                                !GeneralUtilities.IsNullOrWhitespace(checkInOutResponseModel.mMessage))
                        {
                            AlertUtility.Show(checkInOutResponseModel.mMessage);
                        }
                        else
                        {
                            AlertUtility.Show(ResourceUtility.GetString(R.string.YourArrivalHasBeenConfirmed) + " ");
                        }
                    }
                    else
                    {
                        AlertUtility.Show(confirmationMsgString);
                    }
                    Activity.GoBack();
                }
                // Re-attaches the listener removed before the request, so the button accepts taps
                // again whether or not the call succeeded.
                mBinding.checkInLayout.setOnClickListener(kCheckInListener);
            }

            @Override
            public void onFailure(Call<CheckInOutResponseModel> call, Throwable t)
            {
                // Transport failure (no HTTP response): the error goes to the internal-testing
                // helper, the user sees a generic failure alert, and the button is re-enabled.
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
                AlertUtility.Show(R.string.WeWereUnableToProcessYourCheckin);
                mBinding.checkInLayout.setOnClickListener(kCheckInListener);
            }
        };
        // Builds the CheckInOutModel and either submits it or hands it on; the showConfirmation
        // flag selects the flow.
        kCheckInListener = view ->
        {
            CheckInOutModel checkInOutModel = new CheckInOutModel();
            checkInOutModel.mOptions = new CheckInOutModel.OptionsModel();
            final Bundle bundleSource = new Bundle();

            // Confirmation flow: needs a picked time, an open check-in window and a typed
            // confirmation number; it never uses mSelectedStay.
            if (ResourceUtility.GetBoolean(R.bool.showConfirmation))
            {
                // The time field stays empty until the time dialog sets it, so this forces the
                // user to pick a time explicitly.
                if(mBinding.checkInTimeEditText.getText().toString().isEmpty()) {
                    AlertUtility.Show(R.string.PleaseFillInAllRequiredFields);
                    return;
                }
                if(!isCheckInAvailable()) {
                    AlertUtility.Show(R.string.unable_to_check_in);
                    return;
                }

                if(!GeneralUtilities.IsNullOrWhitespace(mBinding.confirmationEditText.getText().toString()))
                {
                    checkInOutModel.mConfirmation = mBinding.confirmationEditText.getText().toString();
                    // Converts the 1-based month back to Calendar's 0-based form, e.g. mMonth 3
                    // becomes 2 (March); the same instant fills both arrival and check-in dates.
                    calendar.set(mYear, mMonth-1, mDay, mHour, mMin, 0);
                    checkInOutModel.mOptions.mArrivalDate = new DateTime(calendar.getTimeInMillis());
                    checkInOutModel.mOptions.mCheckinDate = new DateTime(calendar.getTimeInMillis());
                    // The model is written to JSON and then read back, so the options reset on the
                    // next line does not reach the request; the submitted model still carries the
                    // dates set above.
                    bundleSource.putString(kCheckInModel, GsonUtility.GetJsonString(checkInOutModel));
                    checkInOutModel.mOptions = new CheckInOutModel.OptionsModel();
                    if (bundleSource.containsKey(kCheckInModel))
                    {
                        checkInOutModel = GsonUtility.GetGsonObject(bundleSource.getString(kCheckInModel), CheckInOutModel.class);
                    }
                    // Clearing the listener blocks repeated taps while the request is in flight;
                    // kCheckInCallback restores it.
                    mBinding.checkInLayout.setOnClickListener(null);
                    // This flow sends the id of PlaceUtility.sCurrentPlace, not of the stay's
                    // place.
                    if (checkInOutModel != null && checkInOutModel.mConfirmation != null)
                        Activity.AddCallForLoadingAnimation(IntegrationsApi
                                .OWS_Checkin_Routes
                                .OwsCheckin_CheckinLoggedInUser(PlaceUtility.sCurrentPlace.mId,
                                        false, checkInOutModel)).enqueue(kCheckInCallback);
                }else{
                    AlertUtility.Show(R.string.confirmation_number_cannot_be_empty);
                }
                // Ends the confirmation flow so the stay-based code below never runs when
                // showConfirmation is on.
                return;
            }

            // Only reached with showConfirmation off, so in effect this exits when no stay was
            // parsed.
            if(!ResourceUtility.GetBoolean(R.bool.showConfirmation) && mSelectedStay == null) return;

            checkInOutModel.mConfirmation = mSelectedStay.mConfirmation;
            checkInOutModel.mOptions.mCheckoutDate = mSelectedStay.mDates.mDeparture;
            checkInOutModel.mOptions.mCheckinDate = mSelectedStay.mDates.mArrival;
            // Arrival comes from the checkInTime widget rather than from the picker fields; the
            // DateTime built next replaces this value with the same time.
            checkInOutModel.mOptions.mArrivalDate = new DateTime(mBinding.checkInTime.GetTime());

            DateTime dateTime = new DateTime();
            dateTime.setTime(mBinding.checkInTime.GetTime());
            checkInOutModel.mOptions.mArrivalDate = dateTime;

            bundleSource.putString(kCheckInModel, GsonUtility.GetJsonString(checkInOutModel));

            // The place id and main phone travel with the model so that the room-choice screen
            // receives them.
            bundleSource.putInt("placeId", mSelectedStay.mProperty.mPlace.mId);
            bundleSource.putString("phone",
                    mSelectedStay
                            .mProperty
                            .mPlace
                            .mPhones
                            .get(StayModel.PropertyModel.PlaceModel.PlacePhoneTypes.main));

            // With room selection enabled, the bundle is handed to the room-choice screen and no
            // request is sent here.
            if (mSelectedStay != null && mSelectedStay.mRoomSelectionEnabled)
            {
                com.qualalix.connect.navigation.NavigationUtility.GoTo(
                        com.qualalix.connect.navigation.NavigationUtility.ConnectAuthNavigationType.kChooseRoomFragment,
                        bundleSource);
            }
            else
            {
                checkInOutModel.mOptions = new CheckInOutModel.OptionsModel();
                if (bundleSource.containsKey(kCheckInModel))
                {
                    checkInOutModel = GsonUtility.GetGsonObject(bundleSource.getString(kCheckInModel), CheckInOutModel.class);
                }
                // placeId was always put above, so this path always submits, using the stay's own
                // place id.
                if (bundleSource.containsKey("placeId"))
                {
                    mBinding.checkInLayout.setOnClickListener(null);
                    Activity.AddCallForLoadingAnimation(IntegrationsApi
                            .OWS_Checkin_Routes
                            .OwsCheckin_CheckinLoggedInUser(mSelectedStay.mProperty.mPlace.mId, false, checkInOutModel)).enqueue(kCheckInCallback);
                }
            }
        };
    }
    /**
     * These three are assigned in onCreate and are null before it runs; onCreateView attaches them
     * to views.
     */
    private Callback<CheckInOutResponseModel> kCheckInCallback;
    private View.OnClickListener kCheckInListener;
    private View.OnClickListener kCallClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        // Inflated without attaching to the container, as Fragment.onCreateView requires; the view
        // is returned at the end.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.check_in_fragment, container, false);

        // The confirmation layout and the typed time field exist only for the confirmation flow
        // and are hidden otherwise.
        if (ResourceUtility.GetBoolean(R.bool.showConfirmation)) {
            mBinding.confirmationLayout.setVisibility(View.VISIBLE);
            mBinding.checkInTimeEditText.setVisibility(View.VISIBLE);
        }else {
            mBinding.confirmationLayout.setVisibility(View.GONE);
            mBinding.checkInTimeEditText.setVisibility(View.GONE);
        }

        // With a transparent status bar, the toolbar frame is pushed down by the status bar height
        // so it is not drawn beneath it.
        if(ResourceUtility.GetBoolean(R.bool.transparentStatusBar))
            mBinding.toolBarFrame.setPadding(0, Activity.GetStatusBarHeight(), 0, 0);
        final Bundle bundle = getArguments();
        mBinding.checkInLayout.setOnClickListener(kCheckInListener);
        mBinding.checkInDate.setOnClickListener(kCheckInDateListener);
        mBinding.checkInTimeEditText.setOnClickListener(kCheckInTimeListener);
        mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolBar.setNavigationOnClickListener(com.qualalix.connect.navigation.NavigationUtility.MakeGoBackClickListener(
                this.getClass()));

        if (bundle != null && bundle.containsKey(kStay))
        {
            mSelectedStay = GsonUtility.GetGsonObject(bundle.getString(kStay), StayModel.class);
            // Builds today's date at the stay's check-in hour, minute and second; e.g. a stay
            // check-in of 15:00 sets the widget to today at 15:00. Without a stay, checkInTime
            // stays at the current moment.
            final Calendar today = Calendar.getInstance();

            final Calendar checkInTime = Calendar.getInstance();
            if (mSelectedStay != null)
                checkInTime.setTimeInMillis(mSelectedStay.mCheckInTime.getTime());

            today.set(Calendar.HOUR_OF_DAY, checkInTime.get(Calendar.HOUR_OF_DAY));
            today.set(Calendar.MINUTE, checkInTime.get(Calendar.MINUTE));
            today.set(Calendar.SECOND, checkInTime.get(Calendar.SECOND));
            mBinding.checkInTime.SetTime(today.getTimeInMillis());
            if (mSelectedStay != null) {
                ImageUtility.LoadImage(
                        mBinding.placeImage,
                        mSelectedStay.mStayCardImage);
            }

            // The same instant is passed to the widget as its minimum value.
            mBinding.checkInTime.SetMinValue(today.getTimeInMillis());
            String disclaimerText = ResourceUtility.GetString(R.string.DisclaimerText);
            // The disclaimer is shown only when the resource is non-blank, and the stay's check-in
            // time string is appended to it.
            if (!GeneralUtilities.IsNullOrWhitespace(disclaimerText))
            {
                disclaimerText = disclaimerText +
                        DateUtility.GetTimeString(checkInTime);
                mBinding.disclaimerTextView.setText(disclaimerText);
            }
            if (mSelectedStay != null &&
                    mSelectedStay.mProperty != null &&
                    mSelectedStay.mProperty.mPlace != null &&
                    !GeneralUtilities.IsNullOrWhitespace(mSelectedStay.mProperty.mPlace.mName))
            {
                String placeName = mSelectedStay.mProperty.mPlace.mName;
                mBinding.placeTextView.setText(placeName);
            }
            if (mSelectedStay != null &&
                    mSelectedStay.mRoomSelectionEnabled)
            {
                // Room selection adds a further screen, so the button label is changed to show
                // that another step follows.
                mBinding.checkInButtonText.setText("Next Step");
            }
        }

        // The brand logo comes from the globally current place, not from the selected stay.
        if (PlaceUtility.sCurrentPlaceInfo != null && PlaceUtility.sCurrentPlace != null && PlaceUtility.sCurrentPlace.mBrand != null)
            ImageUtility.LoadImage(mBinding.brandLogoImageView, PlaceUtility.sCurrentPlace.mBrand.mLogoPath,
                    ImagesApi.ImageMode.UNIFORM);
        mBinding.contactLayout.setOnClickListener(kCallClickListener);
        mBinding.checkInLayout.setOnClickListener(kCheckInListener);

        // Shows the date held in mYear, mMonth and mDay, which is today until the date dialog
        // changes it.
        displayCheckInDay();
        return mBinding.getRoot();
    }

    /**
     * isDate true opens the date dialog and false opens the time dialog; each writes its result to
     * the shared picker fields read by isCheckInAvailable and the submit code.
     */
    private void showDateTimePicker(boolean isDate){
        if(isDate){
            // the dialog takes a 0 based month
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    mYear = year;
                    // The dialog reports a 0-based month, stored here 1-based; the date label is
                    // then redrawn.
                    mMonth = month +1;
                    mDay = dayOfMonth;
                    displayCheckInDay();
                }
            }, mYear, mMonth - 1, mDay);
            datePickerDialog.show();
        }else{
            TimePickerDialog mTimePicker = new TimePickerDialog(getActivity(), new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int hour, int min) {
                    mHour = hour;
                    mMin = min;

                    // The dialog returns hour 0 to 23 even though the false argument displays a
                    // 12-hour picker; e.g. 14 and 5 become "14:05".
                    String timeString = String.format("%d:%02d", Integer.valueOf(hour), Integer.valueOf(min));
                    mBinding.checkInTimeEditText.setText(timeString);
                }
            }, mHour, mMin, false);
            mTimePicker.show();
        }
    }


    /**
     * Returns true when the checkWithCheckInAvailable flag is off or no check-in time is
     * configured. Otherwise the config must split into exactly three colon-separated parts, and
     * only the hour and minute are read. With config "15:00:00", a picked date of today gives true
     * at 16:10 or 15:00 but false at 14:50. A picked date other than today, a different part count
     * or a parse error all give false.
     */
    private boolean isCheckInAvailable(){
        if (!ResourceUtility.GetBoolean(R.bool.checkWithCheckInAvailable)) return true;
        String checkInTimeConfig = com.qualalix.connect_common.places.PlaceUtility.sCurrentPlaceConfig.mPms.mCheckInTime;
        if(checkInTimeConfig == null || checkInTimeConfig.isEmpty()) return true;
        String[] checkInTime = checkInTimeConfig.split(":");
        if(checkInTime.length == 3 ){
            try {
                int configCheckInHour = Integer.parseInt(checkInTime[0]);
                int configCheckInMin = Integer.parseInt(checkInTime[1]);

                Calendar c = Calendar.getInstance();
                // The picked hour and minute only fix the instant; isToday uses it just to decide
                // whether the picked day is today.
                c.set(mYear, mMonth - 1, mDay, mHour, mMin, 0);
                DateTime dateTime = new DateTime(c.getTimeInMillis());

                if(DateUtils.isToday(dateTime.getTime())) {
                    Calendar currentCal = Calendar.getInstance();
                    int currentHour = currentCal.get(Calendar.HOUR_OF_DAY);
                    int currentMin = currentCal.get(Calendar.MINUTE);
                    if (configCheckInHour < currentHour) return true;
                    if (configCheckInHour == currentHour && configCheckInMin <= currentMin) {
                        return true;
                    }
                }

            }catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
        return false;
    }
    private void displayCheckInDay(){
        // Month names come from the default locale; the 1-based mMonth is shifted to index the
        // 0-based array, e.g. mMonth 3 reads months[2].
        String[] months = DateFormatSymbols.getInstance().getMonths();
        String monthText = months[mMonth -1];
        String checkInDateText = mDay + " " + monthText + " " + mYear;
        mBinding.checkInDate.setText(checkInDateText);
    }

    @Override
    public void onDestroyView()
    {
        // The binding can be null if the view was never created; the call listener is detached and
        // the time widget is told to release itself.
        if (mBinding != null)
        {
            mBinding.contactLayout.setOnClickListener(null);
            mBinding.checkInTime.Destroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        // Drops the call listener's reference once the fragment itself is destroyed; the other
        // listeners are left in place.
        kCallClickListener = null;
        super.onDestroy();
    }

    @Override
    public ToolbarNavigationType NavigationType()
    {
        return ToolbarNavigationType.kGoBack;
    }

    @Override
    public Class ClickContextClass()
    {
        return this.getClass();
    }

    /**
     * False keeps the host's toolbar hidden; the remaining null returns supply no title, menu or
     * custom colours.
     */
    @Override
    public boolean ShowToolbar()
    {
        return false;
    }

    @Override
    public String Title()
    {
        return null;
    }

    @Nullable
    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener()
    {
        return null;
    }

    @Nullable
    @Override
    public Integer MenuId()
    {
        return null;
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
