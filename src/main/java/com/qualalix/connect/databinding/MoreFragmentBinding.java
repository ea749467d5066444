/*
 * Typed access to the more_fragment layout. It exposes childFragmentContainer, a LinearLayout, and
 * has no variables. The static inflate and bind overloads call the library's inflateInternal or
 * bind with this layout id. They supply DataBindingUtil's default component when none is given,
 * and cast the result to this type.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class MoreFragmentBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout childFragmentContainer;

    /**
     * The container arrives resolved by the subclass and is stored after the base constructor
     * runs.
     */
    protected MoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout childFragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childFragmentContainer = childFragmentContainer;
    }
    @NonNull
    public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MoreFragmentBinding)android.databinding.ViewDataBinding.<MoreFragmentBinding>inflateInternal(inflater, com.qualalix.connect.R.layout.more_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MoreFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MoreFragmentBinding)android.databinding.ViewDataBinding.<MoreFragmentBinding>inflateInternal(inflater, com.qualalix.connect.R.layout.more_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static MoreFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MoreFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MoreFragmentBinding)bind(bindingComponent, view, com.qualalix.connect.R.layout.more_fragment);
    }
}
