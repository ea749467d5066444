/*
 * Shows the message thread of one request and lets the user add messages. Signed-in users go
 * through the user request endpoints, and everyone else goes through the anonymous place
 * endpoints, which are keyed by place and device id. onCreate builds the callbacks and a runnable;
 * once onCreateView posts the runnable, it calls GetMessages at once and then every 15 seconds
 * while the fragment is added. Each poll fetches the action list, which is rebuilt with a
 * description row first and a blank row last before it reaches the adapter, and fetches the
 * request itself, whose latest action time is saved in shared preferences for users not signed in.
 * A successful send re-runs GetMessages, and public static helpers format times, ETAs, statuses
 * and the option description used for the first row.
 */
package com.qualalix.connect.requests;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RequestActionListFragmentBinding;
import com.qualalix.connect.requests.adapters.RequestActionAdapter;
import com.qualalix.connect.utilities.SharedPreferencesUtility;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.fcm.FcmApi;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.places.PlaceUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.core_sdk.utilities.LocaleUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_requests.AnonymousApi;
import com.qualalix.qualalix_requests.RequestActionsListModel;
import com.qualalix.qualalix_requests.RequestModel;
import com.qualalix.qualalix_requests.RequestResultModel;
import com.qualalix.qualalix_requests.RequestTemplateModel;
import com.qualalix.qualalix_requests.RequestsApi;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestActionListFragment extends Fragment implements Activity.ToolbarController
{
    /**
     * Argument key for the request id; GetMessages and the send button read it from getArguments()
     * on every use, so it must be set before the fragment is shown.
     */
    public static final String kRequestId = "requestId";

    /**
     * Set in onCreateView; the callbacks write the fetched models into it and reach the list
     * adapter through it.
     */
    private RequestActionListFragmentBinding mBinding;
    /**
     * Runs kRunnable; onDestroyView removes pending runs to stop polling, and onDestroy nulls the
     * field.
     */
    private Handler mHandler = new Handler();
    /**
     * Body of the poll loop; it re-posts itself, so a single post is enough to start it.
     */
    private Runnable kRunnable;
    /**
     * Lets only the first GetMessages call register a call for the loading animation, so later
     * polls refresh silently.
     */
    private boolean mPageInitialized = false;
    /**
     * These callbacks and the click listener are built once in onCreate and reused by every poll
     * and send.
     */
    private Callback<ResponseBody> kSendMessageCallback;
    private Callback<ResponseBody> kPutLastViewRequestActionCallback;
    private Callback<RequestActionsListModel> kGetRequestActionsCallback;
    private Callback<RequestModel> kRequestForLatestActionCallback;
    private Callback<RequestResultModel> kRequestResultForLatestActionCallback;
    private View.OnClickListener kOnSendMessageButtonPressed;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Each run fetches messages and schedules the next run 15000 ms later; isAdded ends the
        // loop once the fragment is detached, and the null check ends it after onDestroy has
        // cleared kRunnable.
        this.kRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                if (isAdded())
                {
                    GetMessages();

                    if (kRunnable != null)
                    {
                        mHandler.postDelayed(kRunnable, 15000);
                    }
                }
            }
        };

        // The result of marking the last action as viewed is ignored; only failures are reported.
        this.kPutLastViewRequestActionCallback = new Callback<ResponseBody>()
        {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
            {
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t)
            {
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        };

        // Turns the fetched action list into adapter rows: row 0 is a synthetic description, the
        // real actions follow, and an empty action is appended as the last row.
        this.kGetRequestActionsCallback = new Callback<RequestActionsListModel>()
        {
            @Override
            public void onResponse(Call<RequestActionsListModel> call, Response<RequestActionsListModel> response)
            {
                if (isAdded())
                {
                    if (response.isSuccessful())
                    {
                        // Stored on the binding before the list is reworked; the send button does
                        // nothing until this model is non-null and reads mRefId from it.
                        RequestActionsListModel actionsListModel = response.body();
                        mBinding.setRequestActionListModel(actionsListModel);

                        if (actionsListModel.mActions != null)
                        {
                            // Synthetic first row carrying the request's option summary from
                            // GetDescription.
                            RequestModel.RequestActionModel description = new RequestModel.RequestActionModel();
                            description.mMessage = GetDescription(actionsListModel);
                            actionsListModel.mActions.add(0, description);

                            // Empty trailing row; the loop bound size() - 1 keeps it out of the
                            // flag pass, and scrolling to the last position lands on it.
                            RequestModel.RequestActionModel header = new RequestModel.RequestActionModel();
                            actionsListModel.mActions.add(header);

                            // Walks only the real actions, from index 1 up to the one before the
                            // trailing row; the bound is re-read each pass, so removals shrink it.
                            for (int i = 1; i < actionsListModel.mActions.size() - 1; i++)
                            {
                                // Actions without text are dropped, and i is stepped back so the
                                // action that slid into slot i is visited by the next pass.
                                if (actionsListModel.mActions.get(i).mMessage == null)
                                {
                                    actionsListModel.mActions.remove(actionsListModel.mActions.get(i));
                                    i--;
                                }

                                // After the action at index 1 is removed, i is 0, so this pass
                                // sets no flags and the next pass starts again at 1.
                                if (i >= 1)
                                {
                                    // Time shows for the first real action and for any action
                                    // whose creation time falls in a different
                                    // DateUtility.kOneMinute bucket than the one before it.
                                    if (i != 1)
                                    {
                                        long actionMinute = actionsListModel.mActions.get(i).mCreatedMs;
                                        // Truncates down to a multiple of kOneMinute; with a
                                        // bucket of 60000, times 119000 and 121000 become 60000
                                        // and 120000, so the later action gets its time shown.
                                        actionMinute = actionMinute - actionMinute % DateUtility.kOneMinute;

                                        long previousActionMinute = actionsListModel.mActions.get(i - 1).mCreatedMs;
                                        previousActionMinute = previousActionMinute - previousActionMinute % DateUtility.kOneMinute;

                                        if (actionMinute != previousActionMinute)
                                            actionsListModel.mActions.get(i).mShowTime = true;
                                    }
                                    else
                                    {
                                        actionsListModel.mActions.get(i).mShowTime = true;
                                    }

                                    // Only staff actions can get mShowName here; non-staff actions
                                    // are never flagged.
                                    if (actionsListModel.mActions.get(i).mIsStaff)
                                    {
                                        boolean shouldHideName = false;

                                        // A staff name is hidden when the previous action is also
                                        // staff and either both users share the same mUserId or
                                        // the current action has no user; if only the previous
                                        // action lacks a user, the name shows. The first real
                                        // action always shows its name, so two consecutive
                                        // messages from one staff user show the name only on the
                                        // first.
                                        if (i != 1)
                                        {
                                            if (actionsListModel.mActions.get(i - 1).mIsStaff)
                                            {
                                                if (actionsListModel.mActions.get(i).mUser != null && actionsListModel.mActions.get(i - 1).mUser != null)
                                                {
                                                    if (actionsListModel.mActions.get(i).mUser.mUserId.equals(actionsListModel.mActions.get(i - 1).mUser.mUserId))
                                                        shouldHideName = true;
                                                }
                                                else if (actionsListModel.mActions.get(i).mUser == null)
                                                {
                                                    shouldHideName = true;
                                                }
                                            }
                                        }

                                        if (!shouldHideName)
                                            actionsListModel.mActions.get(i).mShowName = true;
                                    }
                                }
                            }

                            // The adapter is refilled only when the row count changes, so a poll
                            // returning the same number of rows keeps the current rows and scroll
                            // position; on a change the list jumps to the trailing row.
                            if (mBinding.requestActionRecyclerView.GetAdapter().GetItems().size() != actionsListModel.mActions.size())
                            {
                                mBinding.requestActionRecyclerView.SetItems(actionsListModel.mActions);
                                mBinding.requestActionRecyclerView.scrollToPosition(actionsListModel.mActions.size() - 1);
                            }
                        }

                        // Signed-in users report the last action seen, taken from
                        // mLastKnownRequestActionId in the same response; this also runs when
                        // mActions is null.
                        if (GlobalData.IsSignedIn())
                        {
                            RequestsApi.User_Request_Actions.UserRequestAction_PutUserRequestLastViewedAction_0(
                                    getArguments().getInt(kRequestId),
                                    response.body().mLastKnownRequestActionId
                            ).enqueue(kPutLastViewRequestActionCallback);
                        }
                    }
                    else
                    {
                        // A non-success status and a network failure both end in the same unable
                        // to find alert; the failure is also passed to the internal testing error
                        // utility.
                        AlertUtility.ShowUnableToFindError(R.string.request);
                    }
                }
            }

            @Override
            public void onFailure(Call<RequestActionsListModel> call, Throwable t)
            {
                if (isAdded())
                {
                    AlertUtility.ShowUnableToFindError(R.string.request);
                    InternalTestingErrorUtility.ShowOnFailureError(call, t);
                }
            }
        };

        // Anonymous-path result: records the request's latest action time in shared preferences
        // and hands the request to the binding.
        this.kRequestForLatestActionCallback = new Callback<RequestModel>()
        {
            @Override
            public void onResponse(Call<RequestModel> call, Response<RequestModel> response)
            {
                if (response.isSuccessful())
                {
                    RequestModel requestModel = response.body();
                    // Reads back the stored JSON map of request id to latest action ms; when
                    // nothing usable comes back, a fresh empty map is created below.
                    RequestIdToLastActionMsMap requestIdToLastActionMsMap = GsonUtility.GetGsonObject(
                            SharedPreferencesUtility.GetString(SharedPreferencesUtility.Preferences.kRequestLastMessageSeenList, null),
                            RequestIdToLastActionMsMap.class
                    );

                    if (requestIdToLastActionMsMap == null)
                    {
                        requestIdToLastActionMsMap = new RequestIdToLastActionMsMap();
                        requestIdToLastActionMsMap.mRequestsToLastActionMap = new HashMap<>();
                    }

                    // The entry is written only when the user is not signed in at response time,
                    // but the map is saved back either way.
                    if (!GlobalData.IsSignedIn())
                        requestIdToLastActionMsMap.mRequestsToLastActionMap.put(requestModel.mId, requestModel.mLatestActionMs);

                    SharedPreferencesUtility.PutString(
                            SharedPreferencesUtility.Preferences.kRequestLastMessageSeenList,
                            GsonUtility.GetJsonString(requestIdToLastActionMsMap)
                    );

                    // Gives the binding the current time along with the request model, refreshed
                    // on every poll.
                    mBinding.setNow(new Date().getTime());
                    mBinding.setRequestModel(requestModel);
                }
            }

            @Override
            public void onFailure(Call<RequestModel> call, Throwable t)
            {
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        };

        // Signed-in counterpart of kRequestForLatestActionCallback with the same storage and
        // binding steps; here the request comes wrapped in mResult, and an empty body is ignored.
        this.kRequestResultForLatestActionCallback = new Callback<RequestResultModel>()
        {
            @Override
            public void onResponse(Call<RequestResultModel> call, Response<RequestResultModel> response)
            {
                if (response.isSuccessful() && response.body() != null)
                {
                    RequestModel requestModel = response.body().mResult;
                    RequestIdToLastActionMsMap requestIdToLastActionMsMap = GsonUtility.GetGsonObject(
                            SharedPreferencesUtility.GetString(SharedPreferencesUtility.Preferences.kRequestLastMessageSeenList, null),
                            RequestIdToLastActionMsMap.class
                    );

                    if (requestIdToLastActionMsMap == null)
                    {
                        requestIdToLastActionMsMap = new RequestIdToLastActionMsMap();
                        requestIdToLastActionMsMap.mRequestsToLastActionMap = new HashMap<>();
                    }

                    if (!GlobalData.IsSignedIn())
                        requestIdToLastActionMsMap.mRequestsToLastActionMap.put(requestModel.mId, requestModel.mLatestActionMs);

                    SharedPreferencesUtility.PutString(
                            SharedPreferencesUtility.Preferences.kRequestLastMessageSeenList,
                            GsonUtility.GetJsonString(requestIdToLastActionMsMap)
                    );

                    mBinding.setNow(new Date().getTime());
                    mBinding.setRequestModel(requestModel);
                }
            }

            @Override
            public void onFailure(Call<RequestResultModel> call, Throwable t)
            {
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        };

        // On success the thread is fetched again at once instead of waiting up to 15 seconds for
        // the next poll; alerts show only while the fragment is added, but failures are always
        // logged.
        this.kSendMessageCallback = new Callback<ResponseBody>()
        {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
            {
                if (!isAdded())
                    return;

                if (response.isSuccessful())
                {
                    GetMessages();
                }
                else
                {
                    // A server rejection shows the plain message, while a network failure adds the
                    // connection hint.
                    AlertUtility.Show(getString(R.string.UnableToSendYourMessage));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t)
            {
                if (isAdded())
                    AlertUtility.Show(getString(R.string.UnableToSendYourMessage) + " " + ResourceUtility.GetString(R.string.PleaseCheckYourConnection));
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        };

        // Does nothing until the first action list has arrived, since the binding's list model is
        // null before that.
        this.kOnSendMessageButtonPressed = new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                RequestActionsListModel model = mBinding.getRequestActionListModel();

                if (model != null)
                {
                    int requestId = getArguments().getInt(kRequestId);
                    // Click tracking uses the loaded list model's mRefId.
                    ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, view, getClass(), ClickTrackingModel.ClickTrackRefIdType.Request, model.mRefId);

                    // The text is captured before the field is emptied; the keyboard is hidden and
                    // the field cleared before the server replies, so a failed send leaves the
                    // field empty.
                    String message = mBinding.messageEditText.getText().toString();

                    ((InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(mBinding.messageEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    mBinding.messageEditText.setText("");

                    // Send message
                    if (GlobalData.IsSignedIn())
                    {
                        RequestsApi.Requests.Request_PostRequestMessage(requestId, message).enqueue(kSendMessageCallback);
                    }
                    else
                    {
                        // Anonymous messages are tied to the current place, the FCM token and the
                        // device id rather than to a user account.
                        RequestsApi.Place_Requests.Request_PostRequestMessageAnonymous(
                                PlaceUtility.sCurrentPlace.mId,
                                requestId,
                                FcmApi.GetToken(),
                                GlobalData.GetDeviceId(),
                                message
                        ).enqueue(kSendMessageCallback);

                    }
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.request_action_list_fragment,
                container,
                false
        );

        mBinding.requestActionRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.requestActionRecyclerView.setAdapter(new RequestActionAdapter());
        mBinding.sendButton.setOnClickListener(kOnSendMessageButtonPressed);

        // Uses post rather than postDelayed, so the first fetch happens right after the view is
        // created; the runnable then repeats itself, and a recreated view posts it again.
        mHandler.post(kRunnable);

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        // Stops polling, releases the list and unhooks the send button before the view goes away.
        // Polling starts again when the view is recreated.
        mHandler.removeCallbacks(kRunnable);
        mBinding.requestActionRecyclerView.Destroy();
        mBinding.sendButton.setOnClickListener(null);

        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        // Drops the callbacks and listener built in onCreate; once kRunnable is null, a pending
        // run cannot re-post itself.
        this.kGetRequestActionsCallback = null;
        this.kOnSendMessageButtonPressed = null;
        this.kPutLastViewRequestActionCallback = null;
        this.kRequestForLatestActionCallback = null;
        this.kSendMessageCallback = null;
        this.mHandler = null;
        this.kRunnable = null;

        super.onDestroy();
    }

    /**
     * Issues two calls per poll: the action list goes to kGetRequestActionsCallback, and the
     * request itself goes to the latest-action callback that matches the sign-in state.
     */
    private void GetMessages()
    {
        int requestId = getArguments().getInt(kRequestId);

        if (GlobalData.IsSignedIn())
        {
            RequestsApi.User_Request_Actions.UserRequestAction_GetUserRequestActionsMeSimpleV2(requestId, 0, false).enqueue(kGetRequestActionsCallback);

            Call<RequestResultModel> call = RequestsApi.User_Requests.UserRequest_GetUserRequest_0(
                    requestId,
                    false,
                    LocaleUtility.GetLanguage()
            );

            // Only the request call of the first poll is registered for the loading animation; the
            // actions call never is.
            if (!mPageInitialized)
            {
                Activity.AddCallForLoadingAnimation(call);
                mPageInitialized = true;
            }

            call.enqueue(kRequestResultForLatestActionCallback);
        }
        else
        {
            // The anonymous path identifies the request by request id, current place id and device
            // id, so PlaceUtility.sCurrentPlace must be set.
            Call<RequestModel> call = AnonymousApi.Anonymous_Requests.UserRequest_GetAnonymousUserRequest(requestId, PlaceUtility.sCurrentPlace.mId, GlobalData.GetDeviceId());

            RequestsApi.User_Request_Actions.UserRequestAction_GetAnonymousRequestActions(
                    PlaceUtility.sCurrentPlace.mId,
                    requestId,
                    GlobalData.GetDeviceId()
            ).enqueue(kGetRequestActionsCallback);

            if (!mPageInitialized)
            {
                Activity.AddCallForLoadingAnimation(call);
                mPageInitialized = true;
            }

            call.enqueue(kRequestForLatestActionCallback);
        }
    }

    /**
     * Formats a time for display, optionally prefixed by a day label and the localized at word; a
     * null time gives null.
     */
    public static String GetTimeString(final Long time, final boolean includeDay)
    {
        if (time == null)
            return null;

        Calendar now = Calendar.getInstance();

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);

        // Goes one calendar day back from now; comparing year and day of year on it still matches
        // yesterday across a change of year.
        Calendar dayBefore = (Calendar) now.clone();
        dayBefore.add(Calendar.DAY_OF_YEAR, -1);

        boolean thisYear = (cal.get(Calendar.YEAR) == now.get(Calendar.YEAR));
        // Requires the same week number and less than seven days apart in either direction, so a
        // time exactly a year back with the same week number is excluded.
        boolean thisWeek = (cal.get(Calendar.WEEK_OF_YEAR) == now.get(Calendar.WEEK_OF_YEAR)) && Math.abs(now.getTimeInMillis() - time) < 1000L * 60 * 60 * 24 * 7;
        boolean yesterday = (cal.get(Calendar.YEAR) == dayBefore.get(Calendar.YEAR)) && (cal.get(Calendar.DAY_OF_YEAR) == dayBefore.get(Calendar.DAY_OF_YEAR));
        boolean today = thisYear && (cal.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR));
        final String at = " " + ResourceUtility.GetString(R.string.at) + " ";
        String day = "";

        // Checks run in the order today, yesterday, this week, then a dated label, and the first
        // match wins: the previous day reads Yesterday even when it is also in this week.
        if (includeDay)
        {
            if (today)
                day = ResourceUtility.GetString(R.string.Today);
            else if (yesterday)
                day = ResourceUtility.GetString(R.string.Yesterday);
            else if (thisWeek)
                day = DateUtility.GetTimeString(time, "EEEE");
            else
            {
                String pattern = "dd MMM";

                // The year is added only for times outside the current year, giving the pattern dd
                // MMM, yyyy.
                if (!thisYear)
                    pattern = pattern + ", yyyy";

                day = DateUtility.GetTimeString(time, pattern);
            }

            // The at word joins day and time only when a day label was made, so includeDay false
            // returns just the one-argument DateUtility.GetTimeString result.
            if (!GeneralUtilities.IsNullOrWhitespace(day))
                day += at;
        }

        return day + DateUtility.GetTimeString(time);
    }

    /**
     * Describes how far etaTime is from now as due in or overdue by, using the largest whole unit
     * that fits.
     */
    public static String GetETAString(long etaTime)
    {
        Calendar endTime = Calendar.getInstance();
        Calendar date = Calendar.getInstance();
        date.setTime(new Date(Long.valueOf(etaTime)));
        Calendar startTime = date;
        int duration;
        int unitId;

        String prefix = ResourceUtility.GetString(R.string.DueIn);
        // For a past ETA, now stays the end so the difference is positive; otherwise the two are
        // swapped for the same reason, and an ETA equal to now counts as due.
        if (endTime.getTimeInMillis() > startTime.getTimeInMillis())
        {
            prefix = ResourceUtility.GetString(R.string.OverdueBy);
        }
        else
        {
            Calendar temp = startTime;
            startTime = endTime;
            endTime = temp;
        }

        long msDiff = endTime.getTimeInMillis() - startTime.getTimeInMillis();

        // Each unit needs strictly more than one whole unit, and division truncates: exactly 24
        // hours is not over a day and gives 24 hours, while 90 minutes gives 1 with the singular
        // hour string. Months count as 30 days and years as 365.
        if (msDiff > 1000L * 60 * 60 * 24 * 365)
        {
            duration = (int)(msDiff / (1000L * 60 * 60 * 24 * 365));
            unitId = (duration == 1) ? R.string.year : R.string.years;
        }
        else if (msDiff > 1000L * 60 * 60 * 24 * 30)
        {
            duration = (int)(msDiff / (1000L * 60 * 60 * 24 * 30));
            unitId = (duration == 1) ? R.string.month : R.string.months;
        }
        else if (msDiff > 1000L * 60 * 60 * 24 * 7)
        {
            duration = (int)(msDiff / (1000L * 60 * 60 * 24 * 7));
            unitId = (duration == 1) ? R.string.week : R.string.weeks;
        }
        else if (msDiff > 1000L * 60 * 60 * 24)
        {
            duration = (int)(msDiff / (1000L * 60 * 60 * 24));
            unitId = (duration == 1) ? R.string.day : R.string.days;
        }
        else if (msDiff > 1000L * 60 * 60)
        {
            duration = (int)(msDiff / (1000L * 60 * 60));
            unitId = (duration == 1) ? R.string.hour : R.string.hours;
        }
        else
        {
            // Under one hour the result is in minutes, so anything under a minute reads as 0 with
            // the plural minutes string.
            duration = (int)(msDiff / (1000L * 60));
            unitId = (duration == 1) ? R.string.minute : R.string.minutes;
        }

        return prefix + " " + duration + " " + ResourceUtility.GetString(unitId);
    }

    /**
     * Maps each of the four handled statuses to its colour resource; null or any other status
     * gives 0.
     */
    public static int GetRequestStatusColor(RequestModel.Status status)
    {
        if (status != null)
        {
            switch (status)
            {
                case PENDING_APPROVAL: return ResourceUtility.GetColor(R.color.requestNeedsApprovalOrange);
                case NEW: return ResourceUtility.GetColor(R.color.requestPendingOrange);
                case ACK: return ResourceUtility.GetColor(R.color.requestAcceptedGreen);
                case CLOSED: return ResourceUtility.GetColor(R.color.requestClosedBlue);
            }
        }

        return 0;
    }

    /**
     * Maps the four handled statuses to their label strings; a null status gives null.
     */
    public static String GetStatusString(RequestModel.Status status)
    {
        if (status == null)
            return null;

        int stringId = 0;

        switch (status)
        {
            case PENDING_APPROVAL:
                stringId = R.string.NeedsApproval;
                break;
            case NEW:
                stringId = R.string.Pending;
                break;
            case ACK:
                stringId = R.string.BeingProcessed;
                break;
            case CLOSED:
                stringId = R.string.Completed;
                break;
        }

        return ResourceUtility.GetString(stringId);
    }

    /**
     * Builds the text for the synthetic first row: one Name: value line per option that yields a
     * value, then the additional info under its own heading. A null model gives an empty string.
     */
    public static String GetDescription(RequestActionsListModel model)
    {
        if (model == null)
            return "";

        StringBuilder description = new StringBuilder();

        if (!GeneralUtilities.IsNullOrEmpty(model.mOptions))
        {
            for (RequestTemplateModel.RequestTemplateOptionValueModel option : model.mOptions)
            {
                String temp = null;

                // Each field type picks its own value field; Number keeps only the integer part,
                // so 3.7 becomes 3, and a missing number or text yields null, which skips that
                // option.
                switch (option.mOption.mFieldType)
                {
                    case Boolean:
                        temp = option.mValueBool ? ResourceUtility.GetString(R.string.yes) : ResourceUtility.GetString(R.string.no);
                        break;
                    case DateTime:
                        temp = GetTimeString(option.mValueMs, true);
                        break;
                    case Number:
                        temp = option.mValueNumber == null ? null : Integer.toString(option.mValueNumber.intValue());
                        break;
                    case Text:
                        temp = option.mValueText;
                        break;
                    case Picklist:
                        temp = option.mValueText;
                        break;
                    // Unlisted types give an empty string and still print their name with nothing
                    // after it, except Message options, which the check below always leaves out.
                    default:
                        temp = "";
                        break;
                }

                if (temp != null && option.mOption.mFieldType != RequestTemplateModel.RequestTemplateOptionModel.OptionTypes.Message)
                    description.append(option.mOption.mName).append(": ").append(temp).append("\n");
            }
        }

        // With one Boolean option named Urgent set true plus additional info, the result is
        // Urgent: followed by the yes string, a newline, the AdditionalInfo heading with a colon,
        // a newline, then the info text, with no trailing newline.
        if (model.mAdditionalInfo != null)
        {
            description.append(ResourceUtility.GetString(R.string.AdditionalInfo)).append(":\n");
            description.append(model.mAdditionalInfo);
        }

        return description.toString();
    }

    /**
     * The ToolbarController methods ask for a shown toolbar with back navigation and an empty
     * title, and return null for the menu listener, menu id, status bar colour and toolbar colour.
     */
    @Override
    public Activity.ToolbarController.ToolbarNavigationType NavigationType()
    {
        return Activity.ToolbarController.ToolbarNavigationType.kGoBack;
    }

    @Override
    public Class ClickContextClass()
    {
        return this.getClass();
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener()
    {
        return null;
    }

    @Override
    public Integer MenuId()
    {
        return null;
    }

    @Override
    public boolean ShowToolbar()
    {
        return true;
    }

    @Override
    public Integer StatusbarColor()
    {
        return null;
    }

    @Override
    public String Title()
    {
        return "";
    }

    @Override
    public Integer ToolbarColor()
    {
        return null;
    }
}
