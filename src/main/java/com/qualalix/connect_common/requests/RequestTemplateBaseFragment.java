/*
 * Loads a request template for a place, its options, each picklist's choices and the user's
 * check-in status over Retrofit, then builds an options form once all of them have arrived, turns
 * the entered values into validated option values and submits them. GetLayout starts the status
 * call and GetTemplate. The template callback fetches options, and SetOptions fires one call per
 * picklist. Each completion calls LayoutTemplate, which acts only when the template and status
 * flags are set and the picklist counters match. SetOptionsBinding must run before that point, and
 * onCreate must run before GetLayout, because onCreate creates the callbacks. Image results
 * arriving in onActivityResult are handed to the image capture controller.
 */
package com.qualalix.connect_common.requests;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;

import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.baseclasses.ViewControllerInterfaces;
import com.qualalix.connect_common.databinding.RequestTemplateOptionsLayoutBinding;
import com.qualalix.connect_common.fcm.FcmApi;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.places.PlaceUtility;
import com.qualalix.connect_common.requests.adapters.RequestTemplateOptionsAdapter;
import com.qualalix.connect_common.requests.viewholders.RequestTemplateOptionViewHolder;
import com.qualalix.connect_common.requests.viewholders.RequestTemplateTextViewHolder;
import com.qualalix.connect_common.useraccount.StaysDataProvider;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.connect_common.utilities.SharedPreferencesUtility;
import com.qualalix.core_sdk.DateTime;
import com.qualalix.core_sdk.commonmodels.RestUrlModel;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_requests.AnonymousApi;
import com.qualalix.qualalix_requests.RequestConfigApi;
import com.qualalix.qualalix_requests.RequestTemplateModel;
import com.qualalix.qualalix_requests.RequestsApi;
import com.qualalix.qualalix_requests.UserStatusModel;
import com.qualalix.qualalix_useraccounts.StayModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestTemplateBaseFragment extends Fragment implements ImageCaptureController.AddImageToRequestInterface {

    public interface ValidateTextFieldsListener {
        void ValidateField();
    }

    /**
     * Argument keys read in onCreate and GetTemplate; the template id may be stored either as an
     * int or as a String.
     */
    public static final String kPlaceId = "placeId";
    public static final String kTemplateId = "templateId";

    /**
     * Set only through SetController; it must be set before an image result arrives, since
     * onActivityResult uses it without a check, and it is passed to every adapter LayoutTemplate
     * builds.
     */
    private ImageCaptureController mImageCaptureController;

    /**
     * Dereferenced without null checks in LayoutTemplate, GetOptionValues and SubmitRequest, so it
     * must be assigned through SetOptionsBinding before those run.
     */
    protected RequestTemplateOptionsLayoutBinding mOptionsBinding;
    protected List<RequestTemplateModel.RequestTemplateOptionModel> mTemplateOptions;
    protected RequestTemplateModel mRequestTemplateModel;
    protected UserStatusModel mUserStatusModel;

    /**
     * Blocks duplicate submissions; SubmitRequest clears it only on its early returns, so after a
     * request is actually sent the caller's callback has to reset it.
     */
    protected boolean mIsSubmitting = false;

    //keep track of getting place id and template
    protected int mPlaceId = 0;
    /**
     * Together with the two picklist counters these gate LayoutTemplate. With two picklists that
     * have choice URLs, needed becomes 2, and the form is built only after both choice responses,
     * the template options and the status have all come back.
     */
    protected boolean mTemplateComplete = false;
    protected boolean mStatusComplete = false;
    protected int mPicklistOptionsDownloaded = 0;
    protected int mPicklistOptionsNeeded = 0;

    /**
     * Created in onCreate and cleared in onDestroy; the template callback looks up
     * kGetOptionsCallback only when a response arrives, by which time both fields are assigned.
     */
    private Callback<List<RequestTemplateModel.RequestTemplateOptionModel>> kGetOptionsCallback;
    private Callback<RequestTemplateModel> kGetTemplateCallback;
    private Callback<UserStatusModel> kGetUserStatusCallback;

    private StayModel mStay;
    StaysDataProvider mStayDataProvider = StaysDataProvider.GetInstance();

    @Override
    public void SetController(ViewControllerInterfaces.Controller controller) {
        // Any controller that is not an ImageCaptureController is ignored.
        if (controller instanceof ImageCaptureController) {
            mImageCaptureController = (ImageCaptureController) controller;
        }
    }

    @Override
    public void ShowAlert(String message) {

    }

    @Override
    public void ImagesChanged(String nextTitle) {

    }

    @Override
    public Context GetContext() {
        return null;
    }

    @Override
    public FragmentManager GetFragmentManager() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles every request code. Nothing happens unless the result is RESULT_OK, and bm is
        // passed on as null if neither a URI nor a "data" extra is present.
        Bitmap bm = null;
        if (resultCode == android.app.Activity.RESULT_OK) {

            Bundle extras = data.getExtras();

            Uri rawimage = data.getData();
            // A blank or null resolved path becomes "", which makes decodeFile produce no bitmap.
            String imagePath = !GeneralUtilities.IsNullOrWhitespace(ImageCaptureController.getImagePath(rawimage, ContextUtility.GetContext())) ? ImageCaptureController.getImagePath(rawimage, ContextUtility.GetContext()) : "";

            // A content URI takes priority; the bitmap stored under the "data" extra is used only
            // when the intent carries no URI.
            if (rawimage != null) {
                bm = BitmapFactory.decodeFile(imagePath);
            } else if (extras != null) {
                bm = (Bitmap) extras.get("data");
            }

            mImageCaptureController.AddToList(bm);

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On success with a body, the template's Options URL is looked up and the options fetch is
        // chained. If there is no Options URL, nothing more happens, mTemplateComplete stays false
        // and the form is never laid out. The isAdded checks keep both callbacks from touching UI
        // or alerts after the fragment is detached.
        kGetTemplateCallback = new Callback<RequestTemplateModel>() {
            @Override
            public void onResponse(Call<RequestTemplateModel> call, Response<RequestTemplateModel> response) {
                if (isAdded()) {
                    if (response.isSuccessful()) {
                        mRequestTemplateModel = response.body();
                        if (mRequestTemplateModel != null) {
                            RestUrlModel optionsUrl = RestUrlModel.GetUrl(mRequestTemplateModel.mUrls, RestUrlModel.UrlTypes.Options);
                            if (optionsUrl != null) {
                                Call<List<RequestTemplateModel.RequestTemplateOptionModel>> getOptionsCall = RequestConfigApi.Place_Request_Templates.GetTemplateOptions(optionsUrl.mUri);
                                getOptionsCall.enqueue(kGetOptionsCallback);
                            }
                        }

                    } else {
                        AlertUtility.ShowUnableToFindError(R.string.request);
                    }
                }
            }

            @Override
            public void onFailure(Call<RequestTemplateModel> call, Throwable t) {
                if (isAdded()) {
                    AlertUtility.ShowUnableToFindError(R.string.request);
                    InternalTestingErrorUtility.ShowOnFailureError(call, t);
                }
            }
        };

        // A successful response goes to SetOptions. A failure is always reported to the testing
        // utility, but the user alert is shown only while attached.
        kGetOptionsCallback = new Callback<List<RequestTemplateModel.RequestTemplateOptionModel>>() {
            @Override
            public void onResponse(Call<List<RequestTemplateModel.RequestTemplateOptionModel>> call, Response<List<RequestTemplateModel.RequestTemplateOptionModel>> response) {
                if (isAdded()) {
                    if (response.isSuccessful()) {
                        SetOptions(response.body());
                    } else {
                        AlertUtility.ShowUnableToFindError(R.string.request);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<RequestTemplateModel.RequestTemplateOptionModel>> call, Throwable t) {
                if (isAdded()) {
                    AlertUtility.ShowUnableToFindError(R.string.request);
                }
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        };

        // Both success and failure mark the status complete so that the form still lays out; after
        // an unsuccessful response or a failure, mUserStatusModel stays null and no validated
        // state is applied.
        kGetUserStatusCallback = new Callback<UserStatusModel>() {
            @Override
            public void onResponse(Call<UserStatusModel> call, Response<UserStatusModel> response) {
                if (isAdded()) {
                    if (response.isSuccessful()) {
                        mUserStatusModel = response.body();
                    }
                    mStatusComplete = true;

                    LayoutTemplate();
                }
            }

            @Override
            public void onFailure(Call<UserStatusModel> call, Throwable t) {
                if (isAdded()) {
                    InternalTestingErrorUtility.ShowOnFailureError(call, t);
                    mStatusComplete = true;
                    LayoutTemplate();
                }
            }
        };


        //see if there is a place specified
        Bundle args = getArguments();
        // An explicit place argument wins; otherwise the globally current place's id is used.
        if (args != null && args.containsKey(kPlaceId)) {
            mPlaceId = args.getInt(kPlaceId);
        } else {
            mPlaceId = PlaceUtility.sCurrentPlace.mId;
        }
    }

    @Override
    public void onDestroy() {

        // Calls already enqueued keep the callback objects they were given, so it is their isAdded
        // checks, not these assignments, that stop them acting on a destroyed fragment.
        kGetOptionsCallback = null;
        kGetTemplateCallback = null;
        kGetUserStatusCallback = null;

        super.onDestroy();
    }


    protected void GetLayout() {
        GetLayout(mPlaceId);
    }

    /**
     * The status and template requests run concurrently. When signed out, no status call is made
     * and the status is marked complete at once.
     */
    protected void GetLayout(int placeId) {


        //are they checked in?
        if (GlobalData.IsSignedIn()) {
            Call<UserStatusModel> getStatusCall = RequestsApi.User_Requests.UserRequest_GetPlaceCheckInStatus(placeId);

            //do the call
            Activity.AddCallForLoadingAnimation(getStatusCall)
                    .enqueue(kGetUserStatusCallback);
        } else {
            mStatusComplete = true;
        }

        //get the template itself
        GetTemplate(placeId);
    }


    /**
     * Bundle.getInt returns 0 when the key holds a String, and getString returns null when it
     * holds an int. So {templateId: 7} fetches by int, while {templateId: "abc"} gives 0 and falls
     * through to the String lookup. With no usable id, no call is made and the layout never
     * completes.
     */
    protected void GetTemplate(int placeId) {
        //did they give us an id?
        Call<RequestTemplateModel> getCall = null;
        Bundle args = getArguments();
        String templateId = null;

        Integer intTemplateId = null;

        if (args != null && args.containsKey(kTemplateId)) {
            intTemplateId = args.getInt(kTemplateId);
            templateId = args.getString(kTemplateId);

        }

        if (intTemplateId == null || intTemplateId == 0) {
            if (templateId != null) {
                getCall = RequestConfigApi.Place_Request_Templates.RequestTemplate_GetRequestTemplate(placeId, templateId);
            }
        } else {
            getCall = RequestConfigApi.Place_Request_Templates.RequestTemplate_GetRequestTemplate(placeId, intTemplateId);
        }

        //do the call
        if (getCall != null) {
            Activity.AddCallForLoadingAnimation(getCall)
                    .enqueue(kGetTemplateCallback);
        }
    }

    /**
     * Runs at the end of SetOptions, after the first LayoutTemplate attempt, possibly before any
     * picklist choices have arrived.
     */
    protected void AfterTemplateDownload() {
        //override me probably please
    }

    /**
     * Runs at the end of each LayoutTemplate pass that gets past its completion gate.
     */
    protected void LayoutReady() {
        //override to signal, to do something after everything is done and drawing
    }

    protected void SetOptionsBinding(RequestTemplateOptionsLayoutBinding optionsBinding) {
        mOptionsBinding = optionsBinding;

        // Only the signed-out case is set here; LayoutTemplate later overwrites needsValidation
        // with the template's own mValidation whenever a template was loaded.
        if (!GlobalData.IsSignedIn()) {
            mOptionsBinding.setNeedsValidation(false);
        }

    }


    /**
     * Pairs each view holder with the adapter item at the same index, so both lists must share
     * order and size. Returns an empty list when there is no adapter, and null when a required
     * value is blank or a number is out of range. Callers must treat null as a validation failure.
     */
    protected List<RequestTemplateModel.RequestTemplateOptionValueModel> GetOptionValues() {
        RequestTemplateOptionsAdapter adapter = (RequestTemplateOptionsAdapter) mOptionsBinding.requestTemplateRecyclerView.GetAdapter();
        if (adapter == null) {
            return new ArrayList<>();
        }

        List<RequestTemplateOptionViewHolder> viewHolders = adapter.GetTemplateOptionViewHolders();

        List<RequestTemplateModel.RequestTemplateOptionModel> rtoMs = (List<RequestTemplateModel.RequestTemplateOptionModel>) (List<?>) mOptionsBinding.requestTemplateRecyclerView.GetAdapter().GetItems();
        List<RequestTemplateModel.RequestTemplateOptionValueModel> values = new ArrayList<>();

        for (int i = 0; i < viewHolders.size(); i++) {
            RequestTemplateModel.RequestTemplateOptionValueModel value = new RequestTemplateModel.RequestTemplateOptionValueModel();
            value.mOption = rtoMs.get(i);
            String stringValue = viewHolders.get(i).GetValue();


            // Text holders run their own field validation as a side effect; the result is not used
            // here.
            if (viewHolders.get(i) instanceof RequestTemplateTextViewHolder) {
                ((RequestTemplateTextViewHolder) viewHolders.get(i)).ValidateFields();
            }

            // A blank required option stops collection immediately, but the error marks go on the
            // name and room inputs rather than on the option's own view.
            if (value.mOption.mRequired && GeneralUtilities.IsNullOrWhitespace(stringValue)) {


                if (mOptionsBinding.firstNameEditText.getText().toString().isEmpty()) {
                    mOptionsBinding.firstNameLayout.setError(ResourceUtility.GetString(R.string.required));
                } else {
                    mOptionsBinding.firstNameLayout.setError("");
                }
                if (mOptionsBinding.lastNameEditText.getText().toString().isEmpty()) {
                    mOptionsBinding.lastNameLayout.setError(ResourceUtility.GetString(R.string.required));
                } else {
                    mOptionsBinding.lastNameLayout.setError("");
                }


                if (mOptionsBinding.room.getText().toString().isEmpty()) {
                    mOptionsBinding.roomLayout.setError(ResourceUtility.GetString(R.string.required));
                } else {
                    mOptionsBinding.roomLayout.setError("");
                }
                return null;
            }


            // Each field type fills a different value slot (text, number, ms or bool); the other
            // slots are left at their defaults.
            if (value != null && value.mOption != null && value.mOption.mFieldType != null) {
                switch (value.mOption.mFieldType) {
                    case Text:
                        value.mValueText = stringValue;

                        break;
                    case Number:

                        if (GeneralUtilities.IsNullOrWhitespace(stringValue)) {
                            value.mValueNumber = null;
                        } else {
                            // A non-numeric entry makes Integer.valueOf throw
                            // NumberFormatException, which is not caught here.
                            value.mValueNumber = Integer.valueOf(stringValue);
                        }


                        // Bounds default to 0 when blank. A blank mMin therefore still rejects
                        // negatives, while a blank mMax skips the upper check entirely. Example:
                        // mMin "1", mMax "10", entry "12" passes 12 < 1, then fails 12 > 10, so an
                        // alert is shown and null is returned.
                        int min = 0;
                        int max = 0;

                        if (!GeneralUtilities.IsNullOrWhitespace(value.mOption.mMin)) {
                            min = Integer.parseInt(value.mOption.mMin);
                        }

                        if (!GeneralUtilities.IsNullOrWhitespace(value.mOption.mMax)) {
                            max = Integer.parseInt(value.mOption.mMax);
                        }


                        // A required number left empty also ends up here, so it shows the "less
                        // than min" message.
                        if (((value.mValueNumber == null && value.mOption.mRequired)) || (value.mValueNumber != null && value.mValueNumber < min)) {

                            AlertUtility.Show(value.mOption.mName + " " + getString(R.string.ValueCannotBeLessThanMin) + value.mOption.mMin + ".");
                            return null;
                        }

                        if (!GeneralUtilities.IsNullOrWhitespace(value.mOption.mMax) && value.mValueNumber != null) {

                            if (value.mValueNumber > max) {
                                //Stop the submit because one of the form fields is greater than its max value.
                                AlertUtility.Show(value.mOption.mName + " " + getString(R.string.ValueCannotBeGreaterThanMax) + value.mOption.mMax + ".");
                                return null;
                            }
                        }


                        break;
                    case DateTime:
                        // The DateTime value must be an epoch-millisecond string; a blank value
                        // throws NumberFormatException.
                        value.mValueMs = Long.parseLong(stringValue);
                        break;
                    case Picklist:
                        value.mValueText = stringValue;
                        break;
                    case Boolean:
                        // Any text other than "true", compared case-insensitively, yields false.
                        value.mValueBool = Boolean.parseBoolean(stringValue);

                        break;
                    case Message:
                        value.mValueText = stringValue;
                        break;
                    case Image:
                        value.mValueText = stringValue;
                        break;
                }
            }


            values.add(value);

        }


        return values;
    }

    /**
     * Expects a non-null list, which it sorts in place by mOrdinal so that adapter order, value
     * order and the index used in SubmitRequest all agree.
     */
    protected void SetOptions(List<RequestTemplateModel.RequestTemplateOptionModel> options) {
        mTemplateOptions = options;
        Collections.sort(mTemplateOptions, (lhs, rhs) -> {
            return Integer.compare(lhs.mOrdinal, rhs.mOrdinal);
        });
        //we need to get the choices, we have an out call for each picklist
        mPicklistOptionsNeeded = 0;
        for (int i = 0; i < mTemplateOptions.size(); i++) {
            final RequestTemplateModel.RequestTemplateOptionModel option = mTemplateOptions.get(i);
            if (mTemplateOptions.get(i).mFieldType == RequestTemplateModel.RequestTemplateOptionModel.OptionTypes.Picklist) {
                RestUrlModel choicesUrl = RestUrlModel.GetUrl(option.mUrls, RestUrlModel.UrlTypes.Choices);
                // Picklists without a usable choices URL are skipped and not counted, so the
                // layout does not wait for them.
                if (GeneralUtilities.IsNullOrEmpty(option.mUrls) || choicesUrl == null || GeneralUtilities.IsNullOrWhitespace(choicesUrl.mUri)) {
                    continue;
                }
                mPicklistOptionsNeeded++;

                Call<List<RequestTemplateModel.RequestTemplateOptionPicklistValueModel>> getChoicesCall = RequestConfigApi.Place_Request_Templates.GetPicklistChoices(choicesUrl.mUri);

                // Failure increments the downloaded count just as success does, so one bad choices
                // request never blocks the form. Choices are attached to the option object that
                // the adapter later reads.
                Activity.AddCallForLoadingAnimation(getChoicesCall)
                        .enqueue(new Callback<List<RequestTemplateModel.RequestTemplateOptionPicklistValueModel>>() {
                            @Override
                            public void onResponse(Call<List<RequestTemplateModel.RequestTemplateOptionPicklistValueModel>> call, Response<List<RequestTemplateModel.RequestTemplateOptionPicklistValueModel>> response) {
                                if (response.isSuccessful()) {
                                    option.choices = response.body();
                                }

                                mPicklistOptionsDownloaded++;
                                LayoutTemplate();
                            }

                            @Override
                            public void onFailure(Call<List<RequestTemplateModel.RequestTemplateOptionPicklistValueModel>> call, Throwable t) {
                                InternalTestingErrorUtility.ShowOnFailureError(call, t);
                                mPicklistOptionsDownloaded++;
                                LayoutTemplate();
                            }
                        });
            }
        }

        // The flag is set only after every picklist call has been enqueued, so the gate compares
        // against the final needed count. With picklists pending, this LayoutTemplate call does
        // nothing and the last choices response triggers the build instead.
        mTemplateComplete = true;
        LayoutTemplate();

        if (mOptionsBinding != null) {
            mOptionsBinding.requestTemplateRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        AfterTemplateDownload();
    }

    /**
     * Can build more than once if called again after the gate is open, each time creating a fresh
     * adapter. Field values come from the signed-in account, then the room from the active stay,
     * then stored anonymous info, which replaces the names and room when signed out.
     */
    protected void LayoutTemplate() {

        if (mTemplateComplete && mStatusComplete && mPicklistOptionsDownloaded == mPicklistOptionsNeeded) {
            RequestTemplateOptionsAdapter adapter = new RequestTemplateOptionsAdapter(mImageCaptureController, this);
            mOptionsBinding.requestTemplateRecyclerView.setAdapter(adapter);

            if (mTemplateOptions != null) {
                mOptionsBinding.requestTemplateRecyclerView.SetItems(mTemplateOptions);
            }


            String fName = null, lastName = null, roomNumber = null, phoneNumber = null;
            if (GlobalData.sUserAccount != null) {
                fName = GlobalData.sUserAccount.mFirstName;
                lastName = GlobalData.sUserAccount.mLastName;
                if (GlobalData.sUserAccount.mPhones != null)
                    phoneNumber = GlobalData.sUserAccount.mPhones.mPrimary;
            }

            // mStay is read right after registering, so it reflects only a stay already delivered
            // by this point; the listener removes itself on its first callback.
            mStayDataProvider.AddListener(mPlaceId, new StaysDataProvider.ActiveStayListener() {
                @Override
                public void StayFound(StayModel activeStay) {
                    if (activeStay != null) {
                        mStay = activeStay;
                    }
                    mStayDataProvider.RemoveListener(this);
                }
            });

            if (mStay != null) {
                // The room number comes from the stay only when the room-spinner resource flag is
                // true; the departure time below is applied either way.
                Boolean useRoomSpinner = ResourceUtility.GetBoolean(R.bool.useRequestRoomSpinner);
                if (useRoomSpinner != null && useRoomSpinner == true) {
                    Activity.AddIdForLoadingAnimation(UUID.randomUUID());

                    roomNumber = mStay.mRoom.mNumber;
                }

                mOptionsBinding.dateTimeController.SetTime(mStay.mDates.mDeparture);
            }

            //see if we need validation for this request or not
            if (mRequestTemplateModel != null) {
                // Overrides the signed-out default set in SetOptionsBinding with the template's
                // own validation setting.
                mOptionsBinding.setNeedsValidation(mRequestTemplateModel.mValidation);
            }

            if (mUserStatusModel != null) {
                mOptionsBinding.setAlreadyValidated(mUserStatusModel.mVerified);
            }

            if (!GlobalData.IsSignedIn()) {
                // Reads the JSON that SaveAnonUserInfo writes; since that method stores no phone,
                // phoneNumber comes back null on this path.
                String infoString = SharedPreferencesUtility.GetString(SharedPreferencesUtility.Preferences.kUserRequests, "");
                UserStatusModel usm = GsonUtility.GetGsonObject(infoString, UserStatusModel.class);
                if (usm != null) {
                    fName = usm.mFirstName;
                    lastName = usm.mLastName;
                    roomNumber = usm.mRoomNumber;
                    phoneNumber = usm.mPhone;
                }
            }

            //we need to get these fields from user data if they are signed in
            mOptionsBinding.firstNameEditText.setText(fName);
            mOptionsBinding.lastNameEditText.setText(lastName);

            mOptionsBinding.room.setText(roomNumber);


            LayoutReady();
        }
    }

    protected void SubmitRequest(String firstName, String lastName, String roomNumber, Long rawCheckoutDate, String phoneNumber,
                                 List<RequestTemplateModel.RequestTemplateOptionValueModel> templateOptionValues, Callback<ResponseBody> submitCallback) {
        // Same submission for the fragment's current place, with an empty message.
        SubmitRequest(mPlaceId, firstName, lastName, roomNumber, rawCheckoutDate, "", phoneNumber, templateOptionValues, submitCallback);
    }

    protected void SubmitRequest(int placeId, String firstName, String lastName, String roomNumber, Long rawCheckoutDate, String message, String phoneNumber,
                                 List<RequestTemplateModel.RequestTemplateOptionValueModel> templateOptionValues, Callback<ResponseBody> submitCallback) {

        // Re-entrant calls return silently while a submission is in flight.
        if (!mIsSubmitting) {
            mIsSubmitting = true;
        } else {
            return;
        }

        // A null value list, which GetOptionValues returns on failed validation, aborts the submit
        // and re-enables submitting.
        if (templateOptionValues != null) {
            //make sure the submission is valid, including data type
            if (templateOptionValues.size() > 0) {

                for (int i = 0; i < templateOptionValues.size(); i++) {


                    RequestTemplateModel.RequestTemplateOptionValueModel promoOptionModel = templateOptionValues.get(i);
                    if (promoOptionModel.mOption.mFieldType == RequestTemplateModel.RequestTemplateOptionModel.OptionTypes.DateTime) {
                        // Any DateTime option earlier than the current time blocks the whole
                        // submission with an alert.
                        if (promoOptionModel.mValueMs < new DateTime().getTime()) {
                            AlertUtility.Show(R.string.DatesMustBeInTheFuture, R.string.FormIncomplete);
                            mIsSubmitting = false;
                            return;
                        }
                    }
                    // An empty room with a required option only marks the room field; the loop
                    // continues and the request is still sent. The lookup into mTemplateOptions by
                    // i relies on values being in the same sorted order.
                    if (mOptionsBinding.room.getText().toString().isEmpty()) {//If they don't input anything in the text box show error else don't show
                        if (mTemplateOptions.get(i).mRequired) {
                            mOptionsBinding.roomLayout.setError(ResourceUtility.GetString(R.string.fillout_allfields));
                        }
                    }

                }
            }
        } else {
            mIsSubmitting = false;
            return;
        }


        Call<ResponseBody> putRequestCall = null;
        // Three paths are possible. Staff builds always send the names and room. Signed-in guests
        // and anonymous users send each identity field only when its validateWith resource flag is
        // on, and null otherwise. The anonymous path also sends the push token and device id.
        // Every path needs mRequestTemplateModel to be loaded.
        if (GlobalData.IsSignedIn()) {

            if (ResourceUtility.GetBoolean(R.bool.staff)) {

                putRequestCall = Activity.AddCallForLoadingAnimation(RequestsApi.User_Requests.Request_PutRequestStaff(placeId, firstName, lastName, roomNumber, mRequestTemplateModel.mId, message, templateOptionValues));

            } else {

                putRequestCall = Activity.AddCallForLoadingAnimation(RequestsApi.User_Requests.UserRequest_PutRequest(mRequestTemplateModel.mId, templateOptionValues, message,
                        ResourceUtility.GetBoolean(R.bool.validateWithFirstName) ? firstName : null,
                        ResourceUtility.GetBoolean(R.bool.validateWithLastName) ? lastName : null,
                        ResourceUtility.GetBoolean(R.bool.validateWithRoomNumber) ? roomNumber : null,
                        ResourceUtility.GetBoolean(R.bool.validateWithCheckoutDate) ? rawCheckoutDate : null,
                        phoneNumber));
            }


        } else {

            putRequestCall = Activity.AddCallForLoadingAnimation(AnonymousApi.Anonymous_Requests.Request_PutRequestAnonymous(
                    placeId,
                    FcmApi.GetToken(),
                    GlobalData.GetDeviceId(),
                    mRequestTemplateModel.mId,
                    templateOptionValues,
                    ResourceUtility.GetBoolean(R.bool.validateWithFirstName) ? firstName : null,
                    ResourceUtility.GetBoolean(R.bool.validateWithLastName) ? lastName : null,
                    message,
                    ResourceUtility.GetBoolean(R.bool.validateWithCheckoutDate) ? rawCheckoutDate : null,
                    phoneNumber,
                    ResourceUtility.GetBoolean(R.bool.validateWithRoomNumber) ? roomNumber : null,
                    null
            ));
        }

        putRequestCall.enqueue(submitCallback);
    }

    /**
     * Stores only the names and room as JSON for signed-out users, so LayoutTemplate can prefill
     * them next time.
     */
    protected void SaveAnonUserInfo(String fName, String lName, String room) {
        UserStatusModel uModel = new UserStatusModel();
        uModel.mFirstName = fName;
        uModel.mLastName = lName;
        uModel.mRoomNumber = room;

        String info = GsonUtility.GetJsonString(uModel);
        SharedPreferencesUtility.PutString(SharedPreferencesUtility.Preferences.kUserRequests, info);
    }

    /**
     * True only for a required field when the resources do not hide validation fields.
     */
    public static boolean GetValidationVisibility(boolean required) {
        if (!ResourceUtility.GetBoolean(R.bool.hideRequestValidationFields)) {
            if (required) {
                return true;
            }
        }
        return false;
    }
}
