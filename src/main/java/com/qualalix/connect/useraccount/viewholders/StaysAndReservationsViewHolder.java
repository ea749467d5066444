/*
 * Binds either a stay or a reservation to a card with a toolbar menu, and turns card taps and menu
 * choices into navigation. SetData first resets the menu and the bound stay, then handles each
 * StayModel or ReservationModel it is given. A reservation also starts an amenity request, and its
 * callback binds the returned feature and shows the card. GoToDetail, used by both the card tap
 * and the Details item, picks stay or reservation details by whether a stay is bound. The
 * upcoming/past flag from the constructor is passed on only to reservation details.
 */
package com.qualalix.connect.useraccount.viewholders;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.StaysAndReservationsViewHolderBinding;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.useraccount.StaysDataProvider;
import com.qualalix.core_sdk.utilities.GsonUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_features.FeatureModel;
import com.qualalix.qualalix_features.FeaturesApi;
import com.qualalix.qualalix_useraccounts.ReservationModel;
import com.qualalix.qualalix_useraccounts.StayModel;

import java.util.Date;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaysAndReservationsViewHolder extends RecyclerViewHolder<StaysAndReservationsViewHolderBinding>
{
    public static final int kLayoutId = R.layout.stays_and_reservations_view_holder;

    /**
     * Replaced by the constructor argument, and read only in GoToDetail to fill the kIsUpcoming
     * flag.
     */
    private StaysDataProvider.UpcomingOrPast mUpcomingOrPast = StaysDataProvider.UpcomingOrPast.kUpcoming;

    public StaysAndReservationsViewHolder(StaysAndReservationsViewHolderBinding binding, StaysDataProvider.UpcomingOrPast upcomingOrPast)
    {
        super(binding);
        mUpcomingOrPast = upcomingOrPast;

        // On success the callback binds the feature and makes the card visible, so a reservation
        // card appears only after its amenity has loaded.
        kGetAmenityCallback = new Callback<FeatureModel>()
        {
            @Override
            public void onResponse(Call<FeatureModel> call, Response<FeatureModel> response)
            {
                if (response.isSuccessful())
                {
                    mBinding.setFeatureModel(response.body());
                    mBinding.layout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<FeatureModel> call, Throwable t)
            {
                // SetData cancels any pending amenity call when the holder is rebound, so
                // cancelled calls are expected and are not reported as errors.
                if (!call.isCanceled())
                    InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        };

        // Tapping anywhere on the card does the same as choosing the Details menu item.
        mBinding.layout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                GoToDetail();
            }
        });
    }

    //region DETACH
    @Override
    public void Detach()
    {
        // Drops the amenity callback and removes the menu listener from the toolbar before the
        // base class detaches.
        kGetAmenityCallback = null;
        mBinding.toolbar.setOnMenuItemClickListener(null);
        kMakeDetailsOnClickListener = null;
        super.Detach();
    }
    //endregion

    //region NAV
    private void GoToDetail()
    {
        Bundle b = new Bundle();
        // SetData clears the stay model at the start of every bind, so a non-null stay here means
        // the current card is a stay; otherwise it is treated as a reservation card.
        if (mBinding.getStayModel() != null)
        {
            b.putString("hotelName", mBinding.getStayModel().mProperty.mPlace.mName);
            b.putString("hotelImage", mBinding.getStayModel().mStayCardImage);
            // The whole stay is serialized to JSON so the detail screen receives the full model,
            // not just the name and image.
            b.putString("stay", GsonUtility.GetJsonString(mBinding.getStayModel()));
            com.qualalix.connect.navigation.NavigationUtility.GoTo(com.qualalix.connect.navigation.NavigationUtility.ConnectNavigationType.kStayDetailsFragment, b);
        }
        else
        {
            b.putInt("amenityId", mBinding.getFeatureModel().mId);
            b.putString("amenityName", mBinding.getFeatureModel().mName);

            b.putString("reservationId", mBinding.getReservationModel().mId);
            b.putString("confirmationNumber", mBinding.getReservationModel().mAdditionalInfo.mProxceId.mValue);
            // Cancelling is allowed only when the reservation time is later than now; a
            // reservation an hour ahead gives true, one from yesterday gives false.
            b.putBoolean("allowCancel", mBinding.getReservationModel().mReservationDateTime.getTime() > new Date().getTime());
            b.putBoolean("kIsUpcoming", mUpcomingOrPast == StaysDataProvider.UpcomingOrPast.kUpcoming);
            com.qualalix.connect.navigation.NavigationUtility.GoTo(com.qualalix.connect.navigation.NavigationUtility.ConnectNavigationType.kReservationDetailsFragment, b);
        }
    }
    //endregion

    //region GET AMENITY
    private Callback<FeatureModel> kGetAmenityCallback;
    /**
     * Kept so the next SetData can cancel a request that is still in flight.
     */
    private Call<FeatureModel> mAmenityCall;
    //endregion

    //region SET DATA
    @SuppressLint("RestrictedApi")
    @Override
    public void SetData(Object... data)
    {
        // Details is never hidden here, so once inflated the menu keeps a visible item and a
        // recycled holder does not inflate it a second time.
        if(!mBinding.toolbar.getMenu().hasVisibleItems())
            mBinding.toolbar.inflateMenu(R.menu.my_stays_menu);

        mBinding.toolbar.setOverflowIcon(ResourceUtility.GetDrawable(R.drawable.ic_grey_more_vert));
        // Set on every bind because Detach removes the listener from the toolbar.
        mBinding.toolbar.setOnMenuItemClickListener(kMakeDetailsOnClickListener);

        // Cancelling the earlier request keeps a late response for previous data from overwriting
        // this card.
        if (mAmenityCall != null)
            mAmenityCall.cancel();
        // Clears stay-only state so a recycled holder shows nothing left over from its previous
        // card; Call is hidden too and is shown again only when a phone exists.
        mBinding.setStayModel(null);
        mBinding.toolbar.getMenu().findItem(R.id.checkIn).setVisible(false);
        mBinding.toolbar.getMenu().findItem(R.id.checkOut).setVisible(false);
        mBinding.toolbar.getMenu().findItem(R.id.call).setVisible(false);

        // Items are handled in order and any object that is neither a StayModel nor a
        // ReservationModel is ignored.
        for(Object d : data)
        {
            if(d instanceof StayModel)
            {
                StayModel stayModel = (StayModel) d;
                mBinding.toolbar.getMenu().findItem(R.id.details).setTitle(R.string.stay_details);
                mBinding.setStayModel(stayModel);

                mBinding.toolbar.getMenu().findItem(R.id.checkIn).setVisible(stayModel.mCheckinAvailable);
                mBinding.toolbar.getMenu().findItem(R.id.checkOut).setVisible(stayModel.mCheckoutAvailable);
                mBinding.toolbar.getMenu().findItem(R.id.getDoorKey).setVisible(false);
                // Stay cards are shown at once, since they need no amenity request.
                mBinding.layout.setVisibility(View.VISIBLE);

                // Call is shown only when the property has a main phone, and hidden otherwise.
                mBinding.toolbar.getMenu().findItem(R.id.call).setVisible(mBinding.getStayModel().mProperty.mPlace.mPhones.get(StayModel.PropertyModel.PlaceModel.PlacePhoneTypes.main) != null);

                mBinding.setStayModel(stayModel);
                mBinding.toolbar.getMenu().findItem(R.id.checkIn).setVisible(stayModel.mCheckinAvailable);
                mBinding.toolbar.getMenu().findItem(R.id.checkOut).setVisible(stayModel.mCheckoutAvailable);

                mBinding.toolbar.getMenu().findItem(R.id.getDoorKey).setVisible(false);
                mBinding.layout.setVisibility(View.VISIBLE);
            }
            else if(d instanceof ReservationModel)
            {
                ReservationModel ReservationModel = (ReservationModel) d;
                mBinding.setReservationModel(ReservationModel);
                mBinding.toolbar.getMenu().findItem(R.id.details).setTitle(R.string.reservation_details);

                // Call stays hidden, as reset above, unless the reservation carries a reservation
                // phone.
                if(ReservationModel != null && ReservationModel.mAdditionalInfo != null && ReservationModel.mAdditionalInfo.mReservationPhone != null)
                    mBinding.toolbar.getMenu().findItem(R.id.call).setVisible(true);

                // The place and feature ids are strings parsed with Integer.valueOf, which throws
                // NumberFormatException on a non-numeric value.
                mAmenityCall = FeaturesApi.Place_Amenities.Amenities_Get(Integer.valueOf(ReservationModel.mPlaceId), Integer.valueOf(ReservationModel.mFeatureId));
                // The call is registered for the loading animation before it is enqueued, and its
                // result goes to kGetAmenityCallback.
                Activity.AddCallForLoadingAnimation(mAmenityCall).enqueue(kGetAmenityCallback);
            }
        }
    }
    //endregion

    //region MAKE DETAILS
    public Toolbar.OnMenuItemClickListener kMakeDetailsOnClickListener = new Toolbar.OnMenuItemClickListener()
    {
        // Each item builds a bundle and navigates; check-in, check-out and door key all send the
        // bound stay as JSON.
        @Override
        public boolean onMenuItemClick(MenuItem item)
        {
            switch (item.getItemId())
            {
                case R.id.details:
                    GoToDetail();

                    break;
                case R.id.checkIn:
                    Bundle b = new Bundle();
                    b.putString("stay",GsonUtility.GetJsonString(mBinding.getStayModel()));
                    com.qualalix.connect.navigation.NavigationUtility.GoTo(com.qualalix.connect.navigation.NavigationUtility.ConnectAuthNavigationType.kCheckinFragment, b);

                    break;
                case R.id.checkOut:
                    b = new Bundle();
                    b.putString("stay",GsonUtility.GetJsonString(mBinding.getStayModel()));
                    com.qualalix.connect.navigation.NavigationUtility.GoTo(com.qualalix.connect.navigation.NavigationUtility.ConnectAuthNavigationType.kCheckoutFragment, b);

                    break;
                case R.id.getDoorKey:
                    b = new Bundle();
                    b.putString("stay",GsonUtility.GetJsonString(mBinding.getStayModel()));
                    com.qualalix.connect.navigation.NavigationUtility.GoTo(NavigationUtility.CommonAuthNavigationType.kDoorLockFragment, b);

                    break;
                case R.id.call:

                    b = new Bundle();
                    // The phone source follows the bound model: the property's main phone for a
                    // stay, the reservation phone value otherwise.
                    if(mBinding.getStayModel() != null)
                        b.putString("callContent", mBinding.getStayModel().mProperty.mPlace.mPhones.get(StayModel.PropertyModel.PlaceModel.PlacePhoneTypes.main));
                    else
                        b.putString("callContent", mBinding.getReservationModel().mAdditionalInfo.mReservationPhone.mValue);

                    com.qualalix.connect.navigation.NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kCallIntent, b);

                    break;
            }

            // Returns false for every item, including the ones handled above.
            return false;
        }
    };
    //endregion

}
