/*
 * Common base type for the template and category list rows. It adds nothing to RecyclerViewHolder
 * and only passes the binding up.
 */
package com.qualalix.connect_common.requests.viewholders;

import android.databinding.ViewDataBinding;

import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;

public abstract class RequestTemplateOrCategoryViewHolder<TViewHolderType extends ViewDataBinding> extends RecyclerViewHolder<TViewHolderType> {

    public RequestTemplateOrCategoryViewHolder(TViewHolderType binding) {
        super(binding);
    }
}
