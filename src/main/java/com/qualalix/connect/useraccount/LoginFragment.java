package com.qualalix.connect.useraccount;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Pair;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.GlobalData;
import com.qualalix.connect.R;
import com.qualalix.connect.databinding.LoginFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.useraccount.StaysDataProvider;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_useraccounts.UserAccountModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in screen. It checks the email and password, signs in through GlobalData, then navigates to
 * a pending target or home, and then to the profile page.
 */
public class LoginFragment extends Fragment implements Activity.ToolbarController, Toolbar.OnMenuItemClickListener, View.OnClickListener
{
	//region Public Fields
	public static String sPassword,
		sUserName;
	//endregion

	//region Protected Fields
	protected Callback<UserAccountModel> kAuthenticateCallback;

	protected LoginFragmentBinding mBinding;
	/**
	 * Where to go after a successful sign-in. A null pair or a null class means CompleteSignIn
	 * goes home instead.
	 */
	protected Pair<Class, Bundle> mGoToOnSuccessInfo;
	//endregion

	//region Private Fields
	private View.OnClickListener kCreateAccountListener,
		kForgotPasswordListener;
	//endregion

	//region Public Methods
	public LoginFragment()
	{
		mGoToOnSuccessInfo = null;
	}
	//endregion

	//region Overrides
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Both a non-successful HTTP response and a network failure show the same sign-in alert.
		kAuthenticateCallback = new Callback<UserAccountModel>()
		{
			@Override
			public void onResponse(Call<UserAccountModel> call, Response<UserAccountModel> response)
			{
				if(response.isSuccessful())
				{
					// Order matters: CompleteSignIn navigates first, then the profile page is
					// opened, then the back stack is popped.
					CompleteSignIn();

					// Move to profile page
					com.qualalix.connect_common.navigation.NavigationUtility.GoTo(NavigationUtility.ConnectAuthNavigationType.kProfileFragment);

					// Pop backstack
					Activity.GetActivity().getSupportFragmentManager().popBackStack();
				}
				else
				{
					AlertUtility.Show(R.string.UnableToSignYouInAtThisTime);
				}
			}

			@Override
			public void onFailure(Call<UserAccountModel> call, Throwable t)
			{
				AlertUtility.Show(R.string.UnableToSignYouInAtThisTime);
				// Network failures are also passed to the internal testing error utility.
				InternalTestingErrorUtility.ShowOnFailureError(call, t);
			}
		};

		// Listener for Create account
		kCreateAccountListener = new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				CreateAccountClick(v);
			}
		};

		// Click handler for forgot password
		kForgotPasswordListener = new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				ForgotPasswordClick(v);
			}
		};
	}

	@Override
	public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		mBinding  = DataBindingUtil.inflate(inflater, R.layout.login_fragment, container, false);

		// Forgot password click
		mBinding.forgotPasswordButton.setOnClickListener(kForgotPasswordListener);

		// Sign in click..
		mBinding.loginButton.setOnClickListener(this);

		// create account click
		mBinding.createAccountButton.setOnClickListener(kCreateAccountListener);

		return mBinding.getRoot();
	}

	@Override
	public void onResume()
	{
		super.onResume();

		// Coming back to this screen while already signed in removes it from the back stack.
		if(GlobalData.IsSignedIn())
		{
            Activity.GetActivity().getSupportFragmentManager().popBackStack();
		}
	}

	@Override
	public void onDestroyView()
	{
		if(mBinding != null)
		{
			mBinding.loginButton.setOnClickListener(null);

			mBinding.createAccountButton.setOnClickListener(null);
		}

		super.onDestroyView();
	}

	@Override
	public void onDestroy()
	{
		kForgotPasswordListener = null;
		kCreateAccountListener = null;
		kAuthenticateCallback = null;
		// sPassword is static, so it is cleared here so it does not outlive the fragment.
		// sUserName is left as it is.
		sPassword = null;

		super.onDestroy();
	}
	//endregion

	//region Implements
	@Override
	public void onClick(View v)
	{
		// AddClickTrack
		ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, getClass());

		// validateFields shows its own alert when a field is empty. The email format is only
		// checked after that passes.
		if (validateFields())
		{
			if (!isValidEmail(mBinding.emailEditText.getText().toString()))
			{
				AlertUtility.Show(R.string.enter_valid_email);

				return;
			}

			// username
			String username = mBinding.emailEditText.getText().toString();

			// password
			String password = mBinding.passwordEditText.getText().toString();

			// Hide keyboard when signing in
			Activity.hideKeyboard();

			// call the sign in method
			GlobalData.SignIn(username, password, kAuthenticateCallback, Activity.GetLoadingAnimationController());
		}		// validate fields
	}
	//endregion

	//region Protected Methods
	public void SetNavigationOnCompletion(Class c, Bundle b)
	{
		// CompleteSignIn navigates to this class with this bundle instead of going home.
		mGoToOnSuccessInfo = new Pair<Class, Bundle>(c, b);
	}

	protected void CreateAccountClick(View v)
	{
		// AddClickTrack
		ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, getClass());

		// go to create account fragment
		NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kCreateAccountFragment);
	}

	protected void ForgotPasswordClick(View v)
	{
		// AddClickTrack
		ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, getClass());


		// Go to the forgot password fragment
		NavigationUtility.GoTo(com.qualalix.connect_common.navigation.NavigationUtility.CommonAuthNavigationType.kForgotPasswordFragment);
	}

	/**
	 * check all fields of the form for input.
	 *
	 * @return returns true if all field is not empty
	 */
	protected boolean validateFields()
	{
		// This checks for empty text only, so whitespace-only input passes.
		if (mBinding.emailEditText.getText().toString().isEmpty()
			|| mBinding.passwordEditText.getText().toString().isEmpty())
		{

			AlertUtility.Show(R.string.fillout_allfields, R.string.SignInError);

			return false;
		}
		else
		{
			return true;
		}
	}

	/**
	 * method to check if an email or any char sequence is a valid email
	 * @param target the string to check for email validity
	 * @return returns true if target is a valid email or false if not
	 */
	protected boolean isValidEmail(CharSequence target)
	{
		// TextUtils.isEmpty covers both null and empty before the regex runs.
		return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
	}	// isValidEmail


	protected Callback<UserAccountModel> GetUserAccountCallback()
	{
		// The default is null. Subclasses override this to supply the callback for the account
		// refresh in CompleteSignIn.
		return null;
	}

	/**
	 * call when the login was successful
	 */
	protected void CompleteSignIn()
	{
		Activity.hideKeyboard();

		// Stays are invalidated before navigating, so the next screen reloads stays for the newly
		// signed-in user.
		CheckStays();

		// Move where we should go
		if(mGoToOnSuccessInfo != null && mGoToOnSuccessInfo.first != null)
			NavigationUtility.GetInstance().Navigate(mGoToOnSuccessInfo.first, mGoToOnSuccessInfo.second);
		else
			Activity.GoHome();

		// refresh the user data
		GlobalData.GetUserAccount(Activity.GetLoadingAnimationController(), GetUserAccountCallback());
	}

	/**
	 * Check for available stays
	 */
	protected void CheckStays()
	{
		// Invalidate the stays so they are reloaded for the current user
		StaysDataProvider.GetInstance().Invalidate();
	}
	//endregion

	//region Target Methods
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

	@Override
	public boolean ShowToolbar()
	{
		return true;
	}

	@Override
	public Integer MenuId()
	{
		return null;
	}

	@Override
	public Toolbar.OnMenuItemClickListener MenuClickListener()
	{
		return null;
	}

	@Override
	public Activity.ToolbarController.ToolbarNavigationType NavigationType()
	{
		Activity activity = Activity.GetActivity();

		// The back arrow shows only when there is more than one back stack entry, meaning
		// something sits under this screen.
		if(activity != null && activity.getSupportFragmentManager().getBackStackEntryCount() > 1)
		{
			return Activity.ToolbarController.ToolbarNavigationType.kGoBack;
		}

		return Activity.ToolbarController.ToolbarNavigationType.kNone;
	}

	@Override
	public Class ClickContextClass()
	{
		return getClass();
	}

	@Override
	public boolean onMenuItemClick(MenuItem item)
	{
		switch(item.getItemId())
		{
			case R.id.signOut:
			{
				Activity.SignOut();
				break;
			}
		}

		// Returning false reports the menu click as not consumed, even after signing out.
		return false;
	}
	//endregion
}	// LoginFragment class
