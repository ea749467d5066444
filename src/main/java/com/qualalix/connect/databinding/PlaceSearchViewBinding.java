/*
 * Abstract binding type for the place search layout. It exposes the search EditText and the
 * suggestions RecyclerView and provides static factory methods. The inflate overloads inflate
 * R.layout.place_search_view through ViewDataBinding.inflateInternal. The bind overloads wrap an
 * already inflated view. The variants without a component argument use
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
import android.widget.EditText;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;

/**
 * Binding for R.layout.place_search_view: a place search field above its suggestion list.
 */
public abstract class PlaceSearchViewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView placeSuggestionsRecyclerView;
    @NonNull
    public final EditText searchEditText;

    protected PlaceSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView placeSuggestionsRecyclerView
        , EditText searchEditText) {
        // The local field count passed up by PlaceSearchViewBindingImpl is 0, so the base class
        // tracks no observable fields for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        // Both view fields are final and set once here, from the views that the concrete binding
        // collected.
        this.placeSuggestionsRecyclerView = placeSuggestionsRecyclerView;
        this.searchEditText = searchEditText;
    }

    @NonNull
    public static PlaceSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the root only supplies layout parameters. With true, the
        // inflated view is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlaceSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component form delegates straight to inflateInternal with this layout id.
        return ViewDataBinding.<PlaceSearchViewBinding>inflateInternal(inflater, R.layout.place_search_view, root, attachToRoot, component);
    }

    @NonNull
    public static PlaceSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlaceSearchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with no attaching gives a detached view without parent layout parameters.
        return ViewDataBinding.<PlaceSearchViewBinding>inflateInternal(inflater, R.layout.place_search_view, null, false, component);
    }

    public static PlaceSearchViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaceSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the base bind is cast to this type. Neither bind method is annotated
        // @NonNull.
        return (PlaceSearchViewBinding)bind(component, view, R.layout.place_search_view);
    }
}
