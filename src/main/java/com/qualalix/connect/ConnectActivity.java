/*
 * Hosts the app's main screen and its bottom tab bar. On create it sets up the navigation, place
 * and theme helpers, loads the user account when signed in, and starts geofencing. On start it
 * requests the app configuration while the app navigation is not yet loaded. The tab bar is built
 * inside a stay listener registered with StaysDataProvider: when a stay arrives, the listener
 * rebuilds the menu (at most five items) and records each navigation's menu item id, or -1 when
 * hidden, in mCurrentNavsToTabIndeces. Static helpers reach the current instance through
 * GetActivity and use that map to select, show or hide tabs, while notification handling routes to
 * a place, request or event page.
 */
package com.qualalix.connect;

import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;

import com.qualalix.connect.databinding.ConnectActivityBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.requests.RequestActionListFragment;
import com.qualalix.connect.useraccount.LoginFragment;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.doorlock.DoorlockUtility;
import com.qualalix.connect_common.geofence.GeofenceUtility;
import com.qualalix.connect_common.navigation.NavigationUtility.CommonNavigationType;
import com.qualalix.connect_common.notifications.NotificationModel;
import com.qualalix.connect_common.useraccount.StaysDataProvider;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.core_sdk.ApplicationsApi;
import com.qualalix.core_sdk.MobileMenuModel;
import com.qualalix.core_sdk.MobileMenuModel.NavigationModel;
import com.qualalix.core_sdk.utilities.GeneralUtilities;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.doorlock_support.DoorlockFragment;
import com.qualalix.qualalix_useraccounts.StayModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ConnectActivity extends Activity {

    /**========================================================================================================================================**/
    /**========================================================================================================================================**/

    protected ConnectActivityBinding mConnectActivityBinding;

    /**
     * Key order follows the list passed to the last rebuild, because a LinkedHashMap keeps
     * insertion order, and the comparison in StayFound, SelectBaseTab and FindTabFromType all walk
     * the keys in that order. Each value is the menu item id given to that navigation, which is
     * also its menu position, or -1 when NavigationIsVisible was false for the stay at build time.
     * Navigations past the point where the menu reached five items are not stored at all. The map
     * stays null until the first rebuild.
     */
    protected Map<NavigationModel, Integer> mCurrentNavsToTabIndeces;

    /**========================================================================================================================================**/
    /**========================================================================================================================================**/

    protected StaysDataProvider.ActiveStayListener mUpdateBottomNavigationStayListener;

    /**========================================================================================================================================**/
    /**========================================================================================================================================**/

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The navigation, place and theme helpers are set up before the account load and geofence
        // init below, which run after them in the same call.
        NavigationUtility.Init();

        PlaceUtility.Init();

        ThemeUtility.SetToDefaults();

        // The account is fetched only for a signed-in user, and the activity's loading-animation
        // controller is passed along with the request.
        if (GlobalData.IsSignedIn()) {

            // Get the user (account) data.
            GlobalData.GetUserAccount(mLoadingAnimationController);
        }

        // Load the geofence items.
        GeofenceUtility.GetInstance().Init();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The configuration request is made only while sAppNavigation is null, so later starts
        // reuse navigation that has already loaded; the response goes to the inherited
        // kAppConfigCallback.
        if (GlobalData.sAppNavigation == null) {
            AddCallForLoadingAnimation(ApplicationsApi.Applications.ApplicationConfig_GetApplicationConfig_0())
                    .enqueue(kAppConfigCallback);
        }

        // When the autoLoadSelectedPlace resource flag is set, the place is reloaded on each
        // start; the argument is true only when a place is already selected.
        if (ResourceUtility.GetBoolean(R.bool.autoLoadSelectedPlace)) {
            PlaceUtility.UncachePlace(PlaceUtility.sCurrentPlace != null);
        }
    }

    @Override
    public void onDestroy() {

        // The stay listener is an anonymous inner class that holds this activity and its binding,
        // so it is taken off the provider before the activity is torn down.
        StaysDataProvider aProvider = StaysDataProvider.GetInstance();
        if (aProvider != null) {
            aProvider.RemoveListener(mUpdateBottomNavigationStayListener);
        }

        super.onDestroy();
    }
    /**========================================================================================================================================**/
    /**========================================================================================================================================**/

    protected void UncacheData(boolean shouldUncachePlace) {

        // Hands the flag straight to PlaceUtility.UncachePlace, with no extra work done here.
        PlaceUtility.UncachePlace(shouldUncachePlace);
    }

    /**========================================================================================================================================**/
    /**========================================================================================================================================**/

    @Override
    protected void SetLoginFragmentClass() {
        SetLoginFragmentClass(LoginFragment.class);
    }

    /**========================================================================================================================================**/
    /**========================================================================================================================================**/

    @Override
    protected String GetDefaultApi() {
        return getString(R.string.defaultApi);
    }
    @Override
    protected String GetDefaultOAuth() {
        return getString(R.string.defaultOAuth);
    }

    /**========================================================================================================================================**/
    /**========================================================================================================================================**/

    @Override
    public boolean ManageNotifications(NotificationModel.NotificationDataModel inNotification) {
        // Returns true when the notification carried a navigation type or a non-zero place id, and
        // false otherwise. In the false case nothing is navigated, but the intent extras are still
        // cleared.
        boolean aReturnValue = false;

        // A navigation type takes precedence. Its place, if any, is set without the follow-up
        // flag, the navigation is run, and the method returns true (the startup page is skipped).
        if (inNotification.mNavigationType != null) {

            NavigationModel aNavigationToRunOnNotification = new NavigationModel();

            // A place id of 0 means the notification names no place.
            if (inNotification.mPlaceId != 0) {
                PlaceUtility.SetPlace(inNotification.mPlaceId, false, mLoadingAnimationController);
            }

            aNavigationToRunOnNotification.mType = inNotification.mNavigationType;
            aNavigationToRunOnNotification.mValue = inNotification.mNavigationId;

            // The click listener is invoked directly with a null view, which runs the navigation
            // without any tab or button being tapped.
            NavigationUtility.MakeNavigationClickListener(aNavigationToRunOnNotification, NotificationModel.class).onClick(null);
            aReturnValue = true;
        } else if (inNotification.mPlaceId != 0) {

            // The place's home is the page only when no request or event page follows.
            PlaceUtility.SetPlace(inNotification.mPlaceId,
                    inNotification.mRequestId == 0 && inNotification.mEventId == 0,
                        mLoadingAnimationController);

            // A request id wins over an event id. For example, with place 12, request 0 and event
            // 5, SetPlace(12, false) runs and then the events page opens with eventId 5 in its
            // bundle.
            if (inNotification.mRequestId != 0) {
                Bundle aBundle = new Bundle();
                aBundle.putInt("requestId", inNotification.mRequestId);

                NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kRequestActionsFragment, aBundle);
            } else if (inNotification.mEventId != 0) {
                Bundle aBundle = new Bundle();
                aBundle.putInt("eventId", inNotification.mEventId);

                NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kEventsFragment, aBundle);
            }

            // True when the notification carried a place (or, above, a navigation type).
            aReturnValue = true;
        }

        // Clear the extras that already ran.
        this.getIntent().getExtras().clear();

        return aReturnValue;
    }

    /**========================================================================================================================================**/
    /**========================================================================================================================================**/

    /**
     * May be overridden by Sub Classes
     */
    @Override
    public void HandleAppConfigCallbackFailure() {
        // The two error strings are joined with a newline into one alert message.
        AlertUtility.Show(ResourceUtility.GetString(R.string.ThereWasAnErrorWhileLoadingApplicationConfig1) + "\n" + ResourceUtility.GetString(R.string.ThereWasAnErrorWhileLoadingApplicationConfig2));
    }

    /**========================================================================================================================================**/
    /**========================================================================================================================================**/

    @Override
    public boolean InstanceCheckDisplayNotification(int inRequestId) {
        // Returns false only when the request id is non-zero and the main container already shows
        // a RequestActionListFragment whose "requestId" argument equals it. For example, id 42
        // while request 42 is on screen gives false, and id 42 while request 7 is shown gives
        // true. An id of 0 always gives true.
        boolean aReturnValue = true;

        if (inRequestId != 0) {
            Fragment aCurrentFragment = getSupportFragmentManager().findFragmentById(GetMainFragmentContainerId());

            if (aCurrentFragment instanceof RequestActionListFragment
                    && aCurrentFragment.getArguments().getInt("requestId") == inRequestId) {

                aReturnValue = false;
            }
        }

        return aReturnValue;
    }

    /**========================================================================================================================================**/
    /**========================================================================================================================================**/

    @Override
    protected void InstanceSignOut(boolean inRemoveData, boolean inSignOutSocial) {

        // The base sign-out runs first. Local user, stay and door-lock data are cleared
        // afterwards, and only when the caller asks for data removal.
        super.InstanceSignOut(inRemoveData, inSignOutSocial);

        if (inRemoveData) {
            GlobalData.sUserAccount = null;
            GlobalData.SetCurrentUser(null);

            // Clear the cached stay data.
            StaysDataProvider.GetInstance().ClearData();

            // Both the stored door-lock keys and the DoorlockFragment key are reset, so no key
            // outlives the signed-out account.
            DoorlockUtility.ClearKeys();
            DoorlockFragment.ResetKey();
        }
    }

    /**========================================================================================================================================**/
    /**========================================================================================================================================**/

    @Override
    protected void InstanceThemeLoaded() {
        ThemeUtility.CompleteThemeLoad();
    }

    /**========================================================================================================================================**/
    /**========================================================================================================================================**/

    @Override
    protected void InitializeBinding() {
        // The content view comes from data binding. mBinding must then point at the included base
        // layout before the loading animation is bound to a view inside it, so these three steps
        // must run in this order.
        mConnectActivityBinding = DataBindingUtil.setContentView(this, R.layout.connect_activity);
        mBinding = mConnectActivityBinding.baseActivityLayout;

        mLoadingAnimationController.SetLoadingAnimationBinding(mBinding.loadingAnimation);
    }

    /**========================================================================================================================================**/
    /**========================================================================================================================================**/

    /**
     * Once the app navigation is loaded, the app-level tabs show while no place is selected.
     */
    @Override
    protected void InitAppConfigInfo() {
        // The base class loads the configuration first, then the app-level tab bar is built and
        // shown at once.
        super.InitAppConfigInfo();
        GoToAppConfigTabbar(true);
    }

    /**
     * Builds the app-level tabs from the "tab_bar" entry only when no place is selected, that
     * entry is non-empty, and the bar has no visible items yet, so an existing bar is never
     * replaced. It uses the primary theme color for icons and text and white for the background,
     * without forcing a refresh. The listener shows the bar only when inShowNow is true, so with
     * false the bar is hidden before and after the call and stays hidden until something such as
     * Refresh or SetBottomNavigationVisibility shows it.
     */
    public void GoToAppConfigTabbar(boolean inShowNow) {
        if (PlaceUtility.sCurrentPlace == null
                && GlobalData.sAppNavigation != null
                && GlobalData.sAppNavigation.containsKey("tab_bar")
                && !GeneralUtilities.IsNullOrEmpty(GlobalData.sAppNavigation.get("tab_bar"))
                && (mConnectActivityBinding.bottomNavigation.getMenu() == null
                || mConnectActivityBinding.bottomNavigation.getMenu().size() == 0
                || !mConnectActivityBinding.bottomNavigation.getMenu().hasVisibleItems())) {

            if (!inShowNow) {
                mConnectActivityBinding.bottomNavigation.setVisibility(View.GONE);
            }

            InflateBottomNavigation(GlobalData.sAppNavigation.get("tab_bar"),
                    ThemeUtility.GetColorPrimary(),
                    Color.WHITE,
                    false,
                    inShowNow);

            if (!inShowNow) {
                mConnectActivityBinding.bottomNavigation.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Applies the same "tab_bar" configuration test as GoToAppConfigTabbar, but without the place
     * and menu conditions.
     */
    public boolean HasAppConfigTabBar() {
        return GlobalData.sAppNavigation != null
                && GlobalData.sAppNavigation.containsKey("tab_bar")
                && !GeneralUtilities.IsNullOrEmpty(GlobalData.sAppNavigation.get("tab_bar"));
    }

    /**
     * A fragment on top of the stack implements this so InstanceGoBack can decide whether the tab
     * bar shows. Fragments that don't implement it get the bar shown.
     */
    public interface BottomNavigationController {
        boolean ShowBottomNav();
    }

    /**========================================================================================================================================**/
    /**========================================================================================================================================**/

    public synchronized
    void InstanceInflateBottomNavigation(
            final List<NavigationModel> inNavigations,
            final int inForegroundColor,
            final int inBackgroundColor,
            final boolean inForceRefresh,
            final boolean inShowNow) {

        // Only the newest listener should rebuild the bar, so the previous one is unregistered
        // before it is replaced.
        if (mUpdateBottomNavigationStayListener != null) {
            StaysDataProvider.GetInstance().RemoveListener(mUpdateBottomNavigationStayListener);
        }

        // All rebuilding happens in StayFound, using the captured arguments. The received stay
        // decides each navigation's visibility, and it may be null, as the check near the end
        // shows.
        mUpdateBottomNavigationStayListener = new StaysDataProvider.ActiveStayListener() {

            @Override
            public synchronized void StayFound(StayModel inStay) {

                // Starts by assuming the tabs match. With inForceRefresh true the comparison is
                // skipped and the bar is always rebuilt.
                boolean aNavigationsAreTheSame = true;

                if (!inForceRefresh) {

                    // If the current tabs match the navigation exactly then we don't need to make a new array.
                    if (!GeneralUtilities.IsNullOrEmpty(inNavigations) || !GeneralUtilities.IsNullOrEmpty(mCurrentNavsToTabIndeces)) {

                        // Cases: if both the list and the map are empty, the flag stays true and
                        // nothing is rebuilt. If exactly one is empty, the flag becomes false. If
                        // both have entries, the sizes must match and every new navigation must
                        // already be a key.
                        if (!GeneralUtilities.IsNullOrEmpty(inNavigations) && !GeneralUtilities.IsNullOrEmpty(mCurrentNavsToTabIndeces)) {
                            aNavigationsAreTheSame = inNavigations.size() == mCurrentNavsToTabIndeces.size();

                            for (int i = 0; i < inNavigations.size() && aNavigationsAreTheSame; i++) {
                                if (!mCurrentNavsToTabIndeces.containsKey(inNavigations.get(i))) {
                                    aNavigationsAreTheSame = false;
                                    break;
                                }
                            }

                            // Once membership matches, the order and visibility still have to
                            // match for the rebuild to be skipped.
                            if (aNavigationsAreTheSame) {

                                // Second pass: each stored key must be at the same index in the new
                                // list. Whether it was shown (not -1) must also equal
                                // NavigationIsVisible for the new list's entry at the same index.
                                List<NavigationModel> aTempNavigations = new ArrayList<>(mCurrentNavsToTabIndeces.keySet());

                                for (int i = 0; i < aTempNavigations.size() && aNavigationsAreTheSame; i++) {

                                    if (!aTempNavigations.get(i).equals(inNavigations.get(i))) {
                                        aNavigationsAreTheSame = false;
                                    }

                                    if (aNavigationsAreTheSame) {
                                        // Example: the map holds {A→0, B→-1} and the new list is
                                        // [A, B]. If B is now visible, the stored -1 gives false
                                        // while NavigationIsVisible gives true, so the tabs differ
                                        // and a rebuild follows.
                                        aNavigationsAreTheSame = (mCurrentNavsToTabIndeces.get(aTempNavigations.get(i)) != -1) == NavigationUtility.NavigationIsVisible(inNavigations.get(i), inStay);
                                    }
                                }
                            }

                        } else {
                            // One side has entries and the other is empty, so the tabs differ.
                            aNavigationsAreTheSame = false;
                        }
                    }

                    // If the current tabs match the navigation exactly then we don't need to make a new array.
                    if (aNavigationsAreTheSame) {
                        return;
                    }
                }

                // A fresh map is made for each rebuild, so navigations from the old list are
                // dropped.
                mCurrentNavsToTabIndeces = new LinkedHashMap<>();

                // A null list hides the bar. An empty but non-null list still applies the colors
                // and clears the menu, which leaves it with no items.
                if (inNavigations != null) {
                    mConnectActivityBinding.bottomNavigation.setItemIconTintList(ColorStateList.valueOf(inForegroundColor));
                    mConnectActivityBinding.bottomNavigation.setItemTextColor(ColorStateList.valueOf(inForegroundColor));

                    SetBottomNavigationBackgroundColor(inBackgroundColor);

                    if (inShowNow) {
                        mConnectActivityBinding.bottomNavigation.setVisibility(View.VISIBLE);
                    }

                    // Items are removed by id. Rebuilds add ids 0, 1, 2 and so on in sequence, so
                    // removing ids 0 to k-1 empties a menu built here. k is taken before the loop
                    // because the menu size shrinks as items go.
                    final Menu aMenu = mConnectActivityBinding.bottomNavigation.getMenu();
                    final int k = aMenu.size();

                    for (int i = 0; i < k; i++) {
                        aMenu.removeItem(i);
                    }

                    // i walks the input list and j is the next menu id and position. Hidden
                    // navigations are stored as -1 and don't use up a j. Example: for [A visible,
                    // B hidden, C visible], the map becomes A→0, B→-1, C→1 and the menu gets ids 0
                    // and 1. The loop stops once the menu holds five items.
                    for (int i = 0, j = 0; i < inNavigations.size() && mConnectActivityBinding.bottomNavigation.getMenu().size() < 5; i++) {
                        if (!NavigationUtility.NavigationIsVisible(inNavigations.get(i), inStay)) {
                            mCurrentNavsToTabIndeces.put(inNavigations.get(i), -1);
                            continue;
                        }

                        aMenu.add(0, j, 0, inNavigations.get(i).mDisplayName);

                        // index is the position in the input list, not the menu id, and the click
                        // handler uses it to look up its navigation.
                        final int index = i;

                        aMenu.getItem(j).setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {

                            @Override
                            public boolean onMenuItemClick(final MenuItem menuItem) {

                                // The navigation runs on the UI thread.
                                ConnectActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Call and Directions taps keep the current page stack.
                                        // Every other type resets navigation first, with
                                        // mPauseLoading set true around the reset.
                                        if (inNavigations.get(index).mType != NavigationModel.MobileMenuButtonType.Call
                                                && inNavigations.get(index).mType != NavigationModel.MobileMenuButtonType.Directions) {
                                            mPauseLoading = true;

                                            NavigationUtility.ResetNavigation();

                                            mPauseLoading = false;
                                        }

                                        // Inside run, this refers to the anonymous Runnable, so
                                        // getClass() here yields the Runnable's class rather than
                                        // ConnectActivity's.
                                        NavigationUtility.MakeNavigationClickListener(inNavigations.get(index), this.getClass()).onClick(menuItem.getActionView());
                                    }
                                });

                                // Returning false leaves the click unconsumed, so the menu's own
                                // handling of the item still runs.
                                return false;
                            }
                        });

                        // Hidden navigations were skipped above, so this applies the same
                        // visibility test again for this stay.
                        aMenu.getItem(j).setVisible(NavigationUtility.NavigationIsVisible(inNavigations.get(i), inStay));

                        mCurrentNavsToTabIndeces.put(inNavigations.get(i), j);

                        final int anIndex = j;

                        // The icon is requested at the bar's measured height in both dimensions.
                        // That height is 0 until the view has been measured.
                        ImageUtility.GetImageAsynchronously(
                                inNavigations.get(i).mTheme.mImagePath,
                                mConnectActivityBinding.bottomNavigation.getMeasuredHeight(),
                                mConnectActivityBinding.bottomNavigation.getMeasuredHeight(),
                                new ImageUtility.GetImageListener() {
                            @Override
                            public void ImageLoaded(Bitmap inImage) {

                                // The image arrives later, so the item at that position is set
                                // only if the menu still has that many items. getItem takes a
                                // position, which equals the id here.
                                if (mConnectActivityBinding.bottomNavigation.getMenu().size() > anIndex) {
                                    mConnectActivityBinding.bottomNavigation.getMenu().getItem(anIndex).setIcon(new BitmapDrawable(getResources(), inImage));
                                }
                            }
                        });

                        j++;
                    }

                    // Because && binds tighter than ||, this reads: the bar is visible, and either
                    // the stay belongs to a place other than the current one (or no place is
                    // current), or an initial navigation is still needed.
                    if (mConnectActivityBinding.bottomNavigation.getVisibility() == View.VISIBLE && (inStay != null && (PlaceUtility.sCurrentPlace == null || PlaceUtility.sCurrentPlace.mId != inStay.mProperty.mPlace.mId) || NavigationUtility.NeedInitialNavigation())) {
                        // A different place than the current one was selected while the tab bar was generated or no selection has been made. Select the base tab.
                        ConnectActivity.SelectBaseTab();
                    }

                } else {
                    // No navigation list means no tab bar.
                    mConnectActivityBinding.bottomNavigation.setVisibility(View.GONE);
                }
            }
        };

        StaysDataProvider.GetInstance().RemoveListener(mUpdateBottomNavigationStayListener);

        // The listener is registered for the current place's id, or with null when no place is
        // selected.
        if (PlaceUtility.sCurrentPlace == null) {
            StaysDataProvider.GetInstance().AddListener(null, mUpdateBottomNavigationStayListener);
        } else {
            StaysDataProvider.GetInstance().AddListener(PlaceUtility.sCurrentPlace.mId, mUpdateBottomNavigationStayListener);
        }
    }

    /**========================================================================================================================================**/
    /**========================================================================================================================================**/

    @Override
    protected void InstanceGoBack() {

        // The keyboard is hidden before any fragment is removed.
        super.hideKeyboard();

        //region Remove the top back stack fragment

        ConnectActivity aActivity = ConnectActivity.GetActivity();
        // The top back-stack fragment is found by a tag equal to its back-stack entry name, then
        // removed before the base class handles going back.
        if (aActivity != null) {
            FragmentManager aFragmentManager = aActivity.getSupportFragmentManager();
            Fragment aFragmentToRemove = (aFragmentManager.getBackStackEntryCount() > 0 ?
                    aFragmentManager.findFragmentByTag(aFragmentManager.getBackStackEntryAt(aFragmentManager.getBackStackEntryCount() - 1).getName())
                    : null);
            if (aFragmentToRemove != null) {
                aFragmentManager.beginTransaction().remove(aFragmentToRemove).commit();
            }
        }

        //endregion

        if (aActivity != null) {
            // The base class's go-back handling runs only when a ConnectActivity instance exists.
            super.CallSuperGoBack();
        }

        // Check the current navigation in this base activity to see if the navigation bar should be shown.
        if (aActivity != null) {
            // The last fragment the manager lists sets the toolbar and the tab bar's visibility.
            // SetBottomNavigationVisibility still forces the bar hidden when its menu is empty.
            FragmentManager aFragmentManager = aActivity.getSupportFragmentManager();
            List<Fragment> aFragmentList = aFragmentManager.getFragments();
            if (aFragmentList.size() != 0) {
                Fragment aCurrentFragment = aFragmentList.get(aFragmentList.size() - 1);

                if (aCurrentFragment instanceof ToolbarController) {
                    LoadToolbar((ToolbarController)aCurrentFragment);
                }

                if (aCurrentFragment instanceof ConnectActivity.BottomNavigationController) {
                    if (((ConnectActivity.BottomNavigationController)aCurrentFragment).ShowBottomNav()) {
                        SetBottomNavigationVisibility(View.VISIBLE, null);
                    } else {
                        SetBottomNavigationVisibility(View.GONE, null);
                    }
                } else {
                    SetBottomNavigationVisibility(View.VISIBLE, null);
                }
            }
        }

        //region Load the toolbar of the current back stack fragment

        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // The toolbar is set again from the fragment of the top remaining back-stack entry.
            // The cast requires that fragment to implement ToolbarController.
            Fragment aCurrentFragment = getSupportFragmentManager().findFragmentByTag(getSupportFragmentManager().getBackStackEntryAt(getSupportFragmentManager().getBackStackEntryCount() - 1).getName());
            SetToolbar((ToolbarController)aCurrentFragment);
        }

        //endregion
    }

    /**========================================================================================================================================**/
    /**========================================================================================================================================**/

    public static ConnectActivity GetActivity() {
        // Returns null when no activity is stored, and throws ClassCastException if the stored
        // activity is of another type.
        return (ConnectActivity) Activity.sActivity;
    }

    public boolean UsingTabs() {
        // True after any rebuild that stored at least one navigation, including navigations stored
        // as hidden with -1.
        return !GeneralUtilities.IsNullOrEmpty(mCurrentNavsToTabIndeces);
    }

    /**========================================================================================================================================**/
    /**========================================================================================================================================**/

    public static void SelectTab(int inTabIndex) {

        // inTabIndex is a menu item id. While the bar is hidden, nothing is selected; instead the
        // app goes home when an initial navigation is needed and then goes back to home, the state
        // in which the tab bar is shown.
        ConnectActivity aConnectActivity = ConnectActivity.GetActivity();

        // Select the new tab.
        if (aConnectActivity != null && aConnectActivity.mConnectActivityBinding.bottomNavigation.getVisibility() == View.GONE) {

            // The tab bar isn't shown so the app needs to go home so the tabbar is shown.
            if (NavigationUtility.NeedInitialNavigation()) {
                GoHome();
            }

            GoBackTillHome();

        } else if (aConnectActivity != null && aConnectActivity.mConnectActivityBinding.bottomNavigation != null) {
            aConnectActivity.mConnectActivityBinding.bottomNavigation.setSelectedItemId(inTabIndex);
        }
    }

    /**========================================================================================================================================**/
    /**========================================================================================================================================**/

    @Override
    protected void GoToLogin(Fragment inFragmentToReturnTo) {
        // After login, the login fragment returns to the given fragment's class with that
        // fragment's arguments.
        LoginFragment aFragment = ((LoginFragment) NavigationUtility.GoTo(CommonNavigationType.kLoginFragment));

        if (aFragment != null && inFragmentToReturnTo != null) {
            aFragment.SetNavigationOnCompletion(inFragmentToReturnTo.getClass(), inFragmentToReturnTo.getArguments());
        }
    }

    /**========================================================================================================================================**/
    /**========================================================================================================================================**/

    public static void SelectBaseTab() {

        // The first PropertyInfo tab that was built and is still visible is preferred. Otherwise
        // the current selection is set again. Example: with the map {Home→0, Info→1} where Info is
        // PropertyInfo and visible, SelectTab(1) runs.
        ConnectActivity aConnectActivity = ConnectActivity.GetActivity();

        if (aConnectActivity != null) {
            List<NavigationModel> aNavigations = new ArrayList<>(aConnectActivity.mCurrentNavsToTabIndeces.keySet());

            if (!GeneralUtilities.IsNullOrEmpty(aNavigations)
                    && aConnectActivity.mConnectActivityBinding.bottomNavigation.getMenu().size() > 0) {
                // First try and find a property info tab.
                for (int i = 0; i < aNavigations.size(); i++) {
                    // A PropertyInfo tab that was shown and is visible is preferred. Its stored
                    // menu item id is selected.
                    if (aNavigations.get(i).mType == NavigationModel.MobileMenuButtonType.PropertyInfo
                            && aConnectActivity.mCurrentNavsToTabIndeces.get(aNavigations.get(i)) != -1
                            && aConnectActivity.mConnectActivityBinding.bottomNavigation.getMenu().getItem(aConnectActivity.mCurrentNavsToTabIndeces.get(aNavigations.get(i))).isVisible()) {

                        SelectTab(aConnectActivity.mCurrentNavsToTabIndeces.get(aNavigations.get(i)));
                        return;
                    }
                }
            }

            SelectTab(aConnectActivity.mConnectActivityBinding.bottomNavigation.getSelectedItemId());
        }
    }

    /**========================================================================================================================================**/
    /**========================================================================================================================================**/

    public static void Refresh() {

        // Only a bar that has menu items is shown and has its current item selected again. With no
        // activity, nothing happens.
        ConnectActivity aConnectActivity = ConnectActivity.GetActivity();
        if (aConnectActivity != null) {

            if (aConnectActivity.mConnectActivityBinding.bottomNavigation.getMenu().size() > 0) {
                aConnectActivity.mConnectActivityBinding.bottomNavigation.setVisibility(View.VISIBLE);

                SelectTab(aConnectActivity.mConnectActivityBinding.bottomNavigation.getSelectedItemId());
            }

        } else {
            return;
        }
    }

    /**========================================================================================================================================**/
    /**========================================================================================================================================**/

    @Override
    protected void InstanceRefreshPage() {
        // A page refresh re-shows the tab bar and reselects its current item.
        Refresh();
    }

    /**========================================================================================================================================**/
    /**========================================================================================================================================**/

    /**
     * Sets the Tab Bar Background Color(The area behind the tab bar images).
     *
     */
    protected void SetBottomNavigationBackgroundColor(final int inColor) {
        // Sets only the bar's background. The icon and text colors are set during the rebuild.
        mConnectActivityBinding.bottomNavigation.setBackgroundColor(inColor);
    }

    /**========================================================================================================================================**/
    /**========================================================================================================================================**/

    protected Integer FindTabFromType(NavigationModel.MobileMenuButtonType inType) {
        // Returns the tab index (the map's value, -1 when hidden) of the first navigation of that
        // type in map order. Returns null when none match or no tabs exist.
        if (!GeneralUtilities.IsNullOrEmpty(mCurrentNavsToTabIndeces)) {
            List<NavigationModel> aNavigations = new ArrayList<>(mCurrentNavsToTabIndeces.keySet());

            for (int i = 0; i < aNavigations.size(); i++) {
                // Matching is by enum identity, and the first match in map order wins.
                if (inType == aNavigations.get(i).mType) {
                    return mCurrentNavsToTabIndeces.get(aNavigations.get(i));
                }
            }
        }

        return null;
    }

    /**========================================================================================================================================**/
    /**========================================================================================================================================**/

    public static void InflateBottomNavigation(final List<NavigationModel> inNavigations,
                                               final int inForegroundColor,
                                               final int inBackgroundColor,
                                               final boolean inForceRefresh,
                                               final boolean inShowNow) {

        // Without a current activity the call does nothing.
        ConnectActivity aConnectActivity = ConnectActivity.GetActivity();

        if (aConnectActivity != null) {
            aConnectActivity.InstanceInflateBottomNavigation(inNavigations, inForegroundColor, inBackgroundColor, inForceRefresh, inShowNow);
        }
    }

    /**========================================================================================================================================**/
    /**========================================================================================================================================**/

    public static void SetBottomNavigationVisibility(final int visibility, final MobileMenuModel.NavigationModel.MobileMenuButtonType inTabToSelect) {
        // An empty menu forces the bar to GONE whatever visibility is requested. inTabToSelect,
        // when given, selects the first tab of that type. Whenever an activity exists, the
        // window's not-touchable flag is cleared afterwards.
        ConnectActivity aConnectActivity = ConnectActivity.GetActivity();

        if (aConnectActivity != null) {
            if (aConnectActivity.mConnectActivityBinding.bottomNavigation.getMenu() == null
                    || aConnectActivity.mConnectActivityBinding.bottomNavigation.getMenu().size() == 0) {
                aConnectActivity.mConnectActivityBinding.bottomNavigation.setVisibility(View.GONE);
            } else {
                aConnectActivity.mConnectActivityBinding.bottomNavigation.setVisibility(visibility);

                if (inTabToSelect != null) {
                    Integer aTabId = aConnectActivity.FindTabFromType(inTabToSelect);

                    // The tab index from FindTabFromType is the menu item id.
                    if (aTabId != null) {
                        aConnectActivity.mConnectActivityBinding.bottomNavigation.setSelectedItemId(aTabId);
                    }
                }
            }

            // Make the window accept touches again.
            aConnectActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    /**========================================================================================================================================**/
    /**========================================================================================================================================**/

    public static int GetBottomNavigationVisibility() {
        // Reports GONE when no ConnectActivity is current.
        ConnectActivity aConnectActivity = ConnectActivity.GetActivity();

        return aConnectActivity == null
                ? View.GONE
                : aConnectActivity.mConnectActivityBinding.bottomNavigation.getVisibility();
    }

    /**========================================================================================================================================**/
    /**========================================================================================================================================**/

    /**
     * May be overridden by Sub Classes
     */
    public void SetPlaceFollowUp() {
    }
}
