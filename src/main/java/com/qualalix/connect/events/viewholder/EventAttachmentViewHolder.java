/*
 * Shows one event attachment and starts its download when the row is tapped. SetData stores the
 * model in the binding, and the click handler reads it back, records a click-tracking entry with
 * the attachment's reference id, then asks FileDownloadUtility for the file by path and name. The
 * listener is set in the constructor and removed in Detach.
 */
package com.qualalix.connect.events.viewholder;

import android.view.View;

import com.qualalix.connect.databinding.EventAttachmentViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.FileDownloadUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_events.EventAttachmentModel;

public class EventAttachmentViewHolder extends RecyclerViewHolder<EventAttachmentViewHolderBinding> implements View.OnClickListener {
    public EventAttachmentViewHolder(EventAttachmentViewHolderBinding binding) {
        super(binding);
        mBinding.layout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        EventAttachmentModel model = mBinding.getEventAttachmentModel();
        // A tap that comes before SetData has bound a model does nothing.
        if (model != null) {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, this.getClass(), ClickTrackingModel.ClickTrackRefIdType.EventAttachment, model.mRefId);
            FileDownloadUtility.RequestDownload(model.mPath, model.mFileName);
        }
    }

    @Override
    public void SetData(Object... args) {
        // Arguments of other types are ignored, and if several attachments are passed, the last
        // one stays bound.
        for (Object arg : args) {
            if (arg instanceof EventAttachmentModel) {
                mBinding.setEventAttachmentModel((EventAttachmentModel) arg);
            }
        }
    }

    @Override
    public void Detach() {
        mBinding.layout.setOnClickListener(null);
        super.Detach();
    }
}
