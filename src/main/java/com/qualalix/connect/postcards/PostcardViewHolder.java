/*
 * Shows one postcard as an image and, when tapped, records a click and opens the postcard screen.
 * SetData stores the PostcardModel it receives and loads its image, and onClick reads that stored
 * model, so a row must be bound before it is tapped. Detach removes the click listener that the
 * constructor set.
 */
package com.qualalix.connect.postcards;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.PostcardViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.core_sdk.ImagesApi;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_postcards.PostcardModel;

public class PostcardViewHolder
extends RecyclerViewHolder<PostcardViewHolderBinding>
implements View.OnClickListener
{
    /**
     * Set only in SetData, so it stays null until a PostcardModel is passed in.
     */
    private PostcardModel mPostcardModel;

    public PostcardViewHolder(PostcardViewHolderBinding mBinding)
    {
        super(mBinding);
        mBinding.getRoot().setOnClickListener(this);
    }

    @Override
    public void SetData(Object... data)
    {
        // Arguments of other types are ignored. If several PostcardModels are passed, each one
        // triggers an image load and the last one is kept.
        for(Object object : data)
        {
            if(object instanceof PostcardModel)
            {
                mPostcardModel = (PostcardModel) object;
                ImageUtility.LoadImage(mBinding.postcardImageView, mPostcardModel.mImagePath, ImagesApi.ImageMode.UNIFORM);
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, getClass(), ClickTrackingModel.ClickTrackRefIdType.Postcard, mPostcardModel.mRefId);
        Bundle data = new Bundle();
        // The whole model is stored as JSON under the "postcardId" key, not only its id.
        data.putString("postcardId", GsonUtility.GetJsonString(mPostcardModel));
        NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kPostcardFragment, data);
    }

    @Override
    public void Detach()
    {
        mBinding.getRoot().setOnClickListener(null);
        super.Detach();
    }

    public static int GetLayoutId()
    {
        return R.layout.postcard_view_holder;
    }
}
