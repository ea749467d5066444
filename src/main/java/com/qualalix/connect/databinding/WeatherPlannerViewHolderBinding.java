/*
 * Declares the binding contract for one weather planner list item. It exposes one view reference,
 * highTitle, and two bindable values, a unit format and a planner model, each with a getter and an
 * abstract setter. Static inflate and bind factories create or attach a binding for the
 * weather_planner_view_holder layout, using the default binding component unless one is passed.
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

public abstract class WeatherPlannerViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final TextView highTitle;
    /**
     * The getters return these fields as stored, so each is null until set, and whether setting
     * one refreshes highTitle depends on the implementation.
     */
    @Bindable
    protected com.qualalix.core_sdk.utilities.LocaleUtility.UnitFormats mUnitFormat;
    @Bindable
    protected com.qualalix.qualalix_weather.WeatherPlannerModel mWeatherPlannerModel;

    protected WeatherPlannerViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView highTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.highTitle = highTitle;
    }
    public abstract void setUnitFormat(@Nullable com.qualalix.core_sdk.utilities.LocaleUtility.UnitFormats UnitFormat);
    @Nullable
    public com.qualalix.core_sdk.utilities.LocaleUtility.UnitFormats getUnitFormat() {
        return mUnitFormat;
    }
    public abstract void setWeatherPlannerModel(@Nullable com.qualalix.qualalix_weather.WeatherPlannerModel WeatherPlannerModel);
    @Nullable
    public com.qualalix.qualalix_weather.WeatherPlannerModel getWeatherPlannerModel() {
        return mWeatherPlannerModel;
    }
    @NonNull
    public static WeatherPlannerViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WeatherPlannerViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout being bound to this class, and attachToRoot adds the item
        // view to root when true.
        return (WeatherPlannerViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.weather_planner_view_holder, root, attachToRoot, component);
    }
    @NonNull
    public static WeatherPlannerViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WeatherPlannerViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the item view gets no parent layout
        // parameters.
        return (WeatherPlannerViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.weather_planner_view_holder, null, false, component);
    }
    public static WeatherPlannerViewHolderBinding bind(@NonNull View view) {
        // Creates a binding for an existing item view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WeatherPlannerViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        return (WeatherPlannerViewHolderBinding)bind(component, view, R.layout.weather_planner_view_holder);
    }
}
