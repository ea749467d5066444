/*
 * Adds this app's own screens to the shared navigation system and decides which screen a
 * navigation request actually opens. MapNavigations adds menu-button entries on top of the base
 * mappings. Navigate turns each enum value into a fragment class, checking the enum families in a
 * fixed order. If nobody is signed in, requests for auth-only screens are sent through the login
 * screen, which is told where to continue after login. Values it cannot map are passed to the base
 * class. The startup and no-place methods choose the first screen from a stored welcome flag.
 */
package com.qualalix.diamondresortsinternational.navigation;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.qualalix.connect.GlobalData;
import com.qualalix.diamondresortsinternational.places.HowCanWeHelpFragment;
import com.qualalix.diamondresortsinternational.places.PlaceListFragment;
import com.qualalix.connect.utilities.SharedPreferencesUtility;
import com.qualalix.core_sdk.MobileMenuModel;
import com.qualalix.core_sdk.utilities.GsonUtility;
import com.qualalix.diamondresortsinternational.BrandFragment;
import com.qualalix.diamondresortsinternational.explore.ExploreFragment;
import com.qualalix.diamondresortsinternational.places.PlaceHomeFragment;
import com.qualalix.diamondresortsinternational.useraccounts.CheckOutFragment;
import com.qualalix.diamondresortsinternational.useraccounts.CheckinConsentFragment;
import com.qualalix.diamondresortsinternational.useraccounts.CheckoutBalanceFragment;
import com.qualalix.diamondresortsinternational.useraccounts.ExpressCheckinFragment;
import com.qualalix.diamondresortsinternational.useraccounts.FolioFragment;
import com.qualalix.diamondresortsinternational.useraccounts.LoginFragment;
import com.qualalix.diamondresortsinternational.useraccounts.MyVacationsFragment;
import com.qualalix.diamondresortsinternational.useraccounts.PersonalInformationFragment;
import com.qualalix.diamondresortsinternational.useraccounts.PrearrivalPlanningFragment;
import com.qualalix.diamondresortsinternational.useraccounts.ProfileFragment;
import com.qualalix.diamondresortsinternational.useraccounts.StaysDetailFragment;
import com.qualalix.diamondresortsinternational.useraccounts.UserProfileOptionsFragment;
import com.qualalix.diamondresortsinternational.welcome.WelcomeFragment;
import com.qualalix.qualalix_useraccounts.StayModel;

public class NavigationUtility extends com.qualalix.connect.navigation.NavigationUtility
{
	@Override
	protected void MapNavigations()
	{
		// The base mappings go in first, so the entries below are added on top of them.
		super.MapNavigations();

		// The Stays button opens kMyStaysFragment, which Navigate below resolves to
		// MyVacationsFragment.
		kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.Stays, ConnectAuthNavigationType.kMyStaysFragment);
		// CheckIn and CheckOut pass their value under "kStayBundle", the same key the
		// kCheckinFragment case reads to choose between express check-in and pre-arrival planning.
		kMobileMenuToValueBundleArguments.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.CheckIn, "kStayBundle");
		kMobileMenuToValueBundleArguments.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.CheckOut, "kStayBundle");
		// CheckOut goes to the balance screen rather than a Connect check-out type, so it is
		// treated as a DRIAuthNavigationType and needs sign-in.
		kMobileMenuToNavigationTypes.put(MobileMenuModel.NavigationModel.MobileMenuButtonType.CheckOut, DRIAuthNavigationType.kCheckOutBalanceFragment);
	}

	/**
	 * App screens that open without sign-in, because the auth check in Navigate does not cover
	 * this enum.
	 */
	public enum DRINavigationType
	{
		kWelcomeFragment
	}

	/**
	 * App screens that need sign-in: while signed out, Navigate sends any of these to GoToAuth.
	 */
	public enum DRIAuthNavigationType
	{
		kPersonalInformationFragment,
		kCheckOutBalanceFragment,
		kUserProfileOptionsFragment,
		kPrearrivalPlanningFragment,
		kCheckinConsentFragment
	}

	/**
	 * Installs an instance of this subclass as the shared sNavigationUtility, so navigation
	 * through it reaches these overrides.
	 */
	public static void Init()
	{
		sNavigationUtility = new NavigationUtility();

	}

	/**
	 * Gives a fragment class for each value of the five handled enum families and leaves it null
	 * for anything else. A null class skips the auth check and goes to the base class, so values
	 * this method does not list still open the base screens.
	 */
	@Override
	protected Fragment Navigate(Enum navigationType, int backgroundColor, Bundle arguments, FragmentManager fragmentManager)
	{
		Class fragment = null;

		if (navigationType instanceof DRINavigationType) {
			switch ((DRINavigationType) navigationType) {
				case kWelcomeFragment:
					fragment = WelcomeFragment.class;
					break;
			}
		}
		else if (navigationType instanceof DRIAuthNavigationType) {
			switch ((DRIAuthNavigationType) navigationType) {
				case kCheckOutBalanceFragment:
					fragment = CheckoutBalanceFragment.class;
					break;

				case kPersonalInformationFragment:
					fragment = PersonalInformationFragment.class;
					break;

				case kUserProfileOptionsFragment:
					fragment = UserProfileOptionsFragment.class;
					break;

				case kPrearrivalPlanningFragment:
					fragment = PrearrivalPlanningFragment.class;
					break;

				case kCheckinConsentFragment:
					fragment = CheckinConsentFragment.class;
					break;
			}
		}
		else if (navigationType instanceof ConnectNavigationType) {
			switch ((ConnectNavigationType) navigationType) {
				case kPlaceListFragment:
					fragment = PlaceListFragment.class;
					break;

				case kHowCanWeHelpFragment:
					fragment = HowCanWeHelpFragment.class;
					break;

				case kPlaceHomeFragment:
					fragment = PlaceHomeFragment.class;
					break;

				case kBrandFragment:
					fragment = BrandFragment.class;
					break;

				case kStayDetailsFragment:
					fragment = StaysDetailFragment.class;
					break;

				case kExploreFragment:
					fragment = ExploreFragment.class;
					break;
			}
		}
		else if (navigationType instanceof ConnectAuthNavigationType) {
			switch ((ConnectAuthNavigationType) navigationType) {
				case kFolioFragment:
					fragment = FolioFragment.class;
					break;

				// The fragment starts as PrearrivalPlanningFragment, so a missing bundle or a stay
				// that fails to parse opens pre-arrival planning.
				case kCheckinFragment:
					// Pick express check-in or pre-arrival planning from the stay's check-in state
					fragment = PrearrivalPlanningFragment.class;

					if (arguments != null && arguments.containsKey("kStayBundle")) {
						String stayString = arguments.getString("kStayBundle");
						StayModel stay = GsonUtility.GetGsonObject(stayString, StayModel.class);

						if (stay != null) {
							// In effect, Eligible always gives express check-in, and Enrolled
							// gives it only while check-in is available. For example, Eligible
							// with mCheckinAvailable false skips the first two branches and
							// reaches the third, so it gives ExpressCheckinFragment. Available
							// with NotEligible matches the second branch and gives
							// PrearrivalPlanningFragment.
							if (stay.mCheckinAvailable && (stay.mCheckinEligibility == StayModel.CheckinEligibility.Eligible || stay.mCheckinEligibility == StayModel.CheckinEligibility.Enrolled)) {
								fragment = ExpressCheckinFragment.class;
							}
							else if ((!stay.mCheckinAvailable && stay.mCheckinEligibility == StayModel.CheckinEligibility.Enrolled)
									|| stay.mCheckinEligibility == StayModel.CheckinEligibility.NotEligible) {
								fragment = PrearrivalPlanningFragment.class;
							}
							else if (!stay.mCheckinAvailable && stay.mCheckinEligibility == StayModel.CheckinEligibility.Eligible) {
								fragment = ExpressCheckinFragment.class;
							}
						}
					}
					break;

				case kProfileFragment:
					fragment = ProfileFragment.class;
					break;

				case kCheckoutFragment:
					fragment = CheckOutFragment.class;
					break;

				case kMyStaysFragment:
					fragment = MyVacationsFragment.class;
					break;
			}
		}
		else if (navigationType instanceof com.qualalix.connect_common.navigation.NavigationUtility.CommonNavigationType) {
			switch ((com.qualalix.connect_common.navigation.NavigationUtility.CommonNavigationType) navigationType) {
				case kLoginFragment:
					fragment = LoginFragment.class;
					break;
			}
		}


		// The auth check runs only after a class has been found. kLoginFragment is a
		// CommonNavigationType, not an auth type, so GoToAuth's own call to Navigate for the login
		// screen is not redirected again.
		if (fragment != null && !GlobalData.IsSignedIn()) {
			if (navigationType instanceof DRIAuthNavigationType
					|| navigationType instanceof ConnectAuthNavigationType
					|| navigationType instanceof com.qualalix.connect_common.navigation.NavigationUtility.CommonAuthNavigationType) {
				return GoToAuth(fragment, backgroundColor, arguments, fragmentManager);
			}
			else if (navigationType == ConnectNavigationType.kPlaceListFragment && LoginFragment.CheckForContinueAsGuest()) {
				return GoToAuthButAllowGuest(fragment, backgroundColor, arguments, fragmentManager);
			}
		}

		if (fragment == null) {
			return super.Navigate(navigationType, backgroundColor, arguments, fragmentManager);
		}

		// Passes the resolved class to the overload that takes a Class.
		return Navigate(fragment, backgroundColor, arguments, fragmentManager);
	}

	/**
	 * Opens the login screen without arguments and gives it the target class and the original
	 * arguments, to be used once login is done. The cast to the Connect LoginFragment works
	 * because kLoginFragment resolves to this package's LoginFragment.
	 */
	@Override
	protected Fragment GoToAuth(Class navigateTo, int backgroundColor, Bundle arguments, FragmentManager fragmentManager)
	{
		com.qualalix.connect.useraccount.LoginFragment loginFragment = (com.qualalix.connect.useraccount.LoginFragment) Navigate(com.qualalix.connect_common.navigation.NavigationUtility.CommonNavigationType.kLoginFragment, backgroundColor, null, fragmentManager);
		loginFragment.SetNavigationOnCompletion(navigateTo, arguments);

		return loginFragment;
	}

	/**
	 * Works like GoToAuth, but passes a "continueAsGuestButton" flag as the login screen's own
	 * arguments. The target's arguments are still kept for after login.
	 */
	protected Fragment GoToAuthButAllowGuest(Class navigateTo, int backgroundColor, Bundle arguments, FragmentManager fragmentManager)
	{
		Bundle bundle = new Bundle();
		bundle.putBoolean("continueAsGuestButton", true);
		LoginFragment loginFragment = (LoginFragment) Navigate(com.qualalix.connect_common.navigation.NavigationUtility.CommonNavigationType.kLoginFragment, backgroundColor, bundle, fragmentManager);
		loginFragment.SetNavigationOnCompletion(navigateTo, arguments);

		return loginFragment;
	}

	@Override
	public void InstanceGoToStartupPage()
	{
		// The flag defaults to false, so on a first run with nothing stored the welcome screen
		// opens. Once the flag is true, the brand screen opens instead.
		if (!SharedPreferencesUtility.GetBoolean(SharedPreferencesUtility.Preferences.kWelcome, false)) {
			GoTo(DRINavigationType.kWelcomeFragment);
		}
		else {
			GoTo(ConnectNavigationType.kBrandFragment);
		}
	}

	@Override
	protected void InstanceGoToNoSelectedPlaceFragment()
	{
		GoTo(ConnectNavigationType.kBrandFragment);
	}
}
