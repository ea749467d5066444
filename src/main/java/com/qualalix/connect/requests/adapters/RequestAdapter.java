/*
 * Creates rows for the request list. FinalCreateViewHolder inflates the layout id that
 * RequestViewHolder supplies and wraps the data binding in a new holder.
 */
package com.qualalix.connect.requests.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.RequestViewHolderBinding;
import com.qualalix.connect.requests.viewholders.RequestViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_requests.RequestListModel;

public class RequestAdapter extends RecyclerViewAdapter<RequestListModel>
{
    @Override
    public RequestViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches each row itself, and the parent
        // only supplies layout parameters.
        RequestViewHolderBinding binding =  DataBindingUtil.inflate(inflater, RequestViewHolder.GetResourceId(), parent, false);
        return new RequestViewHolder(binding);
    }
}
