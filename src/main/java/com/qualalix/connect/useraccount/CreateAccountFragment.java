/*
 * Collects name, email, phone and password, validates them, and creates a user through the Users
 * API. Listeners and the Retrofit callback are built in onCreate, attached to the binding in
 * onCreateView, detached in onDestroyView and nulled in onDestroy. On success, the entered email
 * and password are copied into LoginFragment's static fields before going back. A show-password
 * checkbox switches both password fields between masked and visible input.
 */
package com.qualalix.connect.useraccount;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.CreateAccountFragmentBinding;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.core_sdk.UsersApi;
import com.qualalix.core_sdk.commonmodels.PhoneModel;
import com.qualalix.core_sdk.commonmodels.UserModel;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateAccountFragment extends Fragment implements Activity.ToolbarController {

    /**
     * Set in onCreateView. onDestroyView uses it without a null check, so it relies on
     * onCreateView having run.
     */
    protected CreateAccountFragmentBinding mBinding;

    private View.OnClickListener kCreateAccountClickedListener;
    private Callback<ResponseBody> kCreateUserCallback;
    private CompoundButton.OnCheckedChangeListener kOnShowPasswordChecked;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        kCreateAccountClickedListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click is recorded for tracking before validation runs, so rejected attempts
                // are tracked too.
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, view, CreateAccountFragment.this.getClass());

                CreateUserClicked();
            }
        };

        kCreateUserCallback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {

                    AlertUtility.Show(R.string.account_created);
                    // Email and password are read from the fields when the response arrives, not
                    // from the values that were sent.
                    LoginFragment.sUserName = mBinding.emailEditText.getText().toString();
                    LoginFragment.sPassword = mBinding.passwordEditText.getText().toString();
                    Activity.GoBack();
                } else {
                    // Every non-success status shows the same password-related error, whatever the
                    // server's reason.
                    AlertUtility.Show(R.string.create_password_error);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A transport failure only reaches the internal testing error utility; no other
                // handling happens here.
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        };

        kOnShowPasswordChecked = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Both fields switch together. The visible-password variation shows the text,
                    // and the plain password variation masks it.
                    mBinding.passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    mBinding.confirmPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    mBinding.passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mBinding.confirmPasswordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.create_account_fragment, container, false);

        mBinding.showPasswordCheckbox.setOnCheckedChangeListener(this.kOnShowPasswordChecked);
        mBinding.createAccountButton.setOnClickListener(kCreateAccountClickedListener);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        mBinding.createAccountButton.setOnClickListener(null);
        mBinding.showPasswordCheckbox.setOnCheckedChangeListener(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        this.kCreateAccountClickedListener = null;
        this.kCreateUserCallback = null;
        this.kOnShowPasswordChecked = null;
        super.onDestroy();
    }

    private void CreateUserClicked() {

        // The model is filled before validation, but the request is built from its separate field
        // values and the password. Only validation decides whether anything is sent.
        UserModel createUser = new UserModel();
        PhoneModel phone = new PhoneModel();
        String email = mBinding.emailEditText.getText().toString();
        String password = mBinding.passwordEditText.getText().toString();
        phone.mPhone = mBinding.phoneEditText.getText().toString();
        createUser.mFirstName = mBinding.firstNameEditText.getText().toString();
        createUser.mLastName = mBinding.lastNameEditText.getText().toString();
        // Exactly one phone is added and marked primary, even when the phone field is empty, since
        // phone is not validated.
        phone.mPrimary = true;

        createUser.mPhones = new ArrayList<>();
        createUser.mPhones.add(phone);
        if (validateFields()) {
            createUser.mPrimaryEmail = email;
            Activity.AddCallForLoadingAnimation(UsersApi.Users.User_AddUser(createUser.mFirstName, createUser.mLastName, email, password, phone.mPhone, null, null, null)).enqueue(kCreateUserCallback);
        }
        // The keyboard is hidden whether or not validation passed.
        Activity.hideKeyboard();
    }

    /**
     * Empty or null text returns false. Otherwise the whole text must match Android's
     * EMAIL_ADDRESS pattern.
     */
    private boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    /**
     * The checks run in order: required fields, email format, then password match. The first
     * failure shows its alert and returns false. Example: password "abc" with an empty
     * confirmation passes the first check, since confirmation is not required there, but fails the
     * match.
     */
    private boolean validateFields() {

        if (mBinding.emailEditText.getText().toString().isEmpty() ||
                mBinding.firstNameEditText.getText().toString().isEmpty() ||
                mBinding.lastNameEditText.getText().toString().isEmpty() ||
                mBinding.passwordEditText.getText().toString().isEmpty()) {
            AlertUtility.Show(R.string.fillout_allfields);
            return false;
        }

        if (!isValidEmail(mBinding.emailEditText.getText().toString())) {
            AlertUtility.Show(R.string.enter_valid_email);
            return false;
        }
        if (!mBinding.passwordEditText.getText().toString().contentEquals(mBinding.confirmPasswordEditText.getText().toString())) {
            AlertUtility.Show(R.string.passwords_dont_match, R.string.PasswordError);
            return false;
        }
        return true;
    }

    @Override
    public String Title() {
        // The title comes from string resources, so it follows the device language.
        return ResourceUtility.GetString(R.string.create_account);
    }

    @Override
    public ToolbarNavigationType NavigationType() {
        return ToolbarNavigationType.kGoBack;
    }

    @Override
    public Class ClickContextClass() {
        return getClass();
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener() {
        return null;
    }

    @Override
    public Integer MenuId() {
        return null;
    }

    @Override
    public Integer ToolbarColor() {
        return null;
    }

    @Override
    public boolean ShowToolbar() {
        // Returns true, so this screen relies on the activity's toolbar with the title above and a
        // back navigation type.
        return true;
    }

    @Override
    public Integer StatusbarColor() {
        return null;
    }
}
