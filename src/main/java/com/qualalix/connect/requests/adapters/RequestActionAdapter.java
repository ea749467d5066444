/*
 * Turns request action models into list rows. FinalCreateViewHolder inflates the layout whose id
 * RequestActionViewHolder supplies and wraps the binding in a new holder for each row the list
 * creates.
 */
package com.qualalix.connect.requests.adapters;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.RequestActionViewHolderBinding;
import com.qualalix.connect.requests.viewholders.RequestActionViewHolder;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_requests.RequestModel;

public class RequestActionAdapter extends RecyclerViewAdapter<RequestModel.RequestActionModel>
{
    @Override
    public RequestActionViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row view itself, and the parent
        // is passed only so the layout parameters resolve.
        RequestActionViewHolderBinding binding =  DataBindingUtil.inflate(inflater, RequestActionViewHolder.GetResourceId(), parent, false);
        return new RequestActionViewHolder(binding);
    }

}
