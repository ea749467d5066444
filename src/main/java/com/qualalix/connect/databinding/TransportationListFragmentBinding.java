/*
 * Abstract binding for the transportation list layout that exposes three nested
 * ExploreNavigationViewHolderBinding rows, for cab, limo and shuttle. Static inflate overloads
 * build a new tree and bind overloads attach to an existing view under
 * R.layout.transportation_list_fragment. Overloads without a component forward DataBindingUtil's
 * default component to the deprecated ones.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.ExploreNavigationViewHolderBinding;

/**
 * Binding for R.layout.transportation_list_fragment: one included navigation row each for cab, limo and
 * shuttle.
 */
public abstract class TransportationListFragmentBinding extends ViewDataBinding {
    /**
     * Each field is a full child binding for an included layout, not a plain View, so callers
     * reach the row's own views through it.
     */
    @NonNull
    public final ExploreNavigationViewHolderBinding cabLayout;
    @NonNull
    public final ExploreNavigationViewHolderBinding limoLayout;
    @NonNull
    public final ExploreNavigationViewHolderBinding shuttleLayout;

    /**
     * The subclass passes 3 as _localFieldCount, one observed field per child row.
     */
    protected TransportationListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ExploreNavigationViewHolderBinding cabLayout
        , ExploreNavigationViewHolderBinding limoLayout
        , ExploreNavigationViewHolderBinding shuttleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cabLayout = cabLayout;
        this.limoLayout = limoLayout;
        this.shuttleLayout = shuttleLayout;
    }

    @NonNull
    public static TransportationListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TransportationListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the view to root; false uses root only for layout params.
        return ViewDataBinding.<TransportationListFragmentBinding>inflateInternal(inflater, R.layout.transportation_list_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static TransportationListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TransportationListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<TransportationListFragmentBinding>inflateInternal(inflater, R.layout.transportation_list_fragment, null, false, component);
    }

    public static TransportationListFragmentBinding bind(@NonNull View view) {
        // Forwards to the component overload using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransportationListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for an already inflated view under the list layout id and casts it.
        return (TransportationListFragmentBinding)bind(component, view, R.layout.transportation_list_fragment);
    }
}
