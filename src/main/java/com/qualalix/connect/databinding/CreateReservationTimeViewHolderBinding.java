/*
 * Declares a handle for a single row layout bound to one FoodAndBeverageModel and a selected flag,
 * and exposes the row's outer FrameLayout. Instances come from inflate or bind against
 * create_reservation_time_view_holder, using DataBindingUtil's default component when none is
 * given. A subclass turns the two values into text and colours.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qualalix.connect.R;
import com.qualalix.qualalix_useraccounts.FoodAndBeverageModel;

public abstract class CreateReservationTimeViewHolderBinding extends ViewDataBinding {
    public final FrameLayout layout;
    /**
     * Both values are written by the subclass setters. mSelected is false until setSelected is
     * called, and the model stays null until it is supplied.
     */
    @Bindable
    protected FoodAndBeverageModel mFoodAndBeverageTimeInfo;
    @Bindable
    protected boolean mSelected;

    protected CreateReservationTimeViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }

    public abstract void setFoodAndBeverageTimeInfo(FoodAndBeverageModel foodAndBeverageTimeInfo);

    /**
     * Takes a primitive, so callers that go through setVariable must pass a non-null Boolean.
     */
    public abstract void setSelected(boolean selected);

    public boolean getSelected() {
        return mSelected;
    }

    public FoodAndBeverageModel getFoodAndBeverageTimeInfo() {
        return mFoodAndBeverageTimeInfo;
    }

    public static CreateReservationTimeViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CreateReservationTimeViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CreateReservationTimeViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.create_reservation_time_view_holder, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and leaves the view unattached.
     */
    public static CreateReservationTimeViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CreateReservationTimeViewHolderBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (CreateReservationTimeViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.create_reservation_time_view_holder, null, false, bindingComponent);
    }
    /**
     * Binds an existing view of this layout instead of inflating a new one.
     */
    public static CreateReservationTimeViewHolderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CreateReservationTimeViewHolderBinding bind(View view, Object bindingComponent) {
        return (CreateReservationTimeViewHolderBinding)bind(bindingComponent, view, R.layout.create_reservation_time_view_holder);
    }
}
