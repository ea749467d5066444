/*
 * Holds the views of one weather forecast row and the two values it is bound to: a
 * LocaleUtility.UnitFormats choice and a ForecastModel. Callers set both through the abstract
 * setters and read them back through the getters. inflate creates the weather_forecast_view_holder
 * layout, and bind attaches to a view already inflated from it. The overloads without a component
 * use DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.core_sdk.utilities.LocaleUtility;
import com.qualalix.qualalix_weather.ForecastModel;

/**
 * Binding for R.layout.weather_forecast_view_holder: one forecast day (day, icon, precipitation, high / low),
 * with temperatures in the bound unit format.
 */
public abstract class WeatherForecastViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final TextView hi;
    @NonNull
    public final TextView slash;
    @NonNull
    public final ImageView weatherIcon;
    @Bindable
    protected LocaleUtility.UnitFormats mUnitFormat;
    @Bindable
    protected ForecastModel mForecastModel;

    protected WeatherForecastViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView hi
        , TextView slash
        , ImageView weatherIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hi = hi;
        this.slash = slash;
        this.weatherIcon = weatherIcon;
    }

    /**
     * Abstract, so a subclass decides how a new unit format is stored and applied.
     */
    public abstract void setUnitFormat(@Nullable LocaleUtility.UnitFormats unitFormat);

    @Nullable
    public LocaleUtility.UnitFormats getUnitFormat() {
        // Returns the field as it is, which is null by default.
        return mUnitFormat;
    }

    /**
     * Abstract like setUnitFormat; a subclass supplies how the model reaches the views.
     */
    public abstract void setForecastModel(@Nullable ForecastModel forecastModel);

    @Nullable
    public ForecastModel getForecastModel() {
        return mForecastModel;
    }

    @NonNull
    public static WeatherForecastViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WeatherForecastViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WeatherForecastViewHolderBinding>inflateInternal(inflater, R.layout.weather_forecast_view_holder, root, attachToRoot, component);
    }

    @NonNull
    public static WeatherForecastViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WeatherForecastViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach: the row is built as a standalone view.
        return ViewDataBinding.<WeatherForecastViewHolderBinding>inflateInternal(inflater, R.layout.weather_forecast_view_holder, null, false, component);
    }

    public static WeatherForecastViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeatherForecastViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base bind result to this type for the forecast row layout id.
        return (WeatherForecastViewHolderBinding)bind(component, view, R.layout.weather_forecast_view_holder);
    }
}
