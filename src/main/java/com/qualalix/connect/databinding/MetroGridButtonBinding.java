/*
 * Typed entry point for the metro_grid_button layout, which exposes no views and no variables. The
 * inflate and bind overloads all resolve to the library's inflateInternal or bind with this layout
 * id. They pass DataBindingUtil's default component when none is given, and cast the result to
 * this type.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class MetroGridButtonBinding extends android.databinding.ViewDataBinding {

    /**
     * With no view fields, only the root and the local field count go to the base class.
     */
    protected MetroGridButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static MetroGridButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MetroGridButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MetroGridButtonBinding)android.databinding.ViewDataBinding.<MetroGridButtonBinding>inflateInternal(inflater, com.qualalix.connect.R.layout.metro_grid_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MetroGridButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MetroGridButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MetroGridButtonBinding)android.databinding.ViewDataBinding.<MetroGridButtonBinding>inflateInternal(inflater, com.qualalix.connect.R.layout.metro_grid_button, null, false, bindingComponent);
    }
    @NonNull
    public static MetroGridButtonBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MetroGridButtonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MetroGridButtonBinding)bind(bindingComponent, view, com.qualalix.connect.R.layout.metro_grid_button);
    }
}
