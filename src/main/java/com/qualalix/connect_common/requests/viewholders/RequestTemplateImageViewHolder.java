/*
 * Row for a photo template option that collects captured image paths. The constructor wires the
 * add-photo button, installs an ImageLoadAdapter on the image list and registers the holder with
 * the ImageCaptureController through SetUp, so the controller can report new images through
 * ImagesChanged. A tap asks the controller to take a photo for the fragment. Each reported path is
 * appended both to a comma-separated string that GetValue returns and to a list that refreshes the
 * horizontal thumbnails.
 */
package com.qualalix.connect_common.requests.viewholders;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.baseclasses.ViewControllerInterfaces;
import com.qualalix.connect_common.databinding.RequestTemplateImageViewHolderBinding;
import com.qualalix.connect_common.requests.ImageCaptureController;
import com.qualalix.connect_common.requests.adapters.ImageLoadAdapter;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.qualalix_requests.RequestTemplateModel.RequestTemplateOptionModel;

import java.util.ArrayList;
import java.util.List;

public class RequestTemplateImageViewHolder extends RecyclerViewHolder<RequestTemplateImageViewHolderBinding> implements RequestTemplateOptionViewHolder, View.OnClickListener, ImageCaptureController.AddImageToRequestInterface {

    private ImageCaptureController mImageCaptureController;
    private Fragment mFragment;
    /**
     * Starts empty, so the first path is stored without a leading comma.
     */
    private String mPathString = "";
    /**
     * Holds the same paths as mPathString, kept as a list for the thumbnail adapter.
     */
    private List<String> mList = new ArrayList<>();

    public RequestTemplateImageViewHolder(RequestTemplateImageViewHolderBinding binding, Fragment fragment, ImageCaptureController imageCaptureController) {
        super(binding);

        mBinding.addPhotoButton.setOnClickListener(this);
        mImageCaptureController = imageCaptureController;
        mFragment = fragment;

        mBinding.imageRecyclerView.setAdapter(new ImageLoadAdapter());

        if(mImageCaptureController != null){
            mImageCaptureController.SetUp(this);
        }

    }

    @Override
    public void onClick(View v) {
        // Without both a controller and a fragment, the tap does nothing.
        if(mImageCaptureController != null && mFragment != null){
            mImageCaptureController.TakePhoto(mFragment);
        }
    }

    @Override
    public void SetData(Object... items) {

        for(Object item : items)
        {
            if(item instanceof RequestTemplateOptionModel)
            {
                mBinding.setRequest((RequestTemplateOptionModel) item);
            }
        }
    }

    public static int GetResourceId()
    {
        return R.layout.request_template_image_view_holder;
    }

    @Override
    public String GetValue() {
        return mPathString;
    }

    @Override
    public void SetController(ViewControllerInterfaces.Controller controller) {

        // Only an ImageCaptureController replaces the current one; null or any other controller
        // type leaves it as it is.
        if(controller != null && controller instanceof  ImageCaptureController) {
            mImageCaptureController = (ImageCaptureController)controller;
        }
    }

    @Override
    public void ShowAlert(String alertString) {

    }

    @Override
    public void ImagesChanged(String path) {

        // Example: after "a.jpg" and then "b.jpg" the value is "a.jpg,b.jpg". A comma is added
        // only when something is already stored.
        if(!GeneralUtilities.IsNullOrWhitespace(mPathString)){
            mPathString += ",";
        }
        mPathString += path;

        mList.add(path);

        mBinding.imageRecyclerView.SetItems(mList);

        // A new horizontal LinearLayoutManager is set each time an image is reported.
        mBinding.imageRecyclerView.setLayoutManager(new LinearLayoutManager(ContextUtility.GetContext(), LinearLayoutManager.HORIZONTAL, false));

        // The list becomes visible once its adapter has items and is not hidden again here.
        if(!GeneralUtilities.IsNullOrEmpty(mBinding.imageRecyclerView.GetAdapter()))
            mBinding.imageRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public Context GetContext() {
        return null;
    }

    @Override
    public FragmentManager GetFragmentManager() {
        return null;
    }
}
