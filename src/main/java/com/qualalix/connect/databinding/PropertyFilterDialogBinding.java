/*
 * Declares the binding type for the property_filter_dialog layout, exposing its distance spinner
 * and title as public final fields. Static inflate overloads create a new view tree and bind
 * overloads attach a binding to an existing one. The short forms pass DataBindingUtil's default
 * component to the deprecated forms that take it explicitly, and those call inflateInternal or the
 * superclass bind with this layout's id.
 */
package com.qualalix.connect.databinding;

import android.view.View;

public abstract class PropertyFilterDialogBinding extends android.databinding.ViewDataBinding {
    public final android.widget.Spinner distanceFilterSpinner;
    public final android.widget.TextView distanceFilterTitle;
    protected PropertyFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Spinner distanceFilterSpinner
        , android.widget.TextView distanceFilterTitle
    ) {
        // The superclass is initialised before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.distanceFilterSpinner = distanceFilterSpinner;
        this.distanceFilterTitle = distanceFilterTitle;
    }

    public static PropertyFilterDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PropertyFilterDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true the view is added to root; otherwise root only supplies layout
        // parameters.
        return (PropertyFilterDialogBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.qualalix.connect.R.layout.property_filter_dialog, root, attachToRoot, bindingComponent);
    }
    public static PropertyFilterDialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PropertyFilterDialogBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Passes null and false, so the view is returned without a parent.
        return (PropertyFilterDialogBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.qualalix.connect.R.layout.property_filter_dialog, null, false, bindingComponent);
    }
    public static PropertyFilterDialogBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PropertyFilterDialogBinding bind(android.view.View view, Object bindingComponent) {
        // The cast assumes the view was inflated from property_filter_dialog.
        return (PropertyFilterDialogBinding)bind(bindingComponent, view, com.qualalix.connect.R.layout.property_filter_dialog);
    }
}
