/*
 * Creates log row view holders by inflating the row layout through data binding.
 */
package com.qualalix.connect_common.internaltesting;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.databinding.InternalTestingLogViewHolderBinding;
import com.qualalix.connect_common.utilities.ContextUtility;

public class InternalTestingLogRecyclerViewAdapter extends RecyclerViewAdapter<InternalTestingLogData> {

    @Override
    public InternalTestingLogViewHolder FinalCreateViewHolder(ViewGroup viewGroup, int inAdapterIndex) {
        // Uses the app-wide context from ContextUtility rather than the parent's, and yields no
        // holder when none is set.
        Context context = ContextUtility.GetContext();
        if (context == null) {
            return null;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because the RecyclerView adds item views to the parent itself.
        InternalTestingLogViewHolderBinding binding = DataBindingUtil.inflate(inflater, InternalTestingLogViewHolder.kResId, viewGroup, false);
        return new InternalTestingLogViewHolder(binding);
    }
}
