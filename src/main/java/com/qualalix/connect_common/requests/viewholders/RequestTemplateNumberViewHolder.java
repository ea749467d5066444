/*
 * Row for a numeric template option: SetData binds the option model to the layout, and GetValue
 * returns the text of numberOptionEditText.
 */
package com.qualalix.connect_common.requests.viewholders;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.databinding.RequestTemplateOptionNumberViewHolderBinding;
import com.qualalix.qualalix_requests.RequestTemplateModel.RequestTemplateOptionModel;

public class RequestTemplateNumberViewHolder extends RecyclerViewHolder<RequestTemplateOptionNumberViewHolderBinding> implements RequestTemplateOptionViewHolder {

    public RequestTemplateNumberViewHolder(RequestTemplateOptionNumberViewHolderBinding binding) {
        super(binding);
    }

    @Override
    public void SetData(Object... items) {

        for(Object item : items)
        {
            if(item instanceof RequestTemplateOptionModel)
            {
                mBinding.setRequestOptionsModel((RequestTemplateOptionModel) item);
            }
        }
    }

    @Override
    public String GetValue() {
        // The text is returned as typed, without parsing. It is an empty string when nothing was
        // entered, and it is not checked to be a number here.
        return mBinding.numberOptionEditText.getText().toString();
    }

    public static int GetResourceId()
    {
        return R.layout.request_template_option_number_view_holder;
    }
}
