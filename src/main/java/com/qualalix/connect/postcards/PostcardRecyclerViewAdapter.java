/*
 * Builds the postcard rows for PostcardListFragment by inflating the postcard layout with data
 * binding into a PostcardViewHolder. Item storage and binding come from the RecyclerViewAdapter
 * base.
 */
package com.qualalix.connect.postcards;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.PostcardViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_postcards.PostcardModel;

public class PostcardRecyclerViewAdapter extends RecyclerViewAdapter<PostcardModel>
{
    @Override
    public PostcardViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Passing false leaves attaching the view to the RecyclerView.
        PostcardViewHolderBinding biniding = DataBindingUtil.inflate(layoutInflater, PostcardViewHolder.GetLayoutId(), parent, false);
        return new PostcardViewHolder(biniding);
    }
}
