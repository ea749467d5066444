/*
 * Gives code a typed handle on the maps layout, whose only exposed view is the list, stored as a
 * final field. No binding variables are declared. The inflate overloads create the binding from
 * maps_fragment, either attached to a parent or standalone, and the bind overloads wrap a view
 * already inflated from that layout. The non-deprecated overloads supply DataBindingUtil's default
 * component and delegate to the deprecated ones.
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
 * Binding for R.layout.maps_fragment: the list of maps with section headers.
 */
public abstract class MapsFragmentBinding extends ViewDataBinding {
    /**
     * The list type comes from the shared base-classes package, so the subclass's cast depends on
     * the layout declaring that class.
     */
    @NonNull
    public final RecyclerView mapsRecyclerView;

    protected MapsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView mapsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapsRecyclerView = mapsRecyclerView;
    }

    @NonNull
    public static MapsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new root is also added to root.
        return ViewDataBinding.<MapsFragmentBinding>inflateInternal(inflater, R.layout.maps_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MapsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach getRoot() itself.
        return ViewDataBinding.<MapsFragmentBinding>inflateInternal(inflater, R.layout.maps_fragment, null, false, component);
    }

    public static MapsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of a view inflated from maps_fragment.
        return (MapsFragmentBinding)bind(component, view, R.layout.maps_fragment);
    }
}
