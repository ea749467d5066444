/*
 * Turns the pagination_view_holder layout into a PaginationViewHolderBinding by inflating it or by
 * wrapping a view already built from it. Overloads without a component fetch DataBindingUtil's
 * default component and delegate. Every path therefore ends in inflateInternal or bind with
 * R.layout.pagination_view_holder.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.R;

public abstract class PaginationViewHolderBinding extends ViewDataBinding {
    protected PaginationViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * With attachToRoot true the inflated view is added to root; with false it is only inflated
     * against it.
     */
    public static PaginationViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PaginationViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<PaginationViewHolderBinding>inflateInternal(inflater, R.layout.pagination_view_holder, root, attachToRoot, component);
    }
    public static PaginationViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PaginationViewHolderBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<PaginationViewHolderBinding>inflateInternal(inflater, R.layout.pagination_view_holder, null, false, component);
    }
    /**
     * The view must have been inflated from pagination_view_holder, since bind looks it up by that
     * layout id.
     */
    public static PaginationViewHolderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PaginationViewHolderBinding bind(View view, Object component) {
        return (PaginationViewHolderBinding)bind(component, view, R.layout.pagination_view_holder);
    }
}
