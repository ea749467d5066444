/*
 * A menu row that, when it shows a CheckIn or CheckOut button, fills in the button's value with
 * the current place's active stay and sets the row's click handler. SetData binds the menu item
 * and registers a listener with StaysDataProvider. When the listener hears of a stay, it stores
 * the stay, writes it as JSON into the menu value and attaches the navigation click listener. If
 * the stay has a confirmation, it also asks the server for check-in eligibility. When that answer
 * arrives, the stored stay gets the new eligibility and the menu value is rewritten, so a later
 * click carries the updated state.
 */
package com.qualalix.diamondresortsinternational.places;

import android.os.Bundle;

import com.qualalix.connect.databinding.EnhanceYourStayViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.useraccount.StaysDataProvider;
import com.qualalix.core_sdk.MobileMenuModel;
import com.qualalix.core_sdk.utilities.GeneralUtilities;
import com.qualalix.core_sdk.utilities.GsonUtility;
import com.qualalix.diamondresortsinternational.R;
import com.qualalix.qualalix_useraccounts.StayModel;
import com.qualalix.qualalix_useraccounts.UsersAPI;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnhanceYourStayViewHolder extends RecyclerViewHolder<EnhanceYourStayViewHolderBinding>
{
    /**
     * Same key as NavigationUtility's kStayBundle argument, which the check-in screen choice
     * reads.
     */
    public static final String kStayBundle = "kStayBundle";

    private StaysDataProvider.ActiveStayListener mStayListener;
    /**
     * Written by the stay listener and read by the eligibility callback, so the callback updates
     * whichever stay was reported last.
     */
    private StayModel stay;

    private Callback<StayModel> kGetStayEligibility = new Callback<StayModel>()
    {
        @Override
        public void onResponse(Call<StayModel> call, Response<StayModel> response)
        {
            if (response.isSuccessful()) {
                Bundle bundle = new Bundle();
                if (stay != null) {
                    // Only the eligibility field is copied from the response. The rest of the stay
                    // stays as the provider reported it.
                    stay.mCheckinEligibility = response.body().mCheckinEligibility;
                    bundle.putString(kStayBundle, GsonUtility.ObjectToString(stay));
                    MobileMenuModel.NavigationModel mobileMenu = mBinding.getMobileMenu();
                    // The button value is rewritten only for CheckIn and CheckOut buttons, so
                    // other menu types keep their own value.
                    if (mobileMenu != null && (mobileMenu.mType == MobileMenuModel.NavigationModel.MobileMenuButtonType.CheckIn || mobileMenu.mType == MobileMenuModel.NavigationModel.MobileMenuButtonType.CheckOut)) {
                        mobileMenu.mValue = GsonUtility.GetJsonString(stay);
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<StayModel> call, Throwable t) {

        }
    };

    public EnhanceYourStayViewHolder(EnhanceYourStayViewHolderBinding binding) { super(binding); }

    @Override
    public void SetData(Object... items)
    {
        // Only NavigationModel items are used. Any other item types are ignored.
        for (Object item : items) {
            if (item instanceof MobileMenuModel.NavigationModel) {
                mBinding.setMobileMenu((MobileMenuModel.NavigationModel) item);

                final StaysDataProvider provider = StaysDataProvider.GetInstance();
                // A listener is created only when there is a current place and a provider. The
                // same check guards AddListener below, so a listener that was never built is never
                // registered.
                if (PlaceUtility.sCurrentPlace != null && provider != null) {
                    mStayListener = new StaysDataProvider.ActiveStayListener()
                    {
                        @Override
                        public void StayFound(final StayModel activeStay)
                        {
                            stay = activeStay;

                            // The eligibility request needs a confirmation. Without one, the stay
                            // is still written into the menu value, but its eligibility is not
                            // refreshed.
                            if (activeStay != null && !GeneralUtilities.IsNullOrWhitespace(activeStay.mConfirmation)) {
                                Call<StayModel> call = UsersAPI.User_Stays.GetCheckInEligibility(PlaceUtility.sCurrentPlace.mId, activeStay);
                                call.enqueue(kGetStayEligibility);
                            }

                            MobileMenuModel.NavigationModel mobileMenu = mBinding.getMobileMenu();
                            if (mobileMenu.mType == MobileMenuModel.NavigationModel.MobileMenuButtonType.CheckIn || mobileMenu.mType == MobileMenuModel.NavigationModel.MobileMenuButtonType.CheckOut) {
                                mobileMenu.mValue = GsonUtility.GetJsonString(activeStay);
                            }
                            // The click listener is attached only after a stay is reported, so
                            // until then the row has no click handler set here.
                            mBinding.getRoot().setOnClickListener(NavigationUtility.MakeNavigationClickListener(mobileMenu, EnhanceYourStayViewHolder.this.getClass()));
                        }
                    };
                }

                if (PlaceUtility.sCurrentPlace != null && provider != null)
                    provider.AddListener(PlaceUtility.sCurrentPlace.mId, mStayListener);
            }
        }
    }

    public static int GetLayoutId() { return R.layout.enhance_your_stay_view_holder; }
}
