/*
 * Row for a yes/no template option: SetData binds the RequestTemplateOptionModel to the layout,
 * and GetValue reports the switch state as text for the request being built.
 */
package com.qualalix.connect_common.requests.viewholders;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.databinding.RequestTemplateBoolViewHolderBinding;
import com.qualalix.core_sdk.utilities.ContextUtility;
import com.qualalix.qualalix_requests.RequestTemplateModel.RequestTemplateOptionModel;

public class RequestTemplateBoolViewHolder extends RecyclerViewHolder<RequestTemplateBoolViewHolderBinding> implements RequestTemplateOptionViewHolder{

    public RequestTemplateBoolViewHolder(RequestTemplateBoolViewHolderBinding binding) {
        super(binding);
    }

    @Override
    public void SetData(Object... items) {

        for(Object item : items)
        {
            if(item instanceof RequestTemplateOptionModel)
            {
                RequestTemplateOptionModel option = (RequestTemplateOptionModel) item;
                mBinding.setRequestOptionsModel(option);

                if(ContextUtility.GetContext() == null){
                    return;
                }
            }
        }
    }

    @Override
    public String GetValue() {
        // Boolean.toString gives exactly "true" or "false". The value is therefore never null or
        // empty, and an untouched switch reports its current checked state.
        return Boolean.toString(mBinding.boolOptionSwitch.isChecked());
    }

    public static int GetResourceId()
    {
        return R.layout.request_template_bool_view_holder;
    }
}
