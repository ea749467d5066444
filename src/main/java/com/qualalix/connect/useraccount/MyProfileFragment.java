/*
 * Shows and edits the signed-in user's profile, bound to GlobalData.sUserAccount. onCreate builds
 * the listeners and the update callback once and keeps them in fields. onCreateView attaches key
 * listeners to the four edit fields; any key press reveals the confirm item in the activity menu,
 * which starts hidden. As toolbar controller the fragment supplies the menu and its click
 * listener. That listener checks the primary phone length, then sends the bound model through
 * User_PutUserV2. The callback refreshes the account, shows an alert and goes back on success.
 */
package com.qualalix.connect.useraccount;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.qualalix.connect.GlobalData;
import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MyProfileFragmentBinding;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_useraccounts.UserAccountModel;
import com.qualalix.qualalix_useraccounts.UsersAPI;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyProfileFragment extends Fragment implements Activity.ToolbarController
{
	//region Member Fields
	private MyProfileFragmentBinding mBinding;
	private UserAccountModel mUserAccountModel;

	/**
	 * These are created once in onCreate and outlive view recreation. onDestroyView only detaches
	 * them from the views, and onDestroy drops them.
	 */
	private View.OnClickListener kChangePasswordClickListener;
	private View.OnKeyListener kShowAcceptButton;
	private View.OnClickListener kGoBackClickListener;
	private Toolbar.OnMenuItemClickListener kUpdateProfileOnClickListener;

	private Callback<UserAccountModel> kUpdateProfileCallback;
	//endregion

	//region Overrides

	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// ChangePassword Click
		kChangePasswordClickListener = new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				com.qualalix.connect.navigation.NavigationUtility.GoTo(NavigationUtility.CommonAuthNavigationType.kUpdatePasswordFragment);
			}
		};


		kUpdateProfileCallback = new Callback<UserAccountModel>()
		{
			@Override
			public void onResponse(Call<UserAccountModel> call, Response<UserAccountModel> response)
			{
				// An unsuccessful HTTP response says the profile could not be updated. Only onFailure
				// handles transport errors.
				if(response.isSuccessful())
				{
					// Refresh the user data and alert the user that profile saved
					GlobalData.GetUserAccount(Activity.GetLoadingAnimationController());

					AlertUtility.Show(ResourceUtility.GetString(R.string.profile_updated, R.string.YourInformationIsUpdated));

					// The screen is left only after a successful save; on an error response the
					// user stays here with the edits.
					Activity.GoBack();
				}
				else
				{
					AlertUtility.Show(R.string.ToastYourProfileCouldNotBeUpdatedAtThisTime);
				}
			}

			@Override
			public void onFailure(Call<UserAccountModel> call, Throwable t)
			{
				// Transport failures only reach the internal-testing error reporter, so no alert
				// is shown and the screen stays open.
				InternalTestingErrorUtility.ShowOnFailureError(call, t);
			}
		};

		kGoBackClickListener = new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The click is tracked under a fixed label rather than the view.
				ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, "toolbarBackButton", MyProfileFragment.this.getClass());

				Activity.GoBack();
			}
		};


		kUpdateProfileOnClickListener =  new Toolbar.OnMenuItemClickListener()
		{
			@Override
			public boolean onMenuItemClick(MenuItem item)
			{
				// check if phone numbers have at least 10 digits
				if(mBinding.getUserModel().mPhones.mPrimary.length() >= 10)
				{
					// length() counts every character, so separators count too. For example,
					// "(555) 123-4567" has 14 characters and passes, while "5551234" has 7 and is
					// rejected. The bound model is sent through the loading-animation wrapper, and
					// the outcome arrives in kUpdateProfileCallback.
					Activity.AddCallForLoadingAnimation(UsersAPI.Users.User_PutUserV2(mBinding.getUserModel()))
						.enqueue(kUpdateProfileCallback);
				}
				else
				{
					AlertUtility.Show(R.string.phone_numbers_must_have_ten_digits);
				}

				// Returning false leaves the menu event unconsumed whichever branch ran.
				return false;
			}
		};

		// show the accept button in the toolbar when any text has been changed
		kShowAcceptButton = new View.OnKeyListener()
		{
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event)
			{
				// Until the activity has a menu, GetMenu gives null and the key press changes
				// nothing.
				Menu menu = Activity.GetMenu();

				if(menu != null)
				{
					MenuItem item = menu.findItem(R.id.confirmBookButton);
					item.setVisible(true);
				}

				// Returning false lets the key still reach the edit text, so typing is not
				// blocked.
				return false;
			}
		};
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		mBinding = DataBindingUtil.inflate(inflater, R.layout.my_profile_fragment, container, false);

		mBinding.firstNameEditText.setOnKeyListener(kShowAcceptButton);
		mBinding.lastNameEditText.setOnKeyListener(kShowAcceptButton);
		mBinding.emailEditText.setOnKeyListener(kShowAcceptButton);
		mBinding.phoneEditText.setOnKeyListener(kShowAcceptButton);

		// The confirm item is hidden each time the view is built and reappears only after a key
		// press in one of the four fields.
		Menu menu = Activity.GetMenu();

		if(menu != null)
		{
			MenuItem item = menu.findItem(R.id.confirmBookButton);
			item.setVisible(false);
		}

		mBinding.passwordTextView.setOnClickListener(kChangePasswordClickListener);


		//region Load Gender Spinner
		String[] items = new String[]{"M", "F"};

		// Offers only the two fixed gender codes.
		ArrayAdapter adapter = new ArrayAdapter<String>(getContext(), R.layout.support_simple_spinner_dropdown_item, items);

		mBinding.genderSpinner.setAdapter(adapter);
		//endregion

		mBinding.setUserModel(GlobalData.sUserAccount);

		// The phone label and field are made visible only when this resource flag is true;
		// otherwise they keep the visibility set in the layout.
		if (ResourceUtility.GetBoolean(R.bool.showPhoneInformation))
		{
			mBinding.phoneTextView.setVisibility(View.VISIBLE);
			mBinding.phoneEditText.setVisibility(View.VISIBLE);
		}

		return mBinding.getRoot();
	}


	@Override
	public void onDestroyView()
	{
		// Detaches the listeners attached in onCreateView, so the views no longer call into this
		// fragment.
		mBinding.firstNameEditText.setOnKeyListener(null);
		mBinding.lastNameEditText.setOnKeyListener(null);
		mBinding.emailEditText.setOnKeyListener(null);
		mBinding.phoneEditText.setOnKeyListener(null);

		mBinding.passwordTextView.setOnClickListener(null);

		super.onDestroyView();
	}

	@Override
	public void onDestroy()
	{
		kShowAcceptButton = null;

		kGoBackClickListener = null;
		kChangePasswordClickListener = null;
		kUpdateProfileOnClickListener = null;
		kUpdateProfileCallback = null;

		super.onDestroy();
	}
//endregion

	//region Target Methods
	@Override
	public String Title()
	{
		Bundle arguments = getArguments();

		// A navigationTitle argument overrides the MyProfile string resource.
		if(arguments != null && arguments.containsKey("navigationTitle"))
			return arguments.getString("navigationTitle");

		return ResourceUtility.GetString(R.string.MyProfile);
	}

	@Override
	public Integer StatusbarColor()
	{
		return null;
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
		// Item clicks in this menu go to kUpdateProfileOnClickListener, returned below.
		return R.menu.my_profile_fragment_menu;
	}

	@Override
	public Toolbar.OnMenuItemClickListener MenuClickListener()
	{
		return kUpdateProfileOnClickListener;
	}

	@Override
	public ToolbarNavigationType NavigationType()
	{
		return ToolbarNavigationType.kGoBack;
	}

	@Override
	public Class ClickContextClass()
	{
		return getClass();
	}
	//endregion
}
