/*
 * Binds one stay charge to a row of the total-charges layout.
 */
package com.qualalix.diamondresortsinternational.useraccounts;

import com.qualalix.connect.databinding.TotalChargesViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.diamondresortsinternational.R;
import com.qualalix.qualalix_useraccounts.StayModel;

public class TotalChargesViewHolder extends RecyclerViewHolder<TotalChargesViewHolderBinding>
{

    public TotalChargesViewHolder(TotalChargesViewHolderBinding binding)
    {
        super(binding);
    }

    /**
     * Scans every argument and binds each ChargeModel it finds, so with several the last one wins.
     * Other types are ignored, and with none the binding is left unchanged.
     */
    @Override
    public void SetData(Object... data)
    {
        for(Object object : data)
        {
            if(object instanceof StayModel.RevenueModel.ChargeModel)
                mBinding.setChargeModel((StayModel.RevenueModel.ChargeModel) object);
        }
    }

    public static int GetLayoutId() { return R.layout.total_charges_view_holder; }
}
