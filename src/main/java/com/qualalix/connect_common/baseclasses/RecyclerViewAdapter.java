package com.qualalix.connect_common.baseclasses;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect_common.customviews.PaginationViewHolder;
import com.qualalix.connect_common.customviews.TopPadViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter for the app's lists: holds the data items, creates holders through
 * FinalCreateViewHolder and binds each item with SetData. It adds a top pad row when the list is a
 * topPad RecyclerView, and a pagination row while AddItems was told more items exist.
 */
public abstract class RecyclerViewAdapter<TData> extends android.support.v7.widget.RecyclerView.Adapter<RecyclerViewHolder>
{
	public interface ScrolledToEndListener
	{
		void OnScrolledToEnd(boolean isAtEnd);
	}

	public static final int kDefaultViewType = 0;
	public static final int kTopPadViewType = 1000000;
	public static final int kPaginationViewType = 1000001;

	protected List<TData> mDataItems = new ArrayList<>();
	/**
	 * Holders a subclass chooses to keep track of; Detach releases them.
	 */
	protected List<RecyclerViewHolder> mRecyclerViewHolders = new ArrayList<>();

	/**
	 * The list this adapter is attached to; null while detached.
	 */
	protected RecyclerView mRecyclerView = null;

	private List<ScrolledToEndListener> mScrolledToEndListeners = new ArrayList<>();
	private boolean mTopPad = false;
	/**
	 * Total number of items on the server; -1 when not paging.
	 */
	private int mTotalItemCount = -1;

	private final android.support.v7.widget.RecyclerView.OnScrollListener kScrollListener = new android.support.v7.widget.RecyclerView.OnScrollListener()
	{
		@Override
		public void onScrolled(@NonNull android.support.v7.widget.RecyclerView recyclerView, int dx, int dy)
		{
			boolean isAtEnd = !recyclerView.canScrollVertically(1);
			for (ScrolledToEndListener listener : new ArrayList<>(mScrolledToEndListeners))
				listener.OnScrolledToEnd(isAtEnd);
		}
	};

	public abstract RecyclerViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType);

	/**
	 * The view type of the data item at position; positions past the data are the pagination row.
	 */
	public int GetItemViewType(int position)
	{
		return position < mDataItems.size() ? kDefaultViewType : kPaginationViewType;
	}

	@Override
	public int getItemViewType(int position)
	{
		if (mTopPad)
		{
			if (position == 0)
				return kTopPadViewType;
			position--;
		}
		return GetItemViewType(position);
	}

	@Override
	public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		if (viewType == kTopPadViewType)
			return new TopPadViewHolder(DataBindingUtil.inflate(inflater, TopPadViewHolder.GetLayoutId(), parent, false));
		if (viewType == kPaginationViewType)
			return new PaginationViewHolder(DataBindingUtil.inflate(inflater, PaginationViewHolder.GetLayoutId(), parent, false));
		return FinalCreateViewHolder(parent, viewType);
	}

	@Override
	public void onBindViewHolder(RecyclerViewHolder holder, int position)
	{
		int index = mTopPad ? position - 1 : position;
		if (index >= 0 && index < mDataItems.size())
			holder.SetData(mDataItems.get(index));
	}

	@Override
	public int getItemCount()
	{
		return mDataItems.size() + (mTopPad ? 1 : 0) + (HasMoreItems() ? 1 : 0);
	}

	@Override
	public void onAttachedToRecyclerView(@NonNull android.support.v7.widget.RecyclerView recyclerView)
	{
		super.onAttachedToRecyclerView(recyclerView);
		if (recyclerView instanceof RecyclerView)
		{
			mRecyclerView = (RecyclerView) recyclerView;
			mTopPad = mRecyclerView.TopPad();
		}
		recyclerView.addOnScrollListener(kScrollListener);
	}

	@Override
	public void onDetachedFromRecyclerView(@NonNull android.support.v7.widget.RecyclerView recyclerView)
	{
		recyclerView.removeOnScrollListener(kScrollListener);
		if (mRecyclerView == recyclerView)
			mRecyclerView = null;
		super.onDetachedFromRecyclerView(recyclerView);
	}

	private boolean HasMoreItems()
	{
		return mTotalItemCount > mDataItems.size();
	}

	/**
	 * Replaces all items; null leaves the list empty.
	 */
	public void SetItems(List<TData> items)
	{
		SetItems(items, 0);
	}

	/**
	 * Keeps the items before position and replaces the rest with items.
	 */
	public void SetItems(List<TData> items, int position)
	{
		if (position <= 0)
			mDataItems.clear();
		else if (position < mDataItems.size())
			mDataItems.subList(position, mDataItems.size()).clear();
		mTotalItemCount = -1;
		if (items != null)
			mDataItems.addAll(items);
		notifyDataSetChanged();
	}

	public void AddItems(List<TData> items)
	{
		if (items != null)
			mDataItems.addAll(items);
		notifyDataSetChanged();
	}

	/**
	 * Appends a page of items; a pagination row shows until totalItemCount items are loaded.
	 */
	public void AddItems(List<TData> items, int totalItemCount)
	{
		mTotalItemCount = totalItemCount;
		AddItems(items);
	}

	public void ClearItems()
	{
		mDataItems.clear();
		mTotalItemCount = -1;
		notifyDataSetChanged();
	}

	public List<TData> GetItems()
	{
		return mDataItems;
	}

	/**
	 * The number of data items, without the pad and pagination rows.
	 */
	public int GetItemCount()
	{
		return mDataItems.size();
	}

	public boolean IsEmpty()
	{
		return mDataItems.isEmpty();
	}

	protected void AddViewHolder(RecyclerViewHolder holder)
	{
		mRecyclerViewHolders.add(holder);
	}

	public List<RecyclerViewHolder> GetViewHolders()
	{
		return mRecyclerViewHolders;
	}

	public void AddScrolledToEndListener(ScrolledToEndListener listener)
	{
		if (listener != null && !mScrolledToEndListeners.contains(listener))
			mScrolledToEndListeners.add(listener);
	}

	public void RemoveScrolledToEndListener(ScrolledToEndListener listener)
	{
		mScrolledToEndListeners.remove(listener);
	}

	/**
	 * Releases the kept holders and listeners.
	 */
	public void Detach()
	{
		for (RecyclerViewHolder holder : mRecyclerViewHolders)
		{
			if (holder != null)
				holder.Detach();
		}
		mRecyclerViewHolders.clear();
		mScrolledToEndListeners.clear();
	}
}
