/*
 * Collects a reservation form (salutation, names, email, phone, party size and a chosen time slot)
 * and posts it as a new reservation, or as an update when a reservation JSON is passed in the
 * arguments. onCreate builds the network callbacks and the party-size listener, and onCreateView
 * inflates the binding, fills the spinners and pre-fills the form. Picking a date (the picker is
 * dismissed with a date set) or changing the party size clears the slot list and calls
 * AvailabilityApiCall, whose callback refills it. The toolbar check mark runs CreateReservation
 * then SendReservation. After a successful send, the user may be offered to save a changed phone
 * number before going back.
 */
package com.qualalix.connect.useraccount;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.qualalix.connect.GlobalData;
import com.qualalix.connect.R;
import com.qualalix.connect.databinding.CreateReservationFragmentBinding;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.core_sdk.DateTime;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_useraccounts.CreateReservationModel;
import com.qualalix.qualalix_useraccounts.FoodAndBeverageModel;
import com.qualalix.qualalix_useraccounts.IntegrationsApi;
import com.qualalix.qualalix_useraccounts.ReservationModel;
import com.qualalix.qualalix_useraccounts.UserAccountModel;
import com.qualalix.qualalix_useraccounts.UsersAPI;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateReservationFragment extends Fragment implements Activity.ToolbarController, DateTimePickerDialogFragment.DateTimeChangeListener, Toolbar.OnMenuItemClickListener
{
    /**
     * Argument key for an int amenity id; it is used as the amenity for availability lookups and,
     * when present, as the feature id of the reservation.
     */
    public final static String kAmenityId = "AmenityId";
    /**
     * Argument key for the string that Title returns for the toolbar; without it the title is
     * null.
     */
    public final static String kAmenityName = "AmenityName";
    public final static String kUserJson = "userJson ";
    /**
     * Argument key for a ReservationModel serialized as JSON; when present the form edits that
     * reservation and SendReservation issues an update instead of a create.
     */
    public final static String kResToModify = "ResToModify";

    /**
     * Callbacks and listener are built in onCreate and set to null in onDestroy, so they are only
     * usable between those two calls.
     */
    private Callback<ResponseBody> kCreateReservationCallback;
    protected Callback<ReservationModel> kUpdateReservationCallback;
    protected Callback<List<FoodAndBeverageModel>> kGetFBAvailability;
    private AdapterView.OnItemSelectedListener kAvailabilityNumberOfPeopleChanged;

    /**
     * Set in onCreateView; the callbacks and helper methods all read views through it and assume
     * it is non-null.
     */
    protected CreateReservationFragmentBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On success, shows the confirmation alert, then either asks to save a changed phone
        // number (that dialog handles going back) or goes back at once.
        kCreateReservationCallback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful())
                {
                    AlertUtility.Show(R.string.YouWillReceiveAConfirmationEmailShortly, R.string.reservationCreated);
                    // The phone comparison only runs when IsSignedIn returns true; if the typed
                    // number differs from the account's primary phone, the save-number dialog is
                    // offered.
                    if(GlobalData.IsSignedIn() && !mBinding.phoneNumberEditText.getText().toString().equals( GlobalData.sUserAccount.mPhones.mPrimary ))
                    {
                        ShowChangeNumberDialog();
                    }
                    else
                    {
                        Activity.GoBack();
                    }
                }
                else
                {
                    AlertUtility.Show(R.string.unableToCreateYourReservationAtThisTime);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport or conversion failure is reported through the testing utility and
                // then shown as the same generic alert used for an unsuccessful response.
                InternalTestingErrorUtility.ShowOnFailureError(call, t);

                AlertUtility.Show(R.string.unableToCreateYourReservationAtThisTime);
            }
        };

        // Update result: the typed phone is compared with the account's primary phone, where equal
        // goes back and different offers the save-number dialog.
        kUpdateReservationCallback = new Callback<ReservationModel>() {
            @Override
            public void onResponse(Call<ReservationModel> call, Response<ReservationModel> response) {
                if(response.isSuccessful())
                {
                    AlertUtility.Show(R.string.YouWillReceiveAConfirmationEmailShortly, R.string.reservationUpdated);
                    if(mBinding.phoneNumberEditText.getText().toString().equals(GlobalData.sUserAccount.mPhones.mPrimary))
                    {
                        Activity.GoBack();
                    }
                    else
                    {
                        ShowChangeNumberDialog();
                    }
                }
                else
                {
                    AlertUtility.Show(R.string.unableToUpdateYourReservationAtThisTime);
                }
            }

            @Override
            public void onFailure(Call<ReservationModel> call, Throwable t) {
                InternalTestingErrorUtility.ShowOnFailureError(call, t);

                AlertUtility.Show(R.string.unableToUpdateYourReservationAtThisTime);
            }
        };

        // Availability result: the response body replaces the slot list, and if that leaves no
        // items the user is told no times are available.
        kGetFBAvailability = new Callback<List<FoodAndBeverageModel>>() {
            @Override
            public void onResponse(Call<List<FoodAndBeverageModel>> call, Response<List<FoodAndBeverageModel>> response)
            {
                if(response.isSuccessful())
                {
                    // UI work is skipped when ContextUtility has no context.
                    if(ContextUtility.GetContext() != null)
                    {
                        mBinding.timeRecyclerView.SetItems(response.body());
                        if(mBinding.timeRecyclerView.GetAdapter().GetItemCount() == 0)
                        {
                            AlertUtility.Show(R.string.no_reservation_times_available);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<FoodAndBeverageModel>> call, Throwable t)
            {
                // On failure only the error is reported, and the slot list keeps whatever it held,
                // which is empty after a date or party-size change.
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        };

        // A party-size change clears the slot list first, so a slot loaded for the old size cannot
        // stay selected, then requests availability for the new size.
        kAvailabilityNumberOfPeopleChanged = new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                mBinding.timeRecyclerView.SetItems(null);
                AvailabilityApiCall();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                AvailabilityApiCall();
            }
        };
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; set-up
     * happens in the arguments and lifecycle methods.
     */
    public CreateReservationFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;

        mBinding = DataBindingUtil.inflate(inflater, R.layout.create_reservation_fragment, container, false);

        // The picker rejects dates before the moment the view is created.
        mBinding.reservationDate.SetMinValue(new Date().getTime());

        Bundle bundle = getArguments();
        // The optional pageTitle argument is a string resource id; without it the title view is
        // hidden.
        if (bundle != null && bundle.containsKey("pageTitle"))
        {
            mBinding.pageTitleTextView.setText(bundle.getInt( "pageTitle" ));
        } else {
            mBinding.pageTitleTextView.setVisibility(View.GONE);
        }

        // Party sizes "1" to "9": position i holds size i+1, so setSelection(1) defaults to 2
        // guests, and an edited reservation of size 4 maps to position 3.
        ArrayList<String> options = new ArrayList<>();
        for(int t = 1; t <= 9; t++)
        {
            options.add(Integer.toString(t));
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(ContextUtility.GetContext(),
                R.layout.number_of_guests_options, options);
        mBinding.numberOfPeopleSpinner.setAdapter(adapter);
        mBinding.numberOfPeopleSpinner.setSelection(1);

        // Picker changes and dismissals arrive in OnDateTimeChanged and OnDismiss below.
        mBinding.reservationDate.SetDateTimeListener(this);

        mBinding.timeRecyclerView.setAdapter(new CreateReservationTimeAdapter());
        // Time slots scroll horizontally, with one selectable at a time through
        // CreateReservationTimeAdapter.
        mBinding.timeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // The global account is bound as the user model, and the save-number dialog later edits
        // this same object before sending it.
        mBinding.setUserModel(GlobalData.sUserAccount);

        // Setup salutations spinner
        ArrayAdapter<CharSequence> salutationsAdapter = ArrayAdapter.createFromResource(ContextUtility.GetContext(),
                R.array.salutations, android.R.layout.simple_spinner_dropdown_item);
        mBinding.salutationsSpinner.setAdapter(salutationsAdapter);

        // Edit mode: the reservation is bound and the party size and salutation are applied here,
        // while its date and time are applied to the picker in Ready.
        if(bundle != null && bundle.containsKey(kResToModify))
        {
            ReservationModel resModel = GsonUtility.GetGsonObject(bundle.getString(kResToModify), ReservationModel.class);
            mBinding.setReservationToModify(resModel);
            mBinding.numberOfPeopleSpinner.setSelection(resModel.mPartySize - 1);
            SetSalutation(resModel.mSalutation);
        }
        else if(GlobalData.sUserAccount != null)
        {
            // Set default salutations from user account
            SetSalutation(GlobalData.sUserAccount.mTitle);
        }

        // The listener is attached only after the spinner is filled and given its initial
        // selection.
        mBinding.numberOfPeopleSpinner.setOnItemSelectedListener(kAvailabilityNumberOfPeopleChanged);

        view = mBinding.getRoot();

        return view;
    }

    @Override
    public void onDestroyView()
    {
        // The listeners are unhooked and the picker and slot adapter are released, so neither
        // still points back at this fragment's views once they are destroyed.
        mBinding.reservationDate.SetDateTimeListener(null);
        mBinding.numberOfPeopleSpinner.setOnItemSelectedListener(null);
        mBinding.reservationDate.Destroy();
        mBinding.timeRecyclerView.GetAdapter().Detach();

        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        // All four are rebuilt by the next onCreate.
        kCreateReservationCallback = null;
        kUpdateReservationCallback = null;
        kGetFBAvailability = null;
        kAvailabilityNumberOfPeopleChanged = null;

        super.onDestroy();
    }

    /**
     * Selects the spinner entry equal to the given text, using a case-sensitive equals. The loop
     * stops at the first match. For a null or unmatched salutation the current selection stays
     * unchanged.
     */
    private void SetSalutation(String salutation)
    {
        // Set user's salutation on spinner
        int salutationsIndex = -1;
        for(int t = 0; t < mBinding.salutationsSpinner.getAdapter().getCount() && salutationsIndex == -1; t++)
        {
            CharSequence salutationText = (CharSequence)mBinding.salutationsSpinner.getAdapter().getItem(t);
            if(salutationText != null && salutationText.equals(salutation))
            {
                salutationsIndex = t;
            }
        }
        if(salutationsIndex != -1)
        {
            mBinding.salutationsSpinner.setSelection(salutationsIndex);
        }
    }

    /**
     * Every text field must contain a non-blank value, the party size must be non-zero and a date
     * must be set; a null model fails at once.
     */
    private boolean AllRequiredFieldsFilled( CreateReservationModel createModel )
    {
        return createModel != null &&
                !GeneralUtilities.IsNullOrWhitespace(createModel.mSalutation) &&
                !GeneralUtilities.IsNullOrWhitespace(createModel.mFirstName) &&
                !GeneralUtilities.IsNullOrWhitespace(createModel.mLastName) &&
                !GeneralUtilities.IsNullOrWhitespace(createModel.mEmail) &&
                !GeneralUtilities.IsNullOrWhitespace(createModel.mPhoneNumber) &&
                createModel.mPartySize != 0 &&
                createModel.mReservationDateTime != null;
    }

    /**
     * Builds a model from the form, or returns null when the slot list is empty. The reservation
     * date comes only from the selected slot, so with no slot selected it stays null and
     * SendReservation rejects the model. The pim token is wrapped as a string-typed value under
     * the additional info.
     */
    public CreateReservationModel CreateReservation( String pimToken )
    {
        DateTime date = null;
        CreateReservationModel model = null;

        if ( mBinding.timeRecyclerView.getAdapter( ).getItemCount( ) != 0 )
        {
            model = new CreateReservationModel( );

            // populate fields
            model.mSalutation = mBinding.salutationsSpinner.getSelectedItem( ).toString( );
            model.mFirstName = mBinding.firstNameEditText.getText( ).toString( );
            model.mLastName = mBinding.lastNameEditText.getText( ).toString( );
            model.mEmail = mBinding.emailEditText.getText( ).toString( );

            model.mAdditionalInfo = new CreateReservationModel.AdditionalInfoModel( );
            model.mAdditionalInfo.mPimToken = new CreateReservationModel.AdditionalInfoModel.TypeValueModel( );
            model.mAdditionalInfo.mPimToken.mType = CreateReservationModel.AdditionalInfoModel.TypeValueModel.kTypeString;
            model.mAdditionalInfo.mPimToken.mValue = pimToken;

            model.mPhoneNumber = mBinding.phoneNumberEditText.getText( ).toString( );
            // The spinner text parses directly to the party size, for example "3" gives 3.
            model.mPartySize = Integer.parseInt( mBinding.numberOfPeopleSpinner.getSelectedItem().toString( ) );
            model.mSpecialRequest = mBinding.specialInstructionsEditText.getText().toString( );

            CreateReservationTimeAdapter adapter = ( CreateReservationTimeAdapter )mBinding.timeRecyclerView.GetAdapter( );
            FoodAndBeverageModel timeModel = adapter.GetFoodAndBeverageInfo( );

            // The date and time sent come from the chosen slot's model, not from the picker value.
            date = ( timeModel != null ) ? timeModel.mDate : null;

            if ( date != null )
            {
                model.mReservationDateTime = date;
            }

            // need to configure amenity id, if passed in
            Bundle bundle = getArguments( );
            if ( bundle != null )
            {
                if ( bundle.containsKey( kAmenityId ) )
                {
                    model.mFeatureId = bundle.getInt( kAmenityId );
                }
            }
        }

        return model;
    }

    /**
     * Validates, then posts. A null model (empty slot list) or missing fields get the
     * form-incomplete alert. New reservations need a phone string of at least ten characters,
     * counting any character: "555-1234" (8) is rejected, "5551234567" passes. Updates copy the
     * original reservation id and skip that length check.
     */
    public void SendReservation( CreateReservationModel model )
    {
        // check model
        if ( !AllRequiredFieldsFilled( model ) )
        {
            AlertUtility.Show( R.string.PleaseFillInAllRequiredFields, R.string.form_incomplete );
            return;
        }

        // Post it on the back end
        if ( model != null && model.mReservationDateTime != null )
        {
            if ( mBinding.getReservationToModify( ) == null )
            {
                if ( model.mPhoneNumber.length( ) >= 10 )
                {
                    Call<ResponseBody> call = IntegrationsApi.Proxce_Integration_Service.PmsProxce_CreateReservationForUser_0( model, null );
                    // The call is registered with Activity.AddCallForLoadingAnimation, and the
                    // call it returns is enqueued with the create callback.
                    Activity.AddCallForLoadingAnimation( call ).enqueue( kCreateReservationCallback );
                }
                else
                {
                    AlertUtility.Show( R.string.phone_numbers_must_have_ten_digits );
                }
            }
            else
            {
                model.mId = mBinding.getReservationToModify().mId;
                Call<ReservationModel> call = IntegrationsApi.Proxce_Integration_Service.PmsProxce_UpdateReservation(model);
                Activity.AddCallForLoadingAnimation(call).enqueue(kUpdateReservationCallback);
            }
        }
        else
        {
            AlertUtility.Show( R.string.please_select_a_time );
        }
    }

    @Override
    public boolean onMenuItemClick( MenuItem item )
    {
        // Passes a null pim token; CreateReservation returns null when no slots are loaded, and
        // SendReservation turns that into the form-incomplete alert.
        CreateReservationModel model = CreateReservation( null );
        SendReservation( model );

        return false;
    }

    @Override
    public void Ready()
    {
        Bundle bundle = getArguments();
        if(bundle != null)
        {
            if (bundle.containsKey(kResToModify))
            {
                ReservationModel resModel = GsonUtility.GetGsonObject(bundle.getString(kResToModify), ReservationModel.class);
                mBinding.reservationDate.SetTime(resModel.mReservationDateTime);
            }
        }
    }

    @Override
    public void OnDateTimeChanged( Calendar calendar, DateTimePickerDialogFragment.Mode mode )
    {
        mBinding.timeRecyclerView.SetItems(null);
    }

    @Override
    public void OnDismiss(Calendar calendar, boolean dateSet)
    {
        if ( dateSet )
        {
            AvailabilityApiCall( );
        }
    }

    /**
     * Requests slots for the amenity id in the arguments, the picker date formatted as month, day
     * and year, the start time from GetStartTime, and the spinner's party size. It reads the
     * arguments without a null check.
     */
    protected void AvailabilityApiCall()
    {
        String startTime = GetStartTime(mBinding.reservationDate.GetTime());
        Bundle bundle = getArguments();
        Call<List<FoodAndBeverageModel>> call = IntegrationsApi.Proxce_Integration_Service.PmsProxce_GetFbAvailability(
                bundle.getInt(kAmenityId), DateUtility.GetLocaleDateString(mBinding.reservationDate.GetTime(), "MM", "dd", "yyyy"), startTime, "2400",
                Integer.parseInt( mBinding.numberOfPeopleSpinner.getSelectedItem().toString() ), null);
        Activity.AddCallForLoadingAnimation(call).enqueue(kGetFBAvailability);
    }

    /**
     * Asks whether to save the typed phone to the profile. Nothing is shown when no context is
     * available. Yes writes the number into the bound user model and sends it. Any response
     * dismisses the dialog, goes back and reloads the global account, while a failure is only
     * reported. No dismisses and goes back.
     */
    private void ShowChangeNumberDialog()
    {
        Context context = ContextUtility.GetContext();
        if(context == null)
        {
            return;
        }

        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setTitle(ResourceUtility.GetString(R.string.PhoneNumberChanged));
        dialog.setMessage(ResourceUtility.GetString(R.string.WouldYouLikeToSaveThisPhoneNumberToYourProfile));
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, ResourceUtility.GetString(R.string.Yes), new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                UserAccountModel model = mBinding.getUserModel();
                model.mPhones.mPrimary = mBinding.phoneNumberEditText.getText().toString();

                Call<UserAccountModel> call = UsersAPI.Users.User_PutUserV2(model);
                Activity.AddCallForLoadingAnimation(call).enqueue(new Callback<UserAccountModel>() {
                    @Override
                    public void onResponse(Call<UserAccountModel> call, Response<UserAccountModel> response) {
                        dialog.dismiss();
                        Activity.GoBack();
                        GlobalData.GetUserAccount(Activity.GetLoadingAnimationController());
                    }

                    @Override
                    public void onFailure(Call<UserAccountModel> call, Throwable t) {
                        InternalTestingErrorUtility.ShowOnFailureError(call, t);
                    }
                });
            }
        });
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, ResourceUtility.GetString(R.string.No), new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {
                dialog.dismiss();
                Activity.GoBack();
            }
        });

        dialog.show();

        // An AlertDialog has no buttons until show() has run, so their colors can only be set
        // afterwards.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ThemeUtility.GetColorPrimary());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ThemeUtility.GetColorPrimary());
    }

    /**
     * Returns "0000" for any day other than today, and for today the current time as HHmm, for
     * example "1405" at 14:05. This keeps earlier hours of today out of the request. Both
     * day-of-year and year are compared because the same day number recurs every year.
     */
    public String GetStartTime(long startTime)
    {
        Calendar calendarNow = Calendar.getInstance();
        Calendar calendarStartTime = Calendar.getInstance();
        calendarStartTime.setTimeInMillis(startTime);

        if( calendarNow.get(Calendar.DAY_OF_YEAR) != calendarStartTime.get(Calendar.DAY_OF_YEAR)
                || calendarNow.get(Calendar.YEAR) != calendarStartTime.get(Calendar.YEAR) )
        {
            return "0000";
        }

        return DateUtility.GetDateString( new Date( ), "HHmm" );
    }

    @Override
    public String Title() {
        String title = null;
        Bundle bundle = getArguments();

        if( bundle != null && bundle.containsKey( kAmenityName ) )
        {
            title = bundle.getString( kAmenityName );
        }

        return title;
    }

    /**
     * The check-mark menu's clicks reach onMenuItemClick, because MenuClickListener returns this
     * fragment.
     */
    @Override
    public Integer MenuId() {
        return R.menu.check_mark_menu;
    }

    @Override
    public Activity.ToolbarController.ToolbarNavigationType NavigationType(){
        return Activity.ToolbarController.ToolbarNavigationType.kGoBack;
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener() {
        return this;
    }

    @Override
    public Class ClickContextClass() {
        return this.getClass();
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
    public Integer ToolbarColor()
    {
        return null;
    }
}
