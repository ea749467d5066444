/*
 * Puts one request action into its list row and picks the row's side: staff actions take
 * Gravity.START and all others take Gravity.END.
 */
package com.qualalix.connect.requests.viewholders;

import android.view.Gravity;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RequestActionViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.qualalix_requests.RequestModel;

public class RequestActionViewHolder extends RecyclerViewHolder<RequestActionViewHolderBinding>
{
    public RequestActionViewHolder(RequestActionViewHolderBinding binding)
    {
        super(binding);
    }

    /**
     * Arguments of other types are skipped. If several actions are passed, the last one stays
     * bound.
     */
    public void SetData(Object... data)
    {
        for (Object object : data)
        {
            if (object instanceof RequestModel.RequestActionModel)
            {
                mBinding.setRequestActionModel((RequestModel.RequestActionModel)object);
            }
        }
    }

    public static int GetResourceId()
    {
        return(R.layout.request_action_view_holder);
    }

    /**
     * A null model counts as non-staff, so it gets Gravity.END.
     */
    public static int GetGravity(RequestModel.RequestActionModel model)
    {
        return(model != null && model.mIsStaff ? Gravity.START : Gravity.END);
    }
}
