/*
 * Declares the binding for one row of the weather place search list. It exposes the row
 * LinearLayout and its location TextView, plus a bindable WeatherPlaceModel. Instances come from
 * the inflate overloads, which all route to ViewDataBinding.inflateInternal with
 * weather_search_view_holder, or from bind on an existing row view. The concrete subclass
 * implements setWeatherPlaceModel so that setting a model schedules the text update.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.qualalix_weather.WeatherPlaceModel;

public abstract class WeatherSearchViewHolderBinding extends ViewDataBinding {

    /**
     * The subclass reads this field when bindings run to fill locationtextview. Set it through
     * setWeatherPlaceModel so that a rebind is requested.
     */
    @Bindable
    protected WeatherPlaceModel mWeatherPlaceModel;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView locationtextview;
    protected WeatherSearchViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
                                        , LinearLayout layout
                                        , TextView locationtextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.locationtextview = locationtextview;
    }
    public abstract void setWeatherPlaceModel(@Nullable WeatherPlaceModel weatherPlaceModel);
    @Nullable
    public WeatherPlaceModel getWeatherPlaceModel() {
        return mWeatherPlaceModel;
    }

    @NonNull
    public static WeatherSearchViewHolderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent lets its layout params apply to the row root; attachToRoot true would
        // also add the row to that parent at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WeatherSearchViewHolderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (WeatherSearchViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.weather_search_view_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WeatherSearchViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WeatherSearchViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the row is returned detached and the caller must place it in a
        // container.
        return (WeatherSearchViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.weather_search_view_holder, null, false, bindingComponent);
    }

    public static WeatherSearchViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WeatherSearchViewHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from weather_search_view_holder, otherwise the cast fails.
        return (WeatherSearchViewHolderBinding)bind(bindingComponent, view, R.layout.weather_search_view_holder);
    }


}
