/*
 * Shows the folio for one stay: the charges from all of its invoices, its total and its current
 * balance. onCreateView reads the stay from the arguments as JSON under
 * MyVacationsViewHolder.kStayBundle, merges every invoice's charges into one list for
 * TotalChargesAdapter, and formats both amounts. The contact row's listener is built in onCreate,
 * which runs before onCreateView, so the row never gets a null listener. That listener reads mStay
 * only when tapped, so it sees the stay that onCreateView loads afterwards. The ToolbarController
 * methods ask for a visible toolbar, a Total Charges title and back navigation.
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

import com.qualalix.connect.databinding.CheckoutFolioFragmentBinding;
import com.qualalix.connect.useraccount.StayContactManager;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.diamondresortsinternational.R;
import com.qualalix.qualalix_useraccounts.StayModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Callback;

public class FolioFragment extends Fragment implements Activity.ToolbarController {
    private CheckoutFolioFragmentBinding mBinding = null;
    private Callback<StayModel> kGetStayCallback = null;
    private StayModel mStay;

    private View.OnClickListener kCallUsListener = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        kCallUsListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the whole stay to the shared contact manager, which decides how to reach
                // the resort.
                StayContactManager.GetInstance().Contact(mStay);
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.checkout_folio_fragment,container,false);
        mBinding.contactLayout.setOnClickListener(kCallUsListener);

        // getArguments() must be non-null and hold the stay JSON, or this line throws; the stay is
        // the one MyVacationsViewHolder serialized.
        mStay = GsonUtility.GetGsonObject(getArguments().getString(MyVacationsViewHolder.kStayBundle),StayModel.class);
        // When requests are off, the row's text becomes the call-us string; otherwise the layout's
        // own text stays.
        if(!mStay.mRequestsEnabled)
        {
            mBinding.contactText.setText(ResourceUtility.GetString(R.string.call_us));
        }
        // The list is left empty when the folio has no invoices. For example, two invoices holding
        // 2 and 3 charges give 5 rows, in invoice order and then charge order. Each invoice's
        // mCharges must be non-null.
        List charges = new ArrayList<>();
        if(mStay.mFolio.mInvoices != null) {
            for (int i = 0; i < mStay.mFolio.mInvoices.size(); i++) {
                for (int j = 0; j < mStay.mFolio.mInvoices.get(i).mCharges.size(); j++) {
                    charges.add(mStay.mFolio.mInvoices.get(i).mCharges.get(j));
                }
            }
        }
        mBinding.totalChargesRecyclerView.setAdapter(new TotalChargesAdapter());
        mBinding.totalChargesRecyclerView.SetItems(charges);

        // Two decimals, then the currency, so an amount of 12.5 in USD shows as "12.50 USD".
        // String.format uses the default locale, so some locales show a comma as the decimal
        // separator.
        mBinding.totalAmountTextView.setText(String.format("%.2f",mStay.mFolio.mTotal.mAmount)+" "+mStay.mFolio.mTotal.mCurrency);
        mBinding.amountTextView.setText(String.format("%.2f",mStay.mFolio.mCurrentBalance.mAmount)+" "+mStay.mFolio.mCurrentBalance.mCurrency);
        return mBinding.getRoot();
    }

    @Override
    public boolean ShowToolbar() {
        return true;
    }

    @Override
    public String Title() {
        return ResourceUtility.GetString(R.string.total_charges);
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
    public Integer MenuId() {
        return null;
    }

    @Override
    public Class ClickContextClass() {
        return null;
    }

    @Override
    public Activity.ToolbarController.ToolbarNavigationType NavigationType() {
        return Activity.ToolbarController.ToolbarNavigationType.kGoBack;
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener() {
        return null;
    }
}
