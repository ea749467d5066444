/*
 * Row for a display-only template option: SetData binds the option model to the layout, and
 * GetValue always returns null because the row takes no input.
 */
package com.qualalix.connect_common.requests.viewholders;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.databinding.RequestTemplateMessageViewHolderBinding;
import com.qualalix.qualalix_requests.RequestTemplateModel.RequestTemplateOptionModel;

public class RequestTemplateMessageViewHolder extends RecyclerViewHolder<RequestTemplateMessageViewHolderBinding> implements RequestTemplateOptionViewHolder {

    public RequestTemplateMessageViewHolder(RequestTemplateMessageViewHolderBinding binding) {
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
        // Code that gathers option values through RequestTemplateOptionViewHolder gets null from
        // this row, so it has to accept a null value.
        return null;
    }

    public static int GetResourceId()
    {
        return R.layout.request_template_message_view_holder;
    }
}
