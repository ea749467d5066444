/*
 * Password-recovery screen where the user types an email and taps the toolbar menu to request a
 * reset. A tap checks the email's format and, if it passes, sends the request through UsersApi
 * behind the loading animation. The response callback is built in onCreate and dropped in
 * onDestroy. Success shows an email-sent alert and goes back; any other outcome shows a generic
 * error alert. The ToolbarController methods supply the title, the menu and its listener, back
 * navigation, and null for both colours.
 */
package com.qualalix.connect_common.useraccount;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.databinding.ForgotPasswordFragmentBinding;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.core_sdk.UsersApi;
import com.qualalix.core_sdk.utilities.ResourceUtility;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordFragment extends Fragment implements Activity.ToolbarController, Toolbar.OnMenuItemClickListener {

    /**
     * Set in onCreateView; onMenuItemClick reads the email field through it.
     */
    ForgotPasswordFragmentBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.forgot_password_fragment, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy(){

        // Cleared on destroy; onCreate builds a fresh one for the next instance.
        kResetPasswordCallback = null;

        super.onDestroy();
    }

    public String Title() {
        return ResourceUtility.GetString(R.string.RecoverPassword);
    }

    public Integer StatusbarColor() {
        return null;
    }

    public Integer ToolbarColor() {
        return null;
    }

    public boolean ShowToolbar() {
        return true;
    }

    public Integer MenuId() {
        return R.menu.update_profile_menu;
    }

    public Toolbar.OnMenuItemClickListener MenuClickListener() {
        return this;
    }

    public ToolbarNavigationType NavigationType() {
        return ToolbarNavigationType.kGoBack;
    }

    public Class ClickContextClass() {
        return this.getClass();
    }

    /**
     * Built in onCreate, which the fragment lifecycle runs before onCreateView, so it is set by
     * the time the menu can be tapped.
     */
    Callback<ResponseBody> kResetPasswordCallback;

    /**
     * The tapped item is not checked, so any item in the menu triggers the request; the keyboard
     * is hidden whether or not the email passed, and false is always returned.
     */
    public boolean onMenuItemClick(MenuItem item) {

        //Make sure that it's a valid email address
        if (Patterns.EMAIL_ADDRESS.matcher(mBinding.emailEditText.getText().toString()).matches()) {

            // The call is wrapped for the loading animation and enqueued with the callback built
            // in onCreate.
            Activity.AddCallForLoadingAnimation(UsersApi.Users.User_ForgotPasswordPms(mBinding.emailEditText.getText().toString())).enqueue(kResetPasswordCallback);
        } else {

            AlertUtility.Show(R.string.PleaseEnterAValidEmailAddress, R.string.ErrorOccurred);
        }

        Activity.hideKeyboard();

        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        kResetPasswordCallback = new Callback<ResponseBody>() {

            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                if (response.isSuccessful()) {

                    // Two string resources are joined with a newline into one message under the
                    // EmailSent title, then the screen goes back.
                    AlertUtility.Show(ResourceUtility.GetString(R.string.WatchYourInboxForInstructionsOnResettingYourPassword1) + "\n" + ResourceUtility.GetString(R.string.WatchYourInboxForInstructionsOnResettingYourPassword2), R.string.EmailSent);
                    Activity.GoBack();

                } else {

                    // Responses that are not successful get only the generic message.
                    AlertUtility.Show(R.string.WeWereUnableToProcessYourRequest);
                }
            }

            public void onFailure(Call<ResponseBody> call, Throwable t) {

                // Failures are first passed to the internal-testing error display; the user then
                // sees the same generic alert as for a failed response.
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
                AlertUtility.Show(R.string.WeWereUnableToProcessYourRequest);
            }
        };
    }
}
