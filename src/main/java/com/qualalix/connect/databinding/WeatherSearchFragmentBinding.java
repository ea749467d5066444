/*
 * Declares the typed view holder for the weather_search_fragment layout. It exposes the search
 * frame, the search view, the recycler view and the empty-list view as final fields, plus one
 * bindable empty-view controller. Callers get an instance from the inflate overloads, which all
 * lead to ViewDataBinding.inflateInternal with that layout, or from bind on a view already
 * inflated from it. The concrete subclass supplies setEmptyViewController and the rebinding logic
 * that applies the controller.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.customviews.customsearchview.CustomSearchView;

public abstract class WeatherSearchFragmentBinding extends ViewDataBinding {

    @NonNull
    public final EmptyListView emptyListView;

    @NonNull
    public final FrameLayout searchFrame;

    @NonNull
    public final CustomSearchView weatherPlaceSearch;

    @NonNull
    public final RecyclerView weatherSearchRecyclerView;

    /**
     * The subclass setter writes this field and also marks the binding dirty; assigning the field
     * directly would not schedule a rebind, so the empty-list view would not see the new
     * controller.
     */
    @Bindable
    protected EmptyListView.EmptyListViewController mEmptyViewController;

    /**
     * Stores view references the subclass has already located. _localFieldCount goes up to
     * ViewDataBinding for observable-field tracking, and the subclass passes zero.
     */
    protected WeatherSearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        EmptyListView emptyListView, FrameLayout searchFrame,
                                        CustomSearchView weatherPlaceSearch, RecyclerView weatherSearchRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyListView = emptyListView;
        this.searchFrame = searchFrame;
        this.weatherPlaceSearch = weatherPlaceSearch;
        this.weatherSearchRecyclerView = weatherSearchRecyclerView;
    }

    public abstract void setEmptyViewController(@Nullable EmptyListView.EmptyListViewController emptyViewController);

    @Nullable
    public EmptyListView.EmptyListViewController getEmptyViewController() {
        return mEmptyViewController;
    }

    @NonNull
    public static WeatherSearchFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default binding component, so any component registered there
        // applies to this inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WeatherSearchFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast holds because weather_search_fragment maps to this binding type. With
        // attachToRoot true, the inflated hierarchy is added to root.
        return (WeatherSearchFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.weather_search_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WeatherSearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WeatherSearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return (WeatherSearchFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.weather_search_fragment, null, false, bindingComponent);
    }

    public static WeatherSearchFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeatherSearchFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from weather_search_fragment, otherwise the cast does
        // not hold.
        return (WeatherSearchFragmentBinding)bind(bindingComponent, view, R.layout.weather_search_fragment);
    }


}
