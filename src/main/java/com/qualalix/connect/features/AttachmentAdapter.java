/*
 * Creates the rows of an attachment list by inflating the attachment layout with the app-wide
 * context and wrapping it in an AttachmentViewHolder; when no context is available it returns null
 * instead of a holder.
 */
package com.qualalix.connect.features;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.core_sdk.AttachmentModel;
import com.qualalix.core_sdk.utilities.ContextUtility;

public class AttachmentAdapter extends RecyclerViewAdapter<AttachmentModel>
{
    @Override
    public AttachmentViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType)
    {
        Context context = ContextUtility.GetContext();

        if(context == null)
        {
            return null;
        }

        return new AttachmentViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), AttachmentViewHolder.kLayoutId, parent, false));
    }
}
