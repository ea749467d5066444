/*
 * Gives code a typed handle on a one-text-view header row layout, exposing that view as a final
 * field. It declares no binding variable, so nothing here sets the header text. The inflate
 * overloads create the binding from maps_header_view_holder, with or without a parent, and the
 * bind overloads wrap a view already inflated from it. Each short overload passes
 * DataBindingUtil's default component to its deprecated twin.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualalix.connect.R;

/**
 * Binding for R.layout.maps_header_view_holder: a section title row above a group of maps.
 */
public abstract class MapsHeaderViewHolderBinding extends ViewDataBinding {
    /**
     * The only view exposed by this layout.
     */
    @NonNull
    public final TextView mapsHeaderTextView;

    /**
     * The subclass resolves the text view before calling this, and it is stored once and never
     * reassigned.
     */
    protected MapsHeaderViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView mapsHeaderTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapsHeaderTextView = mapsHeaderTextView;
    }

    @NonNull
    public static MapsHeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapsHeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the row is returned without being added to root.
        return ViewDataBinding.<MapsHeaderViewHolderBinding>inflateInternal(inflater, R.layout.maps_header_view_holder, root, attachToRoot, component);
    }

    @NonNull
    public static MapsHeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapsHeaderViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add getRoot() to a container itself.
        return ViewDataBinding.<MapsHeaderViewHolderBinding>inflateInternal(inflater, R.layout.maps_header_view_holder, null, false, component);
    }

    public static MapsHeaderViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapsHeaderViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of a view inflated from maps_header_view_holder.
        return (MapsHeaderViewHolderBinding)bind(component, view, R.layout.maps_header_view_holder);
    }
}
