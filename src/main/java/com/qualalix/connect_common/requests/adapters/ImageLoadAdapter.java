/*
 * Creates an ImageLoadViewHolder for each row of a list of image strings from its data-binding
 * layout; binding the items is left to the base adapter.
 */
package com.qualalix.connect_common.requests.adapters;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.databinding.ImageLoadViewHolderBinding;
import com.qualalix.connect_common.requests.viewholders.ImageLoadViewHolder;
import com.qualalix.connect_common.utilities.ContextUtility;

public class ImageLoadAdapter extends RecyclerViewAdapter<String> {

    @Override
    public RecyclerViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context from ContextUtility rather than the parent's, and returns no
        // holder when that context is null. With a null root and no attachment, the row gets no
        // layout params from the parent.
        Context c = ContextUtility.GetContext();
        if (c == null) {
            return null;
        }

        ImageLoadViewHolderBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(c),
                ImageLoadViewHolder.GetResourceId(),
                null,
                false
        );

        return new ImageLoadViewHolder(binding);
    }
}
