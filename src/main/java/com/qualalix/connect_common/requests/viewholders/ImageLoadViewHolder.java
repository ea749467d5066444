/*
 * Shows one image in a recycler row: SetData passes each String argument to ImageUtility.LoadImage
 * for the row's image view, and GetResourceId gives the layout that an adapter inflates for this
 * holder.
 */
package com.qualalix.connect_common.requests.viewholders;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.databinding.ImageLoadViewHolderBinding;
import com.qualalix.connect_common.utilities.ImageUtility;

public class ImageLoadViewHolder extends RecyclerViewHolder<ImageLoadViewHolderBinding> {

    public ImageLoadViewHolder(ImageLoadViewHolderBinding binding) {
        super(binding);
    }

    @Override
    public void SetData(Object... items) {
        // Arguments that are not Strings are skipped. If several Strings arrive, each is loaded
        // into the same view in turn, so the last one is requested last.
        for(Object item : items)
        {
            if(item instanceof String)
            {
                String path = (String) item;
                ImageUtility.LoadImage(mBinding.imageView, path);
            }
        }
    }

    public static int GetResourceId()
    {
        return R.layout.image_load_view_holder;
    }
}
