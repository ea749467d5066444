/*
 * Binds the separator layout, whose only view is the root, so the class adds no view fields or
 * variables. The short inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated ones, which use the separator layout id and cast the result to this type.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;

public abstract class SeparatorBinding extends ViewDataBinding {
    protected SeparatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public static SeparatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SeparatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the separator is added to root at once; with false it only takes
        // root's layout params.
        return (SeparatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.separator, root, attachToRoot, bindingComponent);
    }
    public static SeparatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SeparatorBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (SeparatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.separator, null, false, bindingComponent);
    }
    public static SeparatorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SeparatorBinding bind(View view, Object bindingComponent) {
        // Finds or creates the binding for a view inflated from the separator layout.
        return (SeparatorBinding)bind(bindingComponent, view, R.layout.separator);
    }
}
