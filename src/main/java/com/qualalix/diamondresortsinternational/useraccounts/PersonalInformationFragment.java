/*
 * Lets the signed-in user view and edit their first name, last name, primary email and phone
 * (country code plus number). onCreateView inflates the binding and fetches the account; that
 * callback stores the returned model in mUserAccountModel and fills the five fields. The toolbar
 * submit listener checks that both names are non-empty, copies all five fields back into that same
 * stored model and sends it as an update. A successful update replaces GlobalData's current user
 * and navigates back. mBinding and mUserAccountModel are shared by all three handlers, so submit
 * does nothing until the fetch has produced a model.
 */
package com.qualalix.diamondresortsinternational.useraccounts;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.GlobalData;
import com.qualalix.connect.databinding.PersonalInformationFragmentBinding;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.diamondresortsinternational.R;
import com.qualalix.qualalix_useraccounts.UserAccountModel;
import com.qualalix.qualalix_useraccounts.UsersAPI;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PersonalInformationFragment extends Fragment implements Activity.ToolbarController
{
    /**
     * Assigned in onCreateView; the menu listener and both callbacks read it, so they depend on
     * the view having been created.
     */
    private PersonalInformationFragmentBinding mBinding = null;
    /**
     * Stays null until the fetch returns a successful non-null body; submit edits this same
     * object, so account fields not shown here keep the values the server returned.
     */
    private UserAccountModel mUserAccountModel;

    private Toolbar.OnMenuItemClickListener kSubmitUpdate;

    private Callback<UserAccountModel> kUpdatePersonalInfoCallback;

    private Callback<UserAccountModel> kGetSubscriptionsCallback;

    public PersonalInformationFragment()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Both name checks run before anything is sent, so both errors can show at once; with an
        // empty first name and "Smith" as last name, only the first-name error is set and no
        // request is made.
        kSubmitUpdate = new Toolbar.OnMenuItemClickListener()
        {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem)
            {
                String firstName = mBinding.firstNameEditText.getText().toString();
                String lastName = mBinding.lastNameEditText.getText().toString();
                if(firstName.isEmpty())
                {
                    mBinding.firstNameEditTextLayout.setError(ResourceUtility.GetString(R.string.field_required));
                }

                if(lastName.isEmpty())
                {
                    mBinding.lastNameEditTextLayout.setError(ResourceUtility.GetString(R.string.field_required));
                }

                if(!firstName.isEmpty() && !lastName.isEmpty() && mUserAccountModel != null)
                {
                    // Email and phone values are copied without any check, so empty strings are
                    // sent as they are.
                    mUserAccountModel.mFirstName = firstName;
                    mUserAccountModel.mLastName = lastName;
                    mUserAccountModel.mEmails.mPrimary = mBinding.emailEditText.getText().toString();
                    mUserAccountModel.mPhones.mCountryCode = mBinding.countryCodeEditText.getText().toString();
                    mUserAccountModel.mPhones.mPrimary = mBinding.phoneNumberEditText.getText().toString();

                    Call<UserAccountModel> updateUserAccountCall = UsersAPI.Users.User_PutUserV2(mUserAccountModel);

                    updateUserAccountCall.enqueue(kUpdatePersonalInfoCallback);
                }

                // Returns false on every path, whether or not a request was sent.
                return false;
            }
        };

        kUpdatePersonalInfoCallback = new Callback<UserAccountModel>()
        {
            @Override
            public void onResponse(Call<UserAccountModel> call, Response<UserAccountModel> response)
            {
                // A non-successful response does nothing in this branch; only transport failures
                // reach onFailure.
                if (response.isSuccessful())
                {
                    // The returned body becomes the current user first, then GlobalData reloads
                    // the account using the activity's loading-animation controller.
                    GlobalData.SetCurrentUser(response.body());
                    GlobalData.GetUserAccount(Activity.GetLoadingAnimationController());

                    AlertUtility.Show(R.string.account_info_updated);
                    Activity.GoBack();
                }

            }

            @Override
            public void onFailure(Call<UserAccountModel> call, Throwable t)
            {
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        };

        // Handles the account fetch started in onCreateView: a successful non-null body becomes
        // mUserAccountModel and is written into the five edit fields.
        kGetSubscriptionsCallback = new Callback<UserAccountModel>()
        {
            @Override
            public void onResponse(Call<UserAccountModel> call, Response<UserAccountModel> response)
            {
                if (response.isSuccessful())
                {
                    mUserAccountModel = response.body();

                    // A null body leaves the fields unfilled and the model null, so later submits
                    // are ignored.
                    if (mUserAccountModel != null)
                    {
                        mBinding.firstNameEditText.setText(mUserAccountModel.mFirstName);
                        mBinding.lastNameEditText.setText(mUserAccountModel.mLastName);
                        mBinding.emailEditText.setText(mUserAccountModel.mEmails.mPrimary);
                        mBinding.phoneNumberEditText.setText(mUserAccountModel.mPhones.mPrimary);
                        mBinding.countryCodeEditText.setText(mUserAccountModel.mPhones.mCountryCode);
                    }

                }
            }

            @Override
            public void onFailure(Call<UserAccountModel> call, Throwable t)
            {
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment's container attaches the returned root view
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.personal_information_fragment, container, false);

        // The fetch runs each time the view is created, so a recreated view is refilled from the
        // server and loses any edits typed before.
        Call<UserAccountModel> getSubscriptionsCall = UsersAPI.Users.User_GetUserV2();

        getSubscriptionsCall.enqueue(kGetSubscriptionsCallback);

        return mBinding.getRoot();
    }


    @Override
    public String Title()
    {
        return ResourceUtility.GetString(R.string.personal_info);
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
    public Integer MenuId()
    {
        return R.menu.subscriptions_submit_menu;
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener()
    {
        return kSubmitUpdate;
    }

    @Override
    public Activity.ToolbarController.ToolbarNavigationType NavigationType()
    {
        return Activity.ToolbarController.ToolbarNavigationType.kGoBack;
    }

    @Override
    public Class ClickContextClass()
    {
        // getClass gives the runtime class, so a subclass would report itself rather than this
        // class.
        return this.getClass();
    }

    @Override
    public boolean ShowToolbar()
    {
        return true;
    }
}
