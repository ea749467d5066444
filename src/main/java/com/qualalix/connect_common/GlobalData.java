/*
 * Holds the app-wide user account and configuration in static fields and runs the network calls
 * that fill them. SignIn authenticates and records the signed-in flag in preferences, then calls
 * GetUser, which stores the account in memory and as JSON in preferences. GetUserAccount refreshes
 * only the in-memory account, and only when that flag says the user is signed in. Each request can
 * be registered with a LoadingAnimationController before it is enqueued and is removed again in
 * its callbacks, so the overlay follows the outstanding calls.
 */
package com.qualalix.connect_common;

import android.content.Context;
import android.provider.Settings;

import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.fcm.FcmApi;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.internaltesting.InternalTestingNotificationUtility;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.useraccount.UserAccountLinks;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.connect_common.utilities.SharedPreferencesUtility;
import com.qualalix.connect_common.utilities.ThemeUtility;
import com.qualalix.core_sdk.ApplicationConfigModel;
import com.qualalix.core_sdk.MobileMenuModel;
import com.qualalix.core_sdk.authentication.AuthenticationUtility;
import com.qualalix.core_sdk.authentication.TokenModel;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_useraccounts.UserAccountModel;
import com.qualalix.qualalix_useraccounts.UsersAPI;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GlobalData {

	public static final String		kCurrentPlaceBeacons = "CurrentPlaceBeacons";
	/**
	 * Shared callback for calls whose response body is not needed. Success is ignored, and only
	 * failures are reported.
	 */
	public static final Callback<ResponseBody>	kEmptyCallback = new Callback<ResponseBody>() {
		@Override
		public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

		}

		@Override
		public void onFailure(Call<ResponseBody> call, Throwable t) {
			InternalTestingErrorUtility.ShowOnFailureError(call, t);
		}
	};
	public static ApplicationConfigModel						sAppConfig;
	public static UserAccountModel								sUserAccount;
	public static Map<String, List<MobileMenuModel.NavigationModel>>	sAppNavigation;

	static{
		// This block runs once, when the class is first used, so sAppConfig is set before any
		// method here runs.
		sAppConfig = new ApplicationConfigModel();

		// The default and dark entries are added only when missing, so values the config already
		// holds are kept. The stored values are text naming a colour resource, and the extra theme
		// colours are added after these two.
		if(!sAppConfig.mColors.containsKey(ApplicationConfigModel.kDefaultValue))
			sAppConfig.mColors.put(ApplicationConfigModel.kDefaultValue, "R.color.colorPrimary");
		if(!sAppConfig.mColors.containsKey(ApplicationConfigModel.kDark))
			sAppConfig.mColors.put(ApplicationConfigModel.kDark, "R.color.colorPrimaryDark");

		ThemeUtility.AddExtraColors(sAppConfig);
	}

	public static void GetUserAccount(LoadingAnimationController inLoadingAnimationController){
		GetUserAccount(inLoadingAnimationController, null);
	}

	public static void GetUserAccount(final LoadingAnimationController inLoadingAnimationController, final Callback<UserAccountModel> inCallback) {
		// Nothing is requested unless the saved flag says signed in, so the caller's callback is
		// not invoked in that case.
		if(!IsSignedIn())
			return;

		Call<UserAccountModel> tCall = UsersAPI.Users.User_GetUserV2();
		if(inLoadingAnimationController != null)
			inLoadingAnimationController.AddRequest(tCall);
		tCall.enqueue(new Callback<UserAccountModel>() {
			@Override
			public void onResponse(Call<UserAccountModel> call, Response<UserAccountModel> response) {
				if(inLoadingAnimationController != null)
					inLoadingAnimationController.RemoveRequest(call.request());

				if(response.isSuccessful()) {
					sUserAccount = response.body();

					if(inCallback != null)
						inCallback.onResponse(call, response);
				}
				else{
                    Activity.SignOut();
				}

				// This runs after both outcomes, so startup navigation can happen whether the
				// account loaded or the user was signed out. It happens only once the current
				// activity's navigation is ready.
				Activity tActivity = Activity.GetActivity();
				if(tActivity != null && tActivity.AppNavReady() && NavigationUtility.NeedInitialNavigation())
					NavigationUtility.GoToStartupPage();
			}

			@Override
			public void onFailure(Call<UserAccountModel> call, Throwable t) {
				if(inLoadingAnimationController != null)
					inLoadingAnimationController.RemoveRequest(call.request());
				InternalTestingErrorUtility.ShowOnFailureError(call, t);
			}
		});
	}

	public static void SignIn(String inEmail, String inPassword, final LoadingAnimationController inLoadingAnimationController) {
		SignIn(inEmail, inPassword, null, inLoadingAnimationController);
	}

	public static void SignIn(String inEmail, String inPassword, final Callback<UserAccountModel> inCallback, final LoadingAnimationController inLoadingAnimationController){
		Call tCall = (Call) AuthenticationUtility.AuthenticateUser(inEmail, inPassword, new Callback<TokenModel>() {
			@Override
			public void onResponse(Call<TokenModel> call, Response<TokenModel> response) {
				if(response.isSuccessful()) {
					
					// The flag is set before GetUser starts, so IsSignedIn already reports true
					// while the account is still loading.
					SharedPreferencesUtility.PutBoolean(SharedPreferencesUtility.Preferences.kSignedIn, true);

					GetUser(inCallback, inLoadingAnimationController);

					FcmApi.PutPersonalDevice();
					UserAccountLinks.GetInstance().BuildProfileLinks();
				}
				else {
					// A rejected sign-in stops the current activity's animation directly, as well
					// as removing this request below.
					Activity.GetLoadingAnimationController().StopLoadingAnimation();
					
					AlertUtility.Show(ResourceUtility.GetString(R.string.incorrect_email_password));
				}

				if (inLoadingAnimationController != null)
					inLoadingAnimationController.RemoveRequest(call.request());
			}

			@Override
			public void onFailure(Call<TokenModel> call, Throwable t) {
				InternalTestingErrorUtility.ShowOnFailureError(call, t);

				if (inLoadingAnimationController != null)
					inLoadingAnimationController.RemoveRequest(call.request());
				
				// A transport failure shows a different message from the one for a rejected email
				// or password.
				AlertUtility.Show(R.string.UnableToSignIn);

				LoadingAnimationController tController = Activity.GetLoadingAnimationController();
				if(tController != null)
					tController.StopLoadingAnimation();
			}
		});

		// The authentication call is registered only after AuthenticateUser returns it, which is
		// why the result is cast to a Call here.
		if (inLoadingAnimationController != null)
			inLoadingAnimationController.AddRequest(tCall);
	}

	/**
	 * Unlike GetUserAccount, this fetches regardless of the signed-in flag, persists the account
	 * as JSON and calls FcmApi.PutPersonalDevice. An unsuccessful status is ignored without any
	 * message, and the callback is not called.
	 */
	public static void GetUser(final Callback<UserAccountModel> callback, final LoadingAnimationController loadingAnimationController){
		Call<UserAccountModel> tCall = UsersAPI.Users.User_GetUserV2();
		if(loadingAnimationController != null)
			loadingAnimationController.AddRequest(tCall);
		tCall.enqueue(new Callback<UserAccountModel>() {
			@Override
			public void onResponse(Call<UserAccountModel> call, Response<UserAccountModel> response) {
				if(loadingAnimationController != null)
					loadingAnimationController.RemoveRequest(call.request());
				if(response.isSuccessful()){
					sUserAccount = response.body();

					SharedPreferencesUtility.PutString(SharedPreferencesUtility.Preferences.kUser, GsonUtility.GetJsonString(sUserAccount));
					InternalTestingNotificationUtility.MakeInternalSettingNotification(false);

                    FcmApi.PutPersonalDevice();

					if(callback != null)
						callback.onResponse(call, response);
				}
			}

			@Override
			public void onFailure(Call<UserAccountModel> call, Throwable t) {
				if(call != null && loadingAnimationController != null)
					loadingAnimationController.RemoveRequest(call.request());
				InternalTestingErrorUtility.ShowOnFailureError(call, t);
			}
		});
	}

	/**
	 * Replaces the in-memory account and its JSON copy together so the two stay in step. The
	 * signed-in flag is left untouched.
	 */
	public static void SetCurrentUser(UserAccountModel inUser){
		sUserAccount = inUser;

		SharedPreferencesUtility.PutString(SharedPreferencesUtility.Preferences.kUser, GsonUtility.GetJsonString(sUserAccount));
	}	

	/**
	 * This reads only the stored flag, so it can be true while sUserAccount is still null during
	 * loading.
	 */
	public static boolean IsSignedIn(){
		return SharedPreferencesUtility.GetBoolean(SharedPreferencesUtility.Preferences.kSignedIn, false);
	}

	public static String GetDeviceId(){
		return GetDeviceId(ContextUtility.GetContext());
	}

	/**
	 * Without a context this returns null; otherwise it returns the platform's ANDROID_ID string
	 * for the device.
	 */
	public static String GetDeviceId(Context inContext){
		if(inContext == null)
			return null;
		return Settings.Secure.getString(inContext.getContentResolver(), Settings.Secure.ANDROID_ID);
	}

	public static void Destroy(){
	}

	public interface PostSignInListener {
		void SignedIn();
	}
}
