/*
 * Routes the app's navigation requests, given as mobile menu entries, enum values or fragment
 * instances, either to external apps through intents or to fragment transactions on the current
 * activity's fragment manager. The static entry points delegate to one shared instance created by
 * Init, which must run before them. Its protected hooks let a subclass supply the main, startup,
 * feature and login behaviour. Click listeners made here block touches on the window before
 * navigating, and the navigation paths clear that block when they launch an intent, show an alert,
 * fail or commit a transaction. Two static flags, reset by Init and ResetNavigation, make the
 * first fragment after a reset replace everything as the root, while later fragments are pushed
 * onto the back stack.
 */
package com.qualalix.connect_common.navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.LostConnectionFragment;
import com.qualalix.connect_common.R;
import com.qualalix.connect_common.WebViewFragment;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.customviews.ImageViewPagerFragment;
import com.qualalix.connect_common.doorlock.DoorlockUtility;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.places.PlaceUtility;
import com.qualalix.connect_common.requests.AppleTVCodeFragment;
import com.qualalix.connect_common.requests.AppleTVFaqFragment;
import com.qualalix.connect_common.requests.AppleTVHelpFragment;
import com.qualalix.connect_common.requests.RequestTemplateFragment;
import com.qualalix.connect_common.requests.RequestTemplateListFragment;
import com.qualalix.connect_common.requests.SeeAllImagesFragment;
import com.qualalix.connect_common.requests.ShowFullImageFragment;
import com.qualalix.connect_common.useraccount.ForgotPasswordFragment;
import com.qualalix.connect_common.useraccount.UpdatePasswordFragment;
import com.qualalix.connect_common.useraccount.UpdateProfileFragment;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.PermissionsUtility;
import com.qualalix.connect_common.utilities.ThemeUtility;
import com.qualalix.connect_common.wayfinding.WayfindingUtility;
import com.qualalix.core_sdk.MobileMenuModel;
import com.qualalix.core_sdk.commonmodels.PhoneModel;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_features.FeatureModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * The instance methods hold the dispatch logic, and the empty protected methods do nothing here;
 * they only take effect when a subclass overrides them and that subclass instance is the one held
 * in sNavigationUtility.
 */
public class NavigationUtility
{
    public interface NavigationLoadedListener
    {
        public void NavigationReady(Call<MobileMenuModel> inToRemove);
    }

    /*
     * Enums
     */

    public enum CommonNavigationType
    {
        /**
         * Entries ending in Intent start another app or show an alert, and Navigate returns null
         * for them. Most other entries resolve to a fragment class in Navigate, and
         * kWayfindingSearchFragment supplies a fragment instance. An entry with no case there,
         * such as kLoginFragment, leaves a null class, so navigation only clears the touch block
         * and returns null.
         */
        kDirectionsIntent,
        kCallIntent,
        kEmailIntent,
        kSMSIntent,
        kCalendarIntent,
        kImageViewPagerFragment,
        kWebViewFragment,
        kLoginFragment,
        kRequestTemplateFragment,
        kRequestTemplateListFragment,
        kWayfindingMapFragment,
        kWayfindingSearchFragment,
        kDoorlockHelpFragment,
        kDoorLockFragment,
        kDoorlockDevicePositionFragment,
        kDoorlockTroubleshootingFragment,
        kDoorlockLostOrStolenDeviceFragment,
        kAppleTvCodeFragment,
        kAppleTvHelpFragment,
        kAppleTvFaqFragment,
        kSeeAllImagesFragment,
        kUserRequestsFragment,
        kLostConnectionFragment,
        kShowFullImageFragment,
    }

    public enum CommonAuthNavigationType
    {
        /**
         * Values of this type go through GoToAuth when no user is signed in, except
         * kForgotPasswordFragment. kProfileFragment has no case in Navigate, so it resolves to a
         * null class.
         */
        kProfileFragment,
        kUpdateProfileFragment,
        kUpdatePasswordFragment,
        /**
         * The DoorLock menu button maps to this entry, not to the entry of the same name in
         * CommonNavigationType.
         */
        kDoorLockFragment,
        kForgotPasswordFragment
    }

    /*
     * Constants
     */

    public static final String kNavigationTitle = "navigationTitle";
    /**
     * Bundle keys shared between callers and Navigate: kEmailContent holds the address placed
     * after "mailto:", kCallContent the number shown in the confirm dialog and dialled, and
     * kSMSContent the text placed after "sms:".
     */
    public static final String kEmailContent = "emailContent";
    public static final String kCallContent = "callContent";
    public static final String kSMSContent = "SMSContent";

    /**
     * kDirectionsLatLon is inserted verbatim after "geo:", so it must be "lat,lon" text such as
     * "40.7,-74.0". kDirectionsQuery and kDirectionsAddress become the q= search terms.
     */
    public static final String kDirectionsQuery = "directionsQuery";
    public static final String kDirectionsAddress = "directionsAddress";
    public static final String kDirectionsLatLon = "directionsLatLon";

    public static final String kAnimate = "animate";

    /*
     * Static Fields
     */

    public static NavigationUtility sNavigationUtility;

    /**
     * Set once any non-null fragment reaches Navigate, and cleared by Init and ResetNavigation.
     * NeedInitialNavigation reports its negation.
     */
    private static boolean sStartedUp;
    /**
     * Selects the root path in Navigate. While it is false, the next fragment clears the stack and
     * is added without a back stack entry, and then the flag turns true.
     */
    private static boolean sNavigationInitialized;

    /**
     * Filled lazily by MapNavigations. The first map takes a menu button type to the navigation
     * enum passed to GoTo, and the second to the bundle key under which the entry's mValue is
     * stored. Button types missing from these maps give null lookups.
     */
    protected static final Map<MobileMenuModel.NavigationModel.MobileMenuButtonType, Enum> kMobileMenuToNavigationTypes = new HashMap<>();
    protected static final Map<MobileMenuModel.NavigationModel.MobileMenuButtonType, String> kMobileMenuToValueBundleArguments = new HashMap<>();

    /**
     * Holds the number between the confirm dialog and the asynchronous permission callback. The
     * callback dials whatever number was stored by the most recent confirmation.
     */
    private static String sCallNumber;

    /**
     * Guards Init and the transaction block in Navigate, so replacing the instance and flags
     * cannot interleave with a commit that reads and sets the same flags.
     */
    private static final Object sNavigationSynchronizationObject = new Object();

    /*
     * Initialization
     */

    public static void Init()
    {
        // Replaces the shared instance and clears both flags, so the next fragment navigation
        // takes the root path again.
        synchronized (sNavigationSynchronizationObject)
        {
            sNavigationUtility = new NavigationUtility();
            sStartedUp = false;
            sNavigationInitialized = false;
        }
    }

    /*
     * Public Methods
     */

    public static void GoToMainPage()
    {
        // Like most static entry points here, this dereferences sNavigationUtility without a
        // check, so Init must have run first.
        sNavigationUtility.InstanceGoToMainPage();
    }

    public static void GoToFeature(FeatureModel inFeature)
    {
        sNavigationUtility.InstanceGoToFeature(inFeature);
    }

    public static void GoToNoSelectedPlaceFragment()
    {
        // Sets ThemeUtility.sUseAppConfig before calling the hook and leaves it set afterwards,
        // even though the base hook does nothing.
        ThemeUtility.sUseAppConfig = true;
        sNavigationUtility.InstanceGoToNoSelectedPlaceFragment();
    }

    public static void GoToStartupPage()
    {
        Activity activity = Activity.GetActivity();
        // With no current activity nothing happens. Otherwise the hook is always invoked on the UI
        // thread, whichever thread calls this.
        if (activity != null)
        {
            activity.runOnUiThread(new Runnable()
            {
                public void run()
                {
                    sNavigationUtility.InstanceGoToStartupPage();
                }
            });
        }
    }
    /**
     * Empty here, like the other InstanceGoTo hooks and PrepareLogin; calls to them do nothing
     * unless overridden.
     */
    protected void InstanceGoToFeature(FeatureModel inFeature)
    {

    }

    protected void InstanceGoToMainPage()
    {

    }

    protected void InstanceGoToNoSelectedPlaceFragment()
    {

    }

    protected void InstanceGoToStartupPage()
    {

    }

    /**
     * Called from Navigate, before the replace, when the fragment's class is the activity's login
     * class or a superclass of it. That fragment then gets no back stack entry.
     */
    protected void PrepareLogin(final Fragment login)
    {

    }

    protected void MapNavigations()
    {
        // The Call key acts as a sentinel: once it is present, both maps count as filled and are
        // never written again. Wayfinding has a navigation type but no value key, and the DoorLock
        // value is stored under "stay".
        if (!kMobileMenuToNavigationTypes.containsKey(MobileMenuModel.NavigationModel.MobileMenuButtonType.Call))
        {
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Call, CommonNavigationType.kCallIntent);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Directions, CommonNavigationType.kDirectionsIntent);
            // Url, DynamicUrl and Rewards all open the web view type. The key each value is stored
            // under ("url", "dynamicUrl" or "rewards") tells Navigate which WebViewFragment helper
            // to call when useChromeForUrls is on.
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Url, CommonNavigationType.kWebViewFragment);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Wayfinding, CommonNavigationType.kWayfindingMapFragment);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.DoorLock, CommonAuthNavigationType.kDoorLockFragment);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.DynamicUrl, CommonNavigationType.kWebViewFragment);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Rewards, CommonNavigationType.kWebViewFragment);

            kMobileMenuToValueBundleArguments.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Call, kCallContent);
            kMobileMenuToValueBundleArguments.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Directions, kDirectionsLatLon);
            kMobileMenuToValueBundleArguments.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Url, "url");
            kMobileMenuToValueBundleArguments.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.DynamicUrl, "dynamicUrl");
            kMobileMenuToValueBundleArguments.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Rewards, "rewards");
            kMobileMenuToValueBundleArguments.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.DoorLock, "stay");
        }
    }

    protected Fragment InstanceGoTo(MobileMenuModel.NavigationModel inNavigation)
    {
        // Runs on every call but only fills the maps the first time.
        MapNavigations();
        // A Call entry without its own number takes the selected place's primary or first phone,
        // and this mutates the entry, so later taps reuse that number. With no selected place,
        // mValue stays null and Navigate receives a null number.
        if (inNavigation.mType == MobileMenuModel.NavigationModel.MobileMenuButtonType.Call && inNavigation.mValue == null && PlaceUtility.sCurrentPlace != null)
        {
            inNavigation.mValue = PhoneModel.GetPrimaryOrFirstPhone(PlaceUtility.sCurrentPlace.mPhones);
        }
        Bundle navigationBundle = new Bundle();
        navigationBundle.putString(kNavigationTitle, inNavigation.mDisplayName);
        // The value key comes from the type map. For example, a Directions entry with mValue
        // "40.7,-74.0" stores it under kDirectionsLatLon and the place name under
        // kDirectionsQuery, and Navigate joins them into "geo:40.7,-74.0?q=" followed by the name.
        navigationBundle.putString(kMobileMenuToValueBundleArguments.get(inNavigation.mType), inNavigation.mValue);
        if (inNavigation.mType == MobileMenuModel.NavigationModel.MobileMenuButtonType.Directions && PlaceUtility.sCurrentPlace != null)
        {
            navigationBundle.putString(kDirectionsQuery, PlaceUtility.sCurrentPlace.mName);
        }
        // Intent types and failures come back null, and the touch block set by the click listener
        // is cleared here for those cases. For a button type missing from the map the enum is
        // null, so Navigate finds no fragment class and returns null.
        Fragment returnFragment = NavigationUtility.GoTo(kMobileMenuToNavigationTypes.get(inNavigation.mType), navigationBundle);
        if(returnFragment == null){
            Activity mainActivity = Activity.GetActivity();
            if(mainActivity != null)
                mainActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
        return returnFragment;
    }

    public static Fragment GoTo(MobileMenuModel.NavigationModel inNavigation)
    {
        // Unlike GoTo(Fragment), this has no null check on the instance.
        return sNavigationUtility.InstanceGoTo(inNavigation);
    }

    public static Fragment GoTo(Fragment inFragment)
    {
        // Returns null instead of throwing when Init has not run.
        if(sNavigationUtility == null)
            return null;
        return sNavigationUtility.Navigate(inFragment);
    }

    public static Fragment GoTo(Enum inNavigationEnum)
    {
        return GoTo(inNavigationEnum, (Bundle)null);
    }

    public static Fragment GoTo(Enum inNavigationEnum, Bundle inValues)
    {
        // Without a current activity there is no main container id to target, so null is returned.
        Activity activity = Activity.GetActivity();
        if(activity == null)
            return null;

        return GoTo(inNavigationEnum, activity.GetMainFragmentContainerId(), inValues);
    }

    public static Fragment GoTo(Enum inNavigationEnum, int inFragmentContainerId)
    {
        return GoTo(inNavigationEnum, inFragmentContainerId, null);
    }

    public static Fragment GoTo(Enum inNavigationEnum, int inFragmentContainerId, Bundle inExtras)
    {
        return GoTo(inNavigationEnum, inFragmentContainerId, inExtras, null);
    }

    public static Fragment GoTo(Enum inNavigationType, int inFragmentContainerId, Bundle inValues, FragmentManager inFragmentManager)
    {
        // A null fragment manager is later replaced with the activity's support manager in the
        // fragment overload of Navigate.
        return sNavigationUtility.Navigate(inNavigationType, inFragmentContainerId, inValues, inFragmentManager);
    }

    /**
     * Uses the main container and the activity's support manager. The class is instantiated
     * through its no-argument constructor.
     */
    public Fragment Navigate(Class inFragmentClass, Bundle inValues)
    {
        Activity activity = Activity.GetActivity();
        if(activity == null)
            return null;

        return Navigate(inFragmentClass, activity.GetMainFragmentContainerId(), inValues, activity.getSupportFragmentManager());
    }

    protected Fragment Navigate(Enum inNavigationType, int inFragmentContainerId, Bundle inValues, FragmentManager inFragmentManager)
    {
        // Stays null for intent types and for entries with no case below. A null class makes the
        // final Navigate clear the touch block and return null.
        Class fragmentClass = null;
        if(inNavigationType instanceof CommonNavigationType)
        {
            CommonNavigationType commonNavigationType = ((CommonNavigationType)inNavigationType);
            switch(commonNavigationType)
            {
                case kDirectionsIntent:
                    // The intent cases read inValues without a null check, so callers must pass a
                    // bundle for them. Missing keys read as null, or as 0 and false for the
                    // calendar's times and flag.
                    String query = inValues.getString(kDirectionsQuery);
                    String address = inValues.getString(kDirectionsAddress);
                    String latLon = inValues.getString(kDirectionsLatLon);
                    // Build a geo: Uri from the coordinates, query and address.

                    try
                    {
                        // allow for just text
                        if(latLon == null || GeneralUtilities.IsNullOrWhitespace(latLon))
                        {
                            latLon = "0,0";
                        }
                        // For example, latLon "40.7,-74.0", query "Hotel" and address "Tower B"
                        // give "geo:40.7,-74.0?q=Hotel+Tower B". With neither text part, the Uri
                        // ends in "?q=".
                        String correctLatLon = "geo:" + latLon + "?q=";
                        if(!GeneralUtilities.IsNullOrWhitespace(query))
                        {
                            correctLatLon += query;
                        }
                        if(!GeneralUtilities.IsNullOrWhitespace(address))
                        {
                            if(!GeneralUtilities.IsNullOrWhitespace(query))
                            {
                                correctLatLon += "+";
                            }
                            correctLatLon += address;
                        }

                        Uri gmmIntentUri = Uri.parse(correctLatLon);

                        Intent mapIntent = new Intent(Intent.ACTION_VIEW);
                        mapIntent.setData(gmmIntentUri);

                        // The map is started only when an activity exists; otherwise the Uri is
                        // built and nothing is launched.
                        if (Activity.GetActivity() != null)
                            com.qualalix.core_sdk.utilities.ContextUtility.GetActivity().startActivity(mapIntent);

                    } catch (ActivityNotFoundException e) {
                        // No app handles geo: Uris, so fall back to the web map
                        String mapIntentUrl = "https://www.google.com/maps/place/";
                        // At this point latLon is never null, because a blank value was already
                        // replaced with "0,0". With the example values the URL ends in
                        // "Hotel,Tower B/@40.7,-74.0". The "/@" separator is only inserted when a
                        // query or an address exists.
                        if(query != null)
                        {
                            mapIntentUrl += query.replace(' ', '+');
                        }
                        if(address != null)
                        {
                            if(query != null)
                            {
                                mapIntentUrl += ",";
                            }
                            mapIntentUrl += address;
                        }
                        if(latLon != null)
                        {
                            if(query != null || address != null)
                            {
                                mapIntentUrl += "/@";
                            }
                            mapIntentUrl += latLon;
                        }
                        WebViewFragment.GoToWebPage(mapIntentUrl);
                    }
                    // Cleared here after both the app launch and the web page route. The break
                    // then sends a null class to Navigate, which clears the block again and
                    // returns null.
                    Activity mainActivity3 = Activity.GetActivity();
                    if(mainActivity3 != null)
                    {
                        mainActivity3.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        Log.d("window enabled", "Navigate");
                    }
                    break;
                case kCallIntent://Call number

                    // Devices without telephony report PHONE_TYPE_NONE, so the user gets an alert
                    // and no dialog is shown.
                    TelephonyManager telephonyManager = (TelephonyManager) ContextUtility.GetContext().getSystemService(Context.TELEPHONY_SERVICE);
                    if(telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE)
                    {
                        AlertUtility.Show(R.string.UnableToPlaceCall);
                        Activity mainActivity1 = Activity.GetActivity();
                        if(mainActivity1 != null)
                        {
                            mainActivity1.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            Log.d("window enabled", "Navigate");
                        }
                        return null;
                    }
                    final String number = inValues.getString(kCallContent);
                    // Checked before the dialog, so a blank number never reaches the "tel:" Uri.
                    if(GeneralUtilities.IsNullOrWhitespace(number))
                    {
                        AlertUtility.Show(R.string.SorryThereIsNoPhoneNumber);
                        Activity mainActivity = Activity.GetActivity();
                        if(mainActivity != null)
                        {
                            mainActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            Log.d("window enabled", "Navigate");
                        }
                        return null;
                    }
                    // The confirm dialog shows the "Call" string, a space and the number. The
                    // first listener stores the number and requests permission; the second does
                    // nothing.
                    AlertUtility.Show(ResourceUtility.GetString(R.string.Call) + " " + number, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            // Stored in a static so the permission callback, which may run after
                            // the dialog has closed, can still read the number.
                            sCallNumber = number;
                            PermissionsUtility.RequestPermission(PermissionsUtility.PermissionRequestType.kCallPhone, new PermissionsUtility.PermissionListener()
                            {
                                @Override
                                public void PermissionGranted()
                                {
                                    // ACTION_CALL places the call at once and needs the CALL_PHONE
                                    // permission. A SecurityException thrown at start time is only
                                    // printed.
                                    String callPhone = "tel:" + sCallNumber;
                                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                                    callIntent.setData(Uri.parse(callPhone));
                                    try
                                    {
                                        //noinspection MissingPermission - Turns off permission warning, since we're getting the permission above
                                        Context context = ContextUtility.GetContext();
                                        if(context != null)
                                        {
                                            context.startActivity(callIntent);
                                        }
                                    }
                                    catch (SecurityException e)
                                    {
                                        e.printStackTrace();
                                    }
                                }
                                @Override
                                public void PermissionDenied()
                                {

                                }
                            });
                        }
                    }, new DialogInterface.OnClickListener()
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {

                        }
                    });
                    // Cleared as soon as the dialog is shown, before the user answers. The break
                    // then ends in Navigate's null-class path.
                    Activity mainActivity2 = Activity.GetActivity();
                    if(mainActivity2 != null)
                    {
                        mainActivity2.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        Log.d("window enabled", "InstanceGoTo");
                    }
                    break;
                case kSMSIntent:
                    String smsContent = inValues.getString(kSMSContent);
                    // The content follows "sms:" verbatim, so it must be a number the messaging
                    // app accepts. No message body extra is set.
                    Uri uri = Uri.parse("sms:" + smsContent);
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW, uri);
                    if(Activity.GetActivity() != null)
                        com.qualalix.core_sdk.utilities.ContextUtility.GetActivity().startActivity(sendIntent);
                    break;
                case  kCalendarIntent:
                    // Opens an event editor prefilled from the bundle keys "title", "beginTime",
                    // "endTime", "allDay" and "description". The times are epoch milliseconds, as
                    // CalendarContract expects, and a missing time reads as 0.
                    Intent calendarIntent = new Intent(Intent.ACTION_EDIT);
                    calendarIntent.setType("vnd.android.cursor.item/event");
                    String title = inValues.getString("title");
                    long beginTime = inValues.getLong("beginTime");
                    long endTime = inValues.getLong("endTime");
                    boolean allDay = inValues.getBoolean("allDay");
                    String description = inValues.getString("description");
                    calendarIntent.putExtra(CalendarContract.Events.TITLE, title);
                    calendarIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime);
                    calendarIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime);
                    calendarIntent.putExtra(CalendarContract.Events.ALL_DAY, allDay);
                    calendarIntent.putExtra(CalendarContract.Events.DESCRIPTION, description);
                    if(Activity.GetActivity() != null)
                        com.qualalix.core_sdk.utilities.ContextUtility.GetActivity().startActivity(calendarIntent);
                    break;
                case kEmailIntent:
                    String emailContent = inValues.getString(kEmailContent);
                    // Returns straight away rather than breaking, so no fragment step runs.
                    // StartEmail shows its own alert when no app handles mailto.
                    StartEmail(emailContent);
                    Activity mainActivity4 = Activity.GetActivity();
                    if(mainActivity4 != null)
                    {
                        mainActivity4.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        Log.d("window enabled", "Navigate");
                    }
                    return null;

                case kShowFullImageFragment:
                    fragmentClass = ShowFullImageFragment.class;
                    break;
                case kLostConnectionFragment:
                    fragmentClass = LostConnectionFragment.class;
                    break;
                case kSeeAllImagesFragment:
                    fragmentClass = SeeAllImagesFragment.class;
                    break;
                case kAppleTvFaqFragment:
                    fragmentClass = AppleTVFaqFragment.class;
                    break;
                case kImageViewPagerFragment:
                    fragmentClass = ImageViewPagerFragment.class;
                    break;
                case kRequestTemplateFragment:
                    // Goes through an overridable method, which also clears the touch block, so a
                    // subclass can supply its own request template class.
                    fragmentClass = GetRequestTemplateClass();
                    break;
                case kRequestTemplateListFragment:
                    fragmentClass = RequestTemplateListFragment.class;
                    break;
                case kWebViewFragment:
                    // With the resource flag on, web content goes to WebViewFragment's static
                    // helpers and null is returned. With it off, the bundle becomes the
                    // WebViewFragment's arguments.
                    if(ResourceUtility.GetBoolean(R.bool.useChromeForUrls))
                    {
                        if(inValues != null)
                        {
                            String url = null;
                            if(inValues.containsKey("url"))
                            {
                                url = inValues.getString("url");
                            }
                            if(url != null)
                            {
                                if(!url.toLowerCase().startsWith("http"))
                                {
                                    url = "https://" + url;
                                }
                                WebViewFragment.GoToWebPage(url, inValues.getString("toolbarText"));
                            }
                            // These three keys are checked independently, so a bundle holding more
                            // than one opens more than one page. Menu entries from InstanceGoTo
                            // store only one of them.
                            if(inValues.containsKey("dynamicUrl"))
                            {
                                WebViewFragment.GoToDynamicUrlPlace(inValues.getString("dynamicUrl"),  inValues.getString("toolbarText"));
                            }
                            if (inValues.containsKey("rewards"))
                            {
                                WebViewFragment.GoToWebPage(inValues.getString("rewards"), inValues.getString("toolbarText"));
                            }
                        }
                        return null;
                    }
                    fragmentClass = WebViewFragment.class;
                    break;
                case kAppleTvCodeFragment:
                    fragmentClass = AppleTVCodeFragment.class;
                    break;
                case kAppleTvHelpFragment:
                    fragmentClass = AppleTVHelpFragment.class;
                    break;
                case kWayfindingMapFragment:
                    // The wayfinding and door lock classes come from their utilities. If a utility
                    // returns null, the result is the same cleared-and-null path.
                    fragmentClass = WayfindingUtility.GetWayfindingContainerFragmentClass();
                    break;
                case kDoorlockHelpFragment:
                    fragmentClass = DoorlockUtility.GetDoorlockHelpFragmentClass();
                    break;
                case kDoorlockDevicePositionFragment:
                    fragmentClass = DoorlockUtility.GetDoorlockDevicePositionFragmentClass();
                    break;
                case kDoorlockTroubleshootingFragment:
                    fragmentClass = DoorlockUtility.GetTroubleshootingFragmentClass();
                    break;
                case kDoorlockLostOrStolenDeviceFragment:
                    fragmentClass = DoorlockUtility.GetLostOrStolenDeviceFragmentClass();
                    break;
                case kWayfindingSearchFragment:
                    // Passes a ready-made instance instead of a class and returns directly, so the
                    // signed-in check below is never applied to it.
                    return Navigate(WayfindingUtility.GetSearchFragment(), inFragmentContainerId, inValues, inFragmentManager);
            }
        }
        else if(inNavigationType instanceof CommonAuthNavigationType)
        {
            // Each case only selects a class; the signed-in decision is made after the switch.
            CommonAuthNavigationType navigationAuthType = ((CommonAuthNavigationType)inNavigationType);
            switch (navigationAuthType)
            {
                case kForgotPasswordFragment:
                    fragmentClass = ForgotPasswordFragment.class;
                    break;
                case kUpdateProfileFragment:
                    fragmentClass = UpdateProfileFragment.class;
                    break;
                case kUpdatePasswordFragment:
                    fragmentClass = UpdatePasswordFragment.class;
                    break;
                case kDoorLockFragment:
                    fragmentClass = DoorlockUtility.GetDoorLockFragmentClass();
                    break;
            }
        }
        // Auth types are routed through GoToAuth when the user is not signed in, so subclasses can
        // put a login step first. By default GoToAuth navigates the same way. Forgot password is
        // reached from the sign-in screen by a signed-out user, so it goes straight to its screen.
        if(!GlobalData.IsSignedIn() && inNavigationType instanceof CommonAuthNavigationType && inNavigationType != CommonAuthNavigationType.kForgotPasswordFragment)
        {
            return GoToAuth(fragmentClass, inFragmentContainerId, inValues, inFragmentManager);
        }
        return Navigate(fragmentClass, inFragmentContainerId, inValues, inFragmentManager);
    }

    protected Fragment GoToAuth(Class inFragmentClass, int inFragmentContainerId, Bundle inValues, FragmentManager inFragmentManager)
    {
        // The class may be null here, for example for kProfileFragment, and the class overload
        // turns that into a cleared touch block and a null result.
        return Navigate(inFragmentClass, inFragmentContainerId, inValues, inFragmentManager);
    }

    /**
     * Needs a public no-argument constructor. A null class clears the touch block and returns null. Instantiation
     * failures are reported, and the null fragment is passed on, where it clears the touch block.
     */
    protected <TFragment extends Fragment> Fragment Navigate(Class<TFragment> inFragmentClass, int inFragmentContainerId, Bundle inValues, FragmentManager inFragmentManager)
    {
        if(inFragmentClass == null)
        {
            Activity activity = Activity.GetActivity();
            if(activity != null)
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            return null;
        }
        Fragment fragment = null;
        try
        {
            fragment = inFragmentClass.newInstance();
        }
        catch (InstantiationException | IllegalAccessException e)
        {
            InternalTestingErrorUtility.ReportException(e);
        }
        // Arguments are not attached here; the fragment overload sets them after committing the
        // transaction.
        return Navigate(fragment, inFragmentContainerId, inValues, inFragmentManager);
    }

    public Fragment Navigate(Fragment inFragment)
    {
        Activity activity = Activity.GetActivity();
        if(activity == null)
            return null;

        // Passes null arguments, so setArguments below replaces any arguments already on the
        // fragment with null.
        return Navigate(inFragment, activity.GetMainFragmentContainerId(), null, activity.getSupportFragmentManager());
    }

    public static NavigationUtility GetInstance()
    {
        // Null until Init has run.
        return sNavigationUtility;
    }

    public Fragment Navigate(Fragment inFragment, int inFragmentContainerId, Bundle inValues, FragmentManager inFragmentManager)
    {
        // Returns null, with no fragment work, when there is no activity or the activity refuses
        // navigation.
        Activity activity = Activity.GetActivity();
        if(activity == null || !activity.NavigationAllowed())
            return null;

        // Stays null if the fragment is null, no manager is available or the commit throws.
        // SetToolbar then receives null.
        Integer transactionId = null;
        if(inFragment != null)
        {
            synchronized (sNavigationSynchronizationObject)
            {
                // A null manager from the convenience overloads falls back to the activity's
                // support manager.
                if(inFragmentManager == null)
                {
                    inFragmentManager = activity.getSupportFragmentManager();
                }
                if(inFragmentManager != null)
                {
                    if (!sNavigationInitialized)
                    {
                        // On the first navigation after Init or ResetNavigation, the whole back
                        // stack is popped synchronously, so the new fragment starts a fresh
                        // history.
                        inFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    }

                    FragmentTransaction mFragmentTransaction = inFragmentManager.beginTransaction();
                    if (!sNavigationInitialized)
                    {
                        // The list of fragments to remove is read from the activity's own manager,
                        // even when a different manager was passed in. The new fragment is added
                        // with its class name as tag and no back stack entry, so it becomes the
                        // root.
                        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
                        for (int i = 0; i < fragments.size(); i++)
                        {
                            mFragmentTransaction.remove(fragments.get(i));
                        }
                        mFragmentTransaction.add(inFragmentContainerId, inFragment, inFragment.getClass().getName());
                        sNavigationInitialized = true;
                    }
                    else
                    {
                        String name = inFragment.getClass().getName();
                        Class loginClass = activity.GetLoginFragmentClass();
                        // isAssignableFrom is true when the activity's login class is this
                        // fragment's class or a subclass of it. PrepareLogin runs, and the
                        // fragment is not added to the back stack.
                        if (inFragment.getClass().isAssignableFrom(loginClass))
                        {
                            PrepareLogin(inFragment);
                        }
                        else if (sNavigationInitialized)
                        {
                            // Back stack entry names and fragment tags both use the full class
                            // name, so two screens of the same class share a tag.
                            mFragmentTransaction.addToBackStack(name);
                        }
                        mFragmentTransaction.replace(inFragmentContainerId, inFragment, name);
                    }
                    try
                    {
                        // commit returns the back stack entry id, or a negative value when no
                        // entry was added. It throws IllegalStateException if state was already
                        // saved; that is reported and the id stays null.
                        transactionId = mFragmentTransaction.commit();
                    }
                    catch (IllegalStateException e)
                    {
                        InternalTestingErrorUtility.ReportException(e);
                    }
                    // Posted to the UI thread so the window flag is cleared there, whichever
                    // thread ran Navigate.
                    activity.runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            Activity mainActivity = activity;
                            if(mainActivity != null)
                            {
                                mainActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                Log.d("window enabled", "Navigate");
                            }
                        }
                    });
                }
                // Set for any non-null fragment, whether or not a manager was found or the commit
                // succeeded.
                sStartedUp = true;
            }
        }
        if(inFragment == null)
        {
            // A null fragment, from failed instantiation or a direct caller, only clears the touch
            // block; nothing is committed and null is returned.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            Log.d("window enabled", "Navigate");
        }
        else
        {
            // Arguments are set after the transaction is committed, and inValues may be null.
            inFragment.setArguments(inValues);
        }
        if(inFragment instanceof Activity.ToolbarController)
        {
            // Fragments implementing ToolbarController are handed to the activity with the commit
            // id, which is null when no commit happened.
            Activity.SetToolbar((Activity.ToolbarController)inFragment, transactionId);
        }
        return inFragment;
    }

    protected Class GetRequestTemplateClass()
    {
        Activity activity = Activity.GetActivity();
        if(activity != null)
        {
            // Clears the touch block as a side effect of choosing the class. An override that
            // skips this still gets it cleared by Navigate after the commit.
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            Log.d("window enabled", "GetRequestTemplateClass");
        }
        return RequestTemplateFragment.class;
    }

    public static boolean NeedInitialNavigation()
    {
        // True after Init or ResetNavigation, until a non-null fragment passes through Navigate.
        return !sStartedUp;
    }

    public static void ResetNavigation()
    {
        // The default reset removes all fragments as well as clearing the flags.
        ResetNavigation(true);
    }

    public static void ResetNavigation(boolean inRemoveAllFragments)
    {
        if(inRemoveAllFragments)
        {
            Activity activity = Activity.GetActivity();
            if(activity != null)
            {
                // This pop is asynchronous, unlike the immediate pop in Navigate. The fragments
                // present now are removed in one transaction, committed synchronously on the UI
                // thread with state loss allowed, so it does not throw after state is saved.
                activity.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                final List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();

                final FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                for (Fragment fragment : fragments)
                {
                    transaction.remove(fragment);
                }
                Activity.GetActivity().runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        transaction.commitNowAllowingStateLoss();
                    }
                });
            }
        }
        // The flags are cleared at once, even before the posted removal runs, so the next Navigate
        // takes the root path. With false, only this happens, and that root path clears the stack
        // itself.
        sStartedUp = false;
        sNavigationInitialized = false;
    }

    /*
     * Static Methods
     */

    public static void StartEmail(String inEmail)
    {
        try
        {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The address is appended verbatim, so a null address gives "mailto:null".
            Uri data = Uri.parse("mailto:" + inEmail);
            intent.setData(data);
            Context context = ContextUtility.GetContext();
            // With no context, nothing is started and no alert is shown.
            if(context != null)
            {
                context.startActivity(intent);
            }
        }
        catch (ActivityNotFoundException ex)
        {
            AlertUtility.Show(R.string.NoApplicationFoundToHandleThisAction);
        }
    }

    /*
     * Listeners
     */

    public static View.OnClickListener MakeNavigationClickListener(final MobileMenuModel.NavigationModel inNavigationType, final Class inContextClass)
    {
        // The tap is tracked with the entry's mValue as reference id. The window is then made
        // untouchable and the navigation runs on the UI thread, and InstanceGoTo or Navigate
        // clears the block again.
        return new View.OnClickListener()
        {
            @Override
            public void onClick(final View inView)
            {
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, inContextClass, ClickTrackingModel.ClickTrackRefIdType.MobileMenuItem, inNavigationType.mValue);
                final Activity activity = Activity.GetActivity();
                if(activity == null)
                    return;
                activity.runOnUiThread(new Runnable()
                {
                    public void run()
                    {
                        // FLAG_NOT_TOUCHABLE stops further taps from reaching the window, so
                        // repeated taps cannot start a second navigation until the flag is
                        // cleared.
                        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        Log.d("window disabled", "MakeNavigationClickListener 1 ");
                        NavigationUtility.GoTo(inNavigationType);
                    }
                });
            }
        };
    }

    public static View.OnClickListener MakeNavigationClickListener(final Enum inNavigationType, final Bundle inBundle, final Class inContextClass, final String inMobileMenuRefId,
                                                                   final ClickTrackingModel.ClickTrackRefIdType inMobileMenuClass)
    {
        return new View.OnClickListener()
        {
            @Override
            public void onClick(View inView)
            {
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, inContextClass, inMobileMenuClass, inMobileMenuRefId);
                final Activity activity = Activity.GetActivity();
                if(activity == null)
                    return;
                // Unlike the menu entry listener, this sets the block and calls GoTo directly on
                // the click thread, which for a click listener is the UI thread.
                activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                Log.d("window disabled", "MakeNavigationClickListener 2");
                NavigationUtility.GoTo(inNavigationType, inBundle);
            }
        };
    }


    public static View.OnClickListener MakeGoToWebViewClickListener(final Class inContextClass, final String inUrl)
    {
        return new View.OnClickListener()
        {
            @Override
            public void onClick(View inView)
            {
                // No touch block is set here; the page is opened directly by WebViewFragment.
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, inContextClass);
                WebViewFragment.GoToWebPage(inUrl);
            }
        };
    }


    public static View.OnClickListener MakeGoBackClickListener(final Class inContextClass)
    {
        return new View.OnClickListener()
        {
            @Override
            public void onClick(View inView)
            {
                // -1 is View.NO_ID. Clicks from a view without an id are tracked under the fixed
                // name "toolbarBackButton" instead of by view.
                if(inView.getId() == -1)
                {
                    ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, "toolbarBackButton", inContextClass);
                }
                else
                {
                    ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, inView, inContextClass);
                }
                // Tracking always happens before leaving, and the back step itself is left to the
                // activity.
                Activity.GoBack();
            }
        };
    }
}
