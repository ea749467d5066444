/*
 * Customizes the shared sign-in screen: email and password fields, a sign-in button, and a sign-in
 * overlay with create-account, log-in and continue-as-guest actions. Text watchers keep the
 * sign-in button enabled only while both fields hold usable text. A tap validates the fields,
 * calls GlobalData.SignIn with kAuthenticateCallback and starts the loading animation; a
 * successful reply completes sign-in, and any other outcome shows an alert. Continuing as guest
 * clears a static flag that every instance shares and that other code reads through
 * CheckForContinueAsGuest. The listeners and the callback are built in onCreate so that
 * onCreateView can attach them.
 */
package com.qualalix.diamondresortsinternational.useraccounts;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.GlobalData;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.LoadingAnimationController;
import com.qualalix.connect_common.WebViewFragment;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.ThemeUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.diamondresortsinternational.R;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_useraccounts.UserAccountModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginFragment extends com.qualalix.connect.useraccount.LoginFragment implements Activity.ToolbarController {
    /**
     * Argument key. When it is present, its boolean shows or hides the continue-as-guest text;
     * when it is absent, the layout's default visibility stays.
     */
    public static final String kShowContinueAsGuestButton = "continueAsGuestButton";
    /**
     * Static, so it lasts across fragment instances for the life of the process. It starts true,
     * and only the continue-as-guest tap sets it false; nothing here sets it back.
     */
    private static boolean sContinueAsGuestCheck = true;

    private android.view.View.OnClickListener kNeedAnAccountListener = null;
    private View.OnClickListener kForgotPasswordListener = null;
    protected Callback<UserAccountModel> kAuthenticateCallback = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the create-account page and also hides the sign-in overlay, so the plain form
        // shows when the user comes back.
        kNeedAnAccountListener = view -> {
            WebViewFragment.GoToWebPage(GlobalData.sAppConfig.mSignIn.mCreateUrl);
            mBinding.signInLayout.getRoot().setVisibility(View.GONE);
        };
        kAuthenticateCallback = new Callback<UserAccountModel>() {
            @Override
            public void onResponse(Call<UserAccountModel> call, Response<UserAccountModel> response) {
                // isSuccessful is true only for HTTP codes 200 to 299; any other reply gets the
                // same alert as a network failure.
                if(response.isSuccessful())
                    CompleteSignIn();
                else
                    AlertUtility.Show(R.string.UnableToSignYouInAtThisTime);
            }

            @Override
            public void onFailure(Call<UserAccountModel> call, Throwable t) {
                AlertUtility.Show(R.string.UnableToSignYouInAtThisTime);
                // A failed call shows the user-facing alert first, then the internal-testing error
                // details.
                InternalTestingErrorUtility.ShowOnFailureError(call,t);
            }
        };
        kForgotPasswordListener = view -> WebViewFragment.GoToWebPage(GlobalData.sAppConfig.mSignIn.mForgotUrl, ResourceUtility.GetString(R.string.forgot_password));
    }

    @Override
    public void onClick(View view) {
        // The tap is tracked before validation, so taps that are rejected are recorded too.
        ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, view, getClass());

        // validateFields shows its own alert when it fails, so nothing more is needed here.
        if(validateFields()) {
            if (isValidEmail(mBinding.emailEditText.getText().toString()) == false) {
                AlertUtility.Show(R.string.enter_valid_email);
            } else {
                // The animation controller goes to SignIn and is also started here. The null check
                // covers an activity that has no controller.
                GlobalData.SignIn(mBinding.emailEditText.getText().toString(), mBinding.passwordEditText.getText().toString(), kAuthenticateCallback, Activity.GetLoadingAnimationController());
                LoadingAnimationController loadingAnimationController = Activity.GetLoadingAnimationController();
                if(loadingAnimationController != null)
                    loadingAnimationController.StartLoadingAnimation();
            }
        }
    }

    @Override
    protected boolean validateFields() {
        boolean isValid = true;
        // Only fully empty strings fail this check; text made of spaces passes it.
        if(mBinding.emailEditText.getText().toString().isEmpty() == true || mBinding.passwordEditText.getText().toString().isEmpty() == true) {
            AlertUtility.Show(R.string.fillout_allfields,R.string.SignInError);
            isValid = false;
        }
        return isValid;
    }

    @Override
    public void onDestroy() {
        // The button's listener is this fragment, so it is cleared before the base teardown.
        if(mBinding != null && mBinding.loginButton != null) {
            mBinding.loginButton.setOnClickListener(null);
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run first, because mBinding is read right after. The view it returns is ignored,
        // and mBinding.getRoot() is returned at the end instead.
        super.onCreateView(inflater, container, savedInstanceState);

        mBinding.loginButton.setOnClickListener(this);

        // Each keystroke in either field re-runs SetSignInState.
        mBinding.emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                SetSignInState();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mBinding.passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                SetSignInState();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // ColorStateList uses the first state set that matches. A negative attribute means the
        // state must be absent, so enabled buttons get the theme's primary color and disabled ones
        // get the fixed light color.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled}, // enabled
                new int[]{-android.R.attr.state_enabled}, // disabled
        };


        int[] colors = new int[]{
                ThemeUtility.GetColorPrimary(),
                0xFFF3F3EF,
        };

        ColorStateList backgroundList = new ColorStateList(states,colors);

        // The same enabled and disabled pair is rebuilt for the text: opaque white when enabled,
        // the second fixed color when disabled.
        states = new int[][]{
                new int[]{android.R.attr.state_enabled}, // enabled
                new int[]{-android.R.attr.state_enabled}, // disabled
        };
        colors = new int[]{
                0xFFFFFFFF,
                0xFFD2D1C2,
        };

        ColorStateList textColor = new ColorStateList(states,colors);

        mBinding.loginButton.setBackgroundTintList(backgroundList);
        mBinding.loginButton.setTextColor(textColor);
        // Sets the starting state before any typing; for example, if both fields start empty, the
        // button starts disabled.
        SetSignInState();
        mBinding.forgotPasswordButton.setOnClickListener(kForgotPasswordListener);
        mBinding.createAccountButton.setOnClickListener(kNeedAnAccountListener);

        Bundle bundle = getArguments();
        if(bundle != null && bundle.containsKey(kShowContinueAsGuestButton)) {
            mBinding.signInLayout.continueAsGuestTextView.setVisibility(bundle.getBoolean(kShowContinueAsGuestButton) ? View.VISIBLE : View.GONE);
        }
        // Unlike kNeedAnAccountListener, this button passes a page title and leaves the overlay as
        // it is.
        mBinding.signInLayout.createAccountButton.setOnClickListener(view -> WebViewFragment.GoToWebPage(GlobalData.sAppConfig.mSignIn.mCreateUrl,ResourceUtility.GetString(R.string.create_account)));
        // Hiding the overlay uncovers the email and password form underneath.
        mBinding.signInLayout.loginButton.setOnClickListener(view -> mBinding.signInLayout.getRoot().setVisibility(View.GONE));
        mBinding.signInLayout.continueAsGuestTextView.setOnClickListener(view -> {
            sContinueAsGuestCheck = false;
            // The pending destination set up by the base class is used when its first value is
            // present; otherwise the app goes home.
            if(mGoToOnSuccessInfo != null && mGoToOnSuccessInfo.first != null) {
                NavigationUtility.GetInstance().Navigate(mGoToOnSuccessInfo.first,mGoToOnSuccessInfo.second);
            } else {
                Activity.GoHome();
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public boolean ShowToolbar() {
        return true;
    }

    @Override
    public String Title() {
        return ResourceUtility.GetString(R.string.sign_in);
    }

    public static boolean CheckForContinueAsGuest() {
        return sContinueAsGuestCheck;
    }

    @Override
    protected boolean isValidEmail(CharSequence target) {
        return true;
    }

    private void SetSignInState(){
        // The button is enabled only when both fields are not blank and the password has at least
        // 4 characters. For example, "abc" keeps it disabled and "abcd" enables it. Spaces count
        // toward the length, so "   a" also enables it.
        mBinding.loginButton.setEnabled(!GeneralUtilities.IsNullOrWhitespace(mBinding.emailEditText.getText().toString()) && !GeneralUtilities.IsNullOrWhitespace(mBinding.passwordEditText.getText().toString()) && mBinding.passwordEditText.getText().length() > 3);
    }

    @Override
    protected Callback<UserAccountModel> GetUserAccountCallback() {
        return null;
    }
}
