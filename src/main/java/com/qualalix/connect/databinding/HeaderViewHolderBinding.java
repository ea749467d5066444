/*
 * Declares the typed binding for the header row. It exposes no view fields, only a bindable header
 * string that subclasses store and display. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the header_view_holder layout and casts the result.
 * The overloads without a component argument use DataBindingUtil's default component.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;

public abstract class HeaderViewHolderBinding extends ViewDataBinding {
    @Bindable
    protected String mHeader;

    /**
     * No views are passed up here, because the subclass keeps the layout's views privately.
     */
    protected HeaderViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setHeader(@Nullable String Header);
    @Nullable
    public String getHeader() {
        return mHeader;
    }

    @NonNull
    public static HeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HeaderViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_view_holder, root, attachToRoot, component);
    }
    @NonNull
    public static HeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return (HeaderViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.header_view_holder, null, false, component);
    }
    @NonNull
    public static HeaderViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HeaderViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        return (HeaderViewHolderBinding)bind(component, view, R.layout.header_view_holder);
    }
}
