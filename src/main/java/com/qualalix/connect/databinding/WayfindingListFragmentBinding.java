/*
 * Exposes the wayfinding list's RecyclerView and offers two ways in. inflate builds the
 * wayfinding_list_fragment layout through ViewDataBinding.inflateInternal, and bind wraps a view
 * already inflated from it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.qualalix.connect_common.baseclasses.RecyclerView;

/**
 * Binding for R.layout.wayfinding_list_fragment: the list of wayfinding destinations.
 */
public abstract class WayfindingListFragmentBinding extends ViewDataBinding {
    /**
     * The app's own RecyclerView subclass, not the support one. RecyclerViewAdapter reads its
     * TopPad setting only when it is attached to this type.
     */
    @NonNull
    public final RecyclerView wayfindingRecyclerView;

    protected WayfindingListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView wayfindingRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wayfindingRecyclerView = wayfindingRecyclerView;
    }

    @NonNull
    public static WayfindingListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The root view is added to root only when attachToRoot is true; otherwise root just
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WayfindingListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WayfindingListFragmentBinding>inflateInternal(inflater, R.layout.wayfinding_list_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static WayfindingListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the layout is inflated detached, and its root's layout params are not
        // resolved against a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WayfindingListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WayfindingListFragmentBinding>inflateInternal(inflater, R.layout.wayfinding_list_fragment, null, false, component);
    }

    public static WayfindingListFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WayfindingListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds or creates the binding for view against the wayfinding layout id, then narrows it
        // to this type.
        return (WayfindingListFragmentBinding)bind(component, view, R.layout.wayfinding_list_fragment);
    }
}
