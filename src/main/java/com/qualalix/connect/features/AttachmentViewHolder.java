/*
 * Shows one attachment row. SetData binds an AttachmentModel found among its arguments, and a tap
 * on the row requests a download of that attachment's path, saved under its file name.
 */
package com.qualalix.connect.features;

import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.AttachmentViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.FileDownloadUtility;
import com.qualalix.core_sdk.AttachmentModel;

public class AttachmentViewHolder extends RecyclerViewHolder<AttachmentViewHolderBinding> implements View.OnClickListener
{
    public AttachmentViewHolder(AttachmentViewHolderBinding binding)
    {
        super(binding);
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        // Requires SetData to have bound an attachment before the first tap, since both values are
        // read from the bound model.
        FileDownloadUtility.RequestDownload(mBinding.getAttachmentModel().mPath, mBinding.getAttachmentModel().mFileName);
    }

    @Override
    public void SetData(Object... objects)
    {
        // Arguments that are not AttachmentModel are ignored; if several are passed, the last one
        // stays bound.
        for(Object o : objects)
        {
            if (o instanceof AttachmentModel)
            {
                mBinding.setAttachmentModel((AttachmentModel)o);
            }
        }
    }

    public static final int kLayoutId = R.layout.attachment_view_holder;
}
