/*
 * Lets the signed-in user change their password by entering the current password, the new one and
 * a confirmation, then tapping a toolbar menu item. onCreate builds the network callback and the
 * show-password listener, onCreateView attaches the listener, onDestroyView detaches it, and
 * onDestroy nulls both. A submit is sent only when the new password and the confirmation match.
 * The server response picks one of three alerts, and success also navigates back. The
 * ToolbarController methods supply the title, the menu and the back navigation.
 */
package com.qualalix.connect_common.useraccount;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.databinding.UpdatePasswordFragmentBinding;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.core_sdk.PasswordModel;
import com.qualalix.core_sdk.UsersApi;
import com.qualalix.core_sdk.utilities.ResourceUtility;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdatePasswordFragment extends Fragment implements Activity.ToolbarController, Toolbar.OnMenuItemClickListener {

  /**
   * Shared handler for the update call; it is created in onCreate, used by onMenuItemClick and
   * nulled in onDestroy.
   */
  protected Callback<ResponseBody> kUpdatePasswordCallback;

  private CompoundButton.OnCheckedChangeListener kOnShowPasswordChecked;

  /**
   * Set in onCreateView; the checkbox listener and onMenuItemClick read the three edit texts
   * through it.
   */
  protected UpdatePasswordFragmentBinding mBinding;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    kUpdatePasswordCallback = new Callback<ResponseBody>() {
      @Override
      public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Any 2xx status shows the success alert and leaves the screen.
        if (response.isSuccessful())
        {
          AlertUtility.Show(R.string.ToastYourPasswordHasBeenUpdated, R.string.PasswordChanged);
          Activity.GoBack();
        }
        else if (response.code() == 400)
        {
          // Status 400 shows the password-requirements message; any other non-2xx status falls
          // through to the generic failure alert.
          AlertUtility.Show(R.string.PasswordsMustBe);
        }
        else
        {
          AlertUtility.Show(R.string.ToastYourPasswordCouldNotBeUpdatedAtThisTime);
        }
      }

      @Override
      public void onFailure(Call<ResponseBody> call, Throwable t) {
        // A network or conversion failure shows the same generic alert as a non-400 error, then
        // passes the call and error to the internal-testing display.
        AlertUtility.Show(R.string.ToastYourPasswordCouldNotBeUpdatedAtThisTime);
        InternalTestingErrorUtility.ShowOnFailureError(call, t);
      }
    };

    kOnShowPasswordChecked = new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Checked sets all three fields to TYPE_TEXT_VARIATION_PASSWORD alone. Unchecked combines
        // it with TYPE_CLASS_TEXT.
        if (b) {
          mBinding.currentPasswordEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
          mBinding.newPasswordEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
          mBinding.confirmationEditText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
          mBinding.currentPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
          mBinding.newPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
          mBinding.confirmationEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
      }
    };
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    mBinding = DataBindingUtil.inflate(inflater, R.layout.update_password_fragment, container, false);
    mBinding.showPasswordCheckbox.setOnCheckedChangeListener(kOnShowPasswordChecked);
    return mBinding.getRoot();
  }

  @Override
  public void onDestroyView() {
    // Detaching before the view is destroyed keeps the checkbox from holding the listener past the
    // view's lifetime.
    mBinding.showPasswordCheckbox.setOnCheckedChangeListener(null);
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    kOnShowPasswordChecked = null;
    kUpdatePasswordCallback = null;
    super.onDestroy();

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    return super.onOptionsItemSelected(item);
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
    return ResourceUtility.GetString(R.string.myPassword);
  }

  @Override
  public Integer MenuId() {
    // onMenuItemClick does not check the item id, so every item in this menu submits the form.
    return R.menu.update_profile_menu;
  }

  @Override
  public Activity.ToolbarController.ToolbarNavigationType NavigationType() {
    return Activity.ToolbarController.ToolbarNavigationType.kGoBack;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    // All three values are read at click time, so edits made up to the tap are included.
    final String newPassword = mBinding.newPasswordEditText.getText().toString();
    final String confirmation = mBinding.confirmationEditText.getText().toString();
    final String oldPassword = mBinding.currentPasswordEditText.getText().toString();

    // Exact string comparison: empty new and confirmation fields match, so ("", "") is sent and
    // left to the server to reject.
    if (newPassword.equals(confirmation))
    {
      PasswordModel passwordModel = new PasswordModel();
      passwordModel.mOldPassword = oldPassword;
      passwordModel.mNewPassword = newPassword;
      Call<ResponseBody> call = UsersApi.Users.User_PostUpdateUserPassword_0(passwordModel);
      // The call is registered with the loading animation and then run asynchronously; its result
      // arrives in kUpdatePasswordCallback.
      Activity.AddCallForLoadingAnimation(call).enqueue(kUpdatePasswordCallback);
    }
    else
    {
      AlertUtility.Show(R.string.PasswordsDoNotMatch);
    }

    // The keyboard is hidden whether or not a request was sent.
    Activity.hideKeyboard();
    // Returning false reports the click as not consumed.
    return false;
  }

  @Override
  public Class ClickContextClass() {
    // getClass() gives the runtime class, so a subclass reports itself.
    return getClass();
  }

  @Override
  public boolean ShowToolbar() {
    return true;
  }

  @Override
  public Toolbar.OnMenuItemClickListener MenuClickListener() {
    return this;
  }
}
