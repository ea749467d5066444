/*
 * Stay summary screen that shows the folio for one stay: date range, confirmation number, the item
 * cost and total (both from the folio total) and the current balance. The three click listeners
 * are made in onCreate and attached in onCreateView. Before navigating, the balance rows and the
 * checkout button each write mStay back to JSON under kStayBundle. The contact row hands the stay
 * to StayContactManager. ShowToolbar returns false because the layout draws its own toolbar.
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

import com.qualalix.connect.databinding.CheckoutBalanceFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.useraccount.StayContactManager;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.core_sdk.utilities.GsonUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.diamondresortsinternational.R;
import com.qualalix.qualalix_useraccounts.StayModel;

public class CheckoutBalanceFragment extends Fragment implements Activity.ToolbarController {
    private StayModel mStay;

    private View.OnClickListener kBalanceListener;
    private View.OnClickListener kCallUsListener;
    private View.OnClickListener kCheckOutListener;

    private CheckoutBalanceFragmentBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        kCheckOutListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                // Serializes mStay when the button is tapped, so the checkout screen gets the stay
                // parsed in onCreateView in the same JSON form it reads back.
                args.putString(MyVacationsViewHolder.kStayBundle, GsonUtility.ObjectToString(mStay));
                com.qualalix.diamondresortsinternational.navigation.NavigationUtility.GoTo(NavigationUtility.ConnectAuthNavigationType.kCheckoutFragment, args);
            }
        };

        kBalanceListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                args.putString(MyVacationsViewHolder.kStayBundle, GsonUtility.ObjectToString(mStay));
                // The total and balance rows share this listener, so both open the folio screen
                // for the same stay.
                com.qualalix.diamondresortsinternational.navigation.NavigationUtility.GoTo(NavigationUtility.ConnectAuthNavigationType.kFolioFragment, args);
            }
        };

        kCallUsListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StayContactManager.GetInstance().Contact(mStay);
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.checkout_balance_fragment,container, false );

        mBinding.toolBar.setTitle(R.string.my_stay);
        mBinding.toolBar.setNavigationIcon(com.qualalix.connect.R.drawable.ic_arrow_back);
        mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(this.getClass()));

        mBinding.totalLayout.setOnClickListener(kBalanceListener);
        mBinding.balanceLayout.setOnClickListener(kBalanceListener);
        mBinding.contactLayout.setOnClickListener(kCallUsListener);
        mBinding.checkOutButton.setOnClickListener(kCheckOutListener);

        Bundle args = getArguments();

        if (args != null) {
            // Without arguments mStay stays null, the stay-based texts keep their layout values,
            // and the listeners pass null on.
            mStay = GsonUtility.GetGsonObject(args.getString(MyVacationsViewHolder.kStayBundle), StayModel.class);
        }

        if (mStay != null && !mStay.mRequestsEnabled) {
            mBinding.contactText.setText(ResourceUtility.GetString(R.string.call_us));
        }

        // Hides checkout when the stay does not allow it. With a null stay the button stays
        // visible.
        if (mStay != null && !mStay.mCheckoutAvailable) {
            mBinding.checkOutButton.setVisibility(View.GONE);
        }

        if (mStay != null) {
            // With a stay present, mDates and mFolio must be set, since they are read without
            // checks.
            mBinding.dateTextView.setText(DateUtility.GetAbbreviatedDateRangeString(mStay.mDates.mArrival, mStay.mDates.mDeparture, "MMMM", "d", "yyyy"));

            mBinding.confirmationTextView.setText(ResourceUtility.GetString(R.string.confirmationNumber) + ": " + mStay.mConfirmation);

            // String.format uses the default locale, so a total of 123.456 shows as "$123.46", or
            // "$123,46" where a comma is the decimal mark. The item cost repeats the folio total,
            // not a line item.
            mBinding.itemCostTextView.setText(String.valueOf( "$" + String.format("%.2f", mStay.mFolio.mTotal.mAmount)));

            mBinding.totalAmountTextView.setText("$" + String.format("%.2f", mStay.mFolio.mTotal.mAmount));
            // The balance uses the same two-decimal format but reads mCurrentBalance, so it can
            // differ from the total above.
            mBinding.balanceAmountTextView.setText("$" + String.format("%.2f", mStay.mFolio.mCurrentBalance.mAmount));
        }

        return mBinding.getRoot();
    }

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
