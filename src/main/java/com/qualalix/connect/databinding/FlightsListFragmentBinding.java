/*
 * Abstract binding for the flights_list_fragment layout. It exposes the recycler view and the
 * included header binding as final fields, and holds the arriving-or-departing value for a
 * subclass to bind. Static inflate and bind methods create or attach an instance through the
 * Android data binding library. They use the default component, or a given one in the deprecated
 * overloads.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class FlightsListFragmentBinding extends android.databinding.ViewDataBinding {
    @Bindable
    protected com.qualalix.connect.flights.FlightsListFragment.FlightArrivingOrDeparting mFlightArrivingOrDeparting;
    @NonNull
    public final com.qualalix.connect_common.baseclasses.RecyclerView flightsRecyclerView;
    /**
     * Child binding for the included header layout. FlightsListFragmentBindingImpl forwards
     * invalidation, the lifecycle owner and pending-binding checks to it.
     */
    @NonNull
    public final com.qualalix.connect.databinding.FlightsListHeaderBinding header;

    /**
     * localFieldCount is the number of observable local fields the subclass handles, and it is
     * passed straight to ViewDataBinding.
     */
    protected FlightsListFragmentBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
        , com.qualalix.connect_common.baseclasses.RecyclerView flightsRecyclerView
        , com.qualalix.connect.databinding.FlightsListHeaderBinding header
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.flightsRecyclerView = flightsRecyclerView;
        this.header = header;
    }
    public abstract void setFlightArrivingOrDeparting(@Nullable com.qualalix.connect.flights.FlightsListFragment.FlightArrivingOrDeparting FlightArrivingOrDeparting);
    @Nullable
    public com.qualalix.connect.flights.FlightsListFragment.FlightArrivingOrDeparting getFlightArrivingOrDeparting() {
        return mFlightArrivingOrDeparting;
    }
    /**
     * Uses the default DataBindingComponent held by DataBindingUtil.
     */
    public static FlightsListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FlightsListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FlightsListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // inflateInternal inflates R.layout.flights_list_fragment and returns its binding. The
        // cast holds only if that layout maps to this binding type.
        return (FlightsListFragmentBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.qualalix.connect.R.layout.flights_list_fragment, root, attachToRoot, bindingComponent);
    }
    @Nullable
    @Deprecated
    public static FlightsListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root receives no layout params
        // from a container.
        return (FlightsListFragmentBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.qualalix.connect.R.layout.flights_list_fragment, null, false, bindingComponent);
    }
    public static FlightsListFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FlightsListFragmentBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Attaches to an already inflated view. The view must be the root of flights_list_fragment
        // for the cast to succeed.
        return (FlightsListFragmentBinding)bind(bindingComponent, view, com.qualalix.connect.R.layout.flights_list_fragment);
    }
}
