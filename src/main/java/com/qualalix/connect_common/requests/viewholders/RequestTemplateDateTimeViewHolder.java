/*
 * Row for a date-and-time template option: SetData binds the option model, GetValue returns the
 * dateTimeController's time as a decimal string, and Detach destroys that controller before
 * running the base detach.
 */
package com.qualalix.connect_common.requests.viewholders;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.databinding.RequestTemplateOptionDateAndTimeViewHolderBinding;
import com.qualalix.qualalix_requests.RequestTemplateModel;

public class RequestTemplateDateTimeViewHolder extends RecyclerViewHolder<RequestTemplateOptionDateAndTimeViewHolderBinding> implements RequestTemplateOptionViewHolder {
    public RequestTemplateDateTimeViewHolder(RequestTemplateOptionDateAndTimeViewHolderBinding binding) {
        super(binding);
    }

    @Override
    public void SetData(Object... items) {

        for(Object item : items)
        {
            if(item instanceof RequestTemplateModel.RequestTemplateOptionModel)
            {
                mBinding.setRequestOptionsModel((RequestTemplateModel.RequestTemplateOptionModel) item);
            }
        }
    }

    @Override
    public String GetValue() {
        // Long.toString turns the long from GetTime into plain digits, for example 1500 becomes
        // "1500"; GetTime decides the units.
        return Long.toString(mBinding.dateTimeController.GetTime());
    }

    @Override
    public void Detach() {
        // The controller is torn down only here, so a holder that is rebound through SetData keeps
        // the same controller until it is detached.
        mBinding.dateTimeController.Destroy();
        super.Detach();
    }

    public static int GetResourceId()
    {
        return R.layout.request_template_option_date_and_time_view_holder;
    }
}
