/*
 * Base list-row holder that keeps a data-binding object and uses its root as the item view.
 * Subclasses fill it through SetData, and Detach drops the binding.
 */
package com.qualalix.connect_common.baseclasses;

import android.databinding.ViewDataBinding;

public abstract class RecyclerViewHolder<TBinding extends ViewDataBinding> extends RecyclerView.ViewHolder
{
    protected TBinding mBinding;

    public RecyclerViewHolder(TBinding binding)
    {
        super(binding.getRoot());

        mBinding = binding;
    }

    public abstract void SetData(Object... data);

    public void Detach()
    {
        mBinding = null;
    }
}
