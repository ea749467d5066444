/*
 * Two-step consent flow that finishes an express check-in. With the stay from its arguments, it
 * fetches the consent texts for the property and confirmation, shows the registration-card text,
 * and wires the accept button once the texts arrive. The first accept switches to the marketing
 * text, shows decline, and rebinds both buttons to Submit with true or false. Submit posts a
 * check-in carrying that consent flag. On success it shows the server message, marks the stay as
 * no longer open for check-in in the stay cache, and backs out.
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

import com.qualalix.connect.databinding.CheckinConsentFragmentBinding;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.useraccount.StaysDataProvider;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.core_sdk.DateTime;
import com.qualalix.core_sdk.utilities.GsonUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.diamondresortsinternational.R;
import com.qualalix.qualalix_useraccounts.CheckInConsentModel;
import com.qualalix.qualalix_useraccounts.CheckInOutModel;
import com.qualalix.qualalix_useraccounts.CheckInOutResponseModel;
import com.qualalix.qualalix_useraccounts.IntegrationsApi;
import com.qualalix.qualalix_useraccounts.StayModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckinConsentFragment extends Fragment implements Activity.ToolbarController {

    CheckinConsentFragmentBinding mBinding;
    private StayModel mStay = null;
    private CheckInConsentModel mConsent = null;

    /**
     * Tracks which consent text is on screen. The flow only moves from kRegCard to kMarketing,
     * never back.
     */
    enum ConsentState {
        kRegCard,
        kMarketing
    }

    private ConsentState mConsentState = ConsentState.kRegCard;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.checkin_consent_fragment, container, false);

        Bundle args = this.getArguments();

        if (args != null && args.containsKey(MyVacationsViewHolder.kStayBundle)){
            mStay = GsonUtility.GetGsonObject(args.getString(MyVacationsViewHolder.kStayBundle), StayModel.class);
            if (mStay != null) {
                // Only the stay itself is null-checked, so mProperty and mPlace must be present in
                // the argument.
                Call<CheckInConsentModel> call = Activity.AddCallForLoadingAnimation(IntegrationsApi.CheckInConsent(mStay.mProperty.mPlace.mId, mStay.mConfirmation));
                call.enqueue(new Callback<CheckInConsentModel>() {
                    @Override
                    public void onResponse(Call<CheckInConsentModel> call, Response<CheckInConsentModel> response) {
                        if (response.isSuccessful() && response.body() != null){
                            // A successful reply without a body is taken as a failure: the
                            // consent text stays unchanged and accept gets no listener.
                            mConsent = response.body();

                            if (mConsent != null) {
                                // The registration-card text is shown first, while the decline
                                // button keeps its layout visibility until the marketing step.
                                mBinding.consentText.setText(mConsent.mConsent.mRegCard);
                            }

                            // The accept button gets its listener only after a successful consent
                            // response with a body. Before that, or after a failure, this class
                            // gives it none.
                            mBinding.acceptButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Only kRegCard is handled. That case replaces the accept
                                    // listener, so this switch runs at most once, and later taps
                                    // go straight to Submit(true).
                                    switch (mConsentState){
                                        case kRegCard:{
                                            mConsentState = ConsentState.kMarketing;
                                            // Reads mConsent at click time, so it uses the consent
                                            // body stored by the response above.
                                            mBinding.consentText.setText(mConsent.mConsent.mMarketingConsent);
                                            mBinding.declineButton.setVisibility(View.VISIBLE);
                                            mBinding.acceptButton.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Submit(true);
                                                }
                                            });
                                            mBinding.declineButton.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    Submit(false);
                                                }
                                            });
                                            break;
                                        }
                                    }
                                }
                            });
                        }

                    }

                    // A failed consent request leaves the screen unchanged.
                    @Override
                    public void onFailure(Call<CheckInConsentModel> call, Throwable t) {

                    }
                });
            }
        }

        return mBinding.getRoot();
    }


    /**
     * Relies on mStay, its dates and its place having been set in onCreateView. Submit is only
     * reachable after the consent response, which itself needs a non-null stay.
     */
    private void Submit(boolean consentAccepted){
        CheckInOutModel model = new CheckInOutModel();
        model.mOptions = new CheckInOutModel.OptionsModel();

        model.mConfirmation = mStay.mConfirmation;
        // The arrival date is a newly constructed DateTime, while the check-in and checkout dates
        // come from the stay's arrival and departure.
        model.mOptions.mArrivalDate = new DateTime();
        model.mOptions.mCheckinDate = mStay.mDates.mArrival;
        model.mOptions.mCheckoutDate = mStay.mDates.mDeparture;
        model.mOptions.mConsentAccepted = consentAccepted;

        // The boolean argument is passed as false, unchanged from call to call. The place id
        // selects the property.
        Call<CheckInOutResponseModel> call = Activity.AddCallForLoadingAnimation(IntegrationsApi.OWS_Checkin_Routes.OwsCheckin_CheckinLoggedInUser(mStay.mProperty.mPlace.mId, false, model));
        call.enqueue(new Callback<CheckInOutResponseModel>() {
            @Override
            public void onResponse(Call<CheckInOutResponseModel> call, Response<CheckInOutResponseModel> response) {
                if (response.isSuccessful()){
                    // A successful response is taken to have a body, which supplies the message
                    // and title.
                    AlertUtility.Show(response.body().mMessage, response.body().mTitle);
                    mStay.mCheckinAvailable = false;
                    // Updating the cached copy with mCheckinAvailable false keeps the check-in
                    // entry from being offered again for this stay.
                    StaysDataProvider.GetInstance().UpdateStayInCache(mStay);
                    // GoBack is called twice, stepping back past this screen and the one that
                    // opened it.
                    Activity.GoBack();
                    Activity.GoBack();
                }
            }

            @Override
            public void onFailure(Call<CheckInOutResponseModel> call, Throwable t) {

            }
        });

    }

    @Override
    public String Title() {
        return ResourceUtility.GetString(R.string.reservation_details);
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
        // Unlike the checkout screens, this fragment uses the activity toolbar with a go-home
        // navigation type and the reservation_details title.
        return ToolbarNavigationType.kGoHome;
    }

    @Override
    public boolean ShowToolbar() {
        return true;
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
