/*
 * Row for a pick-list template option. SetData binds the option model, sorts its choices by
 * mOrdinal, turns their mValue strings into an ArrayAdapter built on the
 * request_picklist_spinner_item layout, and installs it on the spinner. GetValue reads the
 * spinner's current selection back as a string. The sort is done in place on the model's own
 * choices list, so the model keeps the sorted order afterwards.
 */
package com.qualalix.connect_common.requests.viewholders;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.databinding.RequestTemplateOptionPicklistViewHolderBinding;
import com.qualalix.core_sdk.utilities.ContextUtility;
import com.qualalix.qualalix_requests.RequestTemplateModel;
import com.qualalix.qualalix_requests.RequestTemplateModel.RequestTemplateOptionModel;
import com.qualalix.qualalix_requests.RequestTemplateModel.RequestTemplateOptionPicklistValueModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RequestTemplatePicklistViewHolder extends RecyclerViewHolder<RequestTemplateOptionPicklistViewHolderBinding> implements RequestTemplateOptionViewHolder {

    public RequestTemplatePicklistViewHolder(RequestTemplateOptionPicklistViewHolderBinding binding) {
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

                // Sort choices by ordinal
                List<RequestTemplateOptionPicklistValueModel> choices = option.choices;
                // A null choices list leaves whatever adapter the spinner already had.
                if(choices != null)
                {
                    Collections.sort(choices, new Comparator<RequestTemplateModel.RequestTemplateOptionPicklistValueModel>() {
                        @Override
                        public int compare(RequestTemplateModel.RequestTemplateOptionPicklistValueModel one, RequestTemplateModel.RequestTemplateOptionPicklistValueModel other) {
                            // Integer.compare avoids the overflow that subtracting ordinals could
                            // cause. For example, ordinals 3, 1, 2 come out as 1, 2, 3.
                            // Collections.sort is stable, so choices with equal ordinals keep
                            // their original order.
                            return Integer.compare(one.mOrdinal, other.mOrdinal);
                        }
                    });

                    List<String> spinnerItems = new ArrayList<>();

                    // Convert to list of strings
                    for(RequestTemplateOptionPicklistValueModel choice : choices)
                    {
                        spinnerItems.add(choice.mValue);
                    }

                    // Set into spinner
                    Context context = ContextUtility.GetContext();
                    // Without a context no adapter is built, and the return also skips any
                    // remaining arguments.
                    if(context == null){
                        return;
                    }

                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.request_picklist_spinner_item, spinnerItems);
                    // The same item layout serves both the closed spinner and its drop-down rows.
                    adapter.setDropDownViewResource(R.layout.request_picklist_spinner_item);
                    mBinding.picklistOptionSpinner.setAdapter(adapter);
                }
            }
        }
    }

    @Override
    public String GetValue() {

        Object data = mBinding.picklistOptionSpinner.getSelectedItem();
        // Null when nothing is selected, for example when the choice list was empty. Otherwise the
        // selection is one of the spinnerItems strings.
        if(data == null)
        {
            return null;
        }
        else
        {
            return data.toString();
        }
    }

    public static int GetResourceId()
    {
        return R.layout.request_template_option_picklist_view_holder;
    }
}
