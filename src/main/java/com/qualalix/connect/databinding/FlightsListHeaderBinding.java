/*
 * Abstract binding for the flights_list_header layout. It exposes four LinearLayout and ImageView
 * pairs, named flight, dest, gate and time, as final fields. It holds the flight status type that
 * the subclass turns into a label. Static inflate and bind methods create or attach an instance
 * through the Android data binding library.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class FlightsListHeaderBinding extends android.databinding.ViewDataBinding {
    /**
     * Set through setFlightStatusType, which FlightsListFragmentBindingImpl calls with its own
     * arriving-or-departing value.
     */
    @Bindable
    protected com.qualalix.connect.flights.FlightsListFragment.FlightArrivingOrDeparting mFlightStatusType;
    /**
     * Each view field is taken from one slot of the mapped view array in the subclass constructor
     * and is never reassigned.
     */
    @NonNull
    public final android.widget.ImageView destImageView;
    @NonNull
    public final android.widget.LinearLayout destLayout;
    @NonNull
    public final android.widget.ImageView flightImageView;
    @NonNull
    public final android.widget.LinearLayout flightLayout;
    @NonNull
    public final android.widget.ImageView gateImageView;
    @NonNull
    public final android.widget.LinearLayout gateLayout;
    @NonNull
    public final android.widget.ImageView timeImageView;
    @NonNull
    public final android.widget.LinearLayout timeLayout;

    /**
     * Stores each view in the order given. The subclass must pass each one already cast to its
     * declared type.
     */
    protected FlightsListHeaderBinding(java.lang.Object bindingComponent, android.view.View root_, int localFieldCount
        , android.widget.ImageView destImageView
        , android.widget.LinearLayout destLayout
        , android.widget.ImageView flightImageView
        , android.widget.LinearLayout flightLayout
        , android.widget.ImageView gateImageView
        , android.widget.LinearLayout gateLayout
        , android.widget.ImageView timeImageView
        , android.widget.LinearLayout timeLayout
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.destImageView = destImageView;
        this.destLayout = destLayout;
        this.flightImageView = flightImageView;
        this.flightLayout = flightLayout;
        this.gateImageView = gateImageView;
        this.gateLayout = gateLayout;
        this.timeImageView = timeImageView;
        this.timeLayout = timeLayout;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind. The label changes on
     * the next executeBindings.
     */
    public abstract void setFlightStatusType(@Nullable com.qualalix.connect.flights.FlightsListFragment.FlightArrivingOrDeparting FlightStatusType);
    @Nullable
    public com.qualalix.connect.flights.FlightsListFragment.FlightArrivingOrDeparting getFlightStatusType() {
        return mFlightStatusType;
    }
    /**
     * Uses the default DataBindingComponent held by DataBindingUtil.
     */
    public static FlightsListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FlightsListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FlightsListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        // Inflates R.layout.flights_list_header. The cast holds only if that layout maps to this
        // binding type.
        return (FlightsListHeaderBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.qualalix.connect.R.layout.flights_list_header, root, attachToRoot, bindingComponent);
    }
    @Nullable
    @Deprecated
    public static FlightsListHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Inflates with no parent and attachToRoot false.
        return (FlightsListHeaderBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, com.qualalix.connect.R.layout.flights_list_header, null, false, bindingComponent);
    }
    public static FlightsListHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FlightsListHeaderBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // Attaches to an existing view, which must be the root of flights_list_header.
        return (FlightsListHeaderBinding)bind(bindingComponent, view, com.qualalix.connect.R.layout.flights_list_header);
    }
}
