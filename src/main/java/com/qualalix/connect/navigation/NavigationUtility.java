/*
 * Maps navigation requests to fragment classes and downloads the current place's server-defined
 * mobile menu. Callers pass an enum constant. Navigate picks a fragment class for it, sometimes
 * adding Bundle arguments or sending the user to a request template instead. A signed-out user
 * bound for an auth screen is sent to the login fragment, with that screen as its completion
 * target, and any constant this class does not resolve goes to the base class. MapNavigations
 * links menu button types to those constants and to Bundle key names. DownloadMobileMenu fetches
 * the menu into the static sMobileMenu, then notifies the shared instance, the registered
 * listeners and PlaceUtility in that order, while NavigationIsVisible uses sign-in and stay state
 * to decide whether a menu entry is shown.
 */
package com.qualalix.connect.navigation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.qualalix.assaabloy_support.AssaAbloyDoorlockFragment;
import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.events.EventDetailFragment;
import com.qualalix.connect.events.EventsFragment;
import com.qualalix.connect.explore.ExploreFragment;
import com.qualalix.connect.features.ChildFeatureImageGalleryFragment;
import com.qualalix.connect.features.FeatureFragment;
import com.qualalix.connect.features.FeatureListFragment;
import com.qualalix.connect.flights.AirportListFragment;
import com.qualalix.connect.flights.FlightsFragment;
import com.qualalix.connect.maps.MapsFragment;
import com.qualalix.connect.menus.MenuCartFragment;
import com.qualalix.connect.menus.MenuItemDetailFragment;
import com.qualalix.connect.menus.MenuListFragment;
import com.qualalix.connect.menus.MenuSectionListFragment;
import com.qualalix.connect.more.MoreFragment;
import com.qualalix.connect.places.ChooseRoomFragment;
import com.qualalix.connect.places.HowCanWeHelpFragment;
import com.qualalix.connect.places.PlaceHomeFragment;
import com.qualalix.connect.places.PlaceListFragment;
import com.qualalix.connect.places.PlaceSearchHistoryFragment;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.places.RoomSelectorFragment;
import com.qualalix.connect.postcards.CreatePostcardFragment;
import com.qualalix.connect.postcards.PostcardFragment;
import com.qualalix.connect.postcards.PostcardListFragment;
import com.qualalix.connect.recommendations.NearbyCategorySelectionFragment;
import com.qualalix.connect.recommendations.NearbyRecommendationFragment;
import com.qualalix.connect.recommendations.NearbyRecommendationsFiltersFragment;
import com.qualalix.connect.recommendations.RecommendationCategoriesFragment;
import com.qualalix.connect.recommendations.RecommendationDetailFragment;
import com.qualalix.connect.recommendations.RecommendationListFragment;
import com.qualalix.connect.requests.RequestActionListFragment;
import com.qualalix.connect.requests.RequestTemplateListFragment;
import com.qualalix.connect.requests.UserRequestsFragment;
import com.qualalix.connect.transportation.TransportationFragment;
import com.qualalix.connect.transportation.TransportationListFragment;
import com.qualalix.connect.useraccount.CheckInFragment;
import com.qualalix.connect.useraccount.CheckOutFragment;
import com.qualalix.connect.useraccount.CreateAccountFragment;
import com.qualalix.connect.useraccount.LoginFragment;
import com.qualalix.connect.useraccount.MyProfileFragment;
import com.qualalix.connect.useraccount.ProfileFragment;
import com.qualalix.connect.useraccount.ReservationDetailsFragment;
import com.qualalix.connect.useraccount.StaysAndReservationsFragment;
import com.qualalix.connect.useraccount.StaysDetailsFragment;
import com.qualalix.connect.valet.ValetFragment;
import com.qualalix.connect.weather.WeatherFragment;
import com.qualalix.connect.weather.WeatherSearchFragment;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.LoadingAnimationController;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.notifications.NotificationModel;
import com.qualalix.connect_common.requests.RequestTemplateFragment;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.core_sdk.MobileMenuModel;
import com.qualalix.doorlock_support.DoorlockUtility;
import com.qualalix.qualalix_features.FeatureModel;
import com.qualalix.qualalix_places.NavigationApi;
import com.qualalix.qualalix_useraccounts.StayModel;
import com.qualalix.salto_support.SaltoDoorlockFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The overrides run through the instance that Init stores in the inherited sNavigationUtility,
 * while the menu download state lives in static fields that every caller shares, so there is one
 * menu for the current place at a time.
 */
public class NavigationUtility extends com.qualalix.connect_common.navigation.NavigationUtility
{
    /**
     * Navigation targets that do not need a signed-in user. Navigate resolves most of them in its
     * first switch; a constant with no case there, such as kBrandFragment, or one whose case sets
     * no class, such as kMainFragment, leaves the fragment class null and is passed unchanged to
     * the base class's Navigate.
     */
    public enum ConnectNavigationType
    {
        kPlaceListFragment,
        kPlaceSearchHistoryFragment,
        kCheckinFragment,
        kMyProfileFragment,
        kMainFragment,
        kHowCanWeHelpFragment,
        kFeatureFragment,
        kFeatureListFragment,
        kRecommendationListFragment,
        kRecommendationDetailFragment,
        kRecommendationCategoriesFragment,
        kNearbyRecommendationsFragment,
        kNearbyRecommendationsFiltersFragment,
        kNearbyRecommendationsCategoriesFragment,
        kFlightsListFragment,
        kTransportationFragment,
        kMenuListFragment,
        kMenuSectionFragment,
        kMenuItemDetailFragment,
        kMenuCartFragment,
        kEventsFragment,
        kEventDetailFragment,
        kMapsFragment,
        kValetFragment,
        kAirportSearchFragment,
        kWeatherFragment,
        kWeatherPlaceSearchFragment,
        kPostcardListFragment,
        kPostcardFragment,
        kCreatePostcardFragment,
        kMoreFragment,
        kCreateAccountFragment,
        kRequestActionsFragment,
        kStayDetailsFragment,
        kMyReservationsFragment,
        kReservationDetailsFragment,
        kCreateReservationFragment,
        kExploreFragment,
        kChildGalleryFragment,
        kPlaceHomeFragment,
        kUserRequestsFragment,
        kBrandFragment,
    }

    /**
     * Navigation targets that Navigate treats as auth screens: when no user is signed in and a
     * fragment class was found, the user is routed through login first. Constants with no case in
     * Navigate, such as kFolioFragment, fall through to the base class and skip that redirect.
     */
    public enum ConnectAuthNavigationType
    {
        kCheckinFragment,
        kCheckoutFragment,
        kProfileFragment,
        kMyProfileFragment,
        kMyStaysFragment,
        kChooseRoomFragment,
        kRoomSelectorFragment,
        kRoomControlFragment,
        kFolioFragment,
        kChangePasswordFragment,
        kMyRequestsFragment,
    }

    public enum NavigationSource
    {
        kMain,
        kHowCanWeHelp,
    }

    /**
     * Becomes true only after a successful menu response has been sorted and all listeners told;
     * only ResetPlaceMobileMenu sets it back to false.
     */
    private static boolean sGetMobileMenuDone = false;
    /**
     * The latest menu from a successful download, with its lists sorted; it is replaced on each
     * successful response and left as is by failures and by ResetPlaceMobileMenu.
     */
    public static MobileMenuModel sMobileMenu;
    /**
     * One-shot listeners waiting for the menu download; a successful response notifies and then
     * clears them all, while a failure notifies them and keeps them registered for the next
     * attempt.
     */
    private static List<NavigationLoadedListener> sNavigationListeners = new ArrayList<>();

    protected static List<Enum> sRequireAuth = new ArrayList<>();

    /**
     * Set while a menu request is in flight so that a second DownloadMobileMenu call returns at
     * once instead of sending a duplicate request; both callbacks reset it.
     */
    private static boolean isLoading = false;

    /**
     * Stores a new instance in the inherited sNavigationUtility, which DownloadMobileMenu later
     * casts back to this class to call CompleteMobileMenuDownload, and then resets navigation.
     */
    public static void Init()
    {
        sNavigationUtility = new NavigationUtility();

        ResetNavigation();
    }

    /**
     * Chooses the main page from the activity's layout mode and the selected place; with no
     * ConnectActivity it does nothing.
     */
    @Override
    public void InstanceGoToMainPage()
    {
        ConnectActivity activity = ConnectActivity.GetActivity();
        if (activity == null)
        {
            return;
        }

        // Without tabs, the main page is a place-specific screen, so having no current place sends
        // the user to the place list instead of the place home.
        if (!activity.UsingTabs())
        {
            if (PlaceUtility.sCurrentPlace == null)
            {
                InstanceGoToNoSelectedPlaceFragment();
            }
            else
            {
                GoTo(ConnectNavigationType.kPlaceHomeFragment);
            }
        }
        else
        {
            if (activity != null && !activity.UsingTabs() && PlaceUtility.sCurrentPlace != null)
            {
                GoTo(ConnectNavigationType.kPlaceHomeFragment);
            }
            else if (activity != null && activity.UsingTabs())
            {
                // In tab mode the main page is not pushed as a fragment; the activity refreshes
                // itself instead.
                ConnectActivity.Refresh();
            }
        }
    }

    /**
     * With no place selected, the place list is where the user picks one.
     */
    @Override
    protected void InstanceGoToNoSelectedPlaceFragment()
    {
        GoTo(ConnectNavigationType.kPlaceListFragment);
    }

    /**
     * Decides the first screen after launch: a notification payload in the launch intent may
     * decide it, otherwise the current place does.
     */
    @Override
    protected void InstanceGoToStartupPage()
    {
        Activity activity = Activity.GetActivity();
        if (activity == null)
        {
            return;
        }

        Bundle bundle = activity.getIntent().getExtras();

        // The navigation state is reset before either path runs, so the startup page does not
        // stack on screens left from earlier.
        ResetNavigation();

        boolean bundleIsHandled = false;

        if (bundle != null)
        {
            // A notification launch carries its payload as a JSON string under the "data" extra,
            // which is parsed into a NotificationDataModel here.
            if (bundle.containsKey("data"))
            {
                NotificationModel.NotificationDataModel data =
                    GsonUtility.GetGsonObject(bundle.getString("data"),
                        NotificationModel.NotificationDataModel.class);
                // ManageNotifications returns whether it took care of navigation for this payload;
                // a false result still leads to the place-based startup page.
                bundleIsHandled = activity.ManageNotifications(data);
            }
        }

        // Reached with no extras, with extras lacking "data", or when the activity did not handle
        // the notification.
        if (!bundleIsHandled)
        {
            PlaceUtility.FindStartupPageFromPlace(Activity.GetLoadingAnimationController());
        }
    }

    /**
     * Opens a feature without animation and passes its id and name under "featureId" and
     * "featureName", the same id key that MapNavigations assigns to Feature menu buttons.
     */
    @Override
    protected void InstanceGoToFeature(FeatureModel inFeature)
    {
        Bundle bundle = new Bundle();
        bundle.putBoolean(kAnimate, false);
        bundle.putInt("featureId", inFeature.mId);
        bundle.putString("featureName", inFeature.mName);
        GoTo(ConnectNavigationType.kFeatureFragment, bundle);
    }

    /**
     * Adds this app's menu button mappings to the base class maps. kMobileMenuToNavigationTypes
     * gives each button type the constant that Navigate resolves, and
     * kMobileMenuToValueBundleArguments gives some of them the Bundle key under which their value
     * travels.
     */
    @Override
    protected void MapNavigations()
    {
        super.MapNavigations();

        // Weather is one of the keys added below, so its presence shows that this block has
        // already run and keeps repeated calls from redoing the puts.
        if (!kMobileMenuToNavigationTypes.containsKey(MobileMenuModel.NavigationModel.MobileMenuButtonType.Weather))
        {
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Weather, ConnectNavigationType.kWeatherFragment);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Flights, ConnectNavigationType.kFlightsListFragment);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.LocalRecommendations, ConnectNavigationType.kRecommendationCategoriesFragment);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.HotelInfo, ConnectNavigationType.kFeatureListFragment);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.PropertySearch, ConnectNavigationType.kPlaceListFragment);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Events, ConnectNavigationType.kEventsFragment);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.RoomService, ConnectNavigationType.kMenuListFragment);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.LocalMaps, ConnectNavigationType.kMapsFragment);
            // Request screens map to common constants that Navigate's CommonNavigationType switch
            // resolves to this app's fragment classes.
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Requests, CommonNavigationType.kRequestTemplateListFragment);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.MyRequests, CommonNavigationType.kUserRequestsFragment);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.GetMyVehicle, ConnectNavigationType.kValetFragment);
            // Transportation, Cab, Limo and Shuttle all lead to kTransportationFragment. Only the
            // last three get a "transportationType" key below, so a plain Transportation button
            // makes Navigate count the place's enabled transport types instead.
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Transportation, ConnectNavigationType.kTransportationFragment);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab, ConnectNavigationType.kTransportationFragment);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Limo, ConnectNavigationType.kTransportationFragment);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Shuttle, ConnectNavigationType.kTransportationFragment);
            // These buttons map to ConnectAuthNavigationType constants, so Navigate sends a
            // signed-out user to login before showing them.
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.CheckIn, ConnectAuthNavigationType.kCheckinFragment);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.CheckOut, ConnectAuthNavigationType.kCheckoutFragment);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Postcards, ConnectNavigationType.kPostcardListFragment);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.More, ConnectNavigationType.kMoreFragment);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Profile, ConnectAuthNavigationType.kProfileFragment);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Folio, ConnectAuthNavigationType.kMyProfileFragment);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.MyReservations, ConnectNavigationType.kMyReservationsFragment);
            // Several buttons open the common web view; Reservations and LiveStream pass their
            // value under "url", while Rewards uses "rewards".
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Reservations, CommonNavigationType.kWebViewFragment);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Explore, ConnectNavigationType.kExploreFragment);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.LiveStream, CommonNavigationType.kWebViewFragment);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Feature, ConnectNavigationType.kFeatureFragment);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.FeatureCategory, ConnectNavigationType.kFeatureListFragment);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Recommendation, ConnectNavigationType.kRecommendationDetailFragment);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.RequestTemplate, CommonNavigationType.kRequestTemplateFragment);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Event, ConnectNavigationType.kEventDetailFragment);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.RoomControls, ConnectAuthNavigationType.kRoomControlFragment);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Stays, ConnectAuthNavigationType.kMyStaysFragment);
            // Three different button types all open the place home, whose form Navigate then picks
            // from the theme's homepage style.
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.PropertyInfo, ConnectNavigationType.kPlaceHomeFragment);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Destinations, ConnectNavigationType.kPlaceHomeFragment);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Home, ConnectNavigationType.kPlaceHomeFragment);
            kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Rewards, CommonNavigationType.kWebViewFragment);

            // Key names here match what the destinations read in this class: "transportationType"
            // is read in Navigate's transport case, and "featureId" is the key InstanceGoToFeature
            // puts.
            kMobileMenuToValueBundleArguments.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Reservations, "url");
            kMobileMenuToValueBundleArguments.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.LiveStream, "url");
            kMobileMenuToValueBundleArguments.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Feature, "featureId");
            kMobileMenuToValueBundleArguments.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.FeatureCategory, "categoryId");
            kMobileMenuToValueBundleArguments.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Recommendation, "recommendationId");
            kMobileMenuToValueBundleArguments.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.RequestTemplate, "templateId");
            kMobileMenuToValueBundleArguments.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Event, "eventId");
            // Check-in and check-out buttons pass their value under "stay".
            kMobileMenuToValueBundleArguments.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.CheckIn, "stay");
            kMobileMenuToValueBundleArguments.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.CheckOut, "stay");
            kMobileMenuToValueBundleArguments.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Rewards, "rewards");
            kMobileMenuToValueBundleArguments.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab, "transportationType");
            kMobileMenuToValueBundleArguments.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Limo, "transportationType");
            kMobileMenuToValueBundleArguments.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Shuttle, "transportationType");
        }
    }

    /**
     * Resolves a navigation constant to a fragment class in one of four enum-specific switches,
     * sometimes filling in or creating inBundle on the way. The result is then routed: login
     * detour for auth screens when signed out, base class when no class was found, or the
     * class-based Navigate overload.
     */
    @Override
    protected Fragment Navigate(Enum inNavigationType, int inRequestCode, Bundle inBundle, FragmentManager inFragmentManager)
    {
        Class fragmentClass = null;
        boolean requiresAuth = false;

        // inBundle may be null on entry; every case that adds arguments creates a Bundle first, so
        // later steps can receive a new Bundle even when the caller passed none.
        if (inNavigationType instanceof ConnectNavigationType)
        {
            switch ((ConnectNavigationType) inNavigationType)
            {
                // The case sets no class, so the main fragment is left to the base class's
                // Navigate.
                case kMainFragment:
                {
                    break;
                }
                case kFlightsListFragment:
                {
                    fragmentClass = FlightsFragment.class;
                    break;
                }
                // Picks among cab, shuttle and limo transport. An explicit type in the Bundle
                // wins; otherwise the place's enabled flags decide, and each type can be served by
                // a request template when the place sets its template id.
                case kTransportationFragment:
                {
                    MobileMenuModel.NavigationModel.MobileMenuButtonType transportButton = null;
                    int transportCount = 0;
                    // valueOf throws IllegalArgumentException if the string does not name a
                    // MobileMenuButtonType constant exactly.
                    if (inBundle != null && inBundle.containsKey("transportationType"))
                    {
                        transportButton = MobileMenuModel.NavigationModel.MobileMenuButtonType.valueOf(inBundle.getString("transportationType"));
                    }
                    else
                    {
                        // With exactly one enabled transport type, go straight to it.
                        transportCount =
                            (PlaceUtility.sCurrentPlace.mCabEnabled ? 1 : 0) +
                        (PlaceUtility.sCurrentPlace.mShuttleEnabled ? 1 : 0) +
                            (PlaceUtility.sCurrentPlace.mLimoEnabled ? 1 : 0);
                        // Example: only mShuttleEnabled true gives 0 + 1 + 0 = 1, so Shuttle is
                        // chosen; with cab and limo both enabled the count is 2, no button is
                        // chosen, and the list screen is used.
                        if (transportCount == 1)
                        {
                            if (PlaceUtility.sCurrentPlace.mCabEnabled)
                            {
                                transportButton = MobileMenuModel.NavigationModel.MobileMenuButtonType.Cab;
                            }
                            else if (PlaceUtility.sCurrentPlace.mLimoEnabled)
                            {
                                transportButton = MobileMenuModel.NavigationModel.MobileMenuButtonType.Limo;
                            }
                            else if (PlaceUtility.sCurrentPlace.mShuttleEnabled)
                            {
                                transportButton = MobileMenuModel.NavigationModel.MobileMenuButtonType.Shuttle;
                            }
                        }
                    }
                    // An explicit type leaves transportCount at 0 but sets the button, so it
                    // passes; with no explicit type and nothing enabled both checks fail and the
                    // method returns null without navigating.
                    if (transportButton != null || transportCount != 0)
                    {
                        if (transportButton == null)
                        {
                            fragmentClass = TransportationListFragment.class;
                        }
                        else
                        {
                            // A template id of 0 means the place has no request template for this
                            // transport type; any type other than Cab, Shuttle or Limo also leaves
                            // it at 0.
                            int requestTemplateId = 0;
                            switch (transportButton)
                            {
                                case Cab:
                                {
                                    requestTemplateId = PlaceUtility.sCurrentPlace.mCabRequestTemplateId;
                                    break;
                                }
                                case Shuttle:
                                {
                                    requestTemplateId = PlaceUtility.sCurrentPlace.mShuttleRequestTemplateId;
                                    break;
                                }
                                case Limo:
                                {
                                    requestTemplateId = PlaceUtility.sCurrentPlace.mLimoRequestTemplateId;
                                    break;
                                }
                            }
                            // Example: Cab chosen with mCabRequestTemplateId 12 opens the request
                            // template fragment with "templateId" 12 in place of the transport
                            // screen.
                            if (requestTemplateId != 0)
                            {
                                fragmentClass = GetRequestTemplateClass();
                                if (inBundle == null)
                                {
                                    inBundle = new Bundle();
                                }
                                inBundle.putInt("templateId", requestTemplateId);
                            }
                            else
                            {
                                if (inBundle == null)
                                {
                                    inBundle = new Bundle();
                                }
                                // An existing "transportationType" is kept, so only a type chosen
                                // here from the enabled flags is written into the Bundle.
                                if (!inBundle.containsKey("transportationType"))
                                {
                                    inBundle.putString("transportationType", transportButton.toString());
                                }

                                fragmentClass = TransportationFragment.class;
                            }
                        }
                    }
                    else
                    {
                        // Returning null here bypasses both the base class and the bottom
                        // navigation update, so the caller gets no fragment.
                        return null;
                    }
                    break;
                }
                case kPlaceListFragment:
                {
                    fragmentClass = PlaceListFragment.class;
                    break;
                }
                case kMenuListFragment:
                {
                    fragmentClass = MenuListFragment.class;
                    break;
                }
                case kMenuSectionFragment:
                {
                    fragmentClass = MenuSectionListFragment.class;
                    break;
                }
                case kMenuItemDetailFragment:
                {
                    fragmentClass = MenuItemDetailFragment.class;
                    break;
                }
                case kMenuCartFragment:
                {
                    fragmentClass = MenuCartFragment.class;
                    break;
                }
                case kPlaceSearchHistoryFragment:
                {
                    fragmentClass = PlaceSearchHistoryFragment.class;
                    break;
                }

                case kMoreFragment:
                {
                    fragmentClass = MoreFragment.class;
                    break;
                }

                case kEventsFragment:
                {
                    fragmentClass = EventsFragment.class;
                    break;
                }

                case kEventDetailFragment:
                {
                    fragmentClass = EventDetailFragment.class;
                    break;
                }

                case kMapsFragment:
                {
                    fragmentClass = MapsFragment.class;
                    break;
                }

                // Like the transport types, valet is replaced by a request template whenever the
                // current place sets a nonzero mValetRequestTemplateId.
                case kValetFragment:
                {
                    if (PlaceUtility.sCurrentPlace.mValetRequestTemplateId != 0)
                    {
                        fragmentClass = GetRequestTemplateClass();
                        if (inBundle == null)
                        {
                            inBundle = new Bundle();
                        }
                        inBundle.putInt("templateId", PlaceUtility.sCurrentPlace.mValetRequestTemplateId);
                    }
                    else
                    {
                        fragmentClass = ValetFragment.class;
                    }
                    break;
                }
                case kAirportSearchFragment:
                {
                    fragmentClass = AirportListFragment.class;
                    break;
                }
                case kWeatherFragment:
                {
                    fragmentClass = WeatherFragment.class;
                    break;
                }
                case kWeatherPlaceSearchFragment:
                {
                    fragmentClass = WeatherSearchFragment.class;
                    break;
                }
                case kPostcardListFragment:
                {
                    fragmentClass = PostcardListFragment.class;
                    break;
                }
                case kPostcardFragment:
                {
                    fragmentClass = PostcardFragment.class;
                    break;
                }
                case kCreatePostcardFragment:
                {
                    fragmentClass = CreatePostcardFragment.class;
                    break;
                }
                case kCreateAccountFragment:
                {
                    fragmentClass = CreateAccountFragment.class;
                    break;
                }
                case kExploreFragment:
                {
                    fragmentClass = ExploreFragment.class;
                    break;
                }
                case kHowCanWeHelpFragment:
                {
                    fragmentClass = HowCanWeHelpFragment.class;
                    break;
                }
                case kRequestActionsFragment:
                {
                    fragmentClass = RequestActionListFragment.class;
                    break;
                }
                case kFeatureFragment:
                {
                    fragmentClass = FeatureFragment.class;
                    break;
                }
                case kFeatureListFragment:
                {
                    fragmentClass = FeatureListFragment.class;
                    break;
                }
                case kRecommendationListFragment:
                {
                    fragmentClass = RecommendationListFragment.class;
                    break;
                }
                case kRecommendationDetailFragment:
                {
                    fragmentClass = RecommendationDetailFragment.class;
                    break;
                }
                case kRecommendationCategoriesFragment:
                {
                    fragmentClass = RecommendationCategoriesFragment.class;
                    break;
                }
                // StaysAndReservationsFragment is used for both reservations and stays; the
                // "dataType" argument written here, kReservation, and kStay in the auth switch,
                // tells it which list to show.
                case kMyReservationsFragment:
                {
                    fragmentClass = StaysAndReservationsFragment.class;
                    if (inBundle == null)
                    {
                        inBundle = new Bundle();
                    }
                    inBundle.putString("dataType",
                            StaysAndReservationsFragment.StayOrReservation.kReservation.toString());
                    break;
                }
                case kReservationDetailsFragment:
                {
                    fragmentClass = ReservationDetailsFragment.class;
                    break;
                }
                case kCreateReservationFragment:
                {
                    fragmentClass = com.qualalix.connect.useraccount.CreateReservationFragment.class;
                    break;
                }
                case kStayDetailsFragment:
                {
                    fragmentClass = StaysDetailsFragment.class;
                    break;
                }
                case kNearbyRecommendationsFragment:
                {
                    fragmentClass = NearbyRecommendationFragment.class;
                    break;
                }
                case kNearbyRecommendationsFiltersFragment:
                {
                    fragmentClass = NearbyRecommendationsFiltersFragment.class;
                    break;
                }
                case kNearbyRecommendationsCategoriesFragment:
                {
                    fragmentClass = NearbyCategorySelectionFragment.class;
                    break;
                }
                case kChildGalleryFragment:
                {
                    fragmentClass = ChildFeatureImageGalleryFragment.class;
                    break;
                }
                case kPlaceHomeFragment:
                {
                    // The place theme's screen style picks the form of the place home.
                    com.qualalix.qualalix_places.ThemeModel.StyleTypes style = com.qualalix.connect.utilities.ThemeUtility.GetHomepageStyle();
                    // ButtonStack and MetroGrid each get their own fragment; any other style,
                    // including null, falls back to PlaceHomeFragment.
                    fragmentClass = style == com.qualalix.qualalix_places.ThemeModel.StyleTypes.ButtonStack ? com.qualalix.connect.places.PlaceHomeButtonStackFragment.class
                            : style == com.qualalix.qualalix_places.ThemeModel.StyleTypes.MetroGrid ? com.qualalix.connect.places.PlaceHomeMetroGridFragment.class : PlaceHomeFragment.class;
                    break;
                }
            }
        }
        else if (inNavigationType instanceof ConnectAuthNavigationType)
        {
            switch ((ConnectAuthNavigationType) inNavigationType)
            {
                case kCheckinFragment:
                {
                    fragmentClass = CheckInFragment.class;
                    break;
                }

                case kCheckoutFragment:
                {
                    fragmentClass = CheckOutFragment.class;
                    break;
                }

                case kMyProfileFragment:
                {
                    fragmentClass = MyProfileFragment.class;
                    break;
                }

                case kProfileFragment:
                {
                    fragmentClass = ProfileFragment.class;
                    break;
                }
                case kChooseRoomFragment:
                {
                    fragmentClass = ChooseRoomFragment.class;
                    break;
                }
                case kRoomSelectorFragment:
                {
                    fragmentClass = RoomSelectorFragment.class;
                    break;
                }
                case kMyRequestsFragment:
                {
                    fragmentClass = UserRequestsFragment.class;
                    break;
                }
                // The auth version of the shared list, with "dataType" set to kStay.
                case kMyStaysFragment:
                {
                    fragmentClass = StaysAndReservationsFragment.class;
                    if (inBundle == null)
                    {
                        inBundle = new Bundle();
                    }
                    inBundle.putString("dataType",
                            StaysAndReservationsFragment.StayOrReservation.kStay.toString());
                    break;
                }
            }
        }
        else if (inNavigationType instanceof CommonNavigationType)
        {
            // Common constants are resolved to this app's own fragment classes where a case
            // exists; others stay null and go to the base class.
            switch ((CommonNavigationType) inNavigationType)
            {
                case kLoginFragment:
                {
                    fragmentClass = LoginFragment.class;
                    break;
                }
                case  kRequestTemplateFragment:
                {
                    fragmentClass = com.qualalix.connect.requests.RequestTemplateFragment.class;
                    break;
                }
                case kRequestTemplateListFragment:
                {
                    fragmentClass = RequestTemplateListFragment.class;
                    break;
                }
                case kUserRequestsFragment:
                {
                    fragmentClass = UserRequestsFragment.class;
                    break;
                }
            }
        }
        else if (inNavigationType instanceof com.qualalix.connect_common.navigation.NavigationUtility.CommonAuthNavigationType)
        {
            // Opens the vendor-specific door lock screen only when the current place config has a
            // door lock that is explicitly enabled and names a vendor; if any check fails, no
            // class is set and the base class gets the constant.
            switch ((com.qualalix.connect_common.navigation.NavigationUtility.CommonAuthNavigationType) inNavigationType)
            {
                case kDoorLockFragment:
                {
                    if (com.qualalix.connect_common.places.PlaceUtility.sCurrentPlaceConfig != null)
                    {
                        if (com.qualalix.connect_common.places.PlaceUtility.sCurrentPlaceConfig.mDoorLock != null)
                        {
                            if (com.qualalix.connect_common.places.PlaceUtility.sCurrentPlaceConfig.mDoorLock.mEnabled != null && com.qualalix.connect_common.places.PlaceUtility.sCurrentPlaceConfig.mDoorLock.mEnabled)
                            {
                                if (com.qualalix.connect_common.places.PlaceUtility.sCurrentPlaceConfig.mDoorLock.mVendor != null)
                                {
                                    switch (com.qualalix.connect_common.places.PlaceUtility.sCurrentPlaceConfig.mDoorLock.mVendor)
                                    {
                                        // The vendor's utility is initialised and configured for
                                        // the place before its fragment class is chosen, so the
                                        // fragment starts with that state set up.
                                        case AssaAbloy:
                                        {
                                            com.qualalix.assaabloy_support.DoorlockUtility.Init();
                                            com.qualalix.assaabloy_support.DoorlockUtility.PlaceConfigInit();

                                            fragmentClass = AssaAbloyDoorlockFragment.class;
                                            break;
                                        }

                                        case Salto:
                                        {
                                            DoorlockUtility.Init();
                                            com.qualalix.assaabloy_support.DoorlockUtility.PlaceConfigInit();

                                            fragmentClass = SaltoDoorlockFragment.class;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    break;
                }
            }
        }

        // Both auth enum groups, common and app-specific, are checked against the current sign-in
        // state; a signed-in user goes straight to the screen.
        if (inNavigationType instanceof CommonAuthNavigationType
                || inNavigationType instanceof ConnectAuthNavigationType)
        {
            if (!GlobalData.IsSignedIn())
            {
                requiresAuth = true;
            }
        }

        // The login detour only applies when a class was found, so unresolved auth constants reach
        // the base class without it.
        if (fragmentClass != null && requiresAuth)
        {
            return GoToAuth(fragmentClass, inRequestCode, inBundle, inFragmentManager);
        }
        else if (fragmentClass == null)
        {
            // Constants this class does not resolve, including unmatched cases and other enum
            // types, are handed to the base class with the Bundle as modified so far.
            return super.Navigate(inNavigationType, inRequestCode, inBundle, inFragmentManager);
        }
        else
        {
            return Navigate(fragmentClass, inRequestCode, inBundle, inFragmentManager);
        }
    }

    /**
     * Opens the login fragment with no arguments, then gives it the real target class and its
     * Bundle to open once login completes; the login fragment is returned in place of the target.
     */
    @Override
    protected Fragment GoToAuth(final Class inFragmentClass, int inRequestCode, Bundle inBundle,
                                         FragmentManager inFragmentManager)
    {
        // The cast assumes kLoginFragment yields a LoginFragment, as Navigate's
        // CommonNavigationType switch arranges.
        LoginFragment loginFragment = (LoginFragment) Navigate(CommonNavigationType.kLoginFragment, inRequestCode, null, inFragmentManager);
        loginFragment.SetNavigationOnCompletion(inFragmentClass, inBundle);

        return loginFragment;
    }

    /**
     * Creates the fragment through the base class, then sets bottom navigation visibility: a
     * fragment that implements BottomNavigationController chooses through ShowBottomNav, and any
     * other fragment, including a null result, leaves it visible.
     */
    @Override
    protected <TFragment extends Fragment> Fragment Navigate(
            Class<TFragment> inFragmentClass, int inRequestCode, Bundle inBundle, FragmentManager inFragmentManager)
    {
        Fragment createdFragment = super.Navigate(inFragmentClass, inRequestCode, inBundle, inFragmentManager);

        // A bottom navigation controller decides whether the bottom navigation is shown.
        if (createdFragment instanceof ConnectActivity.BottomNavigationController)
        {
            ConnectActivity.BottomNavigationController controller = (ConnectActivity.BottomNavigationController) createdFragment;
            if (controller.ShowBottomNav())
            {
                ConnectActivity.SetBottomNavigationVisibility(RelativeLayout.VISIBLE, null);
            }
            else
            {
                ConnectActivity.SetBottomNavigationVisibility(RelativeLayout.GONE, null);
            }
        }
        else
        {
            // If it's not a bottom nav fragment, then keep or start the bottom nav visualization.
            ConnectActivity.SetBottomNavigationVisibility(RelativeLayout.VISIBLE, null);
        }

        return createdFragment;
    }

    /**
     * Makes login return to the first fragment in the activity's support fragment manager, with
     * that fragment's arguments; nothing is set when there is no activity or the manager holds no
     * fragments.
     */
    @Override
    protected void PrepareLogin(Fragment inLoginFragment)
    {
        Activity activity = Activity.GetActivity();
        if (activity != null)
        {
            List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
            if (!GeneralUtilities.IsNullOrEmpty(fragments))
            {
                ((LoginFragment) inLoginFragment).SetNavigationOnCompletion(
                        fragments.get(0).getClass(), fragments.get(0).getArguments());
            }
        }
    }

    /**
     * Fetches the mobile menu for the current place asynchronously; only one request runs at a
     * time, and the outcome reaches callers through NavigationLoadedListener, MobileMenuListener
     * and MobileMenuIsLoaded.
     */
    public static void DownloadMobileMenu(final LoadingAnimationController inLoadingAnimationController)
    {
        // With no current place there is no id to request, so nothing is sent and no listener is
        // called.
        if (PlaceUtility.sCurrentPlace == null)
        {
            return;
        }

        // A call made while a request is in flight returns without queuing anything; callers that
        // need the result should register a NavigationLoadedListener, which the running request
        // will notify.
        if (isLoading)
        {
            return;
        }

        isLoading = true;

        final Call<MobileMenuModel> navCall = NavigationApi.Navigation.Nav_Get(PlaceUtility.sCurrentPlace.mId);
        // The controller tracks this call, and both callbacks remove it, so a loading animation
        // tied to the controller stays up until a response or failure arrives.
        if (inLoadingAnimationController != null)
        {
            inLoadingAnimationController.AddRequest(navCall);
        }
        navCall.enqueue(new Callback<MobileMenuModel>()
        {
            @Override
            public void onResponse(Call<MobileMenuModel> call, Response<MobileMenuModel> response)
            {
                if (inLoadingAnimationController != null)
                {
                    inLoadingAnimationController.RemoveRequest(call.request());
                }

                isLoading = false;

                // A non-success HTTP response skips all of the following: the menu, the loaded
                // flag and the listeners stay unchanged, and only the window touch flag is
                // cleared.
                if (response.isSuccessful())
                {
                    sMobileMenu = response.body();

                    // Each non-empty section list is sorted by its elements' natural ordering so
                    // that every reader of sMobileMenu sees entries in that order.
                    if (!GeneralUtilities.IsNullOrEmpty(sMobileMenu.mExplore))
                    {
                        Collections.sort(sMobileMenu.mExplore);
                    }
                    if (!GeneralUtilities.IsNullOrEmpty(sMobileMenu.mMore))
                    {
                        Collections.sort(sMobileMenu.mMore);
                    }
                    if (!GeneralUtilities.IsNullOrEmpty(sMobileMenu.mHowCanIhelp))
                    {
                        Collections.sort(sMobileMenu.mHowCanIhelp);
                    }
                    if (!GeneralUtilities.IsNullOrEmpty(sMobileMenu.mBrand))
                    {
                        Collections.sort(sMobileMenu.mBrand);
                    }
                    if (!GeneralUtilities.IsNullOrEmpty(sMobileMenu.mEnhanceYourStay))
                    {
                        Collections.sort(sMobileMenu.mEnhanceYourStay);
                    }
                    if (!GeneralUtilities.IsNullOrEmpty(sMobileMenu.mProperty))
                    {
                        Collections.sort(sMobileMenu.mProperty);
                    }
                    if (!GeneralUtilities.IsNullOrEmpty(sMobileMenu.mTabBar))
                    {
                        Collections.sort(sMobileMenu.mTabBar);
                    }

                    // The instance hook runs before any listener, so an override can act on the
                    // new menu before listeners read it.
                    if (sNavigationUtility != null)
                    {
                        ((NavigationUtility) sNavigationUtility).CompleteMobileMenuDownload();
                    }

                    // Listeners get the call object, not the menu; they read the menu from
                    // sMobileMenu.
                    for (NavigationLoadedListener listener : sNavigationListeners)
                    {
                        listener.NavigationReady(call);
                    }
                    // Clearing makes each registration one-shot; a listener wanting a later
                    // download must add itself again.
                    sNavigationListeners.clear();

                    if (sMobileMenuListener != null)
                    {
                        sMobileMenuListener.DownloadComplete();
                    }
                    // The loaded flag is set only after every listener has run, so a listener that
                    // calls MobileMenuIsLoaded still sees false.
                    sGetMobileMenuDone = true;

                    // PlaceUtility is told last, after the menu, the flag and all listeners are in
                    // place.
                    PlaceUtility.PlaceReady();
                }

                Activity activity = Activity.GetActivity();
                if (activity != null)
                {
                    // The window's FLAG_NOT_TOUCHABLE is cleared on every response, successful or
                    // not, so the window takes touch input again.
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
            }

            // A network or conversion failure resets the in-flight flag, so a retry is possible,
            // and reports the error through the testing utility.
            @Override
            public void onFailure(Call<MobileMenuModel> call, Throwable t)
            {
                if (inLoadingAnimationController != null)
                {
                    inLoadingAnimationController.RemoveRequest(call.request());
                }

                isLoading = false;

                InternalTestingErrorUtility.ShowOnFailureError(call, t);

                // Listeners are told the request finished but are not cleared, so they are
                // notified again by the next attempt; sGetMobileMenuDone stays false.
                for (NavigationLoadedListener listener : sNavigationListeners)
                {
                    listener.NavigationReady(call);
                }

                Activity activity = Activity.GetActivity();
                if (activity != null)
                {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    Log.d("window enabled", "DownloadMobileMenu");
                }
            }
        });
    }

    /**
     * Does nothing in this class; DownloadMobileMenu calls it on the shared instance after a
     * successful download.
     */
    protected void CompleteMobileMenuDownload()
    {

    }

    /**
     * Only one MobileMenuListener is held; setting a new one replaces the previous one, and it is
     * notified after the navigation listeners on each successful download.
     */
    public static void SetListener(MobileMenuListener inListener)
    {
        sMobileMenuListener = inListener;
    }

    public static MobileMenuListener sMobileMenuListener;

    public interface MobileMenuListener
    {
        void DownloadComplete();
    }

    /**
     * True once a download has succeeded and until ResetPlaceMobileMenu is called.
     */
    public static boolean MobileMenuIsLoaded()
    {
        return sGetMobileMenuDone;
    }

    /**
     * Clears only the loaded flag; sMobileMenu keeps the previous menu until the next successful
     * download replaces it.
     */
    public static void ResetPlaceMobileMenu()
    {
        sGetMobileMenuDone = false;
    }

    /**
     * The list allows duplicates, so a listener added twice is notified twice on success.
     */
    public static void AddNavigationListener(NavigationLoadedListener inListener)
    {
        sNavigationListeners.add(inListener);
    }

    /**
     * Removes one occurrence of the listener; it is a no-op if the listener is absent, for example
     * after a successful download has cleared the list.
     */
    public static void RemoveNavigationListener(NavigationLoadedListener inListener)
    {
        sNavigationListeners.remove(inListener);
    }

    /**
     * Decides whether a menu entry is shown from the sign-in state and the current stay. The
     * entry's main condition is checked first, a stay-state condition can then override it, and
     * CheckIn entries finally follow the stay's check-in rules.
     */
    public static boolean NavigationIsVisible(MobileMenuModel.NavigationModel inNavigation,
                                              StayModel inCurrentStay)
    {
        // Each visibility type maps to whether it holds right now; every stay-based type is false
        // when inCurrentStay is null. Current counts both current and upcoming stays.
        Map<MobileMenuModel.NavigationModel.ConditionModel.VisibilityTypes, Boolean> statusVisibility = new HashMap<>();
        statusVisibility.put(MobileMenuModel.NavigationModel.ConditionModel.VisibilityTypes.Always,
                true);
        statusVisibility.put(MobileMenuModel.NavigationModel.ConditionModel.VisibilityTypes.WhenLoggedIn,
                GlobalData.IsSignedIn());
        statusVisibility.put(MobileMenuModel.NavigationModel.ConditionModel.VisibilityTypes.LoggedOut,
                !GlobalData.IsSignedIn());
        statusVisibility.put(MobileMenuModel.NavigationModel.ConditionModel.VisibilityTypes.CheckinAvailable,
                inCurrentStay != null && inCurrentStay.mCheckinAvailable);
        statusVisibility.put(MobileMenuModel.NavigationModel.ConditionModel.VisibilityTypes.CheckedIn,
                inCurrentStay != null && inCurrentStay.mCheckinStatus == StayModel.CheckedInStatusTypes.CheckedIn);
        statusVisibility.put(MobileMenuModel.NavigationModel.ConditionModel.VisibilityTypes.CheckoutAvailable,
                inCurrentStay != null && inCurrentStay.mCheckoutAvailable);
        statusVisibility.put(MobileMenuModel.NavigationModel.ConditionModel.VisibilityTypes.CheckedOut,
                inCurrentStay != null && inCurrentStay.mCheckinStatus == StayModel.CheckedInStatusTypes.CheckedOut);
        statusVisibility.put(MobileMenuModel.NavigationModel.ConditionModel.VisibilityTypes.Current,
                inCurrentStay != null && (inCurrentStay.mStayState == StayModel.StayState.Current || inCurrentStay.mStayState == StayModel.StayState.Upcoming));

        // A null entry, or one without a main condition, is always hidden.
        if (inNavigation == null)
        {
            return false;
        }

        if (inNavigation.mCondition == null)
        {
            return false;
        }

        MobileMenuModel.NavigationModel.ConditionModel.VisibilityTypes status = inNavigation.mCondition.mStatuses;
        // A status missing from the map counts as not met. Example: signed out with status
        // WhenLoggedIn gives false, and a Not condition then turns it into true.
        boolean visible = statusVisibility.containsKey(status) && statusVisibility.get(status);
        if (inNavigation.mCondition.mCondition == MobileMenuModel.NavigationModel.ConditionModel.ConditionTypes.Not)
        {
            visible = !visible;
        }

        // The stay-state condition is checked only when the main condition passed, and its result
        // replaces the earlier one, so it can also hide an entry the main condition showed.
        if (visible)
        {
            if (inNavigation.mStayState != null && inNavigation.mStayState.mStatuses != null)
            {
                status = inNavigation.mStayState.mStatuses;
                visible = statusVisibility.get(status);
                if (inNavigation.mStayState.mCondition == MobileMenuModel.NavigationModel.ConditionModel.ConditionTypes.Not)
                {
                    visible = !visible;
                }
            }
        }

        // For CheckIn entries the stay's own check-in data overrides the result of both
        // conditions, but only when the stay provides both pre-check-in availability and an
        // eligibility value.
        if (inNavigation.mType == MobileMenuModel.NavigationModel.MobileMenuButtonType.CheckIn)
        {
            if (inCurrentStay != null && inCurrentStay.mPreCheckinAvailable != null
                    && inCurrentStay.mCheckinEligibility != null)
            {
                if (inCurrentStay.mCheckinAvailable)
                {
                    // If the stay is available for checkin, then don't care about eligibility.
                    visible = true;
                }
                else
                {
                    // The stay is not available for checkin
                    switch (inCurrentStay.mCheckinEligibility)
                    {
                        // An eligible guest sees check-in even though check-in is not available
                        // yet.
                        case Eligible:
                        {
                            visible = true;
                            break;
                        }

                        // Not eligible and enrolled guests see check-in only when pre-check-in is
                        // available for the stay.
                        case NotEligible:
                        case Enrolled:
                        {
                            visible = inCurrentStay.mPreCheckinAvailable;
                            break;
                        }

                        // Any other eligibility value hides check-in.
                        default:
                        {
                            visible = false;
                            break;
                        }
                    }
                }
            }
        }

        // Entries that are not CheckIn, or CheckIn entries whose stay lacks the required fields,
        // return the result of the condition checks.
        return visible;
    }
}
