/*
 * Holds typed references to the views of the flights_view_holder layout, plus two bindable values,
 * a FlightsModel and an arriving-or-departing choice, that a subclass renders into those views.
 * Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.flights_view_holder, so a caller either inflates the layout fresh or wraps a view that
 * is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The setters are abstract, so the subclass decides how
 * storing a value marks views for rebinding; the getters here only read the protected fields back.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect.flights.FlightsListFragment;
import com.qualalix.qualalix_flights.FlightsModel;

public abstract class FlightsViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final TextView airlineTextView;
    @NonNull
    public final LinearLayout airportArrivalNameLayout;
    @NonNull
    public final LinearLayout airportDepartNameLayout;
    @NonNull
    public final LinearLayout arrivalGateLayout;
    @NonNull
    public final LinearLayout departureGateLayout;
    @NonNull
    public final RelativeLayout departureLayout;
    @NonNull
    public final RelativeLayout detailLayout;
    @NonNull
    public final TextView flightDepartureOrArrivalTime;
    @NonNull
    public final TextView flightDestOrOrigAirport;
    @NonNull
    public final TextView flightGateTextView;
    @NonNull
    public final TextView flightMidTextView;
    @NonNull
    public final TextView flightNumberTextView;
    @NonNull
    public final LinearLayout flightsLayout;
    @Bindable
    protected FlightsModel mFlightModel;
    /**
     * Chosen from FlightsListFragment's enum and read by the subclass when it binds; like
     * mFlightModel it is only written through the abstract setter.
     */
    @Bindable
    protected FlightsListFragment.FlightArrivingOrDeparting mFlightArrivingOrDeparting;

    /**
     * The first three arguments go straight to ViewDataBinding, where _localFieldCount sizes the
     * set of observable fields the binding tracks; the view arguments are then stored once in the
     * final fields and never reassigned.
     */
    protected FlightsViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView airlineTextView, LinearLayout airportArrivalNameLayout
        , LinearLayout airportDepartNameLayout, LinearLayout arrivalGateLayout
        , LinearLayout departureGateLayout, RelativeLayout departureLayout
        , RelativeLayout detailLayout, TextView flightDepartureOrArrivalTime
        , TextView flightDestOrOrigAirport, TextView flightGateTextView
        , TextView flightMidTextView, TextView flightNumberTextView
        , LinearLayout flightsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.airlineTextView = airlineTextView;
        this.airportArrivalNameLayout = airportArrivalNameLayout;
        this.airportDepartNameLayout = airportDepartNameLayout;
        this.arrivalGateLayout = arrivalGateLayout;
        this.departureGateLayout = departureGateLayout;
        this.departureLayout = departureLayout;
        this.detailLayout = detailLayout;
        this.flightDepartureOrArrivalTime = flightDepartureOrArrivalTime;
        this.flightDestOrOrigAirport = flightDestOrOrigAirport;
        this.flightGateTextView = flightGateTextView;
        this.flightMidTextView = flightMidTextView;
        this.flightNumberTextView = flightNumberTextView;
        this.flightsLayout = flightsLayout;
    }

    /**
     * Abstract so the implementing class stores the model and schedules its own rebind; null is
     * allowed, as the annotation states.
     */
    public abstract void setFlightModel(@Nullable FlightsModel flightModel);

    @Nullable
    public FlightsModel getFlightModel() {
        return mFlightModel;
    }

    public abstract void setFlightArrivingOrDeparting(@Nullable FlightsListFragment.FlightArrivingOrDeparting flightArrivingOrDeparting);

    @Nullable
    public FlightsListFragment.FlightArrivingOrDeparting getFlightArrivingOrDeparting() {
        return mFlightArrivingOrDeparting;
    }

    /**
     * With attachToRoot true the inflated layout is added to root; with false, root only supplies
     * layout parameters for the new view.
     */
    @NonNull
    public static FlightsViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FlightsViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The type argument fixes the result type, so no cast is needed here, unlike the bind
        // overload below.
        return ViewDataBinding.<FlightsViewHolderBinding>inflateInternal(inflater, R.layout.flights_view_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FlightsViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FlightsViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null root and attachToRoot false, so the view comes back detached and
        // its own layout parameters are not applied until a parent adds it.
        return ViewDataBinding.<FlightsViewHolderBinding>inflateInternal(inflater, R.layout.flights_view_holder, null, false, bindingComponent);
    }

    @NonNull
    public static FlightsViewHolderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FlightsViewHolderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps an existing view instead of inflating one; the inherited bind returns a
        // ViewDataBinding, hence the cast to this type.
        return (FlightsViewHolderBinding)bind(bindingComponent, view, R.layout.flights_view_holder);
    }
}
