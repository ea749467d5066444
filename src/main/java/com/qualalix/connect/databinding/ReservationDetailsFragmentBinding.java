/*
 * Declares the binding for the reservation details layout: five TextViews and a bindable
 * ReservationModel held in mReservation, with setReservation left to the concrete subclass. The
 * static inflate and bind methods all resolve R.layout.reservation_details_fragment. The overloads
 * without a component argument forward DataBindingUtil.getDefaultComponent() to the deprecated
 * ones, which do the actual inflation or binding.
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
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.qualalix_useraccounts.ReservationModel;

public abstract class ReservationDetailsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmationNumberTextView;
    @NonNull
    public final TextView createReservationTextView;
    @NonNull
    public final TextView dateTextView;
    @NonNull
    public final TextView reservationTitleTextView;
    @NonNull
    public final TextView venueNameTextView;
    /**
     * Written only through the subclass's setReservation; getReservation returns it and yields
     * null until a reservation is set.
     */
    @Bindable
    protected ReservationModel mReservation;

    /**
     * Views arrive already found in the inflated tree, so the fields stay fixed for the binding's
     * lifetime; _localFieldCount is the number of observable fields watched.
     */
    protected ReservationDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView confirmationNumberTextView, TextView createReservationTextView, TextView dateTextView
        , TextView reservationTitleTextView, TextView venueNameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmationNumberTextView = confirmationNumberTextView;
        this.createReservationTextView = createReservationTextView;
        this.dateTextView = dateTextView;
        this.reservationTitleTextView = reservationTitleTextView;
        this.venueNameTextView = venueNameTextView;
    }
    public abstract void setReservation(@Nullable ReservationModel reservation);
    @Nullable
    public ReservationModel getReservation() {
        return mReservation;
    }
    @NonNull
    public static ReservationDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the new tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReservationDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReservationDetailsFragmentBinding>inflateInternal(inflater, R.layout.reservation_details_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ReservationDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReservationDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false inflates a detached tree that is not added to any parent.
        return ViewDataBinding.<ReservationDetailsFragmentBinding>inflateInternal(inflater, R.layout.reservation_details_fragment, null, false, component);
    }
    public static ReservationDetailsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReservationDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from reservation_details_fragment.
        return (ReservationDetailsFragmentBinding)bind(component, view, R.layout.reservation_details_fragment);
    }
}
