/*
 * Declares the binding for one guest-count option row whose single view is the CheckedTextView
 * text1; the layout has no variables. The inflate and bind factories resolve
 * R.layout.reservation_number_of_guest_option. The short overloads supply
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the work.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.qualalix.connect.R;

public abstract class ReservationNumberOfGuestOptionBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the mapped view tree.
     */
    public final CheckedTextView text1;

    protected ReservationNumberOfGuestOptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckedTextView text1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text1 = text1;
    }
    @NonNull
    public static ReservationNumberOfGuestOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the inflated row is added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReservationNumberOfGuestOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReservationNumberOfGuestOptionBinding>inflateInternal(inflater, R.layout.reservation_number_of_guest_option, root, attachToRoot, component);
    }
    @NonNull
    public static ReservationNumberOfGuestOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReservationNumberOfGuestOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false give a detached row that is not added to any parent.
        return ViewDataBinding.<ReservationNumberOfGuestOptionBinding>inflateInternal(inflater, R.layout.reservation_number_of_guest_option, null, false, component);
    }
    public static ReservationNumberOfGuestOptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReservationNumberOfGuestOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from reservation_number_of_guest_option.
        return (ReservationNumberOfGuestOptionBinding)bind(component, view, R.layout.reservation_number_of_guest_option);
    }
}
