/*
 * Row for one request template in a template list. SetData resets the image to the default
 * drawable and clears the title, then binds the RequestTemplateModel and loads its image when the
 * image has a non-blank path. A tap records a click track and starts the submit-request flow
 * through ImageCaptureController.SubmitRequestNavigate, passing the template id, its name and the
 * place id given at construction. Detach clears the click listener set in the constructor.
 */
package com.qualalix.connect_common.requests.viewholders;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.databinding.RequestTemplateViewHolderBinding;
import com.qualalix.connect_common.requests.ImageCaptureController;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_requests.RequestTemplateModel;

public class RequestTemplateListViewHolder extends RequestTemplateOrCategoryViewHolder<RequestTemplateViewHolderBinding> implements View.OnClickListener {

    private int mPlaceId = 0;

    public RequestTemplateListViewHolder(RequestTemplateViewHolderBinding binding, int placeId) {
        super(binding);

        mPlaceId = placeId;
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void Detach() {
        mBinding.getRoot().setOnClickListener(null);
        super.Detach();
    }

    @Override
    public void SetData(Object... items) {

        // Resetting first means a rebound holder whose new template has no image shows the default
        // drawable, not the previous row's picture.
        mBinding.templateImage.setImageResource(R.drawable.default_request_item);
        mBinding.templateTextView.setText("");

        for(Object item : items) {

            if (item instanceof RequestTemplateModel) {

                RequestTemplateModel requestTemplate = (RequestTemplateModel)item;
                mBinding.setRequestTemplate(requestTemplate);

                // The getter returns the model just set. The null checks on it and on mImage come
                // before mImage.mPath is read, and a blank path keeps the default drawable.
                if (mBinding.getRequestTemplate() != null && mBinding.getRequestTemplate().mImage != null && !GeneralUtilities.IsNullOrWhitespace(mBinding.getRequestTemplate().mImage.mPath)) {
                    ImageUtility.LoadImage(mBinding.templateImage, mBinding.getRequestTemplate().mImage.mPath);
                }
            }
        }
    }

    public static int GetResourceId() {
        return R.layout.request_template_view_holder;
    }

    @Override
    public void onClick(View v) {

        RequestTemplateModel requestTemplate = mBinding.getRequestTemplate();

        // A tap before any template is bound does nothing.
        if(requestTemplate != null) {

            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click,v,this.getClass(), ClickTrackingModel.ClickTrackRefIdType.RequestTemplate,requestTemplate.mRefId);

            Bundle bundle = new Bundle();
            bundle.putInt("templateId", requestTemplate.mId);
            bundle.putString("navigationTitle", requestTemplate.mName);
            bundle.putInt("placeId", mPlaceId);

            ImageCaptureController.SubmitRequestNavigate(bundle);
        }
    }
}
