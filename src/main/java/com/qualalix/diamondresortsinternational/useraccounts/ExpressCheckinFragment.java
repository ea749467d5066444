/*
 * Express check-in entry screen for one stay. onCreateView shows the stay image and place name,
 * wires pre-registration to prearrival planning, and chooses the main button's action. A stay that
 * has check-in available and is Enrolled gets the consent flow, and every other stay gets the
 * web-page listener. onResume fetches an enrollment URL for Eligible stays, and its callback
 * retitles the header and button to sign-up and stores the URL that the web-page listener opens.
 * onDestroy detaches the button and drops both callbacks.
 */
package com.qualalix.diamondresortsinternational.useraccounts;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.ExpressCheckinFragmentBinding;
import com.qualalix.connect_common.WebViewFragment;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.core_sdk.utilities.GsonUtility;
import com.qualalix.diamondresortsinternational.R;
import com.qualalix.diamondresortsinternational.navigation.NavigationUtility;
import com.qualalix.qualalix_places.NavigationApi;
import com.qualalix.qualalix_useraccounts.StayModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExpressCheckinFragment extends Fragment implements Activity.ToolbarController {

    private ExpressCheckinFragmentBinding mBinding;
    private StayModel mStay = null;
    /**
     * Null until a successful enrollment-URL response. The web-page listener reads it at tap time.
     */
    private String url;
    private Callback<String> urlCallback;
    private View.OnClickListener webViewClickListener, expressCheckinListener;

    // region Lifecycle

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        urlCallback = new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (response.isSuccessful()){
                    // The sign-up texts replace the layout defaults only after the URL has
                    // arrived, so the button label and its target change together.
                    mBinding.expressCheckinHeaderText.setText(R.string.SignUpForFastAccessToYourRoom);
                    mBinding.expressCheckinButton.setText(R.string.SignUp);
                    url = response.body();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        };

        webViewClickListener = v -> {
            // Until a URL arrives the button does nothing. A stay that is neither Eligible nor
            // enrolled with check-in available gets this listener but never fetches a URL, so taps
            // stay inert.
            if (url != null) {
                WebViewFragment.GoToWebPage(url);
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.express_checkin_fragment, container, false);

        mBinding.toolBar.setNavigationIcon(R.drawable.ic_cancel_button);
        mBinding.toolBar.setNavigationOnClickListener(v -> {
            // The close icon goes back until the home screen, not one step.
            Activity.GoBackTillHome();
        });

        Bundle args = getArguments();
        if (args != null && args.containsKey(MyVacationsViewHolder.kStayBundle)) {
            mStay = GsonUtility.GetGsonObject(args.getString(MyVacationsViewHolder.kStayBundle), StayModel.class);
        }

        if (mStay != null) {
            ImageUtility.LoadImage(mBinding.image, mStay.mStayCardImage);
            // With a stay present, mProperty and mPlace must be set, since the place name is read
            // without checks.
            mBinding.imageHeaderText.setText(getResources().getString(R.string.YourStayAtThe) + " " + mStay.mProperty.mPlace.mName);

            mBinding.preRegisterButton.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                // The stay is serialized at tap time and passed under the same kStayBundle key the
                // next screens read.
                bundle.putString(MyVacationsViewHolder.kStayBundle, GsonUtility.GetJsonString(mStay));
                com.qualalix.connect.navigation.NavigationUtility.GoTo(NavigationUtility.DRIAuthNavigationType.kPrearrivalPlanningFragment, bundle);
            });

            // Both conditions are needed. An Enrolled stay without check-in available falls to the
            // web-page branch.
            if (mStay.mCheckinAvailable && mStay.mCheckinEligibility == StayModel.CheckinEligibility.Enrolled) {
                mBinding.expressCheckinHeaderText.setText(R.string.GetFastAccessToYourRoom);
                mBinding.expressCheckinButton.setText(R.string.ExpressCheckIn);
                expressCheckinListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle args = new Bundle();
                        args.putString(MyVacationsViewHolder.kStayBundle, GsonUtility.GetJsonString(mStay));
                        // Opens CheckinConsentFragment's flow with the same stay JSON, where the
                        // actual check-in submit happens.
                        com.qualalix.connect.navigation.NavigationUtility.GoTo(NavigationUtility.DRIAuthNavigationType.kCheckinConsentFragment, args);
                    }
                };
                mBinding.expressCheckinButton.setOnClickListener(expressCheckinListener);
            }
            else {
                mBinding.expressCheckinButton.setOnClickListener(webViewClickListener);
            }
        }

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the screen fetches the URL again and overwrites
        // url on success.
        if (mStay != null && mStay.mCheckinEligibility == StayModel.CheckinEligibility.Eligible){
            // Asks the navigation API for the dynamic URL named CheckinEnrollment for this place
            // and confirmation.
            Call<String> call = Activity.AddCallForLoadingAnimation(NavigationApi.Navigation.DynamicUrl(mStay.mProperty.mPlace.mId, "CheckinEnrollment", mStay.mConfirmation));
            call.enqueue(urlCallback);
        }
    }

    @Override
    public void onDestroy() {
        // Detaching first means a tap can no longer reach the listener whose field is nulled next.
        mBinding.expressCheckinButton.setOnClickListener(null);
        urlCallback = null;
        webViewClickListener = null;
        super.onDestroy();
    }

    // endregion

    @Override
    public String Title() {
        return null;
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
    public ToolbarNavigationType NavigationType() {
        return null;
    }

    @Override
    public boolean ShowToolbar() {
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
    public Class ClickContextClass() {
        return null;
    }
}
