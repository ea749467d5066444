package com.qualalix.connect_common.baseclasses;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.google.firebase.FirebaseApp;
import com.google.gson.JsonSyntaxException;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.LoadingAnimationController;
import com.qualalix.connect_common.R;
import com.qualalix.connect_common.databinding.ActivityBinding;
import com.qualalix.connect_common.doorlock.DoorlockUtility;
import com.qualalix.connect_common.fcm.FcmApi;
import com.qualalix.connect_common.fcm.FcmIdListenerService;
import com.qualalix.connect_common.fcm.FcmNotificationService;
import com.qualalix.connect_common.internaltesting.InternalTestingAPILogUtility;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.internaltesting.InternalTestingNotificationUtility;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.notifications.NotificationModel;
import com.qualalix.connect_common.useraccount.StaysDataProvider;
import com.qualalix.connect_common.useraccount.UserAccountLinks;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.GoogleApiClientUtility;
import com.qualalix.connect_common.utilities.GoogleLocationServicesUtility;
import com.qualalix.connect_common.utilities.LocaleUtility;
import com.qualalix.connect_common.utilities.NetworkUtil;
import com.qualalix.connect_common.utilities.PermissionsUtility;
import com.qualalix.connect_common.utilities.SharedPreferencesUtility;
import com.qualalix.connect_common.utilities.ThemeUtility;
import com.qualalix.connect_common.wayfinding.WayfindingUtility;
import com.qualalix.core_sdk.ApplicationConfigModel;
import com.qualalix.core_sdk.ApplicationsApi;
import com.qualalix.core_sdk.MobileMenuModel;
import com.qualalix.core_sdk.Qualalix;
import com.qualalix.core_sdk.authentication.AuthenticationUtility;
import com.qualalix.core_sdk.commonmodels.ErrorModel;
import com.qualalix.core_sdk.utilities.GsonUtility;
import com.qualalix.core_sdk.utilities.QualalixAPIResponseHandler;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.core_sdk.utilities.RetrofitUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * TSignInFragment is the login fragment type; AuthenticationFailure compares the current
 * fragment's class against it to avoid opening login on top of itself.
 */
public abstract class Activity<TSignInFragment extends Fragment> extends AppCompatActivity implements QualalixAPIResponseHandler {

    /**
     * Pixel size of the default display, filled in each onCreate; both stay 0 until the first
     * instance is created.
     */
    public static int deviceHeight;
    public static int deviceWidth;

    /**
     * Latest created instance; onDestroy clears it only when it still points at the instance being
     * destroyed, so a newer instance created first is kept.
     */
    protected static Activity sActivity;
    protected ActivityBinding mBinding;
    /**
     * Toggled by PauseNavigation and ResumeNavigation and read through PauseLoading, which reports
     * false when no activity is live.
     */
    protected boolean mPauseLoading = false;
    /**
     * Time in milliseconds when AuthenticationFailure last acted; starting at 0 lets the first
     * failure pass the ten-second gate.
     */
    protected long mGoToLoginTime = 0;
    /**
     * Null until the subclass stores a class through SetLoginFragmentClass(Class); while null,
     * AuthenticationFailure always navigates to login when signed out.
     */
    protected Class<TSignInFragment> mLoginFragmentClass = null;

    /**
     * Starts true and is cleared only in onResume, so API callbacks that arrive before the first
     * resume or while in the background do not navigate.
     */
    protected boolean mIsPaused = true;
    private boolean mIsCreated = false;
    /**
     * Cleared in onSaveInstanceState and set again in onCreate and onResume; read through
     * NavigationAllowed(), since committing a fragment transaction after state is saved throws.
     */
    private boolean mNavigationAllowed = false;
    private BroadcastReceiver networkChangeReceiver;

    /**
     * Built in onCreate and set to null in onDestroy; the config request at the end of onCreate is
     * enqueued with this callback.
     */
    protected Callback<ApplicationConfigModel> kAppConfigCallback;
    private Callback<ResponseBody> kDeletePersonalDeviceCallback;

    protected List<String> mBacktrackStoppingPoints = new ArrayList<>();
    /**
     * Collects in-flight requests and waiter ids registered through the methods below; its view is
     * attached in InitializeBinding.
     */
    protected LoadingAnimationController mLoadingAnimationController = new LoadingAnimationController();

    private boolean isLoading = false;

    /**
     * Reached through the static CheckDisplayNotification, which returns true instead when no
     * activity is live.
     */
    protected abstract boolean InstanceCheckDisplayNotification(int pNotificationType);
    public abstract boolean ManageNotifications(NotificationModel.NotificationDataModel pNotification);
    protected abstract void InstanceThemeLoaded();

    /**
     * Called in onCreate after the SDK is initialized; implementations pass their login fragment
     * class to the protected overload.
     */
    protected abstract void SetLoginFragmentClass();
    /**
     * Stored in the "APIPath" system property in onCreate before any request is enqueued.
     */
    protected abstract String GetDefaultApi();
    /**
     * Stored in the "OAuthPath" system property, which RequestStarted compares with each request's
     * URL host, so it is matched against a bare host name.
     */
    protected abstract String GetDefaultOAuth();

    /**
     * Called only when the app-config call itself fails in transport, not when it returns an
     * unsuccessful status.
     */
    public abstract void HandleAppConfigCallbackFailure();


    public static boolean CheckDisplayNotification(int pNotificationType)
    {
        Activity act = Activity.GetActivity();
        if (act == null)
            return true;
        return act.InstanceCheckDisplayNotification(pNotificationType);
    }

    public static void SignOut()
    {
        SignOut(true);
    }

    /**
     * Runs the first phase of InstanceSignOut; nothing happens when no activity is live.
     */
    public static void SignOut(boolean pClearTokens)
    {
        Activity act = Activity.GetActivity();
        if (act != null)
            act.InstanceSignOut(false, pClearTokens);
    }

    protected  void SetLoginFragmentClass(Class<TSignInFragment> pLoginClass)
    {
        mLoginFragmentClass = pLoginClass;
    }

    public Class<TSignInFragment> GetLoginFragmentClass()
    {
        return mLoginFragmentClass;
    }

    //Override this instead of sign out
    protected void InstanceSignOut(boolean pSignoutComplete, boolean pClearTokens)
    {
        // Two phases: called with pSignoutComplete false it deletes the device registration,
        // optionally clears tokens, clears stays, door keys and the account, then calls itself
        // with true to mark the preference signed out, register the device again and rebuild
        // profile links; that second phase runs only if IsSignedIn still holds after the first.
        if (GlobalData.IsSignedIn())
        {
            if (pSignoutComplete)
            {
                SharedPreferencesUtility.PutBoolean(SharedPreferencesUtility.Preferences.kSignedIn, false);
                FcmApi.PutPersonalDevice();
                UserAccountLinks.GetInstance().BuildProfileLinks();
                return;
            }
            // The device's record is addressed by the user's id; a sign-out after a failed account fetch has none.
            if (GlobalData.sUserAccount != null)
                FcmApi.DeletePersonalDevice(kDeletePersonalDeviceCallback);
            if (pClearTokens)
                AuthenticationUtility.ClearTokens();

            StaysDataProvider.GetInstance().ClearData();
            DoorlockUtility.ClearKeys();
            GlobalData.sUserAccount = null;
            InstanceSignOut(true, false);
        }
    }

    /**
     * Also used by hideKeyboard to find a view whose root window token closes the soft keyboard.
     */
    public int GetMainFragmentContainerId()
    {
        return R.id.main_fragment_container;
    }

    public static void GoHome()
    {
        NavigationUtility.GoToMainPage();
    }

    public static void GoBack()
    {
        final Activity act = Activity.GetActivity();
        if (act != null)
            act.InstanceGoBack();
    }

    /**
     * Detaching then attaching the last fragment in the manager's list recreates its view in
     * place; the list must hold at least one fragment, since an empty list makes get(-1) throw.
     */
    protected void InstanceRefreshPage() {
        //re-attach current fragment


        List<Fragment> fragments;
        Fragment curFragment;

        fragments = getSupportFragmentManager().getFragments();
        curFragment = fragments.get(fragments.size()-1);

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.detach(curFragment);
        ft.attach(curFragment);
        ft.commit();

    }
    public static void RefreshPage() {
        final Activity act = GetActivity();
        if (act != null)
            act.InstanceRefreshPage();
    }

    @SuppressWarnings("deprecation")
    public static boolean isAirplaneModeOn(Context context) {
        // The global airplane-mode setting is 1 when on; a missing value defaults to 0 and reads
        // as off.
        return Settings.System.getInt(context.getContentResolver(),
                Settings.System.AIRPLANE_MODE_ON, 0) != 0;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        {
            // Captured before anything else so static readers of deviceHeight and deviceWidth see
            // the current display.
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            deviceHeight = dm.heightPixels;
            deviceWidth = dm.widthPixels;
        }

        //Network handling
        {
            // Airplane mode at startup sends the user straight to the lost-connection page.
            if (Activity.isAirplaneModeOn(ContextUtility.GetContext())) {
                NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kLostConnectionFragment);
            }

            // On each broadcast, airplane mode routes to the lost-connection page; otherwise a
            // connectivity change shows the banner when NetworkUtil reports status 0 and hides it
            // for any other value. Delivery happens on the main thread after onCreate returns, by
            // which time InitializeBinding has set mBinding.
            networkChangeReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    int status = NetworkUtil.getConnectivityStatusString(context);

                    if (Activity.isAirplaneModeOn(ContextUtility.GetContext())) {
                        NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kLostConnectionFragment);
                    }

                    if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && !Activity.isAirplaneModeOn(ContextUtility.GetContext())) {
                        if (status == 0) {
                            mBinding.noConnectionTextView.setVisibility(View.VISIBLE);
                            mBinding.invalidateAll();
                        }
                        else {
                            mBinding.noConnectionTextView.setVisibility(View.GONE);
                            mBinding.invalidateAll();
                        }
                    }
                }
            };
            // Registered on the application context rather than on this activity; onDestroy
            // unregisters it there.
            ContextUtility.GetApplicationContext().registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }

        FirebaseApp.initializeApp(this);
        AuthenticationUtility.Reset();
        FirebaseApp.initializeApp(this);
        // From here on, static helpers called anywhere resolve to this instance.
        sActivity = this;
        mNavigationAllowed = true;

        if(this != null) {
            // Clears the flag so the window accepts touches.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }

        // Must precede any toolbar, banner or loading-animation use, since all of them go through
        // mBinding.
        InitializeBinding();
        mIsCreated = true;

        System.setProperty("APIPath", GetDefaultApi());
        System.setProperty("OAuthPath", GetDefaultOAuth());

        // Realm has to be initialized before any Realm instance is opened.
        Realm.init(this);
        // Registers this activity as the SDK's response handler, which routes ReportAPICall,
        // RequestStarted, RequestEnded and AuthenticationFailure here.
        Qualalix.Init(this, this);
        InternalTestingNotificationUtility.LoadSettings();
        NavigationUtility.Init();

        {
            // The token download runs off the main thread so its network work does not block
            // startup.
            Thread FcmDownloadThread = new Thread(new Runnable() {
                public void run() {
                    FcmApi.DownloadToken();
                }
            });
            FcmDownloadThread.start();
        }

        SetLoginFragmentClass();

        //Build callbacks
        {
            // On a successful config the body gains extra theme colors before it is stored, and
            // the device is registered and the status bar and task entry recolored; whether or not
            // it succeeded, the navigation map is then fetched in the current language.
            kAppConfigCallback = new Callback<ApplicationConfigModel>() {
                @Override
                public void onResponse(Call<ApplicationConfigModel> call, final Response<ApplicationConfigModel> appConfigResponse) {
                    if (appConfigResponse.isSuccessful())
                    {
                        GlobalData.sAppConfig = ThemeUtility.AddExtraColors(appConfigResponse.body());
                        FcmApi.PutPersonalDevice();
                        ThemeUtility.SetStatusBarColor();
                        ThemeUtility.SetAppListFrame();

                    }
                    isLoading = false;
                    ApplicationsApi.Applications.ApplicationNavigation_Get(LocaleUtility.GetLanguage()).enqueue(new Callback<Map<String,List<MobileMenuModel.NavigationModel>>>() {
                        @Override
                        public void onResponse(Call<Map<String, List<MobileMenuModel.NavigationModel>>> call, Response<Map<String, List<MobileMenuModel.NavigationModel>>> response) {
                            if (response.isSuccessful())
                            {
                                GlobalData.sAppNavigation = response.body();
                                UserAccountLinks.GetInstance().BuildProfileLinks();
                            }
                            // Startup navigation happens only while resumed and created, when
                            // initial navigation is still needed and the user is either signed out
                            // or already has a loaded account, so a signed-in user whose account
                            // is still loading is not moved yet.
                            if (!mIsPaused && mIsCreated) {

                                if (NavigationUtility.NeedInitialNavigation() && (!GlobalData.IsSignedIn() || GlobalData.sUserAccount != null)) {
                                    NavigationUtility.GoToStartupPage();
                                }
                            }
                            // Goes through sActivity rather than this instance, so a newer
                            // instance created meanwhile receives the app-config setup.
                            if (sActivity != null)
                            sActivity.InitAppConfigInfo();


                        }

                        @Override
                        public void onFailure(Call<Map<String, List<MobileMenuModel.NavigationModel>>> call, Throwable t) {
                            InternalTestingErrorUtility.ShowOnFailureError(call, t);
                            // A failed navigation fetch still leaves the splash state by going to
                            // the startup page when resumed.
                            if (!mIsPaused && mIsCreated) {
                                NavigationUtility.GoToStartupPage();
                            }
                        }
                    });

                }

                @Override
                public void onFailure(Call<ApplicationConfigModel> call, Throwable t) {
                    InternalTestingErrorUtility.ShowOnFailureError(call, t);

                    // Goes to the startup page before the subclass hook runs, and again only when
                    // resumed and created.
                    if(!mIsPaused && mIsCreated) {
                        NavigationUtility.GoToStartupPage();
                    }
                    isLoading = false;
                    HandleAppConfigCallbackFailure();
                }
            };

            // Success needs no action; only failures are reported.
            kDeletePersonalDeviceCallback = new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {}

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    InternalTestingErrorUtility.ShowOnFailureError(call, t);
                }
            };
        }

        //starting Firebase service
        startService(new Intent(this, FcmIdListenerService.class));
        startService(new Intent(this, FcmNotificationService.class));

        // Enqueued last so that both callbacks and the login fragment class are already in place
        // when responses arrive.
        ApplicationsApi.Applications.ApplicationConfig_GetApplicationConfig_0().enqueue(kAppConfigCallback);
    }

    @Override
    public void onStart() {
        // Connect here and Disconnect in onStop keep the client linked only while the activity is
        // visible.
        GoogleApiClientUtility.Connect();
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mNavigationAllowed = true;
        mIsPaused = false;

        // Paired with PostClickTracking in onStop, which sends the gathered click data when the
        // activity leaves the screen.
        ClickTrackingUtility.StartTimer();
    }

    @Override
    public void onPause() {
        mIsPaused = true;
        super.onPause();

    }

    @Override
    public void onStop() {
        GoogleApiClientUtility.Disconnect();
        ClickTrackingUtility.PostClickTracking(false);
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Teardown clears shared static state as well as this instance's; the receiver is
        // unregistered on the application context it was registered on, and its field is nulled
        // afterward.
        mIsCreated = false;
        NavigationUtility.ResetNavigation(false);

        kAppConfigCallback = null;
        kDeletePersonalDeviceCallback = null;;

        GoogleApiClientUtility.Destroy();
        GoogleLocationServicesUtility.Destroy();

        ThemeUtility.Destroy();
        GlobalData.Destroy();
        RetrofitUtility.RefreshServices();

        ContextUtility.GetApplicationContext().unregisterReceiver(networkChangeReceiver);
        networkChangeReceiver = null;

        ContextUtility.ClearActivity(this);

        // A newer instance may already have replaced sActivity; only a reference to this instance
        // is dropped.
        if (sActivity == this)
            sActivity = null;

        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Forwards the request code and grant results to PermissionsUtility; the permissions array
        // is not passed on.
        PermissionsUtility.OnRequestPermissionsResult(requestCode, grantResults);
    }

    /**
     * Looks up the platform dimension by name; returns 0 when no activity is live or the resource
     * id is not found, since getIdentifier reports a missing resource as 0.
     */
    public static int GetStatusBarHeight() {
        int result = 0;
        final Activity act = GetActivity();
        if (act != null) {
            int resourceId = act.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = act.getResources().getDimensionPixelSize(resourceId);
            }
        }
        return result;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Cleared before calling super, so NavigationAllowed() reports false from the moment state
        // saving begins.
        mNavigationAllowed = false;
        super.onSaveInstanceState(savedInstanceState);
    }

    public boolean NavigationAllowed() { return  mNavigationAllowed;}

//QualalixAPIResponseHandler

    @Override
    public void ReportAPICall(Request request, okhttp3.Response response, String body, List<Integer> successCodes) {
        // Every call is logged first; a non-empty body is then parsed as an ErrorModel regardless
        // of status code, and malformed JSON is reported and ignored.
        InternalTestingAPILogUtility.ProcessAPICall(request, response, body, successCodes);
        ErrorModel errorModel = null;
        if (!body.equals("")) {
            try {
                errorModel = GsonUtility.GetGsonObject(body, ErrorModel.class);
            } catch (JsonSyntaxException e) {
                InternalTestingErrorUtility.ReportException(e);
            }
        }
        // Only a non-blank message triggers an alert, shown on the UI thread with the server's
        // title, or a generic error title when the title is null.
        if (errorModel != null && !GeneralUtilities.IsNullOrWhitespace(errorModel.mMessage)) {

            final String errorMessage = errorModel.mMessage;
            final String title = errorModel.mTitle;
            final Activity act = GetActivity();
            if (act != null)
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (title != null)
                            AlertUtility.Show(errorMessage, title);
                        else
                            AlertUtility.Show(errorMessage, R.string.YellingErrorOccurred);
                    }
                });
        }
    }

    @Override
    public synchronized void RequestStarted(Request pRequest) {
        // Synchronized because the SDK calls these from network threads; only requests to the
        // OAuth host are added, while RequestEnded passes every finished request to the
        // controller.
        if (pRequest.url().host().equals(System.getProperty("OAuthPath"))) {
            mLoadingAnimationController.AddRequest(pRequest);
        }
    }

    @Override
    public synchronized void RequestEnded(Request pRequest) {
        mLoadingAnimationController.RemoveRequest(pRequest);
    }

    /**
     * Waiter ids let code outside the HTTP layer hold the loading animation open until the same id
     * is removed.
     */
    public synchronized void InstanceAddCallLoadingAnimationWaiter(UUID pId) {
        mLoadingAnimationController.AddWaiterId(pId);
    }

    public static void AddIdForLoadingAnimation(UUID pId) {
        final Activity act = Activity.GetActivity();
        if (act != null) {
            act.InstanceAddCallLoadingAnimationWaiter(pId);
        }
    }

    public synchronized void InstanceRemoveIdForLoadingAnimation(UUID pId) {
        mLoadingAnimationController.RemoveWaiterId(pId);
    }

    public static void RemoveIdForLoadingAnimation(UUID pId) {
        final Activity act = Activity.GetActivity();
        if (act != null) {
            act.InstanceRemoveIdForLoadingAnimation(pId);
        }
    }

    /**
     * Returns the same Call so registration can be chained before enqueue; without a live activity
     * the static wrapper returns it untracked.
     */
    public synchronized  <TResponseType> Call<TResponseType> InstanceAddCallForLoadingAnimation(Call<TResponseType> pCall){
        mLoadingAnimationController.AddRequest(pCall);
        return pCall;
    }

    public static <TResponseType> Call<TResponseType> AddCallForLoadingAnimation(Call<TResponseType> pCall){
        final Activity act = Activity.GetActivity();
        if (act != null) {
            return act.InstanceAddCallForLoadingAnimation(pCall);
        }
        return pCall;
    }

    @Override
    public boolean AuthenticationFailure()
    {
        // Sign-out runs on every failure, but navigation is throttled: with the last action at
        // 95000 ms, a failure at 100000 ms differs by 5000 and does nothing more, while one at
        // 106000 ms differs by 11000, proceeds and records 106000. The method always returns true.
        boolean wasLoggedIn = GlobalData.IsSignedIn();
        Date newDate = new Date();
        if (wasLoggedIn)
            SignOut(false); //First, just set signed out to false
        if (newDate.getTime() - mGoToLoginTime > 10000)
        {
            mGoToLoginTime = newDate.getTime();
            if (wasLoggedIn) //If we just were signed in, then we've just gotten signed out, so goto the startup page
            {
                final Activity act = GetActivity();
                // After a sign-out, the startup page is used only once the navigation map has
                // loaded and initial navigation is still needed.
                if (act != null && act.AppNavReady() && (!GlobalData.IsSignedIn() || GlobalData.sUserAccount != null) && NavigationUtility.NeedInitialNavigation()) {

                    NavigationUtility.GoToStartupPage();
                }
                return true;
            }
            else
            {
                FragmentManager fragmentManager = getSupportFragmentManager();
                Fragment currentFragment = null;

                // Only the first fragment in the manager's list is checked; login is skipped when
                // that fragment's class is the login class or a superclass of it.
                if(fragmentManager.getFragments().size() > 0)
                    currentFragment = fragmentManager.getFragments().get(0);


                if (mLoginFragmentClass == null || currentFragment== null || !currentFragment.getClass().isAssignableFrom(mLoginFragmentClass)) {
                    final Fragment finalCurrentFragment = currentFragment;
                    // Posted to the UI thread because this is reached from the HTTP layer.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            GoToLogin(finalCurrentFragment);
                        }
                    });
                }
            }
        }
        return true;
    }

    protected void InitializeBinding() {
        // Overrides must still set mBinding and attach the loading view, since toolbar, banner and
        // animation code all read it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity);
        mLoadingAnimationController.SetLoadingAnimationBinding(mBinding.loadingAnimation);
    }
    /**
     * This version ignores the current fragment; subclasses receive it to decide how to open
     * login.
     */
    protected void GoToLogin(Fragment pCurrentFragment)
    {
        NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kLoginFragment);
    }
    /**
     * Called after the navigation map has been fetched and processed.
     */
    protected void InitAppConfigInfo() {
        WayfindingUtility.AppConfigInit();
    }

    public boolean AppNavReady() {
        return GlobalData.sAppNavigation != null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        String actionName = null;
        // Only the hardware back key is tracked; other keys pass straight to the platform handler.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                actionName = "HardwareBack";
                break;
        }
        if (!GeneralUtilities.IsNullOrWhitespace(actionName))
        {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, actionName, getClass());
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Routes the back key through InstanceGoBack so its fragment removal and toolbar reload
        // also apply.
        InstanceGoBack();
    }

    protected void InstanceGoBack() {
        Activity.hideKeyboard();
        final Activity act = Activity.GetActivity();
        if (act != null)
        {
            FragmentManager fm = act.getSupportFragmentManager();
            Fragment fragment = null;

            // Fragments are looked up by a tag equal to their back-stack entry name, so each must
            // be added under that tag to be removed here before the pop.
            if (fm.getBackStackEntryCount() > 0)
                fragment = fm.findFragmentByTag(fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName());

            if (fragment != null)
                fm.beginTransaction().remove(fragment).commit();

            // With an empty back stack this finishes the activity; otherwise the top entry is
            // popped.
            super.onBackPressed();

            List<Fragment> fragments = fm.getFragments();

            // The toolbar is reloaded from the last fragment in the manager's list when it
            // implements ToolbarController.
            if (fragments.size() != 0) {
                Fragment topFragment = fragments.get(fragments.size() - 1);
                if (topFragment instanceof ToolbarController)
                    LoadToolbar((ToolbarController) topFragment);
            }
        }
        // When entries remain, the fragment tagged with the new top entry's name must implement
        // ToolbarController, since it is cast and its toolbar settings applied.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0)
        {
            SetToolbar((ToolbarController)getSupportFragmentManager().findFragmentByTag(getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName()));
        }
    }
    /**
     * Lets subclasses pop the back stack without the removal and toolbar reload in InstanceGoBack.
     */
    protected void CallSuperGoBack() {
        super.onBackPressed();
    }

    public static void GoBackTillHome()
    {
        final Activity act = Activity.GetActivity();
        if (act != null)
            act.InstanceGoBackTillHome();
    }
    private void InstanceGoBackTillHome()
    {
        final Activity act = Activity.GetActivity();
        if (act != null)
        {
            FragmentManager fm = act.getSupportFragmentManager();
            // Ends because each pass pops one entry and the platform back handler pops
            // immediately, lowering the count; with an empty stack the loop body never runs.
            while(fm.getBackStackEntryCount() > 0)
            {
                InstanceGoBack();
            }
        }
    }

    public static void hideKeyboard() {
        final Activity act = Activity.GetActivity();
        if (act != null) {
            InputMethodManager inputManager = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The root view's window token identifies the window whose soft keyboard is hidden.
            View v = act.findViewById(act.GetMainFragmentContainerId()).getRootView();
            if (v != null)
                inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    //Start Toolbar things
    public interface ToolbarController {

        public static enum ToolbarNavigationType {
            kNone,
            kGoBack,
            kClose,
            kGoHome
        }
        ToolbarNavigationType NavigationType();

        String Title();
        Integer ToolbarColor();
        Integer StatusbarColor();
        Toolbar.OnMenuItemClickListener MenuClickListener();
        Integer MenuId();
        Class ClickContextClass();
        boolean ShowToolbar();

    }

    protected void LoadToolbar(ToolbarController pController)
    {
        LoadToolbar(pController, null);
    }

    /**
     * Recolors the status bar and task entry first, then shows or hides the toolbar; the menu is
     * cleared before inflating so items from the previous fragment are not kept.
     */
    protected void LoadToolbar(final ToolbarController pController, Integer pDepth)
    {
        ThemeUtility.SetStatusBarColor();
        ThemeUtility.SetAppListFrame();

        if (pController.ShowToolbar()) {
            mBinding.toolBar.setVisibility(View.VISIBLE);
            mBinding.toolBar.setTitle(pController.Title());
            mBinding.toolBar.getMenu().clear();

            if (pController.MenuId() != null) {
                mBinding.toolBar.inflateMenu(pController.MenuId());
                mBinding.toolBar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, item.getActionView(), pController.ClickContextClass());
                        pController.MenuClickListener().onMenuItemClick(item);
                        return false;
                    }
                });

            } else {
                mBinding.toolBar.getMenu().clear();
            }

            // A navigation icon appears only with a non-empty back stack or a depth of 0 or more:
            // a root fragment passing depth 0 gets one, while null or -1 at the root hides it.
            if ((getSupportFragmentManager().getBackStackEntryCount() > 0 || (pDepth != null && pDepth > -1)) && pController.NavigationType() != null) {
                switch (pController.NavigationType()) {
                    case kGoBack:
                        mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
                        mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(pController.ClickContextClass()));
                        break;
                    case kClose:
                        mBinding.toolBar.setNavigationIcon(R.drawable.ic_clear);
                        mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(pController.ClickContextClass()));
                        break;
                    // Same close icon as kClose, but the click unwinds the whole back stack
                    // instead of one step.
                    case kGoHome:
                        mBinding.toolBar.setNavigationIcon(R.drawable.ic_clear);
                        mBinding.toolBar.setNavigationOnClickListener(view -> GoBackTillHome());
                        break;
                    default:
                        mBinding.toolBar.setNavigationIcon(null);
                        break;
                }

            } else {
                mBinding.toolBar.setNavigationIcon(null);
            }

        } else {
            mBinding.toolBar.setVisibility(View.GONE);
        }

        // Applied in every branch, including when the toolbar is hidden.
        SetToolbarColor();
    }

    public void SetToolbarColor() {
        mBinding.toolBar.setBackgroundColor(ThemeUtility.GetColorPrimary());
    }

    public void SetToolbarTitle(String title)
    {
        mBinding.toolBar.setTitle(title);
    }

    public void SetStatusBarColor() {
        getWindow().setStatusBarColor(ThemeUtility.GetColorPrimaryDark());
    }

    /**
     * Sets the label, icon and primary color that the system shows for this task in the
     * recent-apps list.
     */
    public void SetAppListFrame() {
        String title = ResourceUtility.GetString(R.string.app_name);
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher);
        int color = ThemeUtility.GetColorPrimary();

        setTaskDescription(new ActivityManager.TaskDescription(title, icon, color));
    }

    /**
     * Unlike the other static helpers this has no null check, so it may be called only while an
     * activity is live.
     */
    public static void ThemeLoaded() {
        sActivity.InstanceThemeLoaded();
    }

    public static void SetToolbar(ToolbarController pController)
    {
        SetToolbar(pController, null);
    }
    /**
     * pDepth is passed to LoadToolbar, where 0 or more forces the navigation icon even with an
     * empty back stack.
     */
    public static void SetToolbar(ToolbarController pController, Integer pDepth)
    {
        final Activity act = Activity.GetActivity();
        if (act != null)
           act.LoadToolbar(pController, pDepth);
    }

    protected Menu InstanceGetMenu()
    {
        if (mBinding != null && mBinding.toolBar != null)
            return mBinding.toolBar.getMenu();
        return null;
    }
    public static Menu GetMenu()
    {
        final Activity act = Activity.GetActivity(); //Get activity will return null if we aren't running, so this is safe
        if (act == null)
            return null;

        return act.InstanceGetMenu();
    }

    /**
     * Returns null when no activity is live, so callers must check before use.
     */
    public static LoadingAnimationController GetLoadingAnimationController()
    {
        final Activity act = Activity.GetActivity();
        if (act != null)
            return act.mLoadingAnimationController;
        return null;
    }

    public static Activity GetActivity() {
        return sActivity;
    }

    /**
     * No action on an invalid refresh token here; subclasses may override.
     */
    @Override
    public void InvalidRefreshToken() {

    }

    /**
     * Reports false when no activity is live, so loading proceeds by default.
     */
    public static boolean PauseLoading()
    {
        Activity a = GetActivity();
        if (a == null)
            return false;
        return a.mPauseLoading;
    }

    public static void PauseNavigation()
    {
        Activity a = GetActivity();
        if (a != null)
            a.mPauseLoading = true;

    }

    public static void ResumeNavigation()
    {
        Activity a = GetActivity();
        if (a != null)
            a.mPauseLoading = false;
    }

    /**
     * Requires sActivity to be set; asks ActivityManager to kill this package's background
     * processes, then ends the process with status 1.
     */
    public static void RestartApp() {
        ActivityManager manager = (ActivityManager)sActivity.getSystemService(Activity.ACTIVITY_SERVICE);
        manager.killBackgroundProcesses(sActivity.getPackageName());
        System.exit(1);
    }

}
