/*
 * Shows the signed-in user's account page inside a tab. It offers buttons that open the profile,
 * stays and reservations screens, and a toolbar menu where clicking any item signs the user out.
 * On each resume it first clears the child fragment back stack. It then binds the account cached
 * in GlobalData, fetching the account first when nothing is cached. The fetch callback lives from
 * onCreate to onDestroy, while the button listeners live only from onCreateView to onDestroyView.
 */
package com.qualalix.connect.useraccount;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.GlobalData;
import com.qualalix.connect.R;
import com.qualalix.connect.databinding.AccountFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.LoadingAnimationController;
import com.qualalix.connect_common.TabbedFragment;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_useraccounts.UserAccountModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AccountFragment  extends TabbedFragment implements Activity.ToolbarController, Toolbar.OnMenuItemClickListener {
    //Data
    protected LoadingAnimationController mLoadingAnimationController = new LoadingAnimationController();
    /**
     * Receives the account fetch, caches the body in GlobalData and binds it, so later resumes
     * bind from the cache without another request.
     */
    private Callback<UserAccountModel> kGetUserAccountCallback;

    //Views
    protected AccountFragmentBinding mBinding;

    //Overrides
    @Override
    public void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        kGetUserAccountCallback = new Callback<UserAccountModel>() {
            @Override
            public void onResponse(Call<UserAccountModel> call, Response<UserAccountModel> response) {
                // For a non-2xx response Retrofit gives a null body, so the cache stays empty and
                // the next resume fetches again.
                GlobalData.sUserAccount = response.body();
                mBinding.setUser(GlobalData.sUserAccount);
            }

            @Override
            public void onFailure(Call<UserAccountModel> call, Throwable t) {
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.account_fragment, container, false);
        // Hands the loading view from this layout to the controller, so it has to run after the
        // binding is inflated.
        mLoadingAnimationController.SetLoadingAnimationBinding(mBinding.loadingAnimation);

        //Setup buttons
        mBinding.profileButton.setOnClickListener(NavigationUtility.MakeNavigationClickListener(
                NavigationUtility.ConnectAuthNavigationType.kMyProfileFragment,
                null,
                getClass(),
                null,
                null
        ));
        mBinding.staysButton.setOnClickListener(NavigationUtility.MakeNavigationClickListener(
                NavigationUtility.ConnectAuthNavigationType.kMyStaysFragment,
                null,
                getClass(),
                null,
                null
        ));
        mBinding.reservationButton.setOnClickListener(NavigationUtility.MakeNavigationClickListener(
                NavigationUtility.ConnectNavigationType.kMyReservationsFragment,
                null,
                getClass(),
                null,
                null
        ));

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView () {
        // Pairs with onCreateView, which attaches new listeners each time the view is rebuilt.
        mBinding.profileButton.setOnClickListener(null);
        mBinding.staysButton.setOnClickListener(null);
        mBinding.reservationButton.setOnClickListener(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy () {
        kGetUserAccountCallback = null;
        super.onDestroy();
    }

    @Override
    public void onResume () {
        super.onResume();
        // Stays true only if the back stack pop succeeds; a failed pop skips the account binding
        // for this resume.
        boolean didRemove = true;
        try {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every child entry, returning the tab
            // to its root; it throws IllegalStateException once the fragment state has been saved.
            getChildFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } catch (IllegalStateException e) {
            didRemove = false;
            e.printStackTrace();
        }

        // Signed-out users get no binding at all.
        if (didRemove && GlobalData.IsSignedIn()) {
            // With no cached account the callback binds when the response arrives; otherwise the
            // cached account is bound right away.
            if (GlobalData.sUserAccount == null)
                GlobalData.GetUserAccount(null, kGetUserAccountCallback);
            else
                mBinding.setUser(GlobalData.sUserAccount);
        }
    }

    @Override
    public String GetPageTitle () {
        return ResourceUtility.GetString(R.string.Profile);
    }

    @Override
    public void GetData () {

    }

    @Override
    public String Title() {
        return ResourceUtility.GetString(R.string.account);
    }

    @Override
    public Activity.ToolbarController.ToolbarNavigationType NavigationType() {
        return null;
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener() {
        return this;
    }

    @Override
    public Class ClickContextClass () { return null; }

    @Override
    public Integer MenuId() {
        return R.menu.account_menu;
    }

    @Override
    public Integer ToolbarColor() {
        return null;
    }

    @Override
    public Integer StatusbarColor() {
        return null;
    }

    @Override
    public boolean ShowToolbar() {
        return true;
    }

    @Override
    public boolean onMenuItemClick (MenuItem item) {
        // The clicked item is not checked, so every item in account_menu triggers sign-out.
        Activity.SignOut();
        return false;
    }

    //Methods
    protected Bundle GetExtraArgs (Bundle bundle) {
        // Returns the bundle unchanged; being protected, a subclass can override it to add its own
        // arguments.
        return bundle;
    }
}
