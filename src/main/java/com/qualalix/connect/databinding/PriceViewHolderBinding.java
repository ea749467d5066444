/*
 * Declares the binding type for the price_view_holder layout, exposing its one RadioButton. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one. Those overloads inflate the layout through inflateInternal or, for an
 * existing view, cast the result of the superclass bind.
 */
package com.qualalix.connect.databinding;

import android.view.View;

public abstract class PriceViewHolderBinding extends android.databinding.ViewDataBinding {
    public final android.widget.RadioButton priceRadioButton;
    protected PriceViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton priceRadioButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.priceRadioButton = priceRadioButton;
    }

    public static PriceViewHolderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PriceViewHolderBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // If attachToRoot is true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return (PriceViewHolderBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.qualalix.connect.R.layout.price_view_holder, root, attachToRoot, bindingComponent);
    }
    public static PriceViewHolderBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PriceViewHolderBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent and attachToRoot false return the view unattached, so the caller must add
        // it somewhere.
        return (PriceViewHolderBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.qualalix.connect.R.layout.price_view_holder, null, false, bindingComponent);
    }
    public static PriceViewHolderBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PriceViewHolderBinding bind(android.view.View view, Object bindingComponent) {
        // The cast assumes the view was inflated from price_view_holder.
        return (PriceViewHolderBinding)bind(bindingComponent, view, com.qualalix.connect.R.layout.price_view_holder);
    }
}
