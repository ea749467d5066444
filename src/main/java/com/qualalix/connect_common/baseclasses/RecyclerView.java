/*
 * A vertical list widget built on the support RecyclerView and typed to a RecyclerViewAdapter
 * subclass, so callers get the adapter without a cast. Two boolean XML attributes are read once at
 * construction and exposed to package code through Pad and TopPad. SetItems clears the
 * recycled-view pool before passing the new list to the adapter. Destroy detaches the adapter and
 * then unsets it.
 */
package com.qualalix.connect_common.baseclasses;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

import com.qualalix.connect_common.R;

import java.util.List;

public class RecyclerView<TRecyclerViewAdapter extends RecyclerViewAdapter> extends android.support.v7.widget.RecyclerView
{
    private boolean mPad = false;
    private boolean mTopPad = false;

    public RecyclerView(Context context)
    {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RecyclerView);

        mPad = a.getBoolean(R.styleable.RecyclerView_pad, false);
        mTopPad = a.getBoolean(R.styleable.RecyclerView_topPad, false);
        // A TypedArray must be recycled after its values are read; both flags are copied into
        // fields first.
        a.recycle();

        // Fixed size tells the list that adapter changes do not alter its own bounds, so it can
        // skip a full relayout.
        this.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        this.setLayoutManager(layoutManager);
    }

    public TRecyclerViewAdapter GetAdapter()
    {
        // This is an unchecked cast of whatever adapter is set, and it returns null when none is
        // set.
        return (TRecyclerViewAdapter)getAdapter();
    }

    /**
     * Synchronized on this view, so concurrent SetItems calls run one at a time.
     */
    public synchronized void SetItems(List items)
    {
        // Release Views
        getRecycledViewPool().clear();

        TRecyclerViewAdapter adapter = GetAdapter();
        if(adapter != null)
        {
            adapter.SetItems(items);
        }
    }

    public void Destroy()
    {
        TRecyclerViewAdapter adapter = GetAdapter();
        if(adapter != null)
        {
            if(RecyclerViewAdapter.class.isAssignableFrom(adapter.getClass()))
            {
                ((RecyclerViewAdapter) adapter).Detach();
                // Clearing the adapter after Detach leaves this view with no reference to it.
                setAdapter(null);
            }
        }
    }

    boolean TopPad()
    {
        return mTopPad;
    }

    boolean Pad()
    {
        return mPad;
    }
}
