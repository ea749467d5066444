/*
 * Extends the base recycler adapter so that every row holder it binds gets the current selection
 * listener. The listener is stored once on the adapter and pushed to each holder during binding,
 * not kept per item.
 */
package com.qualalix.connect_common.customviews.searchspinner;

import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;

public abstract class SearchableRecyclerAdapter<TData> extends RecyclerViewAdapter<TData> {
    private SearchableRecyclerViewHolder.OnSelectedListener<TData> mOnSelectedListener;

    /**
     * Only rows bound after this call receive the new listener; rows already on screen keep the
     * old one until they are rebound.
     */
    public void SetOnSelectedListener(SearchableRecyclerViewHolder.OnSelectedListener<TData> aListener){
        mOnSelectedListener = aListener;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        // Positions at or past the data size get no cast and no listener; only data rows are
        // treated as searchable holders.
        if(position < mDataItems.size()){
            SearchableRecyclerViewHolder panelListParserRecyclerViewHolder = (SearchableRecyclerViewHolder) viewHolder;
            panelListParserRecyclerViewHolder.SetOnSelectedListener(mOnSelectedListener);
        }
    }
}
