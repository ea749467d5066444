/*
 * Declares the binding surface for the weather list layout: six views exposed as final fields for
 * the header, place name, icon, forecast list, empty-state view and floating action menu. It also
 * holds the same four bindable values as the weather screen binding, plus static factories for
 * R.layout.weather_list_fragment. A subclass fills the fields in the constructor and implements
 * the four setters, and inflate and bind return that subclass cast to this type.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu;
import com.qualalix.core_sdk.utilities.LocaleUtility;
import com.qualalix.qualalix_weather.WeatherModel;

public abstract class WeatherListFragmentBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once, by the constructor, so a subclass must pass its mapped
     * views in the constructor's parameter order.
     */
    @NonNull
    public final EmptyListView emptyListView;
    @NonNull
    public final TextView placeName;
    @NonNull
    public final CustomFloatingActionMenu weatherFab;
    @NonNull
    public final RecyclerView weatherForecastRecyclerView;
    @NonNull
    public final LinearLayout weatherHeaderLayout;
    @NonNull
    public final ImageView weatherIcon;
    /**
     * The getters return whatever the subclass setters last stored, and null until a setter runs.
     */
    @Bindable
    protected LocaleUtility.UnitFormats mUnitFormat;
    @Bindable
    protected WeatherModel mWeatherModel;
    @Bindable
    protected String mWeatherPlaceName;
    @Bindable
    protected EmptyListView.EmptyListViewController mEmptyListViewController;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it must
     * track.
     */
    protected WeatherListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EmptyListView emptyListView, TextView placeName, CustomFloatingActionMenu weatherFab,
        RecyclerView weatherForecastRecyclerView, LinearLayout weatherHeaderLayout, ImageView weatherIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyListView = emptyListView;
        this.placeName = placeName;
        this.weatherFab = weatherFab;
        this.weatherForecastRecyclerView = weatherForecastRecyclerView;
        this.weatherHeaderLayout = weatherHeaderLayout;
        this.weatherIcon = weatherIcon;
    }
    public abstract void setUnitFormat(@Nullable LocaleUtility.UnitFormats unitFormat);
    @Nullable
    public LocaleUtility.UnitFormats getUnitFormat() {
        return mUnitFormat;
    }
    public abstract void setWeatherModel(@Nullable WeatherModel weatherModel);
    @Nullable
    public WeatherModel getWeatherModel() {
        return mWeatherModel;
    }
    public abstract void setWeatherPlaceName(@Nullable String weatherPlaceName);
    @Nullable
    public String getWeatherPlaceName() {
        return mWeatherPlaceName;
    }
    public abstract void setEmptyListViewController(@Nullable EmptyListView.EmptyListViewController emptyListViewController);
    @Nullable
    public EmptyListView.EmptyListViewController getEmptyListViewController() {
        return mEmptyListViewController;
    }
    @NonNull
    public static WeatherListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent, which is null when none has been
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WeatherListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only if the binding returned for weather_list_fragment is a subclass of
        // this type; otherwise it throws ClassCastException.
        return (WeatherListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.weather_list_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WeatherListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root view's layout params are not
        // resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WeatherListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (WeatherListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.weather_list_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static WeatherListFragmentBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WeatherListFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from weather_list_fragment for the lookup by this layout id to yield
        // a binding of this type.
        return (WeatherListFragmentBinding)bind(bindingComponent, view, R.layout.weather_list_fragment);
    }
}
