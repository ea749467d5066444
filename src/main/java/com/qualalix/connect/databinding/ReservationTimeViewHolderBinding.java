/*
 * Declares the binding for one reservation time slot: a RelativeLayout button, its TextView label
 * and a bindable boolean mSelected whose setter the concrete subclass supplies. The static inflate
 * and bind factories all resolve R.layout.reservation_time_view_holder. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which do the work.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;

public abstract class ReservationTimeViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout timeSelectButton;
    @NonNull
    public final TextView timeSelectText;
    /**
     * Defaults to false until setSelected runs; the subclass uses it to pick the button and text
     * colors.
     */
    @Bindable
    protected boolean mSelected;

    /**
     * Both views come from the mapped tree and stay fixed for the binding's lifetime.
     */
    protected ReservationTimeViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout timeSelectButton, TextView timeSelectText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeSelectButton = timeSelectButton;
        this.timeSelectText = timeSelectText;
    }
    public abstract void setSelected(boolean selected);
    /**
     * Returns the last value given to setSelected, or false if it was never called.
     */
    public boolean getSelected() {
        return mSelected;
    }
    @NonNull
    public static ReservationTimeViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReservationTimeViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ReservationTimeViewHolderBinding>inflateInternal(inflater, R.layout.reservation_time_view_holder, root, attachToRoot, component);
    }
    @NonNull
    public static ReservationTimeViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReservationTimeViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: no parent, not attached.
        return ViewDataBinding.<ReservationTimeViewHolderBinding>inflateInternal(inflater, R.layout.reservation_time_view_holder, null, false, component);
    }
    public static ReservationTimeViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReservationTimeViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from reservation_time_view_holder.
        return (ReservationTimeViewHolderBinding)bind(component, view, R.layout.reservation_time_view_holder);
    }
}
