/*
 * Shows the options of a request template, one row per option, with a holder class chosen by the
 * option's field type. GetItemViewType encodes the type as its OptionTypes ordinal, and
 * FinalCreateViewHolder decodes it through values(), so both rely on the same enum order. Each
 * created holder is also kept in a list that GetTemplateOptionViewHolders returns to callers.
 * Image rows are the only ones given the fragment and the image capture controller.
 */
package com.qualalix.connect_common.requests.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.databinding.RequestTemplateBoolViewHolderBinding;
import com.qualalix.connect_common.databinding.RequestTemplateImageViewHolderBinding;
import com.qualalix.connect_common.databinding.RequestTemplateMessageViewHolderBinding;
import com.qualalix.connect_common.databinding.RequestTemplateOptionDateAndTimeViewHolderBinding;
import com.qualalix.connect_common.databinding.RequestTemplateOptionNumberViewHolderBinding;
import com.qualalix.connect_common.databinding.RequestTemplateOptionPicklistViewHolderBinding;
import com.qualalix.connect_common.databinding.RequestTemplateOptionTextViewHolderBinding;
import com.qualalix.connect_common.requests.ImageCaptureController;
import com.qualalix.connect_common.requests.RequestTemplateBaseFragment;
import com.qualalix.connect_common.requests.viewholders.RequestTemplateBoolViewHolder;
import com.qualalix.connect_common.requests.viewholders.RequestTemplateDateTimeViewHolder;
import com.qualalix.connect_common.requests.viewholders.RequestTemplateImageViewHolder;
import com.qualalix.connect_common.requests.viewholders.RequestTemplateMessageViewHolder;
import com.qualalix.connect_common.requests.viewholders.RequestTemplateNumberViewHolder;
import com.qualalix.connect_common.requests.viewholders.RequestTemplateOptionViewHolder;
import com.qualalix.connect_common.requests.viewholders.RequestTemplatePicklistViewHolder;
import com.qualalix.connect_common.requests.viewholders.RequestTemplateTextViewHolder;
import com.qualalix.qualalix_requests.RequestTemplateModel;

import java.util.ArrayList;
import java.util.List;

public class RequestTemplateOptionsAdapter extends RecyclerViewAdapter<RequestTemplateModel.RequestTemplateOptionModel> {
    private ImageCaptureController mImageCaptureController;
    private ImageCaptureController.AddImageToRequestInterface mAddImageToRequestInterface;
    private RequestTemplateBaseFragment mFragment;
    /**
     * Filled in creation order, not by position. Holders are only ever added, so the size is the
     * number of holders made, which can differ from the item count.
     */
    private List<RequestTemplateOptionViewHolder> mViewHolders = new ArrayList<>();

    /**
     * The controller and fragment are stored here and handed only to the image rows created later.
     */
    public RequestTemplateOptionsAdapter(ImageCaptureController imageCaptureController, RequestTemplateBaseFragment f) {
        this.mImageCaptureController = imageCaptureController;
        this.mFragment = f;
    }

    /**
     * The position must be within the list, since get throws otherwise. An item with a null type
     * borrows the first item's type. For example, in [Number, null type, Image], position 1 gets
     * Number's ordinal. If neither type is usable, Text is used.
     */
    @Override public int GetItemViewType(int position) {
        if (this.mDataItems != null && this.mDataItems.get(position) != null &&
            this.mDataItems.get(position).mFieldType != null) {
            return this.mDataItems.get(position).mFieldType.ordinal();
        }
        else if (this.mDataItems != null && !this.mDataItems.isEmpty() && this.mDataItems.get(0) != null &&
            this.mDataItems.get(0).mFieldType != null) {
            return this.mDataItems.get(0).mFieldType.ordinal();
        }
        else {
            // With no usable field type at all, the item is shown as text.
            return RequestTemplateModel.RequestTemplateOptionModel.OptionTypes.Text.ordinal();
        }
    }

    @Override public RecyclerViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater li = LayoutInflater.from(parent.getContext());

        // The view type must be a valid ordinal, or values()[viewType] throws
        // ArrayIndexOutOfBoundsException.
        RequestTemplateModel.RequestTemplateOptionModel.OptionTypes type = RequestTemplateModel.RequestTemplateOptionModel.OptionTypes.values()[viewType];
        RecyclerViewHolder holder = null;
        switch (type) {
            case Text: {
                RequestTemplateOptionTextViewHolderBinding binding = DataBindingUtil.inflate(
                        li,
                        RequestTemplateTextViewHolder.GetResourceId(),
                        parent,
                        false
                );

                holder = new RequestTemplateTextViewHolder(binding);

                break;
            }
            case Picklist: {
                RequestTemplateOptionPicklistViewHolderBinding binding = DataBindingUtil.inflate(
                        li,
                        RequestTemplatePicklistViewHolder.GetResourceId(),
                        parent,
                        false
                );

                holder = new RequestTemplatePicklistViewHolder(binding);

                break;
            }
            case Number: {
                RequestTemplateOptionNumberViewHolderBinding binding = DataBindingUtil.inflate(
                        li,
                        RequestTemplateNumberViewHolder.GetResourceId(),
                        parent,
                        false
                );

                holder = new RequestTemplateNumberViewHolder(binding);

                break;
            }

            case DateTime: {
                RequestTemplateOptionDateAndTimeViewHolderBinding binding = DataBindingUtil.inflate(
                        li,
                        RequestTemplateDateTimeViewHolder.GetResourceId(),
                        parent,
                        false
                );

                holder = new RequestTemplateDateTimeViewHolder(binding);

                break;
            }

            case Message: {
                RequestTemplateMessageViewHolderBinding binding = DataBindingUtil.inflate(
                        li,
                        RequestTemplateMessageViewHolder.GetResourceId(),
                        parent,
                        false
                );

                holder = new RequestTemplateMessageViewHolder(binding);

                break;
            }
            case Boolean: {
                RequestTemplateBoolViewHolderBinding binding = DataBindingUtil.inflate(
                        li,
                        RequestTemplateBoolViewHolder.GetResourceId(),
                        parent,
                        false
                );

                holder = new RequestTemplateBoolViewHolder(binding);

                break;
            }
            case Image: {
                RequestTemplateImageViewHolderBinding binding = DataBindingUtil.inflate(
                        li,
                        RequestTemplateImageViewHolder.GetResourceId(),
                        parent,
                        false
                );

                // Only this holder gets the fragment and capture controller, which the other
                // option types never receive.
                holder = new RequestTemplateImageViewHolder(binding, this.mFragment, this.mImageCaptureController);
                break;
            }
            // A type with no case here leaves the holder null, and null is returned with nothing
            // recorded.
            default:
                break;
        }

        // The raw-list cast lets the RecyclerViewHolder go into a list typed for
        // RequestTemplateOptionViewHolder without a check. Callers of GetTemplateOptionViewHolders
        // therefore assume every holder created here is of that type.
        if (holder != null) {
            ((List) this.mViewHolders).add(holder);
        }

        return holder;
    }

    /**
     * Returns the adapter's own list rather than a copy, so it grows as more holders are created.
     */
    public List<RequestTemplateOptionViewHolder> GetTemplateOptionViewHolders() {
        return this.mViewHolders;
    }
}
