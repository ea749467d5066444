/*
 * Declares the binding for a reservation time lead space layout that exposes no views and no
 * variables. The inflate and bind factories all resolve
 * R.layout.reservation_time_lead_space_view_holder. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call inflateInternal or the
 * base bind.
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

public abstract class ReservationTimeLeadSpaceViewHolderBinding extends ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding, since there are no view fields to assign.
     */
    protected ReservationTimeLeadSpaceViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static ReservationTimeLeadSpaceViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot controls whether the tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReservationTimeLeadSpaceViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReservationTimeLeadSpaceViewHolderBinding>inflateInternal(inflater, R.layout.reservation_time_lead_space_view_holder, root, attachToRoot, component);
    }
    @NonNull
    public static ReservationTimeLeadSpaceViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReservationTimeLeadSpaceViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return ViewDataBinding.<ReservationTimeLeadSpaceViewHolderBinding>inflateInternal(inflater, R.layout.reservation_time_lead_space_view_holder, null, false, component);
    }
    public static ReservationTimeLeadSpaceViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReservationTimeLeadSpaceViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from reservation_time_lead_space_view_holder.
        return (ReservationTimeLeadSpaceViewHolderBinding)bind(component, view, R.layout.reservation_time_lead_space_view_holder);
    }
}
