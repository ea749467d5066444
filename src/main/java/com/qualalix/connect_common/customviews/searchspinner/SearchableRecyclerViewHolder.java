/*
 * A base row holder for the search list. SetData stores the row's item and makes the whole row
 * clickable. A click reports the view, that item and the subclass's DisplayValue to the selection
 * listener. Detach removes the click handler and the listener.
 */
package com.qualalix.connect_common.customviews.searchspinner;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;

public abstract class SearchableRecyclerViewHolder<TBinding extends ViewDataBinding> extends RecyclerViewHolder<TBinding> {
    private OnSelectedListener mOnSelectedListener;
    private Object mData;

    public SearchableRecyclerViewHolder(TBinding binding) {
        super(binding);
    }

    @Override
    public void SetData(Object... aList) {
        // With several arguments only the last one is kept in mData, and the same click listener
        // is set again on each pass; with no arguments nothing changes.
        for (Object item : aList) {
            mData = item;
            mBinding.getRoot().setOnClickListener(kOnClickListener);
        }
    }

    @Override
    public void Detach() {
        mBinding.getRoot().setOnClickListener(null);
        // Dropping the field releases the anonymous listener, which holds a reference to this
        // holder.
        kOnClickListener = null;
        mOnSelectedListener = null;
        super.Detach();
    }

    private View.OnClickListener kOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clicks made before a listener is set are ignored.
            if (mOnSelectedListener != null) {
                mOnSelectedListener.onSelected(v, mData, DisplayValue());
            }
        }
    };

    /**
     * Package-private, so only types in this package, such as the spinner, can implement it.
     */
    interface OnSelectedListener<TData>{
        void onSelected(View v, TData aData, String aDisplayValue);
    }

    public void SetOnSelectedListener(OnSelectedListener aOnSelectedListener){
        mOnSelectedListener = aOnSelectedListener;
    }

    /**
     * The text the spinner shows on its button once this row is chosen.
     */
    public abstract String DisplayValue();

}
