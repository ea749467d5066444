/*
 * Runs a screen where a checked-in guest sets a check-out time, can ask for the bill by email, and
 * sends a check-out request for one stay. The stay is first read from the "stay" argument as JSON.
 * StaysFound may then replace it with the first stay from the stays data provider that passes
 * isCheckoutAvailable, and updateUi shows it on the main thread. Listeners and the Retrofit
 * callback are built in onCreate, attached in onCreateView, detached in onDestroyView and dropped
 * in onDestroy, which also unregisters from the provider. A successful response updates the cached
 * stay, resets and clears door keys, and goes back.
 */
package com.qualalix.connect.useraccount;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.CheckOutFragmentBinding;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.doorlock.DoorlockUtility;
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

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckOutFragment extends Fragment implements Activity.ToolbarController, StaysDataProvider.AllStaysListener {
    /**
     * Argument key for the stay, passed by the caller as a JSON string and parsed with GsonUtility
     * in onCreateView.
     */
    public static final String kStay = "stay";
    /**
     * Asks for confirmation and then submits the check-out. The callback attaches this same
     * instance to the layout again after a failed request.
     */
    public View.OnClickListener kCheckOutClickListener;
    private View.OnClickListener kCallClickListener;
    private Callback<CheckInOutResponseModel> kCheckOutCallback;
    private CompoundButton.OnCheckedChangeListener kEmailBillCheckedChangeListener;
    private CheckOutFragmentBinding mBinding;
    /**
     * The stay being checked out. When it is null the request gets no confirmation or check-in
     * date, and the condition before sending stops the request from going out.
     */
    private StayModel mSelectedStay = null;
    /**
     * Makes sure the "no reservation" alert is shown at most once, even if StaysFound is delivered
     * several times.
     */
    private boolean isLoadedFirst = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opens a call intent to the place's main phone. It does nothing unless every link from
        // the stay down to a main phone entry is present.
        this.kCallClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mSelectedStay != null &&
                        mSelectedStay.mProperty != null &&
                        mSelectedStay.mProperty.mPlace != null &&
                        mSelectedStay.mProperty.mPlace.mPhones != null &&
                        mSelectedStay.mProperty.mPlace.mPhones.containsKey(StayModel.PropertyModel.PlaceModel.PlacePhoneTypes.main)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("callContent", mSelectedStay.mProperty.mPlace.mPhones.get(StayModel.PropertyModel.PlaceModel.PlacePhoneTypes.main));
                    com.qualalix.connect.navigation.NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kCallIntent, bundle);
                }
            }
        };

        this.kCheckOutCallback = new Callback<CheckInOutResponseModel>() {
            @Override
            public void onResponse(Call<CheckInOutResponseModel> call, Response<CheckInOutResponseModel> response) {
                // A failed status is told to the user and leaves the check-out tappable again;
                // transport errors go to onFailure.
                if (response.isSuccessful()) {
                    CheckInOutResponseModel checkOutResponse = response.body();

                    StaysDataProvider.GetInstance().Invalidate();

                    // A successful status with a null body still resets keys, goes back and clears
                    // keys. Only the cache update and the server message are skipped.
                    if (checkOutResponse != null) {
                        StaysDataProvider.GetInstance().UpdateStayInCache(checkOutResponse.mStay);
                    }
                    DoorlockFragment.ResetKey();
                    Activity.GoBack();

                    if (checkOutResponse != null && !GeneralUtilities.IsNullOrWhitespace(checkOutResponse.mMessage)) {
                        AlertUtility.Show(checkOutResponse.mMessage, checkOutResponse.mTitle);
                    }

                    DoorlockUtility.ClearKeys();
                } else {
                    AlertUtility.Show(R.string.WeWereUnableToProcessYourRequest);
                    if (mBinding != null) {
                        mBinding.checkOutLayout.setOnClickListener(kCheckOutClickListener);
                    }
                }
            }

            @Override
            public void onFailure(Call<CheckInOutResponseModel> call, Throwable t) {
                // A transport failure attaches the listener again, just as a failed status does,
                // so the user can retry.
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
                if (mBinding != null) {
                    mBinding.checkOutLayout.setOnClickListener(kCheckOutClickListener);
                }
            }
        };

        this.kEmailBillCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The email field is visible only while the bill box is ticked. GONE means it
                // takes no space when hidden.
                mBinding.emailEditText.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        };

        this.kCheckOutClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The first button builds and sends the request. The second only closes the
                // dialog.
                AlertUtility.Show(R.string.AreYouSureYouWantToCheckoutRightNow, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {

                        CheckInOutModel checkOutModel = new CheckInOutModel();
                        checkOutModel.mOptions = new CheckInOutModel.OptionsModel();

                        if (mSelectedStay != null) {
                            checkOutModel.mConfirmation = mSelectedStay.mConfirmation;
                            checkOutModel.mOptions.mCheckinDate = mSelectedStay.mDates != null ? mSelectedStay.mDates.mArrival : null;
                        }
                        // The check-out date is whatever time the checkOutTime picker holds. That
                        // picker starts at the current time in onCreateView.
                        DateTime date = new DateTime();
                        date.setTime(mBinding.checkOutTime.GetTime());

                        checkOutModel.mOptions.mCheckoutDate = date;
                        checkOutModel.mOptions.mEmailBill = mBinding.emailCheckBox.isChecked();
                        // The email text is sent even when the box is unticked and the field is
                        // hidden.
                        checkOutModel.mOptions.mEmail = mBinding.emailEditText.getText().toString();

                        // The layout is detached before sending so a second tap cannot queue
                        // another check-out. It is attached again when the request fails.
                        if (mSelectedStay != null &&
                                mSelectedStay.mProperty != null &&
                                mSelectedStay.mProperty.mPlace != null) {
                            mBinding.checkOutLayout.setOnClickListener(null);
                            // The request is keyed by the place's id and wrapped for the loading
                            // animation. Its result goes to kCheckOutCallback.
                            Activity.AddCallForLoadingAnimation(IntegrationsApi.OWS_Checkin_Routes.OwsCheckin_CheckoutLoggedInUser(mSelectedStay.mProperty.mPlace.mId, checkOutModel)).enqueue(kCheckOutCallback);
                        }

                        // The dialog closes whether or not a request was sent.
                        dialog.dismiss();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Passing the container with attachToRoot false gives the layout its parameters without
        // adding it to the container yet.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.check_out_fragment, container, false);

        Bundle extras = getArguments();

        mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolBar.setNavigationOnClickListener(com.qualalix.connect.navigation.NavigationUtility.MakeGoBackClickListener(getClass()));
        mBinding.toolBar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());

        // With a transparent status bar, the toolbar frame is padded down by the status bar height
        // so it sits below the bar.
        if (ResourceUtility.GetBoolean(R.bool.transparentStatusBar) == true) {
            mBinding.toolBarFrame.setPadding(0, Activity.GetStatusBarHeight(), 0, 0);
        }

        // The argument stay is shown at once, before the provider answers. If the JSON does not
        // parse to a stay, nothing is shown.
        if (extras != null && extras.containsKey(CheckOutFragment.kStay)) {
            mSelectedStay = GsonUtility.GetGsonObject(extras.getString(CheckOutFragment.kStay), StayModel.class);
            if (mSelectedStay != null)
                ImageUtility.LoadImage(mBinding.placeImage, mSelectedStay.mStayCardImage);

            if (mSelectedStay != null &&
                    mSelectedStay.mProperty != null &&
                    mSelectedStay.mProperty.mPlace != null &&
                    !GeneralUtilities.IsNullOrWhitespace(mSelectedStay.mProperty.mPlace.mName))
                mBinding.placeTextView.setText(mSelectedStay.mProperty.mPlace.mName);

        }

        // The brand logo needs both the current place info and the current place's brand to be
        // set.
        if (PlaceUtility.sCurrentPlaceInfo != null &&
                PlaceUtility.sCurrentPlace != null &&
                PlaceUtility.sCurrentPlace.mBrand != null){
            ImageUtility.LoadImage(mBinding.brandLogoImageView, PlaceUtility.sCurrentPlace.mBrand.mLogoPath,
                    ImagesApi.ImageMode.UNIFORM);
        }

        mBinding.checkOutTime.SetTime(new DateTime());
        mBinding.contactLayout.setOnClickListener(this.kCallClickListener);
        mBinding.emailCheckBox.setOnCheckedChangeListener(this.kEmailBillCheckedChangeListener);
        mBinding.checkOutLayout.setOnClickListener(this.kCheckOutClickListener);

        // Registers with the provider. The stay is chosen later, in StaysFound.
        getAllStays();

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Listeners are detached and the picker's Destroy is called while the binding still
        // exists.
        if (mBinding != null) {
            mBinding.emailCheckBox.setOnCheckedChangeListener(null);
            mBinding.checkOutLayout.setOnClickListener(null);
            mBinding.contactLayout.setOnClickListener(null);
            mBinding.checkOutTime.Destroy();
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        this.kCallClickListener = null;
        this.kCheckOutClickListener = null;
        this.kCheckOutCallback = null;
        this.kEmailBillCheckedChangeListener = null;
        // Unregisters so StaysFound is no longer delivered to this fragment.
        StaysDataProvider.GetInstance().RemoveListener(this);
        super.onDestroy();
    }

    @Override
    public Activity.ToolbarController.ToolbarNavigationType NavigationType() {
        return Activity.ToolbarController.ToolbarNavigationType.kGoBack;
    }

    @Override
    public Class ClickContextClass() {
        return getClass();
    }

    //region DataProvider
    private void getAllStays() {
        // Both branches register the same way, so whether a current place is set makes no
        // difference here.
        if (PlaceUtility.sCurrentPlace == null) {
            StaysDataProvider.GetInstance().AddListener(this);
        } else {
            StaysDataProvider.GetInstance().AddListener(this);
        }
    }

    @Override
    public void StaysFound(List<StayModel> stays) {
        // The first stay that passes the test wins. Example: for [A, checked in, departed
        // yesterday; B, checked in, departing tomorrow], B is picked. If no stay passes,
        // mSelectedStay keeps its earlier value, which may be the argument stay.
        for (StayModel stay : stays) {
            if (isCheckoutAvailable(stay)) {
                mSelectedStay = stay;
                break;
            }
        }

        // The UI work is posted to the main looper so that updateUi touches views on the main
        // thread, whatever thread StaysFound was called on.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                updateUi();
            }
        });
    }

    /**
     * A stay qualifies only if it has arrival and departure dates and is CheckedIn. If departure
     * is today, it is allowed when the config flag is off, when no check-out time is set, or when
     * that time lacks three colon parts; otherwise it is allowed only up to the configured minute.
     * If departure is any other day, it must be after now.
     */
    private boolean isCheckoutAvailable(StayModel stay) {
        if (stay.mDates != null && stay.mDates.mArrival != null && stay.mDates.mDeparture != null
                && stay.mCheckinStatus == StayModel.CheckedInStatusTypes.CheckedIn) {

            Date currentDate = new Date();
            if (DateUtility.isToday(stay.mDates.mDeparture)) {
                if (!ResourceUtility.GetBoolean(R.bool.checkWithCheckOutAvailable))
                    return true;

                // This reads the common PlaceUtility's config and its PMS section without null
                // checks, so both must be loaded before a stay departing today is tested.
                String checkOutTime = com.qualalix.connect_common.places.PlaceUtility.sCurrentPlaceConfig.mPms.mCheckOutTime;

                if (checkOutTime == null || checkOutTime.isEmpty())
                    return true;

                // Check-out time is expected as "HH:mm:ss"
                String[] splitString = checkOutTime.split(":");
                if (splitString.length == 3) {
                    try {
                        int hour = Integer.parseInt(splitString[0]);
                        int minute = Integer.parseInt(splitString[1]);
                        Calendar calendar = Calendar.getInstance();

                        // Example with "11:00:00": at 10:59 the hour 10 is below 11, so true; at
                        // 11:00 the hour matches and minute 0 is within 0, so true; at 11:01 or
                        // 12:00 it is false.
                        if (calendar.get(Calendar.HOUR_OF_DAY) < hour) {
                            return true;
                        } else if (calendar.get(Calendar.HOUR_OF_DAY) == hour && calendar.get(Calendar.MINUTE) <= minute) {
                            return true;
                        } else
                            return false;
                    } catch (Exception e) {
                        // A non-numeric hour or minute is logged and falls through to false.
                        e.printStackTrace();
                    }
                    return false;
                }
                // A value such as "11:00", which has only two parts, allows check-out.
                return true;
            } else if (stay.mDates.mDeparture.after(currentDate)) {
                return true;
            }
        }

        return false;
    }

    private void updateUi() {
        // When no stay is found on the first load, an alert is shown once and its button goes
        // back.
        if (mSelectedStay == null && !isLoadedFirst) {
            AlertUtility.Show(R.string.no_reservation_to_check_out, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    Activity.GoBack();
                }
            });
            isLoadedFirst = true;
            return;
        }

        // Shows the stay picked by the provider the same way the argument stay is shown in
        // onCreateView.
        if (mSelectedStay != null)
            ImageUtility.LoadImage(mBinding.placeImage, mSelectedStay.mStayCardImage);

        if (mSelectedStay != null &&
                mSelectedStay.mProperty != null &&
                mSelectedStay.mProperty.mPlace != null &&
                !GeneralUtilities.IsNullOrWhitespace(mSelectedStay.mProperty.mPlace.mName))
            mBinding.placeTextView.setText(mSelectedStay.mProperty.mPlace.mName);
    }

    //endregion

    @Override
    public Integer MenuId() {
        return null;
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener() {
        return null;
    }

    @Override
    public String Title() {
        return null;
    }

    @Override
    public Integer ToolbarColor() {
        return null;
    }

    @Override
    public Integer StatusbarColor() {
        return null;
    }

    @Override
    public boolean ShowToolbar() {
        // Returns false, while onCreateView sets up the layout's own toolbar.
        return false;
    }
}
