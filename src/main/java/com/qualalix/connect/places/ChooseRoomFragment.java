/*
 * Runs a stay's room choice and check-in. When the view is created, it asks the integrations API
 * which rooms are free for the stay in the Bundle's check-in model. The availability callback then
 * fills mRoomNumber and mRoomDescription, taking them from the Bundle when both are present and
 * otherwise from the first room returned. RoomSelected overwrites the same two fields when the
 * guest picks another room from the list. Tapping select sends a check-in carrying mRoomNumber,
 * and the check-in callback refreshes the cached stay and door key before an alert leads back
 * home.
 */
package com.qualalix.connect.places;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.ChooseRoomFragmentBinding;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.useraccount.StaysDataProvider;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.doorlock_support.DoorlockFragment;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_useraccounts.CheckInOutModel;
import com.qualalix.qualalix_useraccounts.CheckInOutResponseModel;
import com.qualalix.qualalix_useraccounts.IntegrationsApi;
import com.qualalix.qualalix_useraccounts.RoomAvailabilityModel;
import com.qualalix.qualalix_useraccounts.RoomAvailabilityOptionsModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the room offered for a stay, lets the guest switch to another available room and then
 * checks in. Arguments come from the Bundle: kPlaceId, kPlacePhone, a Gson "checkInModel", and
 * optionally "roomNumber" plus "description".
 */
public class ChooseRoomFragment extends Fragment implements Activity.ToolbarController, RoomSelectorViewHolder.SelectRoomListener
{
    /**
     * Bundle key for the place's integer id. It is read with getInt both for the availability
     * request and for the check-in route.
     */
    public static final String kPlaceId = "placeId";
    /**
     * Bundle key for the place phone number. When it is present, tapping the contact layout starts
     * a call with it.
     */
    public static final String kPlacePhone = "phone";
    public static final String kRoomAvailabilityModel = "availabilityModel";

    /**
     * Set in onCreateView. The listeners and callbacks below reach every view through it, so they
     * depend on the view having been created.
     */
    private ChooseRoomFragmentBinding mBinding;
    private View.OnClickListener kChooseThisRoomClickListener;
    private View.OnClickListener kRoomSelectorClickListener;
    private Callback<List<RoomAvailabilityModel>> kRoomAvailabilityCallback;
    private Callback<CheckInOutResponseModel> kCheckInCallback;
    /**
     * The room sent as mOptions.mRoomNumber in the check-in. It is set by the availability
     * callback or by RoomSelected, and stays null until one of them finds a room.
     */
    private String mRoomNumber;
    private String mRoomDescription;
    /**
     * Rooms from the last successful availability response, kept as returned. It may be null or
     * empty when the server offered none.
     */
    public List<RoomAvailabilityModel> mRoomAvailabilityModel;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Builds the check-in request from the Bundle's Gson checkInModel, or from a blank model
        // with fresh options when that key is absent, and then overrides its room number with
        // mRoomNumber. Nothing is sent without kPlaceId. With no arguments at all, the tap only
        // records the click.
        kChooseThisRoomClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, getClass());

                CheckInOutModel checkInModel = new CheckInOutModel();
                checkInModel.mOptions = new CheckInOutModel.OptionsModel();

                final Bundle args = getArguments();
                if (args != null)
                {
                    if (args.containsKey("checkInModel"))
                    {
                        checkInModel = GsonUtility.GetGsonObject(args.getString("checkInModel"), CheckInOutModel.class);
                    }

                    checkInModel.mOptions.mRoomNumber = mRoomNumber;

                    if (args.containsKey(kPlaceId))
                    {
                        // Unhooking the layout and the text view first stops a second tap on either
                        // from sending another check-in while this one is in flight.
                        mBinding.checkInLayout.setOnClickListener(null);
                        mBinding.selectThisRoomTextView.setOnClickListener(null);

                        Call<CheckInOutResponseModel> callCheckIn = IntegrationsApi.OWS_Checkin_Routes.OwsCheckin_CheckinLoggedInUser(args.getInt(kPlaceId), false, checkInModel);
                        // Registering the call with AddCallForLoadingAnimation before enqueueing
                        // ties the loading animation to this request, and the result arrives in
                        // kCheckInCallback.
                        Activity.AddCallForLoadingAnimation(callCheckIn).enqueue(kCheckInCallback);
                    }
                }
            }
        };

        // Opens the room list only once a room number is known. With a null, empty or whitespace
        // mRoomNumber, the tap is recorded and nothing else happens.
        kRoomSelectorClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, getClass());

                if (!GeneralUtilities.IsNullOrWhitespace(mRoomNumber))
                {
                    mBinding.roomSelectorRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        };

        // An HTTP error status sends the guest home with no alert. On success the stays cache is
        // invalidated first, then seeded with the returned stay if a body came back, and the
        // stored door key is reset.
        kCheckInCallback = new Callback<CheckInOutResponseModel>()
        {
            @Override
            public void onResponse(final Call<CheckInOutResponseModel> call, Response<CheckInOutResponseModel> response)
            {
                if (!response.isSuccessful())
                {
                    Activity.GoHome();
                    return;
                }

                CheckInOutResponseModel checkInResponseModel = response.body();

                StaysDataProvider.GetInstance().Invalidate();

                if (checkInResponseModel != null)
                {
                    StaysDataProvider.GetInstance().UpdateStayInCache(checkInResponseModel.mStay);
                }

                DoorlockFragment.ResetKey();

                // The server's message is shown when it has visible text. A missing body or a
                // blank message falls back to the local confirmation string, and in both cases
                // dismissing the alert goes back to home.
                if(checkInResponseModel == null || GeneralUtilities.IsNullOrWhitespace(checkInResponseModel.mMessage))
                {
                    String checkInString = ResourceUtility.GetString(R.string.YourArrivalHasBeenConfirmed) + " ";
                    AlertUtility.Show(checkInString, (dialog, which) -> Activity.GoBackTillHome() );
                }
                else
                {
                    AlertUtility.Show(checkInResponseModel.mMessage, (dialog, which) -> Activity.GoBackTillHome() );
                }
            }

            // Handles a network or conversion failure. It reports the error, tells the guest, and
            // re-hooks both tap targets that the click listener unhooked, so the guest can try
            // again.
            @Override
            public void onFailure(final Call<CheckInOutResponseModel> call, Throwable tr)
            {
                InternalTestingErrorUtility.ShowOnFailureError(call, tr);

                AlertUtility.Show(R.string.WeWereUnableToProcessYourCheckin);

                mBinding.checkInLayout.setOnClickListener(kChooseThisRoomClickListener);
                mBinding.selectThisRoomTextView.setOnClickListener(kChooseThisRoomClickListener);
            }
        };

        // Bundle values win over the server list. When the arguments hold both roomNumber and
        // description, they are used as they are and the non-smoking sign is left alone. Otherwise
        // the first listed room is taken, and the sign is shown when that room does not allow
        // smoking. For example, if the first room's number is 214, the number view reads the room
        // label, a space, then 214.
        kRoomAvailabilityCallback = new Callback<List<RoomAvailabilityModel>>()
        {
            @Override
            public void onResponse(final Call<List<RoomAvailabilityModel>> call, Response<List<RoomAvailabilityModel>> response)
            {
                if(response.isSuccessful())
                {
                    mRoomAvailabilityModel = response.body();

                    Bundle args = getArguments();

                    if (args != null && args.containsKey("description") && args.containsKey("roomNumber"))
                    {
                        mRoomNumber = args.getString("roomNumber");
                        mRoomDescription = args.getString("description");
                        mBinding.roomInfoLayout.setVisibility(View.VISIBLE);
                        mBinding.checkInLayout.setVisibility(View.GONE);
                    }
                    else
                    {
                        if (!GeneralUtilities.IsNullOrEmpty(mRoomAvailabilityModel))
                        {
                            mRoomNumber = mRoomAvailabilityModel.get(0).mRoom.mNumber;
                            mRoomDescription = mRoomAvailabilityModel.get(0).mRoom.mDescription;
                            mBinding.roomInfoLayout.setVisibility(View.VISIBLE);
                            mBinding.checkInLayout.setVisibility(View.GONE);

                            if(!mRoomAvailabilityModel.get(0).mRoom.mSmokingAllowed)
                            {
                                mBinding.nonSmokingSign.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    if(mRoomNumber != null)
                    {
                        String roomNumber = ResourceUtility.GetString(R.string.room) + " " + mRoomNumber;
                        mBinding.roomNumberTextView.setText(roomNumber);
                    }

                    if(mRoomDescription != null)
                    {
                        mBinding.roomTypeTextView.setText(mRoomDescription);
                    }

                    // With neither a number nor a description there is nothing to choose. The
                    // check-in layout is shown instead of the room selection and is wired to the
                    // check-in listener.
                    if (mRoomNumber == null && mRoomDescription == null)
                    {
                        mBinding.mainText.setText(R.string.NoRoomsAvailable);
                        mBinding.checkInLayout.setVisibility(View.VISIBLE);
                        mBinding.checkInLayout.setOnClickListener(kChooseThisRoomClickListener);
                    }
                    else
                    {
                        mBinding.mainText.setText(R.string.heres_your_room);
                        mBinding.roomSelectionLayout.setVisibility(View.VISIBLE);
                        mBinding.checkInLayout.setVisibility(View.GONE);
                    }

                    // The adapter gets this fragment as its SelectRoomListener, so a tapped row
                    // comes back through RoomSelected. The whole response list is shown, including
                    // the room already picked.
                    mBinding.roomSelectorRecyclerView.setAdapter(new RoomSelectorRecyclerViewAdapter(ChooseRoomFragment.this));
                    mBinding.roomSelectorRecyclerView.SetItems(response.body());
                }
                else
                {
                    // An HTTP error leaves mRoomNumber and mRoomDescription as they were, which is
                    // null unless an earlier response or selection set them.
                    if (mRoomNumber == null && mRoomDescription == null)
                    {
                        mBinding.mainText.setText(R.string.NoRoomsAvailable);
                        mBinding.checkInLayout.setVisibility(View.VISIBLE);
                        mBinding.checkInLayout.setOnClickListener(kChooseThisRoomClickListener);
                    }
                    else
                    {
                        mBinding.mainText.setText(R.string.heres_your_room);
                        mBinding.roomInfoLayout.setVisibility(View.VISIBLE);
                        mBinding.roomSelectionLayout.setVisibility(View.VISIBLE);
                        mBinding.checkInLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(final Call<List<RoomAvailabilityModel>> call, Throwable tr)
            {
                // Uses the same fallback as an HTTP error: the screen state depends only on what
                // the two room fields already hold.
                InternalTestingErrorUtility.ShowOnFailureError(call, tr);

                if (mRoomNumber == null && mRoomDescription == null)
                {
                    mBinding.mainText.setText(R.string.NoRoomsAvailable);
                    mBinding.checkInLayout.setVisibility(View.VISIBLE);
                    mBinding.checkInLayout.setOnClickListener(kChooseThisRoomClickListener);
                }
                else
                {
                    mBinding.mainText.setText(R.string.heres_your_room);
                    mBinding.roomSelectionLayout.setVisibility(View.VISIBLE);
                    mBinding.checkInLayout.setVisibility(View.GONE);
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Must run before anything else here, because the listeners and callbacks from onCreate
        // reach views only through this binding.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.choose_room_fragment, container, false);

        mBinding.chooseAnotherRoomTextView.setOnClickListener(kRoomSelectorClickListener);
        // The check-in layout is not hooked here. Only the availability callbacks hook it, and
        // only for the no-rooms state.
        mBinding.selectThisRoomTextView.setOnClickListener(kChooseThisRoomClickListener);

        final Bundle args = getArguments();

        if (args != null)
        {
            // Availability is requested only when both the check-in model and the place id are
            // present and the model parses. Otherwise no callback runs, and the main text keeps
            // its layout value.
            if (args.containsKey("checkInModel") && args.containsKey(kPlaceId))
            {
                final CheckInOutModel model = GsonUtility.GetGsonObject(args.getString("checkInModel"), CheckInOutModel.class);
                if (model != null)
                {
                    RoomAvailabilityOptionsModel options = new RoomAvailabilityOptionsModel();
                    // The request carries the confirmation number and the window from arrival to
                    // checkout date, all copied from the check-in model.
                    options.mConfirmationNumber = model.mConfirmation;

                    options.mStartDate = model.mOptions.mArrivalDate;
                    options.mEndDate = model.mOptions.mCheckoutDate;

                    Call<List<RoomAvailabilityModel>> call = IntegrationsApi.OWS_Checkin_Routes.OwsCheckin_CheckRoomAvailabilityByPlace(args.getInt(kPlaceId), options);
                    Activity.AddCallForLoadingAnimation(call).enqueue(kRoomAvailabilityCallback);
                }
            }

            // Without kPlacePhone the contact layout stays in its layout-defined state.
            if(args.containsKey(kPlacePhone))
            {
                mBinding.contactLayout.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        final Bundle bundle = new Bundle();
                        // The phone is read from the arguments at tap time and handed to the call
                        // navigation under callContent.
                        bundle.putString("callContent", args.getString(kPlacePhone));

                        com.qualalix.connect.navigation.NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kCallIntent, bundle);
                    }
                });
                mBinding.contactLayout.setVisibility(View.VISIBLE);
            }
        }
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        // The view can be destroyed while the fragment lives on. After these calls, the old views
        // no longer point at the fragment's listeners.
        mBinding.chooseAnotherRoomTextView.setOnClickListener(null);
        mBinding.selectThisRoomTextView.setOnClickListener(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        // Releases the listeners and callbacks built in onCreate at the end of the fragment's
        // life.
        kChooseThisRoomClickListener = null;
        kRoomSelectorClickListener = null;
        kRoomAvailabilityCallback = null;
        kCheckInCallback = null;
        super.onDestroy();
    }

    @Override
    public String Title()
    {
        return ResourceUtility.GetString(R.string.choose_a_room);
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener() { return null; }

    @Override
    public Integer MenuId() { return null; }

    /**
     * Shows a back arrow rather than a close button. The neighbouring hooks return null for the
     * menu and both colors and true for showing the toolbar.
     */
    @Override
    public ToolbarNavigationType NavigationType() { return ToolbarNavigationType.kGoBack; }

    @Override
    public boolean ShowToolbar() { return true; }

    @Override
    public Integer StatusbarColor() { return null; }

    @Override
    public Integer ToolbarColor() { return null; }

    @Override
    public Class ClickContextClass()
    {
        // Uses the runtime class, so a subclass is tracked under its own name.
        return getClass();
    }

    /**
     * Called by the room list adapter. It hides the list and replaces both room fields, so the
     * next check-in sends the picked room. The texts change only for non-null values, so a room
     * with no description leaves the earlier description on screen, while the non-smoking sign is
     * set either way.
     */
    @Override
    public void RoomSelected(RoomAvailabilityModel roomAvailabilityModel)
    {
        mBinding.roomSelectorRecyclerView.setVisibility(View.GONE);
        mRoomNumber = roomAvailabilityModel.mRoom.mNumber;
        mRoomDescription = roomAvailabilityModel.mRoom.mDescription;

        if(mRoomNumber != null)
        {
            String roomNumber = ResourceUtility.GetString(R.string.room) + " " + mRoomNumber;
            mBinding.roomNumberTextView.setText(roomNumber);
        }

        if(!roomAvailabilityModel.mRoom.mSmokingAllowed)
        {
            mBinding.nonSmokingSign.setVisibility(View.VISIBLE);
        }
        else
        {
            mBinding.nonSmokingSign.setVisibility(View.GONE);
        }

        if(mRoomDescription != null)
        {
            mBinding.roomTypeTextView.setText(mRoomDescription);
        }
    }
}
