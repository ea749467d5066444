/*
 * Abstract binding type for the place search history layout. It exposes the layout's RecyclerView
 * (the type from the connect_common baseclasses package) and provides static factory methods. The
 * inflate overloads build the layout from R.layout.place_search_history_fragment through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that was inflated earlier. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.place_search_history_fragment: the list of recently chosen places.
 */
public abstract class PlaceSearchHistoryFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView searchHistoryRecyclerView;

    protected PlaceSearchHistoryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView searchHistoryRecyclerView) {
        // _localFieldCount is the number of observable fields the concrete binding tracks.
        // PlaceSearchHistoryFragmentBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchHistoryRecyclerView = searchHistoryRecyclerView;
    }

    @NonNull
    public static PlaceSearchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters and can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlaceSearchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PlaceSearchHistoryFragmentBinding>inflateInternal(inflater, R.layout.place_search_history_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static PlaceSearchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlaceSearchHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This passes a null parent and false for attaching, so the returned view has no parent or
        // parent layout parameters.
        return ViewDataBinding.<PlaceSearchHistoryFragmentBinding>inflateInternal(inflater, R.layout.place_search_history_fragment, null, false, component);
    }

    public static PlaceSearchHistoryFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaceSearchHistoryFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // bind checks the view against R.layout.place_search_history_fragment and returns the
        // binding, and the result is cast to this type. These bind methods carry no @NonNull
        // annotation.
        return (PlaceSearchHistoryFragmentBinding)bind(component, view, R.layout.place_search_history_fragment);
    }
}
