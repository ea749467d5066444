/*
 * Binds one free-text option of a request template into a list row and reads back what the user
 * typed. SetData takes the option model from its arguments, hands it to the layout binding and
 * caps the input length from the model's mMax. ValidateFields puts a required error on an empty
 * field, and GetValue returns the current text. GetResourceId gives the layout to inflate for this
 * holder.
 */
package com.qualalix.connect_common.requests.viewholders;

import android.text.InputFilter;
import android.view.View;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.databinding.RequestTemplateOptionTextViewHolderBinding;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_requests.RequestTemplateModel;

public class RequestTemplateTextViewHolder extends RecyclerViewHolder<RequestTemplateOptionTextViewHolderBinding> implements RequestTemplateOptionViewHolder {

    public RequestTemplateTextViewHolder(RequestTemplateOptionTextViewHolderBinding binding) {
        super(binding);

    }

    /**
     * Only a zero-length string counts as missing, so whitespace-only text passes and clears the
     * error.
     */
    public void ValidateFields() {
        if (mBinding.textOptionEditText.getText().toString().isEmpty())
            mBinding.optionInputLayout.setError(ResourceUtility.GetString(R.string.required));
        else mBinding.optionInputLayout.setError("");
    }

    @Override
    public void SetData(Object... data) {
        // Arguments of other types skip the model step, but the focus listener below is still
        // created and set once per argument, each replacing the last.
        for (Object d : data) {
            if (d instanceof RequestTemplateModel.RequestTemplateOptionModel) {
                RequestTemplateModel.RequestTemplateOptionModel requestOptionsModel = (RequestTemplateModel.RequestTemplateOptionModel) d;
                mBinding.setRequestOptionsModel(requestOptionsModel);
                // When mMax passes the GeneralUtilities check and parses above zero, a
                // LengthFilter of that size is installed: "50" allows at most 50 characters. Any
                // other value takes the else branch.
                if (!GeneralUtilities.IsNullOrWhitespace(requestOptionsModel.mMax) &&  Integer.parseInt(requestOptionsModel.mMax) > 0) {
                    InputFilter[] fArray = new InputFilter[1];
                    fArray[0] = new InputFilter.LengthFilter(Integer.parseInt(requestOptionsModel.mMax));
                    mBinding.textOptionEditText.setFilters(fArray);
                } else {
                    // Setting an empty filter array drops a cap left from an earlier option, so it
                    // does not carry over when this holder is bound again.
                    mBinding.textOptionEditText.setFilters(new InputFilter[0]);
                }
            }
            View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
                @Override public void onFocusChange(View v, boolean hasFocus) {
                    // Tests the edit text's own focus rather than the hasFocus argument, and hides
                    // the keyboard only once the field no longer has focus.
                    if (!mBinding.textOptionEditText.hasFocus()) {
                        Activity.hideKeyboard();
                    }
                }
            };

            mBinding.textOptionEditText.setOnFocusChangeListener(focusChangeListener);
        }
    }

    @Override
    public String GetValue() {
        return mBinding.textOptionEditText.getText().toString();
    }

    public static int GetResourceId() {
        return R.layout.request_template_option_text_view_holder;
    }
}
