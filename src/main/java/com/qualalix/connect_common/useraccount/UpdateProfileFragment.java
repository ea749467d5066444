/*
 * Edits the signed-in user's first name, last name, email and phone, with the fields filled from
 * GlobalData.sUserAccount, and submits them from the toolbar's updateProfile item. Two callbacks
 * form a chain: a successful update shows an alert and reloads the account through GlobalData.
 * Only a successful reload navigates back. Both callbacks are built in onCreate and nulled in
 * onDestroy, and the binding is created in onCreateView.
 */
package com.qualalix.connect_common.useraccount;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.R;
import com.qualalix.connect_common.TabbedFragment;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.databinding.UpdateProfileFragmentBinding;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.core_sdk.UsersApi;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_useraccounts.UserAccountModel;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateProfileFragment extends TabbedFragment implements Activity.ToolbarController, Toolbar.OnMenuItemClickListener {

  private UpdateProfileFragmentBinding mBinding;

  /**
   * Second stage of the chain; it receives the reloaded account after a successful update.
   */
  private Callback<UserAccountModel>
      kProfileUpdatedCallback;

  /**
   * First stage; it receives the raw response of the update request.
   */
  private Callback<ResponseBody>
      kUpdateProfileCallback;


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    kProfileUpdatedCallback = new Callback<UserAccountModel>() {
      @Override
      public void onResponse(Call<UserAccountModel> call, Response<UserAccountModel> response) {
        // A non-2xx reload shows no alert and does not navigate, so the user stays on this page
        // even though the update succeeded.
        if (response.isSuccessful())
        {
          Activity.GoBack();
        }
      }

      @Override
      public void onFailure(Call<UserAccountModel> call, Throwable t) {
        InternalTestingErrorUtility.ShowOnFailureError(call, t);
      }
    };

    kUpdateProfileCallback = new Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

        if (response.isSuccessful())
        {
          AlertUtility.Show(R.string.ToastYourProfileHasBeenUpdated);
          // This will reload the user - and then go back to the profile page.
          GlobalData.GetUserAccount(Activity.GetLoadingAnimationController(), kProfileUpdatedCallback);

        }
        else
        {
          AlertUtility.Show(R.string.ToastYourProfileCouldNotBeUpdatedAtThisTime);
        }
      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
        AlertUtility.Show(R.string.ToastYourProfileCouldNotBeUpdatedAtThisTime);
        InternalTestingErrorUtility.ShowOnFailureError(call, t);
      }
    };
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    mBinding = DataBindingUtil.inflate(inflater, R.layout.update_profile_fragment, container, false);
    // Binding the global account fills the form with the current values when the view is built.
    mBinding.setCurrentUser(GlobalData.sUserAccount);

    return mBinding.getRoot();
  }

  @Override
  public void onDestroy() {
    kProfileUpdatedCallback = null;
    kUpdateProfileCallback = null;
    super.onDestroy();
  }

  /**
   * Nothing to fetch here; the form data comes from GlobalData when the view is created.
   */
  @Override
  public void GetData() {

  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {

    // Only the updateProfile item submits; any other item just hides the keyboard.
    if (item.getItemId() == R.id.updateProfile) {
      String firstName = mBinding.firstNameEditText.getText().toString();
      String lastName = mBinding.lastNameEditText.getText().toString();
      String email = mBinding.emailEditText.getText().toString();
      // The id comes from the stored account, not from the form, so sUserAccount and its mIds must
      // be non-null here.
      String id = String.valueOf(GlobalData.sUserAccount.mIds.mId);
      String phone = mBinding.phoneEditText.getText().toString();

      Call<ResponseBody> call = UsersApi.Users.User_UpdateUser(firstName, lastName, email, id, phone, null, null, null);

      Activity.AddCallForLoadingAnimation(call).enqueue(kUpdateProfileCallback);


    }

    Activity.hideKeyboard();
    // Returning false reports the click as not consumed.
    return false;
  }

  @Override
  public Integer StatusbarColor() {
    return null;
  }

  @Override
  public Integer ToolbarColor() {
    return null;
  }

  @Override
  public String Title() {
    return ResourceUtility.GetString(R.string.myprofile);
  }

  @Override
  public Integer MenuId() {
    return R.menu.update_profile_menu;
  }

  @Override
  public Activity.ToolbarController.ToolbarNavigationType NavigationType() {
    return Activity.ToolbarController.ToolbarNavigationType.kGoBack;
  }

  @Override
  public Class ClickContextClass() {
    return getClass();
  }

  @Override
  public boolean ShowToolbar() {
    return true;
  }

  @Override
  public String GetPageTitle() {
    // No tab title is supplied for this page.
    return null;
  }

  @Override
  public Toolbar.OnMenuItemClickListener MenuClickListener() {
    return this;
  }
}
