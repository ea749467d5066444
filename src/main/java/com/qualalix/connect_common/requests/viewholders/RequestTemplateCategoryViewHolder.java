/*
 * Row for a request template category in a category list. SetData clears the title text, binds the
 * RequestTemplateModel and loads its image when it has a path. A tap records a click track, then
 * opens the template list for that category with the Templates URL, the category name and the
 * place id given at construction. Detach removes the click listener that the constructor
 * installed.
 */
package com.qualalix.connect_common.requests.viewholders;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.databinding.RequestCategoryViewHolderBinding;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.core_sdk.commonmodels.RestUrlModel;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_requests.RequestTemplateModel;

public class RequestTemplateCategoryViewHolder extends RequestTemplateOrCategoryViewHolder<RequestCategoryViewHolderBinding> implements View.OnClickListener {

    /**
     * Place id passed unchanged in the navigation Bundle under "placeId".
     */
    private int mPlaceId = 0;

    public RequestTemplateCategoryViewHolder(RequestCategoryViewHolderBinding binding, int placeId) {
        super(binding);
        this.mPlaceId = placeId;
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void Detach() {

        mBinding.getRoot().setOnClickListener(null);
        super.Detach();
    }

    @Override
    public void SetData(Object... items) {

        // Clears text from an earlier bind before the new model is applied, since a holder can be
        // rebound to another row.
        mBinding.templateTextView.setText("");

        for(Object item : items)
        {
            if(item instanceof RequestTemplateModel)
            {

                mBinding.setRequestCategory((RequestTemplateModel) item);
            }

            // This runs for every argument, not only the model, and tests the model the binding
            // holds now. A blank or whitespace-only path skips loading and leaves the image view
            // as it was.
            if(mBinding.getRequestCategory() != null && !GeneralUtilities.IsNullOrWhitespace(mBinding.getRequestCategory().mImagePath))
            {
                ImageUtility.LoadImage(mBinding.templateImage, mBinding.getRequestCategory().mImagePath);
            }
        }
    }

    public static int GetResourceId()
    {
        return R.layout.request_category_view_holder;
    }

    @Override
    public void onClick(View v) {

        RequestTemplateModel category = mBinding.getRequestCategory();

        // A tap before any category is bound does nothing.
        if(category != null) {

            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click,v,this.getClass(), ClickTrackingModel.ClickTrackRefIdType.RequestTemplateCategory,category.mRefId);

            // The Templates entry of the category's URL list supplies the address passed under
            // "categoryTemplateList".
            String uri = RestUrlModel.GetUrl(category.mUrls, RestUrlModel.UrlTypes.Templates).mUri;

            Bundle bundle = new Bundle();
            bundle.putString("categoryTemplateList", uri);
            bundle.putString("navigationTitle", category.mName);
            bundle.putInt("placeId", mPlaceId);

            NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kRequestTemplateListFragment, bundle);
        }
    }
}
