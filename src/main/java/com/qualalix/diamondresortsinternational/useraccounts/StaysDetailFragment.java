/*
 * Adds DRI-specific behaviour to the shared stay details screen. A stay arrives as JSON in the
 * fragment arguments; when it parses, a fresh copy is requested by confirmation number, and the
 * reply is bound and decides whether the check-out button shows and what the explore button says.
 * The buttons pass the bound stay on as JSON to the check-out, check-in and folio screens, or set
 * the current place. The subtotal and tax totals are worked out from the folio invoices of
 * whatever stay is bound when onCreateView reaches that step.
 */
package com.qualalix.diamondresortsinternational.useraccounts;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.useraccount.StaysDetailsFragment;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.core_sdk.utilities.GeneralUtilities;
import com.qualalix.core_sdk.utilities.GsonUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.diamondresortsinternational.R;
import com.qualalix.diamondresortsinternational.navigation.NavigationUtility;
import com.qualalix.qualalix_useraccounts.StayModel;
import com.qualalix.qualalix_useraccounts.UsersAPI;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StaysDetailFragment extends StaysDetailsFragment
{
    private View.OnClickListener kCheckoutListener;
    private View.OnClickListener kCheckinListener;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Serializes the currently bound stay when the button is tapped, not when the listener is
        // made, so it carries the latest fetched copy.
        kCheckoutListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Bundle args = new Bundle();
                args.putString(MyVacationsViewHolder.kStayBundle, GsonUtility.ObjectToString(mBinding.getStay()));
                NavigationUtility.GoTo(NavigationUtility.DRIAuthNavigationType.kCheckOutBalanceFragment, args);
            }
        };

        // Opens the shared check-in screen with the bound stay serialized under the same bundle
        // key as check-out.
        kCheckinListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Bundle args = new Bundle();
                args.putString(MyVacationsViewHolder.kStayBundle, GsonUtility.ObjectToString(mBinding.getStay()));
                NavigationUtility.GoTo(com.qualalix.connect.navigation.NavigationUtility.ConnectAuthNavigationType.kCheckinFragment, args);
            }
        };
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The parent creates mBinding, so the binding steps below must come after this call.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        Bundle bundle = getArguments();

        if (bundle != null)
        {
            StayModel stayModel = null;

            if (bundle.containsKey("kStayBundle"))
            {
                // The argument is JSON; parsing it yields the stay whose confirmation number is
                // used for the refresh request.
                stayModel = com.qualalix.connect_common.utilities.GsonUtility.GetGsonObject(bundle.getString("kStayBundle"), StayModel.class);
            }

            if (stayModel != null)
            {
                // The parsed stay is used only for its confirmation number; the binding is set
                // from the server's reply.
                Call<StayModel> GetStay = UsersAPI.User_Stays.GetUserStay(stayModel.mConfirmation);
                GetStay.enqueue(new Callback<StayModel>()
                {
                    @Override
                    public void onResponse(Call<StayModel> call, Response<StayModel> response)
                    {
                        if (response.isSuccessful())
                        {
                            // A successful reply may still carry a null body, which is why the
                            // bound stay is checked before its flags are read.
                            mBinding.setStay(response.body());

                            if (mBinding.getStay() != null)
                            {
                                // The check-out button is only ever made visible here; it is never
                                // hidden again.
                                if (mBinding.getStay().mCheckoutAvailable)
                                {
                                    mBinding.checkOutButton.setVisibility(View.VISIBLE);
                                }

                                // In the fetched path only pre-check-in availability switches the
                                // explore button to the pre-arrival planning text.
                                if (mBinding.getStay().mPreCheckinAvailable)
                                {
                                    mBinding.exploreButton.setText(R.string.prearrival_planning);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<StayModel> call, Throwable t)
                    {

                    }
                });
            }
            else
            {
                mBinding.setStay(stayModel);

                if (mBinding.getStay() != null)
                {
                    if (mBinding.getStay().mCheckoutAvailable)
                    {
                        mBinding.checkOutButton.setVisibility(View.VISIBLE);
                    }

                    if (mBinding.getStay().mCheckinAvailable || mBinding.getStay().mPreCheckinAvailable)
                    {
                        mBinding.exploreButton.setText(R.string.prearrival_planning);
                    }
                }
            }

        }

        // Sets the stay's property place as the current place, with the activity's loading
        // animation. It does nothing while no stay is bound.
        mBinding.exploreButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mBinding.getStay() != null)
                {
                    PlaceUtility.SetPlace(mBinding.getStay().mProperty.mPlace.mId, Activity.GetLoadingAnimationController());
                }
            }
        });

        mBinding.checkOutButton.setOnClickListener(kCheckoutListener);

        mBinding.checkInButton.setOnClickListener(kCheckinListener);


        mBinding.subTotalLink.setOnClickListener(new View.OnClickListener()
                                                 {
                                                     @Override
                                                     public void onClick(View v)
                                                     {
                                                         Bundle args = new Bundle();
                                                         // The folio screen gets the stay through
                                                         // GsonUtility.GetJsonString, whereas check-out and
                                                         // check-in use ObjectToString.
                                                         args.putString(MyVacationsViewHolder.kStayBundle, GsonUtility.GetJsonString(mBinding.getStay()));
                                                         NavigationUtility.GoTo(com.qualalix.connect.navigation.NavigationUtility.ConnectAuthNavigationType.kFolioFragment, args);
                                                     }
                                                 }
        );

        // Totals are computed once, here, from the stay bound at this point, and only when its
        // folio has at least one invoice. A stay bound later by the network reply is not totalled.
        if (mBinding.getStay() != null && mBinding.getStay().mFolio != null && !GeneralUtilities.IsNullOrEmpty(mBinding.getStay().mFolio.mInvoices))
        {
            float subTotal = 0;
            float taxTotal = 0;

            // Adds every charge amount into subTotal and every tax amount into taxTotal across all
            // invoices. For example, charges 10.5 and 4.5 with one tax of 1.5 give 15.0 and 1.5.
            for(StayModel.FolioModel.InvoiceModel invoice : mBinding.getStay().mFolio.mInvoices)
            {
                for(StayModel.RevenueModel.ChargeModel chargeModel : invoice.mCharges)
                {
                    subTotal += chargeModel.mCharge.mAmount;
                }

                for(StayModel.RevenueModel.ChargeModel taxModel : invoice.mTaxes)
                {
                    taxTotal += taxModel.mCharge.mAmount;
                }
            }

            // Float concatenation keeps the decimal, so 15.0 with currency "USD" shows as "15.0
            // USD". The folio total's currency is used for both lines.
            mBinding.setSubTotal(subTotal + " " + mBinding.getStay().mFolio.mTotal.mCurrency);
            mBinding.setTaxes(taxTotal+ " " + mBinding.getStay().mFolio.mTotal.mCurrency);

        }

        return view;

    }


    @Override
    public String Title()
    {
        // A "navigationTitle" argument overrides the default "Reservation Detail" title.
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("navigationTitle"))
        {
            return bundle.getString("navigationTitle");
        }
        else
        {
            return ResourceUtility.GetString(R.string.ReservationDetail);
        }
    }

    @Override
    public Activity.ToolbarController.ToolbarNavigationType NavigationType()
    {
        // The toolbar shows a back action.
        return Activity.ToolbarController.ToolbarNavigationType.kGoBack;
    }

    @Override
    public Class ClickContextClass()
    {
        return getClass();
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener()
    {
        return null;
    }

    @Override
    public Integer MenuId()
    {
        return null;
    }

    @Override
    public boolean ShowToolbar()
    {
        return true;
    }
}
